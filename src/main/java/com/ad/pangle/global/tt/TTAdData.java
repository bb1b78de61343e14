/*
 * Wraps one loaded ad, either a feed ad or an express ad depending on which constructor was used,
 * and leaves the other field null. The title, description and image getters read only from the
 * feed ad and return null for an express-ad wrapper. An express ad is reached only through
 * getTtNativeExpressAd.
 */
package com.ad.pangle.global.tt;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class TTAdData {

    private TTFeedAd ttNative;
    private TTNativeExpressAd ttNativeExpressAd;

    public TTAdData(TTFeedAd ttNative) {
        this.ttNative = ttNative;
    }

    public TTAdData(TTNativeExpressAd ttNativeExpressAd) {
        this.ttNativeExpressAd = ttNativeExpressAd;
    }

    public String getTitle() {
        return ttNative != null ? ttNative.getTitle() : null;
    }

    public String getAdIcon() {
        return ttNative != null ? ttNative.getIcon().getImageUrl() : null;
    }

    public boolean isModelAd() {
        return false;
    }

    public String getAdDescription() {
        return ttNative != null ? ttNative.getDescription() : null;
    }

    /**
     * Only the first image is used; a null or empty list gives null.
     */
    public String getImageUrl() {
        if (ttNative == null) return null;
        List<TTImage> imageList = ttNative.getImageList();
        if (imageList == null || imageList.size() == 0) return null;
        return imageList.get(0).getImageUrl();
    }

    public String getVideoCoverImageUrl() {
        if (ttNative == null) return null;
        TTImage ttImage = ttNative.getVideoCoverImage();
        if (ttImage == null) return null;
        return ttImage.getImageUrl();
    }

    public TTFeedAd getTTNative() {
        return ttNative;
    }

    public TTNativeExpressAd getTtNativeExpressAd() {
        return ttNativeExpressAd;
    }
}
