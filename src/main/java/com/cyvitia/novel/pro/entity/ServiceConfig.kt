/*
 * Holds server-side switches and version thresholds as plain mutable fields, each with a default
 * used when no value is given. showUpdateDialog compares the installed version code with the
 * forced and prompt thresholds and opens UpdateDialog when either is higher. isCloseLanguageSwitch
 * is derived from language_switch.
 */
package com.cyvitia.novel.pro.entity

import android.content.Context
import com.android.baselib.context.AppContext
import com.android.baselib.util.AppUtil
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.util.dialog.UpdateDialog

class ServiceConfig(
    var mobile_login: Int = 0,
    var facebook_login: Int = 0,
    var google_forced_update_version: Int = 0,
    var google_prompt_update_version: Int = 0,
    var google_latest_version: Int = 0,


    var google_prompt_update_txt: String? = null,
    var google_download_url: String? = null,
    var google_update_type: Int? = 0,
    var google_update_packagename: String? = null,
    var download_switch: Int = 0,
    // 是否开启多语言
    var language_switch: Int = 1,
    // 首页弹窗广告频率
    var home_popup_frequency: Int = 0,

    // 是否开启谷歌广告投放
    var google_ad_switch: Int = 0,
    // 是否开启穿山甲广告投放
    var tt_ad_switch: Int = 0,
    // 是否开启免费解锁数量
    var unlock_by_ad: Int = 0,
    // 每天可免费使用次数
    var unlock_by_ad_day_times: Int = 0,
    // 付费模式开关
    var pay_mode_switch: Int = 0,
    // 每次解锁章节需要看广告次数
    var per_unlock_need_ad_times: Int = 0,
    // 初始化语言
    var default_language: Int = 0
) {

    /**
     * 显示更新的提示
     *
     * @param isNotify 失败后 是否显示提示
     * @return 成功启动更新(即是否有最新版)
     */
    fun showUpdateDialog(context: Context, isNotify: Boolean = false): Boolean {
        val currentVersion = AppUtil.getVersionCode(MyApplication.getInstance())
        // The dialog opens if the current version is below either threshold. Example: current 5,
        // forced 4, prompt 6 opens it as optional because 5 >= 4. Current 3 with forced 4 opens it
        // as not optional.
        if (currentVersion < this.google_forced_update_version || currentVersion < this.google_prompt_update_version) {
            // true when the current version is at or above the forced-update version
            val optional = currentVersion >= this.google_forced_update_version
            UpdateDialog.show(
                context,
                optional,
                this.google_prompt_update_txt,
                this.google_download_url,
                this.google_update_type ?: 0,
                google_update_packagename
            )
            // Returns true only when the dialog was shown.
            return true
        } else if (isNotify) {
            // The toast appears only when isNotify is set and no update is due. Otherwise the
            // method just returns false.
            AppContext.showToast(context.getString(R.string.already_newest_version))
        }

        return false
    }

    /**
     * True only when language_switch is exactly 0. Any other value, including the default 1, gives
     * false.
     */
    val isCloseLanguageSwitch: Boolean
        get() {
            return this.language_switch == 0
        }

    /**
     * Prints only some of the fields, leaving out the ad, payment, unlock and download settings.
     */
    override fun toString(): String {
        return "ServiceConfig(mobile_login=$mobile_login, facebook_login=$facebook_login, google_forced_update_version=$google_forced_update_version, google_prompt_update_version=$google_prompt_update_version, google_latest_version=$google_latest_version, download_switch=$download_switch, language_switch=$language_switch, home_popup_frequency=$home_popup_frequency, google_prompt_update_txt='$google_prompt_update_txt')"
    }


}
