/*
 * Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads, not served here): loads one
 * native ad. With a known ad unit id (StandInNetwork's rule) the native ad goes to the
 * OnNativeAdLoadedListener, then the AdListener hears loaded and impression; otherwise the
 * AdListener hears onAdFailedToLoad. Callbacks come on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.onNativeAdLoadedListener = builder.onNativeAdLoadedListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        LoadAdError error = StandInNetwork.loadError(adUnitId);
        StandInNetwork.post(() -> {
            if (error != null) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
                return;
            }
            if (onNativeAdLoadedListener != null)
                onNativeAdLoadedListener.onNativeAdLoaded(new NativeAd("Test ad"));
            if (adListener != null) adListener.onAdLoaded();
            StandInNetwork.post(() -> {
                if (adListener != null) adListener.onAdImpression();
            });
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            this.onNativeAdLoadedListener = onNativeAdLoadedListener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions nativeAdOptions) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
