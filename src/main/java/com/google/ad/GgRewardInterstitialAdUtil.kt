/*
 * Loads a Google rewarded interstitial ad and shows it as soon as it loads. Events are relayed to
 * an optional OnAdListener tagged with the RewardInterstitialVideo type and logged through
 * GoogleAdUtils.showLog. loadAndShow starts the asynchronous load, and its success callback calls
 * onLoaded and then the private show. show installs the full-screen callback before displaying the
 * ad. The earned reward is only logged, and onReward is never called from here. Load and show
 * failures both reach the listener as onFail with the SDK message.
 */
package com.google.ad

import android.app.Activity
import com.google.ad.jk.OnAdListener
import com.google.ad.type.AdType
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/**
 * description:
 *  谷歌激励插屏工具类
 */
object GgRewardInterstitialAdUtil {

    /**
     * Every listener call and log line in this object is tagged with this value.
     */
    private val adType: AdType = AdType.RewardInterstitialVideo

    fun loadAndShow(activity: Activity, adId: String) {
        // Overload without a listener; the ad still loads, shows and logs its events.
        loadAndShow(activity, adId, null)
    }

    fun loadAndShow(activity: Activity, adId: String, onAdListener: OnAdListener?) {
        // The ad id is not checked here. An empty id still triggers onStartLoad and a load
        // request, and any failure comes back through onAdFailedToLoad.
        val adRequest = AdRequest.Builder().build()

        GoogleAdUtils.showLog("$adType onStartLoad")
        onAdListener?.onStartLoad(adType)

        RewardedInterstitialAd.load(
            activity,
            adId,
            adRequest,
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    GoogleAdUtils.showLog("$adType onAdLoaded")
                    onAdListener?.onLoaded(adType, ad)
                    // Display follows onLoaded immediately, using the activity captured from
                    // loadAndShow.
                    show(activity, ad, onAdListener)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    GoogleAdUtils.showLog("$adType onAdFailedToLoad code = ${adError.code},message = ${adError.message},cause = ${adError.cause}")
                    onAdListener?.onFail(adType, adError.message)
                }
            })
    }

    /**
     * Private, so this is reached only from a successful load in loadAndShow.
     */
    private fun show(
        activity: Activity,
        ad: RewardedInterstitialAd,
        onAdListener: OnAdListener?
    ) {
        // Assigned before ad.show so that this showing's impression, click, failure and dismissal
        // events reach it.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // Called when ad is shown.
                GoogleAdUtils.showLog("$adType onAdShowedFullScreenContent")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when ad fails to show.
                GoogleAdUtils.showLog("$adType onAdFailedToLoad code = ${adError.code},message = ${adError.message},cause = ${adError.cause}")
                // Show failures use the same onFail as load failures, so the listener tells them
                // apart only by the message.
                onAdListener?.onFail(adType, adError.message)
            }

            override fun onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                GoogleAdUtils.showLog("$adType onAdDismissedFullScreenContent")
                // Sent on every dismissal, whether or not a reward was earned.
                onAdListener?.onDismiss(adType)
            }

            override fun onAdClicked() {
                super.onAdClicked()
                GoogleAdUtils.showLog("$adType onAdClicked")
                onAdListener?.onClick(adType)
            }

            override fun onAdImpression() {
                super.onAdImpression()
                GoogleAdUtils.showLog("$adType onAdImpression")
                onAdListener?.onExposure(adType)
            }
        }
        // The reward lambda only logs the reward's type and amount; the listener receives no
        // reward event.
        ad.show(activity) {
            GoogleAdUtils.showLog("$adType rewardType = ${it.type},rewardAmount = ${it.amount}")
        }
    }

}
