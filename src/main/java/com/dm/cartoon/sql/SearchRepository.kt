/*
 * Forwards inserts and clears to SearchDao and exposes the DAO's Flow of every stored search.
 */
package com.dm.cartoon.sql

import kotlinx.coroutines.flow.Flow

class SearchRepository(val dao: SearchDao) {
    // 直接从dao拿数据
    val allDatas: Flow<List<Search>> = dao.getAllData()

    fun insert(data: Search) {
        dao.insert(data)
    }

    fun deletall(){
        dao.deletall()
    }
}
