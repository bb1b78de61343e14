/*
 * Screen helpers for sizing Pangle ads: pixel to dp conversion, and a one-shot wait for a view's
 * next draw, after which its laid-out size can be read.
 */
package com.ad.pangle.global.util;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ad.pangle.global.jk.OnAdSingleListener;

public class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * Rounds to the nearest dp.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Calls the listener once, just before the view's next draw (when it has been measured and laid
     * out), then stops listening.
     */
    public static void listenForNextDraw(View view, OnAdSingleListener listener) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                listener.onListen();
                return true;
            }
        });
    }
}
