/*
 * Signs the account a sign-in handed back in with the server: App.Login.Oauth with the account's
 * uid, name and e-mail. The answer is the signed-in user, id and token included.
 */
package com.cyvitia.novel.pro.viewmodel

import com.cyvitia.novel.pro.UserInfo
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import io.reactivex.functions.BiConsumer

class LoginViewModel<T> : NovelBasePresent<T>() {

    fun loginOauth(uid: String, name: String, email: String, notify: BiConsumer<T, UserInfo>) {
        val request = NovelRequestArgs.init("App.Login.Oauth")
            .add("uid", uid)
            .add("name", name)
            .add("email", email)
            .build()
        val apiServer = getApiServer(AppNetService::class.java)
        loadData(apiServer.getLoginOauth(request), notify)
    }
}
