/*
 * Builds the common request arguments. init takes a service name, the app version code and
 * "android", then adds the stored user id and token, the channel, the package name and the
 * resource-defined language, so callers only add endpoint-specific fields.
 */
package com.cyvitia.novel.pro.http

import com.android.baselib.network.protocol.RequestArgs
import com.android.baselib.util.AppUtil
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo

class NovelRequestArgs(service: String, version_code: Int, osType: String)
    : RequestArgs(service, version_code, osType) {
    companion object {
        fun init(service: String): NovelRequestArgs {
            return NovelRequestArgs(
                service, AppUtil.getVersionCode(MyApplication.getInstance()),
                "android").apply {
                add("user_id",SpUserInfo.checkId())
                add("token",SpUserInfo.checkToken())
                add("channel" , Config.CHANNEL)
                add("package" , MyApplication.getInstance().packageName)
                add("lang_type" , MyApplication.getInstance().activityResources.getString(R.string.lang_type))
            }
        }
    }
}
