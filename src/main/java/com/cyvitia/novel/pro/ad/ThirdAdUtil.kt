/*
 * The app's ads: the splash MainActivity shows, the centre banner of the book detail and the
 * rewarded ad that unlocks a chapter in the reader. Each place asks Google Mobile Ads first, with
 * AdConfig's ad unit id, and when Google fails it asks Pangle with AdConfig's TT id for the same
 * place (the TT "waterfall" slots). Both SDKs are started on first use, Pangle with
 * AdConfig.TT_APP_ID, and started again on a later call while they are not ready.
 */
package com.cyvitia.novel.pro.ad

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.ad.pangle.global.jk.MyAdRequest
import com.ad.pangle.global.jk.OnSimpleAdListener
import com.ad.pangle.global.tt.TTAdController
import com.ad.pangle.global.tt.TTBannerUtil
import com.ad.pangle.global.tt.TTRewardUtil
import com.ad.pangle.global.type.AdPlatform
import com.ad.pangle.global.util.AdController
import com.ad.pangle.global.util.AdParameter
import com.cyvitia.novel.pro.BuildConfig
import com.google.ad.GgBannerAdUtil
import com.google.ad.GgRewardAdUtil
import com.google.ad.GgSplashAdUtil
import com.google.ad.GoogleAdUtils
import com.google.ad.jk.OnAdListener
import com.google.ad.jk.OnInitListener
import com.google.ad.type.AdType
import com.ad.pangle.global.type.AdType as TTAdType

object ThirdAdUtil {

    /**
     * True from a rewarded-ad request until the ad is on screen or both networks have failed, so
     * the reader can show that an ad is on its way.
     */
    val rewardLoading = BooleanLiveData(false)

    /**
     * Starts whichever SDK is not ready yet. GoogleAdUtils.isInit turns true once MobileAds reports
     * READY; TTAdController.isInit follows Pangle's own start.
     */
    private fun init(context: Context) {
        if (!GoogleAdUtils.isInit) {
            GoogleAdUtils.initAd(context, object : OnInitListener {
                override fun onCallback(isReady: Boolean) {
                    GoogleAdUtils.isInit = isReady
                }
            })
        }
        if (!TTAdController.isInit) {
            AdController.instance().init(
                MyAdRequest()
                    .setContext(context.applicationContext)
                    .setTtAppId(AdConfig.TT_APP_ID)
                    .setDebug(BuildConfig.DEBUG)
            )
        }
    }

    /**
     * Splash on app start: Google's app-open ad, else Pangle's splash (AdController retries it
     * once). Nothing is reported back; the ad simply shows or not.
     */
    fun showSplash(activity: FragmentActivity) {
        init(activity)
        GgSplashAdUtil.loadAndShow(activity, AdConfig.SplashId, object : GgEvents() {
            override fun onFail(adType: AdType, message: String?) {
                GoogleAdUtils.showLog("ThirdAdUtil splash: Google failed ($message), trying Pangle")
                AdController.instance().showLaunch(activity, AdParameter(AdConfig.TT_SPLASH_ID), null)
            }
        })
    }

    /**
     * Banner in the book detail's container: Google's adaptive banner, else a Pangle banner. The
     * failed Google banner view is taken out of the container before Pangle fills it.
     */
    fun showBannerCenter(activity: FragmentActivity, container: ViewGroup) {
        init(activity)
        GgBannerAdUtil.loadAndShow(activity, AdConfig.BannerId_Center, container, object : GgEvents() {
            override fun onFail(adType: AdType, message: String?) {
                GoogleAdUtils.showLog("ThirdAdUtil banner: Google failed ($message), trying Pangle")
                container.removeAllViews()
                TTBannerUtil.getInstance().loadAndShow(activity, AdConfig.TT_BANNER_Waterfall_Center_ID, container)
            }
        })
    }

    /**
     * Rewarded ad for unlocking a chapter: Google's rewarded ad, else Pangle's reward video. The
     * listener hears exactly once: onSuccess when the user earned the reward (reported after the ad
     * closed), onFail when both networks failed or the ad closed without a reward.
     */
    fun showRewardForUnlockChapter(activity: FragmentActivity, listener: OnAdSuccessFailListener) {
        init(activity)
        val result = RewardResult(listener)
        rewardLoading.value = true
        GgRewardAdUtil.loadAndShow(activity, AdConfig.RewardIdForUnlockChapter, object : GgEvents() {
            override fun onExposure(adType: AdType) {
                rewardLoading.value = false
            }

            override fun onReward(adType: AdType) {
                result.success()
            }

            override fun onDismiss(adType: AdType) {
                result.failUnlessRewarded()
            }

            override fun onFail(adType: AdType, message: String?) {
                GoogleAdUtils.showLog("ThirdAdUtil reward: Google failed ($message), trying Pangle")
                showPangleReward(activity, result)
            }
        })
    }

    private fun showPangleReward(activity: FragmentActivity, result: RewardResult) {
        TTRewardUtil.getInstance().loadAndShow(activity, AdConfig.TT_REWARD_Waterfall_ID_ForUnlockChapter, object : OnSimpleAdListener() {
            override fun onExposure(platform: AdPlatform, type: TTAdType, adId: String?) {
                rewardLoading.value = false
            }

            override fun onReward(platform: AdPlatform, type: TTAdType, adId: String?) {
                result.success()
            }

            override fun onDismiss(platform: AdPlatform, type: TTAdType, adId: String?) {
                result.failUnlessRewarded()
            }

            override fun onFail(platform: AdPlatform, type: TTAdType, adId: String?, msg: String?) {
                AdController.instance().showLog("ThirdAdUtil reward: Pangle failed ($msg)")
                result.fail()
            }
        })
    }

    /**
     * Hands one rewarded-ad outcome to the listener, once. Both utilities report the reward right
     * after the dismissal when it was earned first, so a dismissal is judged a turn of the main
     * looper later.
     */
    private class RewardResult(private val listener: OnAdSuccessFailListener) {
        private var done = false
        private var rewarded = false

        fun success() {
            rewarded = true
            if (done) return
            done = true
            rewardLoading.value = false
            listener.onSuccess()
        }

        fun failUnlessRewarded() {
            Handler(Looper.getMainLooper()).post {
                if (!rewarded) fail()
            }
        }

        fun fail() {
            if (done) return
            done = true
            rewardLoading.value = false
            listener.onFail()
        }
    }

    /**
     * Google ad events that the places above do not act on are only logged by the utilities
     * themselves; subclasses override the ones they need.
     */
    private abstract class GgEvents : OnAdListener {
        override fun onStartLoad(adType: AdType) {}
        override fun onLoaded(adType: AdType, ad: Any?) {}
        override fun onFail(adType: AdType, message: String?) {}
        override fun onClick(adType: AdType) {}
        override fun onDismiss(adType: AdType) {}
        override fun onExposure(adType: AdType) {}
        override fun onTick(adType: AdType, secondsRemaining: Long) {}
        override fun onReward(adType: AdType) {}
    }
}
