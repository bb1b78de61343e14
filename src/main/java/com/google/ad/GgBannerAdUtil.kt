/*
 * Creates an adaptive Google Mobile Ads banner in code and places it in a container the caller
 * supplies. loadAndShow rejects an empty ad unit id. Otherwise it builds the AdView with a size
 * that getAdSize derives from the container width, starts the load and adds the view to the
 * container at full width. It then forwards AdListener events to the optional OnAdListener as
 * Banner events, logging each one through GoogleAdUtils.showLog.
 */
package com.google.ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.google.ad.jk.OnAdListener
import com.google.ad.type.AdType
import com.google.ad.util.GgScreenUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object GgBannerAdUtil {
    val adType = AdType.Banner

    /**
     * Overload for callers that need no event callbacks.
     */
    fun loadAndShow(activity: Activity, adId: String, adContainer: ViewGroup) {
        loadAndShow(activity, adId, adContainer, null)
    }

    fun loadAndShow(activity: Activity, adId: String, adContainer: ViewGroup, onAdListener: OnAdListener?) {
        // An empty id fails fast: the listener gets onFail and nothing is added to the container.
        if (adId.isEmpty()) {
            onAdListener?.onFail(adType, "adId isEmpty")
            GoogleAdUtils.showLog("${adType} adId isEmpty")
            return
        }

        val adRequest = AdRequest.Builder().build()

        val adView = AdView(activity)
        adView.adSize = getAdSize(activity, adContainer)
        adView.adUnitId = adId
        adView.loadAd(adRequest)

        // The view is added right after loadAd, so it takes its place in the container before any
        // ad arrives; each call appends another AdView.
        adContainer.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        GoogleAdUtils.showLog("${adType} onStartLoad")
        onAdListener?.onStartLoad(adType)

        // onAdOpened has no OnAdListener counterpart and is only logged. onLoaded receives null
        // because the banner has no separate ad object to hand back, unlike the interstitial flow.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                onAdListener?.onLoaded(adType, null)
                GoogleAdUtils.showLog("${adType} onAdLoaded")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                onAdListener?.onClick(adType)
                GoogleAdUtils.showLog("${adType} onAdClicked")
            }

            override fun onAdClosed() {
                super.onAdClosed()
                onAdListener?.onDismiss(adType)
                GoogleAdUtils.showLog("${adType} onAdClosed")
            }

            override fun onAdOpened() {
                super.onAdOpened()
                GoogleAdUtils.showLog("${adType} onAdOpened")
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                GoogleAdUtils.showLog("${adType} onAdFailedToLoad code = ${adError.code},message = ${adError.message},cause = ${adError.cause}")
                onAdListener?.onFail(adType, adError.message)
            }

            override fun onAdImpression() {
                super.onAdImpression()
                onAdListener?.onExposure(adType)
                GoogleAdUtils.showLog("${adType} onAdImpression")
            }
        }
    }

    private fun getAdSize(context: Context, adContainer: ViewGroup): AdSize {
        // Use the container width as the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        var adWidthPixels = adContainer.width.toFloat()
        // A width of 0 means the container has not been measured yet, for example when this is
        // called before the first layout pass, so the screen width is used instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = GgScreenUtil.getScreenWidth(context).toFloat()
        }

        val adWidth = GgScreenUtil.px2dip(context, adWidthPixels)
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }
}
