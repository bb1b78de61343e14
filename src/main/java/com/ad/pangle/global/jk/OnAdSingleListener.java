/*
 * A single callback with no arguments and no data passed.
 */
package com.ad.pangle.global.jk;

public interface OnAdSingleListener  {
    void onListen();
}
