/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTAppOpenAd (Pangle SDK, not served here): a loaded
 * app-open ad. showAppOpenAd reports, on the main looper, the show and then the countdown reaching
 * zero; an ad is shown once, a second show does nothing.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTAppOpenAd {
    private AppOpenAdInteractionListener listener;
    private boolean shown;

    TTAppOpenAd() {
    }

    public interface AppOpenAdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdSkip();

        void onAdCountdownToZero();
    }

    public void setOpenAdInteractionListener(AppOpenAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAppOpenAd(Activity activity) {
        if (shown) return;
        shown = true;
        StandInPangle.post(() -> {
            if (listener != null) listener.onAdShow();
        });
        StandInPangle.post(() -> {
            if (listener != null) listener.onAdCountdownToZero();
        });
    }
}
