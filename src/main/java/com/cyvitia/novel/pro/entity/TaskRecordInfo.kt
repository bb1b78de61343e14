/*
 * One reward the user earned (App.UserTask.Log): the task's title, when, and the coins it gave.
 */
package com.cyvitia.novel.pro.entity

data class TaskRecordInfo(
    var id: Int = 0,
    var title: String = "",
    var time: String = "",
    var coins: Int = 0
)
