package com.android.baselib.context;

/**
 * 应用系统提供系统配置接口
 */
public interface AppProvider extends NetProvider {

}
