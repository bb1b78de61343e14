/*
 * Keeps one lazily created controller that starts the TTAdSdk from an AdRequest and reports the
 * outcome to that request's OnInitListener. init checks the request and stores it. doInit builds a
 * TTAdConfig from the stored request and starts the SDK. The SDK's success or fail callback then
 * updates the static isInit flag, and callback() delivers onSuccess or onFail. The ad utilities
 * read isInit to refuse loads before startup, and getTTManager hands them the SDK's TTAdManager,
 * first running doInit if the flag is still false. doInit and buildConfig do nothing until init
 * has stored a request.
 */
package com.ad.pangle.global.tt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ad.pangle.global.jk.AdRequest;
import com.ad.pangle.global.jk.OnInitListener;
import com.ad.pangle.global.util.AdController;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdController {

    /**
     * Static and shared by every caller: TTBannerUtil reads it before each load, and doInit, its
     * SDK callbacks and getTTManager write it.
     */
    public static boolean isInit = false;

    private static TTAdController controller;

    private TTAdController() {

    }

    /**
     * Creates the controller on the first call and returns the same one afterwards, with no
     * locking.
     */
    public static TTAdController instance() {
        if (controller == null) controller = new TTAdController();
        return controller;
    }

    public void clear() {
        TTNativeFeedAdUtil.getInstance().clear();
    }

    private AdRequest adRequest;

    /**
     * A null request returns before anything is stored, so no listener hears of it. A missing app
     * id or context stores the request and reports through callback(), which reflects whatever
     * isInit an earlier start left.
     */
    public void init(AdRequest request) {
        if (request == null) {
            AdController.instance().showLog("init fail adRequest == null !!!");
            return;
        }
        this.adRequest = request;
        if (TextUtils.isEmpty(request.getTtAppId())) {
            AdController.instance().showLog("ttAdIdConfig.getTtAppId()  :  null !!!");
            callback();
            return;//appid是不对的
        }
        if (request.getContext() == null) {
            AdController.instance().showLog("ttAdIdConfig.getContext()  :  null !!!");
            callback();
            return;//需要一个初始化有效的context
        }
        doInit(request.getContext());
    }

    public TTAdManager getTTManager(Context context) {
        // The flag is checked again under the class lock so that concurrent callers run doInit
        // only once while it is false; after doInit returns the flag follows the SDK's own state.
        if (!isInit) {
            synchronized (TTAdController.class) {
                if (!isInit) {
                    doInit(context);
                    isInit = TTAdSdk.isInitSuccess();
                }
            }
        }
        // 获取TTAdManager对象
        return TTAdSdk.getAdManager();
    }

    /**
     * isInit is read when the listener actually runs, not when callback() is entered. Off the main
     * thread the call is posted to the main Looper, so listeners always run on the UI thread.
     */
    private void callback() {
        if (adRequest == null) return;
        final OnInitListener onInitListener = adRequest.getOnInitListener();
        if (onInitListener == null) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (isInit) {
                        onInitListener.onSuccess();
                    } else {
                        onInitListener.onFail();
                    }
                }
            });
        } else {
            if (isInit) {
                onInitListener.onSuccess();
            } else {
                onInitListener.onFail();
            }
        }
    }

    private void doInit(Context context) {
        if (adRequest == null) return;
        // The SDK has already been started, so success is reported at once instead of starting it
        // again.
        if (isInit) {
            callback();
            return;
        }
        try {
            // This value is only logged; the decision to start rests on isInit, not on the SDK's
            // own state.
            boolean success = TTAdSdk.isInitSuccess();
            AdController.instance().showLog("准备初始化 当前 isInit = " + success);
            TTAdConfig ttAdConfig = buildConfig();
            // buildConfig returns null only when no request is stored.
            if (ttAdConfig == null) {
                AdController.instance().showLog("初始化判断 init fail because ttAdConfig == null");
                return;
            }
            //初始化sdk
            TTAdSdk.init(context, ttAdConfig, new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    isInit = true;
                    TTAdManager ttAdManager = TTAdSdk.getAdManager();
                    if (ttAdManager != null) {
                        String sdkVersion = ttAdManager.getSDKVersion();
                        AdController.instance().showLog("初始化成功 sdkVersion = " + sdkVersion);
                    }
                    callback();
                }

                @Override
                public void fail(int code, String msg) {
                    isInit = false;
                    AdController.instance().showLog("初始化失败 fail " + code + "," + msg);
                    callback();
                }
            });
            // Once init is handed off the flag follows the SDK's own state: false while the start
            // is still running or after it failed, until success() sets it.
            isInit = TTAdSdk.isInitSuccess();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from building the config or starting the SDK leaves the flag false,
            // and no listener is called.
            isInit = false;
        }
    }


    private TTAdConfig buildConfig() {
        if (adRequest == null) return null;
        // The app id and debug flag come from the stored request; multi-process support is off.
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(adRequest.getTtAppId())
                .useTextureView(true)
                .debug(adRequest.isDebug())
                .supportMultiProcess(false)
                .asyncInit(true);
        return builder.build();
    }


    public AdRequest getAdRequest() {
        return adRequest;
    }

    /**
     * The "ad_tt " prefix sets these messages apart in the shared AdController log.
     */
    public void showLog(String text) {
        AdController.instance().showLog("ad_tt " + text);
    }
}
