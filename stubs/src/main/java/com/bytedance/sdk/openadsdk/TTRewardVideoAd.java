/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTRewardVideoAd (Pangle SDK, not served here): a loaded
 * reward video. showRewardVideoAd reports, on the main looper, the show, the video's end, the
 * verified reward (amount 1, "reward") and the close; an ad is shown once, a second show does
 * nothing. For a code id listed in the system property pangle.stub.skip the user skips the video:
 * the show, the skip and the close are reported, then the reward's verification fails.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.Arrays;

public class TTRewardVideoAd {
    public static final String SKIP_PROPERTY = "pangle.stub.skip";
    private final String codeId;
    private RewardAdInteractionListener listener;
    private boolean shown;

    TTRewardVideoAd(String codeId) {
        this.codeId = codeId;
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
        if (Arrays.asList(System.getProperty(SKIP_PROPERTY, "").split("\\s*,\\s*")).contains(codeId)) {
            StandInPangle.post(() -> {
                if (listener == null) return;
                listener.onSkippedVideo();
                listener.onAdClose();
                listener.onRewardVerify(false, 0, "", 0, "");
            });
            return;
        }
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
