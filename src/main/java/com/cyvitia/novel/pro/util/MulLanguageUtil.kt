/*
 * Applies the server's language setting. While the server keeps language switching open
 * (ServiceConfig.language_switch not 0) the app follows the device language. When switching is
 * closed, the app's locale is set to the server's default_language, which uses the lang_type
 * codes of the string resources: 2 English, 3 Chinese; other codes leave the locale alone.
 */
package com.cyvitia.novel.pro.util

import android.content.Context
import android.content.res.Resources
import com.cyvitia.novel.pro.SpServiceConfig
import java.util.Locale

object MulLanguageUtil {

    private const val LANG_ENGLISH = 2
    private const val LANG_CHINESE = 3

    @JvmStatic
    fun checkSetLanguage(context: Context) {
        val config = SpServiceConfig.serviceConfig
        if (!config.isCloseLanguageSwitch) return
        val locale = when (config.default_language) {
            LANG_ENGLISH -> Locale.ENGLISH
            LANG_CHINESE -> Locale.CHINESE
            else -> return
        }
        Locale.setDefault(locale)
        setLocale(context.applicationContext.resources, locale)
        setLocale(context.resources, locale)
    }

    @Suppress("DEPRECATION")
    private fun setLocale(resources: Resources, locale: Locale) {
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
