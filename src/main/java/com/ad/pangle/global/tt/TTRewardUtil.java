/*
 * Loads a Pangle reward video for a given ad id and shows it as soon as it arrives, reporting
 * every stage to two listeners: the one passed per call and the app-wide listener taken from
 * AdController. The public overloads all funnel into the four-argument loadAndShow. That method
 * checks initialisation, the ad id and the activity in turn, then issues the load request. When
 * the ad arrives, a per-ad interaction listener turns show, click, close, error and reward-verify
 * callbacks into OnAdListener events. Every event goes to the per-call listener first and then to
 * the common one, each skipped when null.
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
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class TTRewardUtil {
    private static TTRewardUtil util;
    
    private final AdPlatform adPlatform = AdPlatform.Tt;
    private final AdType adType = AdType.RewardVideo;
    /**
     * Captured once when the singleton is built, so this field keeps that reference even if
     * AdController later returns a different common listener.
     */
    private final OnAdListener commonAdListener;

    public static TTRewardUtil getInstance() {
        if (util == null) {
            util = new TTRewardUtil();
        }
        return util;
    }

    private TTRewardUtil() {
        commonAdListener = AdController.instance().getCommonAdListener();
    }

    /**
     * Wraps a bare id in an AdParameter and passes a null tagKey, so the listeners receive null as
     * the tag.
     */
    public void loadAndShow(FragmentActivity activity, String adId, OnAdListener onAdListener) {
        loadAndShow(activity, new AdParameter(adId), onAdListener);
    }

    public void loadAndShow(FragmentActivity activity, AdParameter adParameter, OnAdListener onAdListener) {
        loadAndShow(activity, adParameter, null, onAdListener);
    }

    /**
     * Checks run in a fixed order: initialisation, then the ad id, then the activity. The first
     * failing check reports one onFail to both listeners and returns, so exactly one failure event
     * is sent per rejected call.
     */
    public void loadAndShow(FragmentActivity activity, AdParameter adParameter, String tagKey, OnAdListener onAdListener) {
        if (!TTAdController.isInit) {
            if (onAdListener != null)
                onAdListener.onFail(adPlatform, adType, tagKey, "没有初始化");
            if (commonAdListener != null) {
                commonAdListener.onFail(adPlatform, adType, tagKey, "没有初始化");
            }
            return;
        }

        // An id of "0" counts as unconfigured, just like null or empty.
        if (adParameter == null || TextUtils.isEmpty(adParameter.getTtAdId()) || adParameter.getTtAdId().equals("0")) {
            if (onAdListener != null)
                onAdListener.onFail(adPlatform, adType, tagKey, "adId没配置");
            if (commonAdListener != null) {
                commonAdListener.onFail(adPlatform, adType, tagKey, "adId没配置");
            }
            return;
        }

        // A null or finishing activity skips the load entirely and falls through to the
        // page-not-ready failure at the end of the method.
        if (activity != null && !activity.isFinishing()) {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adParameter.getTtAdId())
                    .setSupportDeepLink(true)
                    .setUserID("user123")
                    .setMediaExtra("media_extra")
                    .build();

            // A new TTAdNative is created for each call. The anonymous callbacks capture this
            // call's activity, tagKey and listener, so concurrent calls never share them.
            TTAdController.instance().getTTManager(activity).createAdNative(activity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    if (onAdListener != null) {
                        onAdListener.onFail(adPlatform, adType, tagKey, "加载失败 " + "code = " + code + ",message = " + message);
                    }
                    if (commonAdListener != null) {
                        commonAdListener.onFail(adPlatform, adType, tagKey, "加载失败 " + "code = " + code + ",message = " + message);
                    }
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    if (ad == null) {
                        if (onAdListener != null) {
                            onAdListener.onFail(adPlatform, adType, tagKey, "加载到的广告是空的");
                        }
                        if (commonAdListener != null) {
                            commonAdListener.onFail(adPlatform, adType, tagKey, "加载到的广告是空的");
                        }
                        return;
                    }
                    // onLoaded is sent before the interaction listener is attached and before
                    // showRewardVideoAd runs, so receivers get the ad object before any exposure
                    // event.
                    if (onAdListener != null) {
                        onAdListener.onLoaded(adPlatform, adType, tagKey, ad);
                    }
                    if (commonAdListener != null) {
                        commonAdListener.onLoaded(adPlatform, adType, tagKey, ad);
                    }

                    ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        // The flags live in a fresh listener per loaded ad, so close and verify
                        // state never carries over between ads.
                        private boolean rewardVerify;
                        private boolean isAdClose;

                        @Override
                        public void onAdShow() {
                            if (onAdListener != null) {
                                onAdListener.onExposure(adPlatform, adType, tagKey);
                            }
                            if (commonAdListener != null) {
                                commonAdListener.onExposure(adPlatform, adType, tagKey);
                            }
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            if (onAdListener != null) {
                                onAdListener.onClick(adPlatform, adType, tagKey);
                            }
                            if (commonAdListener != null) {
                                commonAdListener.onClick(adPlatform, adType, tagKey);
                            }
                        }

                        @Override
                        public void onAdClose() {
                            // The flag is set before any notification, so a verify callback
                            // arriving after close knows the ad has already closed.
                            isAdClose = true;
                            if (onAdListener != null) {
                                onAdListener.onDismiss(adPlatform, adType, tagKey);
                            }
                            if (commonAdListener != null) {
                                commonAdListener.onDismiss(adPlatform, adType, tagKey);
                            }
                            // Handles verify-then-close: if an earlier onRewardVerify stored true,
                            // the reward is reported here, right after the dismiss events.
                            if (rewardVerify) {
                                if (onAdListener != null) {
                                    onAdListener.onReward(adPlatform, adType, tagKey);
                                }
                                if (commonAdListener != null) {
                                    commonAdListener.onReward(adPlatform, adType, tagKey);
                                }
                            }
                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onVideoError() {
                            if (onAdListener != null) {
                                onAdListener.onFail(adPlatform, adType, tagKey, "视频异常");
                            }
                            if (commonAdListener != null) {
                                commonAdListener.onFail(adPlatform, adType, tagKey, "视频异常");
                            }
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                            TTAdController.instance().showLog("onRewardVerify rewardVerify = " + rewardVerify + ",rewardAmount = " + rewardAmount);
                            // Handles close-then-verify: the flag is stored, and if the ad has
                            // already closed and the reward was verified, onReward is sent from
                            // here instead. The reward event therefore comes from whichever of the
                            // two callbacks arrives second.
                            this.rewardVerify = rewardVerify;
                            if (isAdClose && rewardVerify) {
                                if (onAdListener != null) {
                                    onAdListener.onReward(adPlatform, adType, tagKey);
                                }
                                if (commonAdListener != null) {
                                    commonAdListener.onReward(adPlatform, adType, tagKey);
                                }
                            }
                        }

                        @Override
                        public void onSkippedVideo() {

                        }
                    });
                    // Shown at once on the activity captured when loadAndShow was called, without
                    // checking again whether it is finishing.
                    ad.showRewardVideoAd(activity);
                }

                @Override
                public void onRewardVideoCached() {
                }
            });

            // onStartLoad is sent only after loadRewardVideoAd has been called, not before it.
            if (onAdListener != null) {
                onAdListener.onStartLoad(adPlatform, adType, tagKey);
            }
            if (commonAdListener != null) {
                commonAdListener.onStartLoad(adPlatform, adType, tagKey);
            }
            return;
        }

        if (onAdListener != null)
            onAdListener.onFail(adPlatform, adType, tagKey, "页面没条件展示广告");
        if (commonAdListener != null) {
            commonAdListener.onFail(adPlatform, adType, tagKey, "页面没条件展示广告");
        }
    }
}
