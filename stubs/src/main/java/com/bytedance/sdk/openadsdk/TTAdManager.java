/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTAdManager (Pangle SDK, not served here): the SDK's
 * version and the TTAdNative that loads ads for a context.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public String getSDKVersion() {
        return "stand-in";
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
