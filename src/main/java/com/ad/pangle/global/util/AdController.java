/*
 * Holds the shared entry point for ad requests. init stores the caller's AdRequest and passes it
 * to TTAdController, and until then the AdRequest getters here return null or false. Splash ads go
 * through showLaunch, which hands TTSplashUtil a MyLaunchListener. On failure, that listener calls
 * showLaunch again with the attempt count raised by one, and only passes the failure on once it
 * stops retrying.
 */
package com.ad.pangle.global.util;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.ad.pangle.global.jk.AdRequest;
import com.ad.pangle.global.jk.OnAdListener;
import com.ad.pangle.global.jk.OnInitListener;
import com.ad.pangle.global.jk.OnSimpleAdListener;
import com.ad.pangle.global.tt.TTAdController;
import com.ad.pangle.global.tt.TTSplashUtil;
import com.ad.pangle.global.type.AdPlatform;
import com.ad.pangle.global.type.AdType;

/**
 * 广告请求工具
 */
public class AdController implements AdRequest {
    private static AdController adController;
    private AdRequest adRequest;

    private AdController() {
    }

    /**
     * Created on the first call and reused after that, so every caller shares one stored
     * adRequest.
     */
    public static AdController instance() {
        if (adController == null) {
            adController = new AdController();
        }
        return adController;
    }

    /**
     * 初始化
     *
     * @param adRequest 广告请求参数
     */
    public void init(AdRequest adRequest) {
        // A null request is ignored, which leaves any earlier request and TT setup in place.
        if (adRequest == null) return;
        this.adRequest = adRequest;
        TTAdController.instance().init(adRequest);
    }

    public void clear() {
        TTAdController.instance().clear();
    }

    /**
     * 开屏广告
     *
     * @param activity    activity
     * @param adParameter 广告配置
     * @param adListener  广告状态回调
     */
    public void showLaunch(FragmentActivity activity, AdParameter adParameter, OnAdListener adListener) {
        if (activity == null || activity.isFinishing()) return;
        // Starts at attempt 1 with maxRequestCount 0. The failure listener still turns this into
        // exactly one retry, because requestCount == 1 holds on the first failure.
        showLaunch(activity, adParameter, adListener, 1, 0);
    }

    /**
     * 开屏广告
     *
     * @param activity        activity
     * @param maxRequestCount 最大请求数
     * @param adParameter     广告配置
     * @param adListener      广告状态回调
     */
    public void showLaunch(FragmentActivity activity, int maxRequestCount, AdParameter adParameter, OnAdListener adListener) {
        if (activity == null || activity.isFinishing()) return;
        showLaunch(activity, adParameter, adListener, 1, maxRequestCount);
    }

    /**
     * @param requestCount    记录当前请求次数
     * @param maxRequestCount 最大请求数
     */
    public void showLaunch(FragmentActivity activity, AdParameter adParameter, OnAdListener adListener, int requestCount, int maxRequestCount) {
        if (activity == null || activity.isFinishing()) return;
        // Each attempt builds a fresh listener carrying its own attempt number. The count travels
        // along the chain of calls instead of being stored on the controller.
        TTSplashUtil.getInstance().loadAndShow(activity, adParameter, new MyLaunchListener(activity, adParameter, adListener, requestCount, maxRequestCount));
    }

    private class MyLaunchListener extends OnSimpleAdListener {
        private final FragmentActivity mActivity;
        private final OnAdListener onAdListener;
        private final int requestCount;
        private final int maxRequestCount;
        private final AdParameter adParameter;

        MyLaunchListener(FragmentActivity activity, AdParameter adParameter, OnAdListener onAdListener, int requestCount, int maxRequestCount) {
            this.mActivity = activity;
            this.onAdListener = onAdListener;
            this.requestCount = requestCount;
            this.maxRequestCount = maxRequestCount;
            this.adParameter = adParameter;
            // Hands the caller's listener to the base class. Only a failure that ends the retries
            // reaches it through super.onFail.
            setOnAdListener(onAdListener);
        }

        @Override
        public void onFail(AdPlatform adPlatform, AdType adType, String code, String message) {
            AdController.instance().showLog(adPlatform.getName() + " 开屏失败请求次数 requestCount = " + requestCount + ",maxRequestCount = " + maxRequestCount);
            // Trace with maxRequestCount 3: attempts 1 and 2 retry in this branch and attempt 3
            // falls through to super.onFail. With no max (0), attempt 1 retries in the next branch
            // and attempt 2 gives up.
            if (maxRequestCount > 0 && requestCount < maxRequestCount) {
                // If the activity is finishing by now, showLaunch returns without loading, so no
                // failure reaches the caller's listener.
                AdController.this.showLaunch(mActivity, adParameter, onAdListener, requestCount + 1, maxRequestCount);
            } else if (maxRequestCount <= 0 && requestCount == 1) {
                AdController.this.showLaunch(mActivity, adParameter, onAdListener, requestCount + 1, maxRequestCount);
            } else {
                super.onFail(adPlatform, adType, code, message);
            }
        }
    }

    @Override
    public Context getContext() {
        return adRequest != null ? adRequest.getContext() : null;
    }

    @Override
    public boolean isDebug() {
        return adRequest != null && adRequest.isDebug();
    }

    @Override
    public String getTtAppId() {
        return adRequest != null ? adRequest.getTtAppId() : null;
    }

    @Override
    public OnAdListener getCommonAdListener() {
        return adRequest != null ? adRequest.getCommonAdListener() : null;
    }

    public void showLog(String str) {
        // Logs at error level under the tag TT_AdUtils, and only when isDebug is true, which it
        // never is before init.
        if (isDebug()) Log.e("TT_AdUtils", str);
    }

    @Override
    public OnInitListener getOnInitListener() {
        return adRequest != null ? adRequest.getOnInitListener() : null;
    }

}
