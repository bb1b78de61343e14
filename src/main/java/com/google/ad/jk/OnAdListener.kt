/*
 * Events of one Google ad, each tagged with its AdType: load start, loaded (with the ad object when
 * there is one), failure with the SDK message, click, dismissal, impression, the splash countdown
 * in seconds and the earned reward.
 */
package com.google.ad.jk

import com.google.ad.type.AdType

interface OnAdListener {
    fun onStartLoad(adType: AdType)
    fun onLoaded(adType: AdType, ad: Any?)
    fun onFail(adType: AdType, message: String?)
    fun onClick(adType: AdType)
    fun onDismiss(adType: AdType)
    fun onExposure(adType: AdType)
    fun onTick(adType: AdType, secondsRemaining: Long)
    fun onReward(adType: AdType)
}
