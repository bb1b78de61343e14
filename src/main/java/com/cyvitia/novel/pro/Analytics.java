/*
 * The app's event counter: each screen reports what the user saw or tapped under a fixed group
 * (first start, purchase, shelf, catalogue, ...) and a label naming the event. No analytics service
 * is linked into the app, so every event is written to the log, tag "Analytics", as
 * "<group>: <label>". mine and logOn also keep the last label set, for the mine tab and the login
 * button.
 */
package com.cyvitia.novel.pro;

import android.util.Log;

public class Analytics {
    private static final String TAG = "Analytics";

    private String mine;
    private String logOn;

    private void logEvent(String group, String label) {
        Log.i(TAG, group + ": " + label);
    }

    /** First start: agreement, reading preference. */
    public void setFirst(String label) {
        logEvent("first", label);
    }

    /** Purchase dialogs and buttons. */
    public void setPurchase(String label) {
        logEvent("purchase", label);
    }

    /** Book detail and download. */
    public void setCatalogue(String label) {
        logEvent("catalogue", label);
    }

    /** Category tab. */
    public void setClassify(String label) {
        logEvent("classify", label);
    }

    /** Reader and the end of a book. */
    public void setDetails(String label) {
        logEvent("details", label);
    }

    /** Server answers the app treats as errors (codes 420 and 421). */
    public void setError(String label) {
        logEvent("error", label);
    }

    /** Book city tabs and buttons. */
    public void setHomeTab(String label) {
        logEvent("home_tab", label);
    }

    /** Bottom navigation icons. */
    public void setIcon(String label) {
        logEvent("icon", label);
    }

    /** Rank tabs. */
    public void setRanking(String label) {
        logEvent("ranking", label);
    }

    /** Bookshelf buttons. */
    public void setBookshelf(String label) {
        logEvent("bookshelf", label);
    }

    /** Mine tab rows; the last label stays readable through getMine. */
    public void setMine(String label) {
        mine = label;
        logEvent("mine", label);
    }

    public String getMine() {
        return mine;
    }

    /** Login and sign-up button; the last label stays readable through getLogOn. */
    public void setLogOn(String label) {
        logOn = label;
        logEvent("log_on", label);
    }

    public String getLogOn() {
        return logOn;
    }
}
