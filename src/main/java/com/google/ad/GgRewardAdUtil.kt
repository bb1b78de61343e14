/*
 * Loads a Google rewarded ad and shows it as soon as it loads. Each lifecycle event goes to an
 * optional OnAdListener tagged with the RewardVideo type and is logged through
 * GoogleAdUtils.showLog. loadAndShow rejects an empty ad id before any request; otherwise it
 * starts an asynchronous load whose success callback calls onLoaded and then show. show installs
 * the full-screen callback, then calls RewardedAd.show with a reward lambda. The lambda and the
 * dismissal callback share two local flags. Load and show failures both reach the listener as
 * onFail with the SDK message.
 */
package com.google.ad

import android.app.Activity
import com.google.ad.jk.OnAdListener
import com.google.ad.type.AdType
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * description:
 *  谷歌激励广告工具类
 */
object GgRewardAdUtil {

    /**
     * Every listener call and log line in this object is tagged with this value.
     */
    private val adType: AdType = AdType.RewardVideo

    /**
     * Overload without a listener; the ad still loads, shows and logs its events.
     */
    fun loadAndShow(activity: Activity, adId: String) {
        loadAndShow(activity, adId, null)
    }

    fun loadAndShow(activity: Activity, adId: String, onAdListener: OnAdListener?) {
        // An empty id fails at once and synchronously: onFail is called, while onStartLoad and the
        // load request never happen.
        if (adId.isEmpty()) {
            onAdListener?.onFail(adType, "adId isEmpty")
            GoogleAdUtils.showLog("$adType adId isEmpty")
            return
        }

        val adRequest = AdRequest.Builder().build()

        GoogleAdUtils.showLog("$adType onStartLoad")
        onAdListener?.onStartLoad(adType)

        // The result arrives later on this callback, and the same activity passed in here is the
        // one used to show the ad.
        RewardedAd.load(activity, adId, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                GoogleAdUtils.showLog("$adType onAdFailedToLoad code = ${adError.code},message = ${adError.message},cause = ${adError.cause}")
                onAdListener?.onFail(adType, adError.message)
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                GoogleAdUtils.showLog("$adType onAdLoaded")
                onAdListener?.onLoaded(adType, rewardedAd)
                // Display follows onLoaded immediately, so the listener receives the ad object
                // before it is shown and has no way to defer display.
                show(activity, rewardedAd, onAdListener)
            }
        })
    }

    /**
     * Kept public so a RewardedAd obtained elsewhere can be shown with the same event mapping to
     * the listener.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun show(activity: Activity, rewardedAd: RewardedAd, onAdListener: OnAdListener?) {
        // The reward is reported only once both the reward and the dismissal have arrived, in either order.
        var isRewardVerify = false
        var isDismiss = false
        // Assigned before rewardedAd.show so that this showing's impression, click, failure and
        // dismissal events reach it.
        rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // Called when ad is shown.
                GoogleAdUtils.showLog("$adType onAdShowedFullScreenContent")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when ad fails to show.
                GoogleAdUtils.showLog("$adType onAdFailedToLoad code = ${adError.code},message = ${adError.message},cause = ${adError.cause}")
                onAdListener?.onFail(adType, adError.message)
            }

            override fun onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                onAdListener?.onDismiss(adType)
                GoogleAdUtils.showLog("$adType onAdDismissedFullScreenContent")
                // If the reward lambda already ran, isRewardVerify is true and onReward fires
                // here, after onDismiss. A dismissal without a reward leaves onReward uncalled.
                isDismiss = true
                if (isRewardVerify) {
                    onAdListener?.onReward(adType)
                }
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
        rewardedAd.show(activity) {
            GoogleAdUtils.showLog("$adType rewardType = ${it.type},rewardAmount = ${it.amount}")
            // If the ad was already dismissed, onReward fires here. Otherwise the dismissal
            // callback fires it later, so it is reported once either way.
            isRewardVerify = true
            if (isDismiss) {
                onAdListener?.onReward(adType)
            }
        }
    }
}
