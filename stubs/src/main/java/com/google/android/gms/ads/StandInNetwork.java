/*
 * Stand-in for Google Mobile Ads' ad serving (com.google.android.gms.ads.*, not served here): the
 * fake network every stand-in ad class below asks. It decides which ad unit ids are "known" and
 * delivers every callback later on the main looper (Handler(Looper.getMainLooper()).post), as the
 * SDK does.
 *
 * Rule for a known ad unit id: a well-formed AdMob id, "ca-app-pub-" then digits, "/", digits (for
 * example Google's test id ca-app-pub-3940256099942544/5224354917), or an id listed in the system
 * property gms.ads.stub.units (comma-separated), read at each load. A known id loads; an empty id
 * or any other id fails with ERROR_CODE_INVALID_REQUEST (1).
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class StandInNetwork {
    public static final String UNITS_PROPERTY = "gms.ads.stub.units";
    private static final Pattern AD_UNIT_ID = Pattern.compile("ca-app-pub-\\d+/\\d+");

    private StandInNetwork() {
    }

    public static boolean isKnown(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) return false;
        if (AD_UNIT_ID.matcher(adUnitId).matches()) return true;
        String listed = System.getProperty(UNITS_PROPERTY, "");
        return Arrays.asList(listed.split("\\s*,\\s*")).contains(adUnitId);
    }

    /** The load error for an id that is not known, or null when it is. */
    public static LoadAdError loadError(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty())
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit id is empty.");
        if (!isKnown(adUnitId))
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: unknown ad unit id " + adUnitId + ".");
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
