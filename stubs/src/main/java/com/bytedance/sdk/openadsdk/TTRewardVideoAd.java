/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTRewardVideoAd (Pangle SDK, not served here): a loaded
 * reward video. showRewardVideoAd reports, on the main looper, the show, the video's end, the
 * verified reward (amount 1, "reward") and the close; an ad is shown once, a second show does
 * nothing.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;
    private boolean shown;

    TTRewardVideoAd() {
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (shown) return;
        shown = true;
        StandInPangle.post(() -> {
            if (listener != null) listener.onAdShow();
        });
        StandInPangle.post(() -> {
            if (listener != null) listener.onVideoComplete();
        });
        StandInPangle.post(() -> {
            if (listener != null) listener.onRewardVerify(true, 1, "reward", 0, "");
        });
        StandInPangle.post(() -> {
            if (listener != null) listener.onAdClose();
        });
    }
}
