/*
 * Loads one banner express ad for a container view and places its rendered view in that container.
 * Every stage is reported to both the caller's OnAdListener and the common listener from
 * AdController. The short overloads size the request from the container, waiting for the first
 * draw when it has no size yet. They then funnel into the five-argument loadAndShow, which checks
 * startup, the ad id and the activity before building an AdSlot and asking the SDK to load. A
 * loaded list goes to show(), which wires the click, exposure, render and dislike callbacks and
 * starts rendering. The rendered view replaces the container's children only once rendering
 * succeeds.
 */
package com.ad.pangle.global.tt;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.ad.pangle.global.jk.OnAdListener;
import com.ad.pangle.global.type.AdPlatform;
import com.ad.pangle.global.type.AdType;
import com.ad.pangle.global.util.AdController;
import com.ad.pangle.global.util.AdParameter;
import com.ad.pangle.global.util.ScreenUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class TTBannerUtil {

    private static TTBannerUtil util;

    private TTBannerUtil() {
    }

    public static TTBannerUtil getInstance() {
        if (util == null) util = new TTBannerUtil();
        return util;
    }

    private final AdPlatform adPlatform = AdPlatform.Tt;
    private final AdType adType = AdType.Banner;
    /**
     * This field is read once, when the singleton is built, and keeps whatever AdController
     * returned at that moment.
     */
    private final OnAdListener commonAdListener = AdController.instance().getCommonAdListener();

    public void loadAndShow(FragmentActivity activity, String ttId, ViewGroup adContainer) {
        loadAndShow(activity, ttId, adContainer, null);
    }

    /**
     * A null container returns with no callback at all, unlike the checks in the five-argument
     * overload, which report onFail.
     */
    public void loadAndShow(FragmentActivity activity, String ttId, final ViewGroup adContainer, final OnAdListener onAdListener) {
        if (adContainer == null) {//展示广告的容器是必选的
            return;
        }
        AdParameter adParameter = new AdParameter(ttId);
        // Only when both sides are zero does it wait for a draw. For example, a container
        // measuring 1080 by 0 px loads at once with a height of 0 dp.
        if (adContainer.getWidth() == 0 && adContainer.getHeight() == 0) {
            //没有宽、高，需要等待渲染完成才能获取正确的宽高
            ScreenUtil.listenForNextDraw(adContainer, () -> {
                // Pixel sizes are converted with ScreenUtil.px2dip before they are set, because
                // the slot's accepted express size is read from these dp values.
                adParameter.setExpressViewWidthDp(ScreenUtil.px2dip(activity, adContainer.getWidth()))
                        .setExpressViewHeightDp(ScreenUtil.px2dip(activity, adContainer.getHeight()));
                loadAndShow(activity, adContainer, adParameter, onAdListener);
            });
        } else {
            //有宽高，直接加载广告
            adParameter.setExpressViewWidthDp(ScreenUtil.px2dip(activity, adContainer.getWidth()))
                    .setExpressViewHeightDp(ScreenUtil.px2dip(activity, adContainer.getHeight()));
            loadAndShow(activity, adContainer, adParameter, onAdListener);
        }
    }

    /**
     * This overload only reorders the arguments.
     */
    public void loadAndShow(FragmentActivity activity, ViewGroup adContainer, AdParameter adParameter, OnAdListener onAdListener) {
        loadAndShow(activity, adParameter, adContainer, onAdListener);
    }

    public void loadAndShow(FragmentActivity activity, AdParameter adParameter, ViewGroup adContainer, OnAdListener onAdListener) {
        // Without a tag key, every listener call receives null as tagKey.
        loadAndShow(activity, adParameter, adContainer, null, onAdListener);
    }

    public void loadAndShow(FragmentActivity activity, AdParameter adParameter, final ViewGroup adContainer, String tagKey, final OnAdListener onAdListener) {
        // Each failed check sends the same message to both listeners and returns before
        // onStartLoad, so the caller sees onFail with no onStartLoad before it.
        if (!TTAdController.isInit) {
            if (onAdListener != null) {
                onAdListener.onFail(adPlatform, adType, tagKey, "没有初始化");
            }
            if (commonAdListener != null) {
                commonAdListener.onFail(adPlatform, adType, tagKey, "没有初始化");
            }
            return;
        }
        // An id of "0" counts as not configured, the same as null or empty.
        if (adParameter == null || TextUtils.isEmpty(adParameter.getTtAdId()) || adParameter.getTtAdId().equals("0")) {
            if (onAdListener != null) {
                onAdListener.onFail(adPlatform, adType, tagKey, "adId没配置");
            }
            if (commonAdListener != null) {
                commonAdListener.onFail(adPlatform, adType, tagKey, "adId没配置");
            }
            return;
        }
        if (activity == null || activity.isFinishing() || adContainer == null) {
            if (onAdListener != null) {
                onAdListener.onFail(adPlatform, adType, tagKey, "页面没条件展示广告");
            }
            if (commonAdListener != null) {
                commonAdListener.onFail(adPlatform, adType, tagKey, "页面没条件展示广告");
            }
            return;
        }
        //创建一个AdSlot对象
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adParameter.getTtAdId())
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(adParameter.getExpressViewWidthDp(), adParameter.getExpressViewHeightDp())
                .setAdCount(1)
                .build();
        // isInit is already true here, so getTTManager only returns the manager. The listener
        // below is called later by the SDK, possibly off the main thread.
        TTAdController.instance().getTTManager(activity).createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(final int code, final String message) {
                // Errors for a finishing activity are dropped with no callback; other errors are
                // moved to the UI thread before they are reported.
                if (activity.isFinishing()) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (onAdListener != null) {
                            onAdListener.onFail(adPlatform, adType, tagKey, "加载错误 code:  " + code + "  message :  " + message);
                        }
                        if (commonAdListener != null) {
                            commonAdListener.onFail(adPlatform, adType, tagKey, "加载错误 code:  " + code + "  message :  " + message);
                        }
                    }
                });
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // onLoaded fires before the emptiness check, so an empty or null list produces
                // onLoaded followed by onFail.
                if (onAdListener != null) {
                    onAdListener.onLoaded(adPlatform, adType, tagKey, ads);
                }
                if (commonAdListener != null) {
                    commonAdListener.onLoaded(adPlatform, adType, tagKey, ads);
                }
                if (ads == null || ads.size() <= 0) {
                    if (onAdListener != null) {
                        onAdListener.onFail(adPlatform, adType, tagKey, "加载到广告条目为0");
                    }
                    if (commonAdListener != null) {
                        commonAdListener.onFail(adPlatform, adType, tagKey, "加载到广告条目为0");
                    }
                    return;
                }
                // Unlike errors, the success path is not moved to the UI thread here. A finishing
                // activity stops it with no further callback.
                if (activity.isFinishing()) return;
                // Only the first ad is shown, matching the slot's ad count of 1.
                TTNativeExpressAd ttNativeExpressAd = ads.get(0);
                show(activity, ttNativeExpressAd, adContainer, tagKey, onAdListener);
            }
        });
        // onStartLoad is sent after the load request has been handed to the SDK, not before it.
        if (onAdListener != null) {
            onAdListener.onStartLoad(adPlatform, adType, tagKey);
        }
        if (commonAdListener != null) {
            commonAdListener.onStartLoad(adPlatform, adType, tagKey);
        }
    }

    private void show(Activity activity, TTNativeExpressAd ttNativeExpressAd, final ViewGroup adContainer, String tagKey, final OnAdListener onAdListener) {
        // Any missing piece or a finishing activity reports onFail and leaves the container
        // untouched.
        if (adContainer == null || ttNativeExpressAd == null || activity == null || activity.isFinishing()) {
            if (onAdListener != null) {
                onAdListener.onFail(adPlatform, adType, tagKey, "没条件展示广告");
            }
            if (commonAdListener != null) {
                commonAdListener.onFail(adPlatform, adType, tagKey, "没条件展示广告");
            }
            return;
        }
        // The value is in milliseconds: 30 * 1000 gives 30 seconds.
        ttNativeExpressAd.setSlideIntervalTime(30 * 1000);
        // The listener is set before render() below, so render success or failure always reaches
        // these callbacks.
        ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                if (onAdListener != null) {
                    onAdListener.onClick(adPlatform, adType, tagKey);
                }
                if (commonAdListener != null) {
                    commonAdListener.onClick(adPlatform, adType, tagKey);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                if (onAdListener != null) {
                    onAdListener.onExposure(adPlatform, adType, tagKey);
                }
                if (commonAdListener != null) {
                    commonAdListener.onExposure(adPlatform, adType, tagKey);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Render failures are dropped for a finishing activity and otherwise reported on
                // the UI thread.
                if (activity.isFinishing()) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (onAdListener != null) {
                            onAdListener.onFail(adPlatform, adType, tagKey, "渲染失败");
                        }
                        if (commonAdListener != null) {
                            commonAdListener.onFail(adPlatform, adType, tagKey, "渲染失败");
                        }
                    }
                });
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                TTAdController.instance().showLog(adPlatform + "-" + adType + "onRenderSuccess width = " + width + ",height = " + height);
                //渲染成功
                if (activity.isFinishing()) return;
                if (view == null) return;
                // Clearing first leaves exactly one ad view in the container and replaces any
                // earlier banner.
                adContainer.removeAllViews();
                adContainer.addView(view);
            }
        });
        ttNativeExpressAd.render();
        // Choosing a dislike reason empties the container and reports onDismiss; cancel and refuse
        // change nothing.
        ttNativeExpressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                adContainer.removeAllViews();
                if (onAdListener != null) {
                    onAdListener.onDismiss(adPlatform, adType, tagKey);
                }
                if (commonAdListener != null) {
                    commonAdListener.onDismiss(adPlatform, adType, tagKey);
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onRefuse() {
            }
        });
    }
}
