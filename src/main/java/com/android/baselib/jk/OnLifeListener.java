/*
 * The activity events MyLife forwards: create, resume, pause, stop and destroy, each with the
 * activity concerned.
 */
package com.android.baselib.jk;

import android.app.Activity;

public interface OnLifeListener {

    void onCreate(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);
}
