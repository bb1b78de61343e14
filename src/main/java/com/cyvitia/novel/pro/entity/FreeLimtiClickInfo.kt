/*
 * Carries a single immutable integer, update_num, as a value object.
 */
package com.cyvitia.novel.pro.entity

data class FreeLimtiClickInfo(val update_num: Int)
