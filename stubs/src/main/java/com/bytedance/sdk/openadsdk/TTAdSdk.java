/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTAdSdk (Pangle SDK, not served here): init starts the
 * SDK and reports success for a known app id (StandInPangle's rule), failure otherwise, on the main
 * looper; getAdManager hands out the one TTAdManager.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static boolean initSuccess;

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        String appId = config != null ? config.getAppId() : null;
        StandInPangle.post(() -> {
            initSuccess = StandInPangle.isKnown(appId);
            if (callback == null) return;
            if (initSuccess) callback.success();
            else callback.fail(StandInPangle.ERROR_INVALID_APP_ID, "Invalid app id: " + appId);
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
