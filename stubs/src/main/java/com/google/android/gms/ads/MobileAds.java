/*
 * Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads, not served here):
 * initialize reports, on the main looper, a status map whose MobileAds entry is READY.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = new InitializationStatus(Collections.singletonMap(
                "com.google.android.gms.ads.MobileAds",
                new AdapterStatus(AdapterStatus.State.READY, "Ready", 0)));
        if (listener != null) StandInNetwork.post(() -> listener.onInitializationComplete(status));
    }
}
