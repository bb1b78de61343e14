/*
 * Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads, not served here): a banner
 * view. loadAd with a known ad unit id (StandInNetwork's rule) fills the view with a plain
 * placeholder of the ad size and reports loaded, then impression, to the AdListener; any other id
 * leaves it empty and reports onAdFailedToLoad. Callbacks come on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        LoadAdError error = StandInNetwork.loadError(adUnitId);
        StandInNetwork.post(() -> {
            if (error != null) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
                return;
            }
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(Color.LTGRAY);
            AdSize size = adSize != null ? adSize : AdSize.BANNER;
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, size.getHeightInPixels(getContext())));
            if (adListener != null) adListener.onAdLoaded();
            StandInNetwork.post(() -> {
                if (adListener != null) adListener.onAdImpression();
            });
        });
    }
}
