/*
 * Loads one full-screen video ad from the Pangle SDK and shows it as soon as it arrives, with no
 * ad kept for later. The public overloads narrow to the four-argument loadAndShow. That method
 * checks initialization, the ad id and the activity, then requests the ad. The load callback
 * installs the interaction listener and shows the ad. Every event goes twice, first to the
 * caller's listener and then to the app-wide common listener, each guarded against null and tagged
 * with the same platform, type and tagKey.
 */
package com.ad.pangle.global.tt;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ad.pangle.global.jk.OnAdListener;
import com.ad.pangle.global.type.AdPlatform;
import com.ad.pangle.global.type.AdType;
import com.ad.pangle.global.util.AdController;
import com.ad.pangle.global.util.AdParameter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * 全屏视频广告
 * 非预加载，在加载成功的同时展示广告
 */
public class TTFullScreenUtil {

    /**
     * getInstance creates this on first use with a plain null check and no locking.
     */
    private static TTFullScreenUtil util;
    private final AdPlatform adPlatform = AdPlatform.Tt;
    private final AdType adType = AdType.FullScreen;
    private final OnAdListener commonAdListener;

    private TTFullScreenUtil() {
        // The common listener is read once here and kept in a final field, so a listener set on
        // AdController after the first getInstance call is not seen by this instance.
        commonAdListener = AdController.instance().getCommonAdListener();
    }

    public static TTFullScreenUtil getInstance() {
        if (util == null) {
            util = new TTFullScreenUtil();
        }
        return util;
    }

    /**
     * Wraps the bare id in an AdParameter; tagKey stays null for this overload and the next.
     */
    public void loadAndShow(FragmentActivity activity, String adId, OnAdListener onAdListener) {
        loadAndShow(activity, new AdParameter(adId), onAdListener);
    }

    public void loadAndShow(FragmentActivity activity, AdParameter adParameter, OnAdListener onAdListener) {
        loadAndShow(activity, adParameter, null, onAdListener);
    }

    /**
     * Each failed precondition sends onFail to both listeners and returns before any SDK call, so
     * onStartLoad is never sent in that case.
     */
    public void loadAndShow(FragmentActivity activity, AdParameter adParameter, String tagKey, OnAdListener onAdListener) {
        if (!TTAdController.isInit) {
            if (onAdListener != null)
                onAdListener.onFail(adPlatform, adType, tagKey, "没有初始化");
            if (commonAdListener != null)
                commonAdListener.onFail(adPlatform, adType, tagKey, "没有初始化");
            return;
        }
        // An id of "0" is treated the same as an empty one, as not configured.
        if (adParameter == null || TextUtils.isEmpty(adParameter.getTtAdId()) || adParameter.getTtAdId().equals("0")) {
            if (onAdListener != null)
                onAdListener.onFail(adPlatform, adType, tagKey, "adId没配置");
            if (commonAdListener != null)
                commonAdListener.onFail(adPlatform, adType, tagKey, "adId没配置");
            return;
        }
        if (activity == null || activity.isFinishing()) {
            if (onAdListener != null)
                onAdListener.onFail(adPlatform, adType, tagKey, "页面没条件展示广告");
            if (commonAdListener != null)
                commonAdListener.onFail(adPlatform, adType, tagKey, "页面没条件展示广告");
            return;
        }

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adParameter.getTtAdId());
        AdSlot adSlot = builder.build();
        // A new TTAdNative is created for every call, from the manager obtained for this activity.
        TTAdNative adNative = TTAdController.instance().getTTManager(activity).createAdNative(activity);

        // onError puts the SDK code and message into the failure text sent to both listeners.
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                if (onAdListener != null)
                    onAdListener.onFail(adPlatform, adType, tagKey, "加载失败 code = " + code + "," + "message = " + message);
                if (commonAdListener != null)
                    commonAdListener.onFail(adPlatform, adType, tagKey, "加载失败 code = " + code + "," + "message = " + message);
            }

            // Caching is ignored: the ad is shown from onFullScreenVideoAdLoad rather than after
            // the video is cached.
            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // A null ad is reported through onFail instead of onLoaded and is never shown.
                if (ad == null) {
                    if (onAdListener != null)
                        onAdListener.onFail(adPlatform, adType, tagKey, "加载到的广告是空的");
                    if (commonAdListener != null)
                        commonAdListener.onFail(adPlatform, adType, tagKey, "加载到的广告是空的");
                    return;
                }
                if (onAdListener != null)
                    onAdListener.onLoaded(adPlatform, adType, tagKey, ad);
                if (commonAdListener != null)
                    commonAdListener.onLoaded(adPlatform, adType, tagKey, ad);

                // The interaction listener is set before showFullScreenVideoAd so that the show,
                // click and close events of this display are reported; video complete and skip are
                // left unreported.
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        if (onAdListener != null)
                            onAdListener.onExposure(adPlatform, adType, tagKey);
                        if (commonAdListener != null)
                            commonAdListener.onExposure(adPlatform, adType, tagKey);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (onAdListener != null)
                            onAdListener.onClick(adPlatform, adType, tagKey);
                        if (commonAdListener != null)
                            commonAdListener.onClick(adPlatform, adType, tagKey);
                    }

                    @Override
                    public void onAdClose() {
                        if (onAdListener != null)
                            onAdListener.onDismiss(adPlatform, adType, tagKey);
                        if (commonAdListener != null)
                            commonAdListener.onDismiss(adPlatform, adType, tagKey);
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });

                // Shows on the activity checked earlier; it is not checked again for finishing
                // after the asynchronous load.
                ad.showFullScreenVideoAd(activity);
            }
        });
        // onStartLoad is sent after the request has been handed to the SDK, not before it.
        if (onAdListener != null)
            onAdListener.onStartLoad(adPlatform, adType, tagKey);
        if (commonAdListener != null)
            commonAdListener.onStartLoad(adPlatform, adType, tagKey);
    }


}
