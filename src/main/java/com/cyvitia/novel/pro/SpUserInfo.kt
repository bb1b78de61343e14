/*
 * The user the app speaks for, kept in MMKV as JSON so it survives a restart: the signed-in account,
 * or else the guest identity the server handed out (a UserInfo with is_guest 1), or else nobody.
 * checkId and checkToken are what every request sends ("0" and "" while there is nobody). isLogin
 * (read as property and as call) is true only for a signed-in account. userInfo is a LiveData
 * that gets the stored user again after every save and clear.
 */
package com.cyvitia.novel.pro

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.cyvitia.novel.pro.entity.UidReturn
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object SpUserInfo {
    private const val KEY_USER_INFO = "user_info"
    private val gson = Gson()

    /** The stored user, read from MMKV once and then kept here. */
    private var current: UserInfo = load()

    @get:JvmName("getUserInfoLiveData")
    val userInfo: MutableLiveData<UserInfo> = MutableLiveData(current)

    private fun load(): UserInfo {
        val json = MMKV.defaultMMKV().decodeString(KEY_USER_INFO)
        return if (json.isNullOrEmpty()) UserInfo() else gson.fromJson(json, UserInfo::class.java)
    }

    private fun publish(info: UserInfo) {
        current = info
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userInfo.value = info
        } else {
            userInfo.postValue(info)
        }
    }

    fun getUserInfo(): UserInfo = current

    /** Keeps the user the server sent (login, user info, profile edit) in place of the stored one. */
    fun saveUserInfo(info: UserInfo) {
        MMKV.defaultMMKV().encode(KEY_USER_INFO, gson.toJson(info))
        publish(info)
    }

    /** Keeps the guest identity from App.Home.Guest, unless an account is signed in. */
    fun saveGuest(uid: UidReturn) {
        if (current.isLogin) {
            return
        }
        saveUserInfo(UserInfo(id = uid.user_id, token = uid.token, is_guest = 1))
    }

    /** Forgets the stored user, guest identity included. */
    fun clear() {
        MMKV.defaultMMKV().removeValueForKey(KEY_USER_INFO)
        publish(UserInfo())
    }

    fun checkId(): String = current.id.ifEmpty { "0" }

    fun checkToken(): String = current.token

    val isLogin: Boolean
        @JvmName("isLoginState") get() = current.isLogin

    fun isLogin(): Boolean = isLogin
}
