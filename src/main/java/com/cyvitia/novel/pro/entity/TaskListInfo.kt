/*
 * Groups three WelfareInfo lists: day_task, newbie_task and reward_task.
 */
package com.cyvitia.novel.pro.entity

data class TaskListInfo(
    val day_task: List<WelfareInfo>,
    val newbie_task: List<WelfareInfo>,
    val reward_task: List<WelfareInfo>
)
