/*
 * Saves the user's preference by sending App.User.Edit with field "prefer" and the chosen value.
 */
package com.cyvitia.novel.pro.viewmodel

import com.cyvitia.novel.pro.UserInfo
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import io.reactivex.functions.BiConsumer

class SelFrequencyModel<T> : NovelBasePresent<T>() {

    /**
     * The caller's value is sent unchanged, and the updated UserInfo comes back with the view.
     */
    fun appUserEdit(value: String, notify: BiConsumer<T, UserInfo>) {
        val request = NovelRequestArgs
                .init("App.User.Edit")
                .add("field", "prefer")
                .add("value", value)
                .build()

        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.appUserEdit(request), notify)
    }
}
