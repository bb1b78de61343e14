/*
 * The Google ad formats the utilities in com.google.ad load; each tags the events and log lines of
 * its utility.
 */
package com.google.ad.type

enum class AdType {
    Splash,
    Banner,
    Interstitial,
    RewardVideo,
    RewardInterstitialVideo,
    NativeUnified
}
