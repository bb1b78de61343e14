/*
 * One filter label: the id sent back as the filter value, its title, and the width a locally
 * built label takes in the flow layout.
 */
package com.cyvitia.novel.pro.entity

data class ClassifyLabel(
    var id: Int = 0,
    var title: String = "",
    var width: Int = 0
)
