/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTNativeAd (Pangle SDK, not served here): a loaded
 * self-rendered ad: its texts, icon, logo, image mode and images. registerViewForInteraction
 * reports the show on the main looper and a click on any of the click or creative views.
 */
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class TTNativeAd {
    /** Image mode of a video ad. */
    public static final int IMAGE_MODE_VIDEO = 5;

    private final String title;
    private final String description;
    private final int imageMode;

    TTNativeAd(String title, String description, int imageMode) {
        this.title = title;
        this.description = description;
        this.imageMode = imageMode;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** The stand-in's ads carry no pictures: the icon has no url, so it is not valid. */
    public TTImage getIcon() {
        return new TTImage(0, 0, "");
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public int getImageMode() {
        return imageMode;
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (listener != null) listener.onAdClicked(v, this);
                });
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                if (clickViews != null && clickViews.contains(view)) continue;
                view.setOnClickListener(v -> {
                    if (listener != null) listener.onAdCreativeClick(v, this);
                });
            }
        }
        StandInPangle.post(() -> {
            if (listener != null) listener.onAdShow(this);
        });
    }
}
