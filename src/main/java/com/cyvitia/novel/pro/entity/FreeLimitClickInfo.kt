/*
 * Carries a single immutable integer, update_num, as a value object.
 */
package com.cyvitia.novel.pro.entity

data class FreeLimitClickInfo(val update_num: Int)
