/*
 * Stand-in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads, not served here):
 * the type and amount of an earned reward.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}
