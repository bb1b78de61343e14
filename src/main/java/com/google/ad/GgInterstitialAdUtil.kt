/*
 * Loads a full-screen Google interstitial and shows it as soon as it arrives. loadAndShow reports
 * the start, calls InterstitialAd.load, and on success reports onLoaded with the ad before passing
 * it to show. show attaches a FullScreenContentCallback that maps show failure, dismissal and
 * impression onto the optional OnAdListener, then displays the ad on the activity. A load failure
 * ends at onFail and nothing is shown.
 */
package com.google.ad

import android.app.Activity
import com.google.ad.jk.OnAdListener
import com.google.ad.type.AdType
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object GgInterstitialAdUtil {
    val adType = AdType.Interstitial

    fun loadAndShow(activity: Activity, adId: String) {
        loadAndShow(activity, adId, null)
    }

    /**
     * onStartLoad fires before the request is sent; the load callback then delivers either
     * onLoaded followed by display, or onFail.
     */
    fun loadAndShow(activity: Activity, adId: String, onAdListener: OnAdListener?) {
        val adRequest = AdRequest.Builder().build()

        GoogleAdUtils.showLog("${adType} onStartLoad")
        onAdListener?.onStartLoad(adType)

        InterstitialAd.load(activity, adId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                GoogleAdUtils.showLog("${adType} onAdLoaded")
                onAdListener?.onLoaded(adType, interstitialAd)
                show(activity, interstitialAd, onAdListener)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                GoogleAdUtils.showLog("${adType} onAdFailedToLoad code = ${adError.code},message = ${adError.message},cause = ${adError.cause}")
                onAdListener?.onFail(adType, adError.message)
            }
        })
    }

    /**
     * Internal, so code in the same module can display an already-loaded InterstitialAd with the
     * same callback wiring.
     */
    internal fun show(activity: Activity, interstitialAd: InterstitialAd, onAdListener: OnAdListener?) {
        // The callback is set before show so that no full-screen event is missed; a show failure
        // reaches the listener as onFail, the same as a load failure.
        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                GoogleAdUtils.showLog("${adType} onAdShowedFullScreenContent")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                GoogleAdUtils.showLog("${adType} onAdFailedToLoad code = ${adError.code},message = ${adError.message},cause = ${adError.cause}")
                onAdListener?.onFail(adType, adError.message)
            }

            override fun onAdDismissedFullScreenContent() {
                onAdListener?.onDismiss(adType)
                GoogleAdUtils.showLog("${adType} onAdDismissedFullScreenContent")
            }

            override fun onAdImpression() {
                super.onAdImpression()
                GoogleAdUtils.showLog("${adType} onAdImpression")
                onAdListener?.onExposure(adType)
            }
        }
        interstitialAd.show(activity)
    }
}
