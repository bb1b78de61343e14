/*
 * Callback that initAd calls with whether the ads SDK is ready.
 */
package com.google.ad.jk

interface OnInitListener {
    fun onCallback(isReady: Boolean)
}
