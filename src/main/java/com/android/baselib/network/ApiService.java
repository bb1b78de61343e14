/*
 * Marker for the application's Retrofit service interfaces; NetProvider names the application's
 * own one, and BasePresent.getApiServer makes the proxy of any of them.
 */
package com.android.baselib.network;

public interface ApiService {
}
