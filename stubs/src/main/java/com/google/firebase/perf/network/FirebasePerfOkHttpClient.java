/*
 * Stand-in for Firebase Performance Monitoring's FirebasePerfOkHttpClient (firebase-perf, not
 * served here). The real class times the call and reports it to Firebase; this one only hands the
 * call on to OkHttp.
 */
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
