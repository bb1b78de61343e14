/*
 * Makes the search screen's SqlSearchViewModel over the app's search history.
 */
package com.cyvitia.novel.pro.db

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dm.cartoon.sql.SearchRepository

class SqlSearchFactory(private val repository: SearchRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also holds for ViewModel or any supertype of SqlSearchViewModel, and
        // those get a SqlSearchViewModel too.
        if (modelClass.isAssignableFrom(SqlSearchViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SqlSearchViewModel(repository) as T
        }
        // Any other class fails here, so the factory can build no other ViewModel.
        throw IllegalArgumentException("Unknown ViewModel class ${modelClass.name}")
    }
}
