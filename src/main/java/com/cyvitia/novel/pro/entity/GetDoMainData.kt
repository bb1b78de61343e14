/*
 * Wraps a response code, message and optional domain, and derives a base URL from them. The base
 * URL is produced only when the code is 200 and the data is present, and it always ends in a
 * slash. The host name is then taken from that base URL.
 */
package com.cyvitia.novel.pro.entity

data class GetDoMainData(
    val code: Int,
    val msg: String,
    val data: GetDoMainDataData?
) {

    fun getBaseUrl(): String? {
        if (code != 200) {
            return null
        }
        val data = data ?: return null
        if (!data.domain.endsWith("/")) {
            return data.domain + "/"
        }
        return data.domain
    }

    // host part of the base url ("scheme:", "", host, ...)
    fun getDoMainName(): String? {
        val baseUrl = getBaseUrl() ?: return null
        val list = baseUrl.split("/")
        if (list.size > 2) {
            return list[2]
        }
        return null
    }
}
