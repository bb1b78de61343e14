/*
 * Search history storage: add an entry, clear everything, and observe all entries as a Flow.
 */
package com.dm.cartoon.sql

import kotlinx.coroutines.flow.Flow

interface  SearchDao {
    fun insert(search: Search)

    fun deletall()

    fun getAllData(): Flow<List<Search>>
}
