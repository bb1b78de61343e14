/*
 * The search history kept in SQLite (table search): one row per term, newest first, a term searched
 * again moving back to the top. getAllData is a Flow that holds the stored list and gets it again
 * after every insert and clear.
 */
package com.cyvitia.novel.pro.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.dm.cartoon.sql.Search
import com.dm.cartoon.sql.SearchDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class SqlSearchDao(private val helper: NovelDbHelper) : SearchDao {
    private val all: MutableStateFlow<List<Search>> by lazy { MutableStateFlow(query()) }

    private fun query(): List<Search> {
        val list = mutableListOf<Search>()
        helper.readableDatabase.rawQuery("SELECT name, time FROM search ORDER BY time DESC", null).use {
            while (it.moveToNext()) {
                list.add(Search(it.getString(0), it.getLong(1)))
            }
        }
        return list
    }

    override fun insert(search: Search) {
        val values = ContentValues()
        values.put("name", search.name)
        values.put("time", search.time)
        helper.writableDatabase.insertWithOnConflict("search", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        all.value = query()
    }

    override fun deletall() {
        helper.writableDatabase.delete("search", null, null)
        all.value = query()
    }

    override fun getAllData(): Flow<List<Search>> = all
}
