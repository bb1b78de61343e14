package com.android.baselib.context;

import java.util.List;

/**
 * 权限监听回调
 */
public interface PermissionListener {
    /**
     * 请求结果回调
     */
    void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);

}
