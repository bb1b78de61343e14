/*
 * Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads, not served
 * here): the events of a shown full-screen ad; as in the SDK every method does nothing unless
 * overridden.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
