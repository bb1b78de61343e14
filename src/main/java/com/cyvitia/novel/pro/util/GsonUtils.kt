/*
 * One shared Gson for turning objects into JSON text and back, e.g. to pass an entity between
 * screens as an intent extra.
 */
package com.cyvitia.novel.pro.util

import com.google.gson.Gson

object GsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(src: Any?): String = gson.toJson(src)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)
}
