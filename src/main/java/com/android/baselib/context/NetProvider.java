/*
 * Supplies the network settings: host, base URL, API service class, IP address and error callback.
 * getCustomInterceptor returns null by default, so an implementer overrides it only to add
 * interceptors.
 */
package com.android.baselib.context;

import com.android.baselib.network.ApiService;

import java.util.List;

import okhttp3.Interceptor;

/**
 * 网络服务提供
 */
public interface NetProvider {

    // 服务器Host
    String getDominName();

    //获取服务器域名地址
    String getBaseUrl();

    Class<? extends ApiService> getApiServer();

    /**
     * 异常回调
     *
     * @param exception exception
     */
    void onHttpError(Throwable exception);

    String getIpAddr();

    default List<Interceptor> getCustomInterceptor() {
        return null;
    }

}
