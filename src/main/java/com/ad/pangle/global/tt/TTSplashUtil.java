/*
 * Loads a Pangle app-open (splash) ad and shows it as soon as it loads, reporting load, failure,
 * exposure, click and dismiss events. Events go to the per-call listener first and then to the
 * app-wide listener from AdController, each skipped when null. The public overloads funnel into
 * the four-argument loadAndShow, which logs its inputs and checks initialisation, the ad id and
 * the activity before requesting the ad. A successful load hands the ad to show, which attaches
 * the interaction callbacks and then displays it.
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
import com.bytedance.sdk.openadsdk.TTAppOpenAd;

public class TTSplashUtil {
    private static TTSplashUtil util;

    private final AdPlatform adPlatform = AdPlatform.Tt;
    private final AdType adType = AdType.Splash;
    /**
     * Read once in the private constructor, so later changes to AdController's common listener are
     * not seen by this singleton.
     */
    private final OnAdListener commonAdListener;

    public static TTSplashUtil getInstance() {
        if (util == null) {
            util = new TTSplashUtil();
        }
        return util;
    }

    private TTSplashUtil() {
        commonAdListener = AdController.instance().getCommonAdListener();
    }

    public void loadAndShow(FragmentActivity activity, String adId, OnAdListener onAdListener) {
        loadAndShow(activity, new AdParameter(adId), onAdListener);
    }

    public void loadAndShow(FragmentActivity activity, AdParameter adParameter, OnAdListener onAdListener) {
        loadAndShow(activity, adParameter, null, onAdListener);
    }

    /**
     * The state is logged before any check runs. The ad id log guards against a null adParameter,
     * so logging cannot throw before the null check below.
     */
    public void loadAndShow(FragmentActivity activity, AdParameter adParameter, String tagKey, OnAdListener onAdListener) {
        AdController.instance().showLog("开屏-TTAdController.isInit = " + TTAdController.isInit);
        AdController.instance().showLog("开屏-onAdListener = " + onAdListener);
        AdController.instance().showLog("开屏-commonAdListener = " + commonAdListener);
        AdController.instance().showLog("开屏-adParameter = " + adParameter);
        AdController.instance().showLog("开屏-adParameter.getTtAdId() = " + (adParameter != null ? adParameter.getTtAdId() : null));
        if (!TTAdController.isInit) {
            if (onAdListener != null)
                onAdListener.onFail(adPlatform, adType, tagKey, "没有初始化");
            if (commonAdListener != null) {
                commonAdListener.onFail(adPlatform, adType, tagKey, "没有初始化");
            }
            return;
        }

        // Same gate as the reward path: a null parameter, an empty id or "0" fails with the
        // unconfigured-id message and returns.
        if (adParameter == null || TextUtils.isEmpty(adParameter.getTtAdId()) || adParameter.getTtAdId().equals("0")) {
            if (onAdListener != null)
                onAdListener.onFail(adPlatform, adType, tagKey, "adId没配置");
            if (commonAdListener != null) {
                commonAdListener.onFail(adPlatform, adType, tagKey, "adId没配置");
            }
            return;
        }

        // When the activity is null or finishing, control reaches the final page-not-ready failure
        // instead of loading.
        if (activity != null && !activity.isFinishing()) {
            String adUnitId = adParameter.getTtAdId();

            // The slot carries only the code id, with no user id or extra data.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adUnitId)
                    .build();
            TTAdNative ttAdNative = TTAdController.instance().getTTManager(activity).createAdNative(activity);
            ttAdNative.loadAppOpenAd(adSlot, new TTAdNative.AppOpenAdListener() {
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
                public void onAppOpenAdLoaded(TTAppOpenAd ad) {
                    if (ad == null) {
                        if (onAdListener != null) {
                            onAdListener.onFail(adPlatform, adType, tagKey, "加载到的广告是空的");
                        }
                        if (commonAdListener != null) {
                            commonAdListener.onFail(adPlatform, adType, tagKey, "加载到的广告是空的");
                        }
                        return;
                    }
                    // A page left while the ad loaded shows nothing and reports it is not ready.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        if (onAdListener != null)
                            onAdListener.onFail(adPlatform, adType, tagKey, "页面没条件展示广告");
                        if (commonAdListener != null)
                            commonAdListener.onFail(adPlatform, adType, tagKey, "页面没条件展示广告");
                        return;
                    }
                    // Both listeners get onLoaded with the ad before show attaches callbacks and
                    // displays it.
                    if (onAdListener != null) {
                        onAdListener.onLoaded(adPlatform, adType, tagKey, ad);
                    }
                    if (commonAdListener != null) {
                        commonAdListener.onLoaded(adPlatform, adType, tagKey, ad);
                    }

                    show(activity, ad, tagKey, onAdListener);
                }
            }, 5000);

            // onStartLoad is sent after loadAppOpenAd has been issued.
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

    /**
     * Attaches the interaction listener before showAppOpenAd, so the exposure callback for this
     * display goes through it. The activity passed in is the one captured by the load call.
     */
    private void show(FragmentActivity activity, TTAppOpenAd ad, String tagKey, OnAdListener onAdListener) {
        ad.setOpenAdInteractionListener(new TTAppOpenAd.AppOpenAdInteractionListener() {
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
            public void onAdClicked() {
                if (onAdListener != null) {
                    onAdListener.onClick(adPlatform, adType, tagKey);
                }
                if (commonAdListener != null) {
                    commonAdListener.onClick(adPlatform, adType, tagKey);
                }
            }

            // A skip is reported as a normal dismiss, the same event a completed countdown sends.
            @Override
            public void onAdSkip() {
                if (onAdListener != null) {
                    onAdListener.onDismiss(adPlatform, adType, tagKey);
                }
                if (commonAdListener != null) {
                    commonAdListener.onDismiss(adPlatform, adType, tagKey);
                }
            }

            // Reaching the end of the countdown is also reported as onDismiss.
            @Override
            public void onAdCountdownToZero() {
                if (onAdListener != null) {
                    onAdListener.onDismiss(adPlatform, adType, tagKey);
                }
                if (commonAdListener != null) {
                    commonAdListener.onDismiss(adPlatform, adType, tagKey);
                }
            }
        });
        ad.showAppOpenAd(activity);
    }
}
