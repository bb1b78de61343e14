/*
 * Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads, not served here): a
 * loaded native ad's headline and icon (a plain solid drawable); destroy releases them.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class NativeAd {
    private String headline;
    private Image icon;

    public NativeAd(String headline) {
        this.headline = headline;
        this.icon = new Image(new ColorDrawable(Color.LTGRAY));
    }

    public String getHeadline() {
        return headline;
    }

    public Image getIcon() {
        return icon;
    }

    public void destroy() {
        headline = null;
        icon = null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
