/*
 * Holds the ad unit and slot identifiers as compile-time constants, so each placement reads its ID
 * from one place: top and center banners, rewarded, splash and native, plus an app ID for the TT
 * set.
 */
package com.cyvitia.novel.pro.ad

object AdConfig {

    const val BannerId_Top = "YOUR_ADMOB_BANNER_TOP_UNIT_ID"

    const val BannerId_Center = "YOUR_ADMOB_BANNER_CENTER_UNIT_ID"

    const val RewardId = "YOUR_ADMOB_REWARD_UNIT_ID"

    /**
     * Holds the same value as RewardId.
     */
    const val RewardIdForUnlockChapter = "YOUR_ADMOB_REWARD_UNIT_ID"

    const val SplashId = "YOUR_ADMOB_SPLASH_UNIT_ID"

    const val NativeUnifiedId = "YOUR_ADMOB_NATIVE_UNIT_ID"

    const val TT_APP_ID = "YOUR_TT_APP_ID"

    const val TT_BANNER_Waterfall_Top_ID = "YOUR_TT_BANNER_TOP_SLOT_ID"

    const val TT_BANNER_Waterfall_Center_ID = "YOUR_TT_BANNER_CENTER_SLOT_ID"

    const val TT_REWARD_Waterfall_ID = "YOUR_TT_REWARD_SLOT_ID"

    const val TT_REWARD_Waterfall_ID_ForUnlockChapter = "YOUR_TT_REWARD_UNLOCK_CHAPTER_SLOT_ID"

    const val TT_SPLASH_ID = "YOUR_TT_SPLASH_SLOT_ID"

    const val TT_NATIVE_Waterfall_ID = "YOUR_TT_NATIVE_SLOT_ID"

}
