/*
 * Hosts handlers that each start one ad flow with a fixed ad unit id. The banner and native flows
 * render into the single adContainer view found in onCreate, so they share that space.
 */
package com.google.ad

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

class GoogleAdTestActivity : FragmentActivity() {
    private lateinit var adContainer: ViewGroup
    private val splashId: String = "ca-app-pub-3940256099942544/3419835294"
    private val bannerId: String = "ca-app-pub-3940256099942544/6300978111"
    private val interstitialId: String = "ca-app-pub-3940256099942544/1033173712"
    private val interstitialVideoId: String = "ca-app-pub-3940256099942544/8691691433"
    private val rewardId: String = "ca-app-pub-3940256099942544/5224354917"
    private val rewardInterstitialId: String = "ca-app-pub-3940256099942544/5354046379"
    private val unifiedNativeId: String = "ca-app-pub-3940256099942544/2247696110"
    private val unifiedNativeVideoId: String = "ca-app-pub-3940256099942544/1044960115"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gg_activity_google_ad_test)
        // adContainer is lateinit, so the handlers below must not run before onCreate has assigned
        // it.
        adContainer = findViewById(R.id.adContainer)
    }

    /**
     * Each handler takes a View, the signature an android:onClick attribute requires; the argument
     * itself is unused.
     */
    fun showSplash(view: View) {
        GgSplashAdUtil.loadAndShow(this, splashId, null)
    }

    fun showBanner(view: View) {
        GgBannerAdUtil.loadAndShow(this, bannerId, adContainer, null)
    }

    fun showInterstitial(view: View) {
        GgInterstitialAdUtil.loadAndShow(this, interstitialId)
    }

    /**
     * The video id goes through the same interstitial call; only the ad unit id differs.
     */
    fun showInterstitialVideo(view: View) {
        GgInterstitialAdUtil.loadAndShow(this, interstitialVideoId)
    }

    fun showReward(view: View) {
        GgRewardAdUtil.loadAndShow(this, rewardId, null)
    }

    fun showRewardInterstitial(view: View) {
        GgRewardInterstitialAdUtil.loadAndShow(this, rewardInterstitialId)
    }

    fun showUnifiedNative(view: View) {
        GgUnifiedNativeAdUtil.loadAndShow(this, unifiedNativeId, adContainer)
    }

    fun showUnifiedNativeVideo(view: View) {
        GgUnifiedNativeAdUtil.loadAndShow(this, unifiedNativeVideoId, adContainer)
    }


}
