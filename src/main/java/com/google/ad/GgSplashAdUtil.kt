/*
 * Loads and shows one full-screen app-open ad, keeping the last loaded ad and its load time in
 * this object so a later call can reuse it. loadAndShow either shows the cached ad or starts a
 * load, and a successful load stores the ad and shows it at once. show attaches the content
 * callback before showing. Showing sets isShowingAd and starts a five-second countdown that ends
 * in the same clean-up as a real dismissal, which clears the cache.
 */
package com.google.ad

import android.app.Activity
import android.os.CountDownTimer
import com.google.ad.jk.OnAdListener
import com.google.ad.type.AdType
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

object GgSplashAdUtil {
    /**
     * Cached ad for reuse: it is set when a load succeeds and cleared on dismissal, so null means
     * the next loadAndShow must load.
     */
    var appOpenAd: AppOpenAd? = null
    var isShowingAd = false
    /**
     * Epoch millis of the last successful load; while it is 0 the age check fails, because the
     * difference equals the whole current time.
     */
    var loadTime: Long = 0

    private val adType = AdType.Splash

    /** The running five-second dismissal countdown of the ad on screen, if any. */
    private var countDownTimer: CountDownTimer? = null

    @JvmOverloads
    fun loadAndShow(activity: Activity, adId: String, onAdListener: OnAdListener? = null) {
        // The cached ad is reused only when nothing is on screen and it is under four hours old
        // (14,400,000 ms); otherwise a fresh request replaces it.
        if (!isShowingAd && appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)) {
            show(activity, appOpenAd!!, onAdListener)
        } else {
            load(activity, adId, onAdListener)
        }
    }

    private fun load(activity: Activity, adId: String, onAdListener: OnAdListener?) {
        if (adId.isEmpty()) {
            onAdListener?.onFail(adType, "adId isEmpty")
            GoogleAdUtils.showLog("$adType adId isEmpty")
            return
        }

        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                GoogleAdUtils.showLog("$adType onAdLoaded")
                // A new ad resets the flag, so a stale true left from an earlier show cannot block
                // reuse of this one.
                isShowingAd = false
                appOpenAd = ad
                loadTime = System.currentTimeMillis()
                onAdListener?.onLoaded(adType, ad)
                show(activity, ad, onAdListener)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                GoogleAdUtils.showLog("$adType onAdFailedToLoad code = ${loadAdError.code},message = ${loadAdError.message},cause = ${loadAdError.cause}")
                onAdListener?.onFail(adType, loadAdError.message)
            }
        }

        GoogleAdUtils.showLog("$adType onStartLoad")
        onAdListener?.onStartLoad(adType)
        val request: AdRequest = AdRequest.Builder().build()
        AppOpenAd.load(activity, adId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback)
    }

    fun show(activity: Activity, appOpenAd: AppOpenAd, adListener: OnAdListener?) {
        // The callback is attached before appOpenAd.show so no show event is missed, and it
        // replaces any callback left from an earlier show of the same cached ad.
        appOpenAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                GoogleAdUtils.showLog("$adType onAdDismissedFullScreenContent")
                // The qualified name targets the cached field, not the parameter of the same name,
                // so a dismissed ad is never reused.
                GgSplashAdUtil.appOpenAd = null
                isShowingAd = false
                // A dismissal before the five seconds end stops the countdown, so it is not sent
                // twice.
                countDownTimer?.cancel()
                adListener?.onDismiss(adType)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                GoogleAdUtils.showLog("$adType onAdFailedToLoad code = ${adError.code},message = ${adError.message},cause = ${adError.cause}")
                adListener?.onFail(adType, adError.message)
            }

            override fun onAdShowedFullScreenContent() {
                GoogleAdUtils.showLog("$adType onAdShowedFullScreenContent")
                adListener?.onExposure(adType)
                isShowingAd = true
                // Dismisses the splash ad after five seconds; this timer alone sends the ticks. A
                // newer ad's countdown replaces an older one, which then no longer fires.
                countDownTimer?.cancel()
                countDownTimer = object : CountDownTimer(5000, 1000) {
                    var secondsRemaining = 0L
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division plus one rounds up: 4999 ms left reports 5 and 999 ms
                        // reports 1, so onTick never reports 0.
                        secondsRemaining = millisUntilFinished / 1000 + 1
                        adListener?.onTick(adType, secondsRemaining)
                    }

                    override fun onFinish() {
                        secondsRemaining = 0
                        // Runs the dismissal handler so the cache is cleared, isShowingAd is reset
                        // and onDismiss is sent once the five seconds end.
                        onAdDismissedFullScreenContent()
                    }
                }.start()

            }

            override fun onAdClicked() {
                GoogleAdUtils.showLog("$adType onAdClicked")
                super.onAdClicked()
                adListener?.onClick(adType)
            }

            override fun onAdImpression() {
                super.onAdImpression()
                GoogleAdUtils.showLog("$adType onAdImpression")
            }
        }
        appOpenAd.show(activity)
    }

    fun countDown(seconds: Int, adListener: OnAdListener?) {
        object : CountDownTimer(seconds * 1000L, 1000) {
            var secondsRemaining = 0L
            override fun onTick(millisUntilFinished: Long) {
                secondsRemaining = millisUntilFinished / 1000 + 1
                adListener?.onTick(adType, secondsRemaining)
            }

            override fun onFinish() {
                secondsRemaining = 0
            }
        }.start()
    }

    /**
     * Compares the age of the last load with numHours; with 4 the limit is 4 × 3,600,000 =
     * 14,400,000 ms, and the result is false once the difference reaches it.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = System.currentTimeMillis() - loadTime
        GoogleAdUtils.showLog("wasLoadTimeLessThanNHoursAgo: dateDifference $dateDifference")
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }
}
