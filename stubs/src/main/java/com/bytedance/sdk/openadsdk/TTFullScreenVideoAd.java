/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTFullScreenVideoAd (Pangle SDK, not served here): a
 * loaded full-screen video. showFullScreenVideoAd reports, on the main looper, the show, the
 * video's end and the close; an ad is shown once, a second show does nothing.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    TTFullScreenVideoAd() {
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (shown) return;
        shown = true;
        StandInPangle.post(() -> {
            if (listener != null) listener.onAdShow();
        });
        StandInPangle.post(() -> {
            if (listener != null) listener.onVideoComplete();
        });
        StandInPangle.post(() -> {
            if (listener != null) listener.onAdClose();
        });
    }
}
