/*
 * Callback without a value: onListen tells that the awaited thing happened.
 */
package com.android.baselib.jk;

public interface OnSimpleListener {

    void onListen();
}
