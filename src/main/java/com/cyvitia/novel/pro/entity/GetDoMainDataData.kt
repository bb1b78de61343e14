/*
 * Carries the domain string that GetDoMainData turns into a base URL.
 */
package com.cyvitia.novel.pro.entity

data class GetDoMainDataData(
    val domain: String,
)
