/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTNativeExpressAd (Pangle SDK, not served here): a
 * loaded banner express ad. render builds a plain placeholder view of the accepted size (50 dp
 * high when none was given) and reports, on the main looper, render success with that view and
 * then its show. A click on the view reports onAdClicked.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
    public static final int TYPE_BANNER = 1;

    private final Context context;
    private final float widthDp;
    private final float heightDp;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private int slideIntervalTime;

    TTNativeExpressAd(Context context, float widthDp, float heightDp) {
        this.context = context;
        this.widthDp = widthDp;
        this.heightDp = heightDp > 0 ? heightDp : 50;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setSlideIntervalTime(int slideIntervalTime) {
        this.slideIntervalTime = slideIntervalTime;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback dislikeCallback) {
        this.dislikeCallback = dislikeCallback;
    }

    public void render() {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setHeight(Math.round(heightDp * context.getResources().getDisplayMetrics().density));
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, TYPE_BANNER);
        });
        StandInPangle.post(() -> {
            if (listener != null) listener.onRenderSuccess(view, widthDp, heightDp);
        });
        StandInPangle.post(() -> {
            if (listener != null) listener.onAdShow(view, TYPE_BANNER);
        });
    }
}
