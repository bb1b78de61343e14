/*
 * Loads one native ad with AdLoader and renders it into a caller-supplied container using the
 * gg_unified_native layout. loadAndShow rejects an empty ad id, then builds a loader whose
 * native-ad callback calls show and reports onLoaded with the ad. The loader's AdListener forwards
 * failure, click, close and impression events to the OnAdListener. show inflates the ad view,
 * fills the headline, icon and media views, and registers the ad on the view. It then replaces
 * whatever the container held and wires the close button to remove and destroy the ad.
 */
package com.google.ad

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.ad.jk.OnAdListener
import com.google.ad.type.AdType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

object GgUnifiedNativeAdUtil {
    val adType = AdType.NativeUnified

    @JvmOverloads
    fun loadAndShow(activity: Activity, adId: String, adContainer: ViewGroup, onAdListener: OnAdListener? = null) {
        // An empty id fails synchronously through onFail, and no request is built.
        if (adId.isEmpty()) {
            onAdListener?.onFail(adType, "adId isEmpty")
            GoogleAdUtils.showLog("$adType adId isEmpty")
            return
        }
        val builder = AdLoader.Builder(activity, adId).forNativeAd { ad: NativeAd ->
            GoogleAdUtils.showLog("$adType forNativeAd $ad")
            // The view is shown before onLoaded, so a listener reacting to the load already finds
            // the ad in adContainer.
            show(activity, ad, adContainer)
            onAdListener?.onLoaded(adType, ad)
        }.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                GoogleAdUtils.showLog("$adType onAdFailedToLoad code = ${loadAdError.code},message = ${loadAdError.message},cause = ${loadAdError.cause}")
                onAdListener?.onFail(adType, loadAdError.message)
            }

            override fun onAdClicked() {
                super.onAdClicked()
                GoogleAdUtils.showLog("$adType onAdClicked")
                onAdListener?.onClick(adType)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                GoogleAdUtils.showLog("$adType onAdClosed")
                onAdListener?.onDismiss(adType)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                GoogleAdUtils.showLog("$adType onAdLoaded")
                // A listener may receive onLoaded twice per load: once from the callback above
                // with the NativeAd and once from here with null, so it must accept a null ad.
                onAdListener?.onLoaded(adType, null)
            }

            override fun onAdOpened() {
                super.onAdOpened()
                GoogleAdUtils.showLog("$adType onAdOpened")
            }

            override fun onAdImpression() {
                super.onAdImpression()
                GoogleAdUtils.showLog("$adType onAdImpression")
                onAdListener?.onExposure(adType)
            }
        }).withNativeAdOptions(NativeAdOptions.Builder().build()).build()
        GoogleAdUtils.showLog("$adType onStartLoad")
        onAdListener?.onStartLoad(adType)
        builder.loadAd(AdRequest.Builder().build())
    }

    private fun show(activity: Activity, ad: NativeAd, adContainer: ViewGroup) {
        // attachToRoot is false, so the container's layout params are used while the adding itself
        // is done below.
        val unifiedNativeAdView =
            LayoutInflater.from(activity).inflate(R.layout.gg_unified_native, adContainer, false) as NativeAdView

        // Locate the view that will hold the icon asset.
        val iconView = unifiedNativeAdView.findViewById<ImageView>(R.id.ad_app_icon)
        // Set the text view that will display the headline - the single line of text
        // associated with this ad - and populate it with text.
        val headlineView = unifiedNativeAdView.findViewById<TextView>(R.id.ad_headline)
        headlineView.text = ad.headline
        val mediaView = unifiedNativeAdView.findViewById<MediaView>(R.id.ad_mediaView)
        val closeView = unifiedNativeAdView.findViewById<ImageView>(R.id.ad_close)

        // For an ad without an icon this passes null, which leaves the ImageView empty.
        iconView.setImageDrawable(ad.icon?.drawable)
        // Assign media view to the native ad view (must call this method for
        // media content to play).
        unifiedNativeAdView.mediaView = mediaView

        // Call the NativeAdView's setNativeAd() method to register the
        // NativeAdObject to the view.
        unifiedNativeAdView.setNativeAd(ad)

        // Ensure that the parent view doesn't already contain an ad view; the ad it showed is
        // destroyed.
        (adContainer.getChildAt(0)?.tag as? NativeAd)?.destroy()
        adContainer.removeAllViews()

        // Place the AdView into the parent.
        unifiedNativeAdView.tag = ad
        adContainer.addView(unifiedNativeAdView)
        GoogleAdUtils.showLog("$adType addView ${ad.icon} ${ad.headline} ${ad.icon?.drawable}")
        // Closing empties the whole container and destroys the ad, so the NativeAd must not be
        // used after this click.
        closeView.setOnClickListener {
            adContainer.removeAllViews()
            ad.destroy()
        }
    }

}
