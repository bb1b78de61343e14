/*
 * Makes every Retrofit Observable do its request on the io scheduler and deliver on the Android
 * main thread, whoever subscribes to it. It wraps RxJava 2's call adapter; return types other than
 * Observable are left as that adapter makes them.
 */
package com.android.baselib.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

final class MainThreadCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory rxFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Object> rxAdapter = (CallAdapter<Object, Object>) rxFactory.get(returnType, annotations, retrofit);
        if (rxAdapter == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return rxAdapter.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                Object adapted = rxAdapter.adapt(call);
                if (adapted instanceof Observable) {
                    return ((Observable<?>) adapted).observeOn(AndroidSchedulers.mainThread());
                }
                return adapted;
            }
        };
    }
}
