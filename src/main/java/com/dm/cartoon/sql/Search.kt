/*
 * One search history entry; time defaults to creation time in epoch milliseconds.
 */
package com.dm.cartoon.sql

data class Search(
    val name: String,
    val time: Long = System.currentTimeMillis()
)
