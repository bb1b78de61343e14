/*
 * The service e-mail address shown on the help and feedback page.
 */
package com.cyvitia.novel.pro.entity

data class EmailInfo(
    var email: String = ""
)
