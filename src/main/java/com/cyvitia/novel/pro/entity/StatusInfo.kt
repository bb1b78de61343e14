/*
 * Holds a mutable status and description. The no-argument constructor sets both to empty strings.
 */
package com.cyvitia.novel.pro.entity

data class StatusInfo(
    var status: String,
    var desc: String
) {
    constructor() : this("", "")
}
