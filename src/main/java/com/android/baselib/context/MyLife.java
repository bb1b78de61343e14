/*
 * Receives the activity lifecycle callbacks once registered with the Application, and logs each
 * one through UIHelper. It adds each activity to a list on creation and removes it on destruction,
 * so the list holds the activities that are alive, in creation order. Create, resume, pause, stop
 * and destroy are also forwarded to an optional OnLifeListener. Start does nothing, and save-state
 * is only logged.
 */
package com.android.baselib.context;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.android.baselib.jk.OnLifeListener;
import com.android.baselib.util.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义Activity生命周期
 */
public class MyLife implements Application.ActivityLifecycleCallbacks {
    //日志标签
    private final String TAG = "MyLife";

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        UIHelper.showLog(TAG, "onActivityCreated " + activity.getClass().getName());
        // The activity is added before the listener's onCreate runs, so the listener already finds
        // it in getActivityList.
        activityList.add(activity);
        if (onLifeListener != null) {
            onLifeListener.onCreate(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        UIHelper.showLog(TAG, "onActivityResumed " + activity.getClass().getName());
        if (onLifeListener != null) {
            onLifeListener.onResume(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        UIHelper.showLog(TAG, "onActivityPaused " + activity.getClass().getName());
        if (onLifeListener != null) {
            onLifeListener.onPause(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        UIHelper.showLog(TAG, "onActivityStopped " + activity.getClass().getName());
        if (onLifeListener != null) {
            onLifeListener.onStop(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        UIHelper.showLog(TAG, "onActivitySaveInstanceState " + activity.getClass().getName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        UIHelper.showLog(TAG, "onActivityDestroyed " + activity.getClass().getName());
        // The activity is removed before onDestroy is forwarded, so the listener no longer finds
        // it in the list.
        activityList.remove(activity);
        if (onLifeListener != null) {
            onLifeListener.onDestroy(activity);
        }
    }

    //Activity集合
    private final List<Activity> activityList = new ArrayList<>();

    //添加自定义生命周期监听
    private OnLifeListener onLifeListener;

    /**
     * Replaces any earlier listener, because only one is kept; passing null stops all forwarding.
     */
    public void setOnLifeListener(OnLifeListener onLifeListener) {
        this.onLifeListener = onLifeListener;
    }

    /**
     * Returns the same list object that the callbacks change, not a copy, so callers see later
     * additions and removals.
     */
    public List<Activity> getActivityList() {
        return activityList;
    }

}
