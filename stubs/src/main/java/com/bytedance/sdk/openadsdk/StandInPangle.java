/*
 * Stand-in for the Pangle SDK's ad serving (com.bytedance.sdk.openadsdk.*, not served here): the
 * fake network every stand-in class in this package asks. It decides which ids are "known" and
 * delivers every callback later on the main looper (Handler(Looper.getMainLooper()).post).
 *
 * Rule for a known id (app id or ad slot code id): a well-formed Pangle id, digits only (for
 * example 8025677 or 980088188), or an id listed in the system property pangle.stub.ids
 * (comma-separated), read at each use. TTAdSdk.init with a known app id succeeds, with any other
 * fails. A load succeeds only once the SDK has been started with a known app id and the slot's code
 * id is known; otherwise the listener's onError gets a code and message.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

public final class StandInPangle {
    public static final String IDS_PROPERTY = "pangle.stub.ids";
    static final int ERROR_NOT_INIT = 4000;
    static final int ERROR_INVALID_APP_ID = 4001;
    static final int ERROR_INVALID_CODE_ID = 40006;

    private StandInPangle() {
    }

    public static boolean isKnown(String id) {
        if (id == null || id.isEmpty()) return false;
        if (id.matches("\\d+")) return true;
        String listed = System.getProperty(IDS_PROPERTY, "");
        return Arrays.asList(listed.split("\\s*,\\s*")).contains(id);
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
            } else {
                result.loaded();
            }
        });
    }
}
