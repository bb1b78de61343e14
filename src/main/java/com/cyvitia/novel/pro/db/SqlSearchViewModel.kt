/*
 * The search screen's history: allData follows the stored terms as LiveData; insert and deletall
 * change them through the repository.
 */
package com.cyvitia.novel.pro.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dm.cartoon.sql.Search
import com.dm.cartoon.sql.SearchRepository
import kotlinx.coroutines.launch

class SqlSearchViewModel(private val repository: SearchRepository) : ViewModel() {
    val allData: LiveData<List<Search>> = repository.allDatas.asLiveData()

    fun insert(search: Search) = viewModelScope.launch {
        repository.insert(search)
    }

    fun deletall() = viewModelScope.launch {
        repository.deletall()
    }
}
