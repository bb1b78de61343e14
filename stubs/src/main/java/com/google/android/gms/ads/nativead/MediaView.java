/*
 * Stand-in for com.google.android.gms.ads.nativead.MediaView (Google Mobile Ads, not served here):
 * the area of a native ad view that holds its main image or video; here it stays a plain frame.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
