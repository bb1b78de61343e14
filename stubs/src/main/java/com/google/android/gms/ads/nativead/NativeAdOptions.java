/*
 * Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions (Google Mobile Ads, not served
 * here): native ad options built with NativeAdOptions.Builder().build() (the defaults).
 */
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
