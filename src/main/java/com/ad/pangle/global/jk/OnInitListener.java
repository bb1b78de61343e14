/*
 * Reports whether initialization succeeded or failed, with no further detail.
 */
package com.ad.pangle.global.jk;

public interface OnInitListener {
    void onSuccess();
    void onFail();
}
