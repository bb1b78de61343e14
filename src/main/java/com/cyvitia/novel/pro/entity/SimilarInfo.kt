/*
 * Pairs an OverInfo with a NovelDetailInfo as over_info and similar_book.
 */
package com.cyvitia.novel.pro.entity

data class SimilarInfo(
    var over_info: OverInfo,
    var similar_book: NovelDetailInfo
)
