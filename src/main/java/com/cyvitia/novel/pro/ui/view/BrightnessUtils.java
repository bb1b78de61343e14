/*
 * Sets the reader window's own screen brightness: a level from 0 to 255 from the settings slider,
 * or back to the system's setting when auto brightness is on. Only the activity's window changes;
 * the system setting is left alone.
 */
package com.cyvitia.novel.pro.ui.view;

import android.app.Activity;
import android.view.WindowManager;

public class BrightnessUtils {

    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // A window brightness of 0 would turn the screen off, so the lowest level is 1/255.
        lp.screenBrightness = Math.max(brightness, 1) / 255f;
        activity.getWindow().setAttributes(lp);
    }

    public static void setDefaultBrightness(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(lp);
    }
}
