/*
 * Stand-in for Google Mobile Ads' ad serving (com.google.android.gms.ads.*, not served here): the
 * fake network every stand-in ad class below asks. It decides which ad unit ids load and
 * delivers every callback later on the main looper (Handler(Looper.getMainLooper()).post), as the
 * SDK does.
 *
 * Rule: any non-empty ad unit id loads (the ids the app configures among them). An empty id fails
 * with ERROR_CODE_INVALID_REQUEST (1); an id listed in the system property gms.ads.stub.nofill
 * (comma-separated, read at each load) gets no ad, ERROR_CODE_NO_FILL (3), as when the network has
 * none to serve.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

public final class StandInNetwork {
    public static final String NO_FILL_PROPERTY = "gms.ads.stub.nofill";

    private StandInNetwork() {
    }

    /** The load error for an empty or unfilled id, or null when the ad loads. */
    public static LoadAdError loadError(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty())
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit id is empty.");
        if (Arrays.asList(System.getProperty(NO_FILL_PROPERTY, "").split("\\s*,\\s*")).contains(adUnitId))
            return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill for ad unit id " + adUnitId + ".");
        return null;
    }

    /** Where a shown full-screen ad finds its callback: read at each event, as the SDK does. */
    public interface CallbackSource {
        FullScreenContentCallback get();
    }

    /**
     * Shows a full-screen ad: shown and impression, then the reward (when one is given), then the
     * dismissal, each posted to the main looper. A second show of the same ad fails to show.
     */
    public static void present(boolean alreadyShown, CallbackSource source, Runnable reward) {
        if (alreadyShown) {
            post(() -> {
                FullScreenContentCallback callback = source.get();
                if (callback != null)
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", MobileAds.ERROR_DOMAIN));
            });
            return;
        }
        post(() -> {
            FullScreenContentCallback callback = source.get();
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
        });
        if (reward != null) post(reward);
        post(() -> {
            FullScreenContentCallback callback = source.get();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
