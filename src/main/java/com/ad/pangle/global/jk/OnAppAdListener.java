/*
 * App-side hooks for ad clicks, labelled event reports through statics, and log text.
 */
package com.ad.pangle.global.jk;

import com.ad.pangle.global.type.AdPlatform;
import com.ad.pangle.global.type.AdType;

public interface OnAppAdListener {
    void onAdClick(AdPlatform adPlatform, AdType adType, String adId);
    void statics(AdPlatform platform, AdType type, String adId, String action);

    void showLog(String log);
}
