/*
 * Starts the Google Mobile Ads SDK and reports readiness through OnInitListener. initAd logs every
 * adapter's status through showLog. It passes the listener true or false according to the
 * MobileAds entry's state.
 */
package com.google.ad

import android.content.Context
import android.util.Log
import com.google.ad.jk.OnInitListener
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus

/**
 * Holds the log tag that GoogleAdUtils.showLog writes under.
 */
internal const val TAG = "GoogleAdUtils"

class GoogleAdUtils {
    companion object {
        /**
         * Checked first; when true, initAd skips MobileAds and reports ready immediately.
         */
        var isInit = false

        @JvmStatic
        fun initAd(context: Context, onInitListener: OnInitListener?) {
            if (isInit) {
                onInitListener?.onCallback(true)
                return
            }
            // Passes the application context rather than the caller's; the lambda runs when the
            // SDK delivers its status map.
            MobileAds.initialize(context.applicationContext) { initializationStatus: InitializationStatus ->
                val statusMap = initializationStatus.adapterStatusMap
                for ((key, value) in statusMap) {
                    showLog("initAd: key = $key ,description = ${value.description},initializationState = ${value.initializationState},latency = ${value.latency}")
                    // Only the MobileAds entry decides whether the SDK is ready
                    if (key == "com.google.android.gms.ads.MobileAds") {
                        // If the map has no MobileAds entry, the listener is never called; any
                        // state other than READY yields false.
                        when {
                            value.initializationState == AdapterStatus.State.READY -> {
                                isInit = true
                                onInitListener?.onCallback(true)
                            }
                            else -> onInitListener?.onCallback(false)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun showLog(text: String) {
            Log.e(TAG, text)
        }
    }
}
