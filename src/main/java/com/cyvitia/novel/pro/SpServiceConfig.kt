/*
 * The start-up config from App.Start.Config, kept in MMKV as JSON so the next launch has it before
 * the server answers. serviceConfig is the stored one (the defaults while none was ever stored).
 * pay_mode_switch 1 moves payment to the web pages, 0 keeps it in the app (Google Play);
 * download_switch 1 offers book downloads, anything else hides them.
 */
package com.cyvitia.novel.pro

import com.cyvitia.novel.pro.entity.ServiceConfig
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object SpServiceConfig {
    private const val KEY_SERVICE_CONFIG = "service_config"
    private val gson = Gson()

    private var current: ServiceConfig? = null

    fun save(config: ServiceConfig) {
        MMKV.defaultMMKV().encode(KEY_SERVICE_CONFIG, gson.toJson(config))
        current = config
    }

    val serviceConfig: ServiceConfig
        get() {
            current?.let { return it }
            val json = MMKV.defaultMMKV().decodeString(KEY_SERVICE_CONFIG)
            val config = if (json.isNullOrEmpty()) ServiceConfig() else gson.fromJson(json, ServiceConfig::class.java)
            current = config
            return config
        }

    /** True once a config from the server has been stored. */
    fun isConfigPrepared(): Boolean = MMKV.defaultMMKV().containsKey(KEY_SERVICE_CONFIG)

    fun isGooglePay(): Boolean = serviceConfig.pay_mode_switch == 0

    val isHideDownload: Boolean
        get() = serviceConfig.download_switch != 1
}
