/*
 * Holds a read-only status and description, both non-null strings.
 */
package com.cyvitia.novel.pro.entity

data class SimpleReturn(
    val status: String,
    val desc: String
)
