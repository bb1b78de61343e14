/*
 * One-value callback: onListen receives the value (an adapter's clicked item, a timer's tick).
 */
package com.android.baselib.jk;

public interface OnListener<T> {

    void onListen(T t);
}
