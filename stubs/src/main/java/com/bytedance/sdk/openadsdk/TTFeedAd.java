/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTFeedAd (Pangle SDK, not served here): a loaded feed ad
 * in video mode, whose ad view is a plain placeholder (a grey block) and which has no cover image.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class TTFeedAd extends TTNativeAd {
    private final Context context;
    private View adView;

    TTFeedAd(Context context, String title, String description) {
        super(title, description, IMAGE_MODE_VIDEO);
        this.context = context;
    }

    /** The same view each time, created on the first call. */
    public View getAdView() {
        if (adView == null) {
            adView = new View(context);
            adView.setBackgroundColor(Color.LTGRAY);
            int height = Math.round(180 * context.getResources().getDisplayMetrics().density);
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        return adView;
    }

    public TTImage getVideoCoverImage() {
        return null;
    }
}
