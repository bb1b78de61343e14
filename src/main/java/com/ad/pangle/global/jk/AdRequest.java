/*
 * Read-only access to the context, flags, app id and listeners an ad setup needs.
 */
package com.ad.pangle.global.jk;

import android.content.Context;

public interface AdRequest {
    Context getContext();
    boolean isDebug();
    String getTtAppId();
    OnAdListener getCommonAdListener();
    OnInitListener getOnInitListener();
}
