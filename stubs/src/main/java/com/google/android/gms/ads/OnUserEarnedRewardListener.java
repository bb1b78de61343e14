/*
 * Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener (Google Mobile Ads, not served
 * here): told when the user has earned the reward of a rewarded ad.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
