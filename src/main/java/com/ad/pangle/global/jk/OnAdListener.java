/*
 * Callbacks for one ad's life, each naming the platform, ad type and ad id, plus a request to load
 * an image url into a view.
 */
package com.ad.pangle.global.jk;

import android.widget.ImageView;

import com.ad.pangle.global.type.AdPlatform;
import com.ad.pangle.global.type.AdType;

public interface OnAdListener {
    void onStartLoad(AdPlatform platform, AdType type, String adId);
    /**
     * The ad arrives as Object, so a receiver must cast it to the type it expects.
     */
    void onLoaded(AdPlatform platform, AdType type, String adId,Object ad);
    void onFail(AdPlatform platform, AdType type, String adId, String msg);
    void onClick(AdPlatform platform, AdType type, String adId);
    void onDismiss(AdPlatform platform, AdType type, String adId);
    void onExposure(AdPlatform platform, AdType type, String adId);
    void onTick(AdPlatform platform, AdType type, String adId,long millisUntilFinished);
    void onReward(AdPlatform platform, AdType type, String adId);
    void onNeedLoadImage(ImageView imageView, String url);
}
