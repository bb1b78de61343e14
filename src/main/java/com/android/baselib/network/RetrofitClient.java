/*
 * Builds the Retrofit client from the NetProvider the application handed to AppContext: its base
 * URL, its interceptors (added to the shared OkHttpClient) and its error callback, which hears of
 * every request that fails to reach the server (an IOException, passed on unchanged). Answers go
 * through ResponseConverterFactory and MainThreadCallAdapterFactory. Service proxies are made once
 * per interface, the application's own service first; when the provider's base URL changes, the
 * next request builds a new client for it.
 */
package com.android.baselib.network;

import com.android.baselib.context.AppContext;
import com.android.baselib.context.NetProvider;
import com.android.baselib.util.OkHttpClientUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class RetrofitClient {
    private static Retrofit retrofit;
    private static String baseUrl;
    private static final Map<Class<?>, Object> services = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <S> S getApiServer(Class<S> service) {
        NetProvider provider = AppContext.getAppProvider();
        String url = provider.getBaseUrl();
        if (retrofit == null || !url.equals(baseUrl)) {
            retrofit = build(provider, url);
            baseUrl = url;
            services.clear();
            services.put(provider.getApiServer(), retrofit.create(provider.getApiServer()));
        }
        Object server = services.get(service);
        if (server == null) {
            server = retrofit.create(service);
            services.put(service, server);
        }
        return (S) server;
    }

    private static Retrofit build(NetProvider provider, String url) {
        OkHttpClient.Builder builder = OkHttpClientUtil.instance().getOkHttpClient().newBuilder();
        builder.addInterceptor(chain -> {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                provider.onHttpError(e);
                throw e;
            }
        });
        List<Interceptor> interceptors = provider.getCustomInterceptor();
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(builder.build())
                .addConverterFactory(new ResponseConverterFactory(new Gson()))
                .addCallAdapterFactory(new MainThreadCallAdapterFactory())
                .build();
    }
}
