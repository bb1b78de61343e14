/*
 * Gives every OnLifeListener callback an empty body, so subclasses override only the activity
 * events they need.
 */
package com.android.baselib.jk

import android.app.Activity

open class OnSimpleLifeListener : OnLifeListener {
    override fun onResume(activity: Activity) {

    }

    override fun onPause(activity: Activity) {

    }

    override fun onCreate(activity: Activity) {

    }

    override fun onStop(activity: Activity) {

    }

    override fun onDestroy(activity: Activity) {

    }
}
