/*
 * Forwards every OnAdListener event unchanged to an optional inner listener, so a subclass can
 * override only the events it needs and let the rest pass through. With no inner listener set,
 * every method is a no-op. Calling setOnAdListener later redirects the events that follow.
 */
package com.ad.pangle.global.jk;

import android.widget.ImageView;

import com.ad.pangle.global.type.AdPlatform;
import com.ad.pangle.global.type.AdType;

public class OnSimpleAdListener implements OnAdListener {

    /**
     * May be null or replaced at any time; each method checks it for null right before forwarding.
     */
    private OnAdListener onAdListener;

    public void setOnAdListener(OnAdListener onAdListener) {
        this.onAdListener = onAdListener;
    }

    @Override
    public void onStartLoad(AdPlatform platform, AdType type, String adId) {
        if(onAdListener != null)
            onAdListener.onStartLoad(platform,type, adId);
    }

    @Override
    public void onLoaded(AdPlatform platform, AdType type, String adId, Object ad) {
        if(onAdListener != null)
            onAdListener.onLoaded(platform, type, adId, ad);
    }

    @Override
    public void onFail(AdPlatform platform, AdType type, String adId, String msg) {
        if(onAdListener != null)
            onAdListener.onFail(platform,type, adId, msg);
    }

    @Override
    public void onClick(AdPlatform platform, AdType type, String adId) {
        if(onAdListener != null)
            onAdListener.onClick(platform,type, adId);
    }

    @Override
    public void onDismiss(AdPlatform platform, AdType type, String adId) {
        if(onAdListener != null)
            onAdListener.onDismiss(platform,type, adId);
    }

    @Override
    public void onExposure(AdPlatform platform, AdType type, String adId) {
        if(onAdListener != null)
            onAdListener.onExposure(platform,type, adId);
    }

    /**
     * millisUntilFinished is passed through untouched, with no rounding or range check here.
     */
    @Override
    public void onTick(AdPlatform platform, AdType type, String adId, long millisUntilFinished) {
        if(onAdListener != null)
            onAdListener.onTick(platform,type, adId, millisUntilFinished);
    }

    @Override
    public void onReward(AdPlatform platform, AdType type, String adId) {
        if(onAdListener != null)
            onAdListener.onReward(platform,type, adId);
    }

    @Override
    public void onNeedLoadImage(ImageView imageView, String url) {
        if(onAdListener != null)
            onAdListener.onNeedLoadImage(imageView, url);
    }
}
