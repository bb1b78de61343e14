/*
 * Where an uploaded image can be read back: its full url and its path on the server.
 */
package com.cyvitia.novel.pro.entity

data class ImageUrlInfo(
    var url: String = "",
    var path: String = ""
)
