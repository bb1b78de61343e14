/*
 * Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads, not served here): the
 * error a failed ad load reports, in the SDK's domain.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message, MobileAds.ERROR_DOMAIN);
    }
}
