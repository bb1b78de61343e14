/*
 * Stand-in for the Pangle SDK's ad serving (com.bytedance.sdk.openadsdk.*, not served here): the
 * fake network every stand-in class in this package asks. It decides which ids load and
 * delivers every callback later on the main looper (Handler(Looper.getMainLooper()).post).
 *
 * Rule: any non-empty id (app id or ad slot code id) is known, the ids the app configures among
 * them. TTAdSdk.init with a known app id succeeds, with an empty one fails. A load succeeds once
 * the SDK has been started and the slot's code id is known, unless that id is listed in the system
 * property pangle.stub.nofill (comma-separated, read at each load): then, as when the network has no
 * ad to serve, the listener's onError gets 20001; otherwise onError gets a code and message.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

public final class StandInPangle {
    public static final String NO_FILL_PROPERTY = "pangle.stub.nofill";
    static final int ERROR_NOT_INIT = 4000;
    static final int ERROR_INVALID_APP_ID = 4001;
    static final int ERROR_INVALID_CODE_ID = 40006;
    static final int ERROR_NO_FILL = 20001;

    private StandInPangle() {
    }

    public static boolean isKnown(String id) {
        return id != null && !id.isEmpty();
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The outcome of a load for this slot, asked when the load's callback runs. */
    interface LoadResult {
        void loaded();

        void error(int code, String message);
    }

    static void load(AdSlot adSlot, LoadResult result) {
        post(() -> {
            if (!TTAdSdk.isInitSuccess()) {
                result.error(ERROR_NOT_INIT, "The SDK is not initialized.");
            } else if (adSlot == null || !isKnown(adSlot.getCodeId())) {
                result.error(ERROR_INVALID_CODE_ID, "Invalid code id: " + (adSlot == null ? null : adSlot.getCodeId()));
            } else if (Arrays.asList(System.getProperty(NO_FILL_PROPERTY, "").split("\\s*,\\s*")).contains(adSlot.getCodeId())) {
                result.error(ERROR_NO_FILL, "No ad to show for code id " + adSlot.getCodeId());
            } else {
                result.loaded();
            }
        });
    }
}
