/*
 * Handles a push message the app was opened from. A tapped notification starts the launcher
 * with the message's data as string extras; when they name a jump type ("jump_type", with
 * "position_id", "book_id", "title" and "jump_url" as a banner has them), the target is opened
 * through JumpUtils. An intent without a jump type is left alone.
 */
package com.cyvitia.novel.pro.util

import android.content.Context
import android.content.Intent
import android.os.Bundle

object PushUtil {

    @JvmStatic
    fun checkPushIntent(context: Context, intent: Intent?) {
        val extras = intent?.extras ?: return
        val jumpType = intOf(extras, "jump_type") ?: return
        JumpUtils.jump(
            context,
            jumpType,
            intOf(extras, "position_id") ?: 0,
            intOf(extras, "book_id") ?: 0,
            extras.get("title")?.toString(),
            extras.get("jump_url")?.toString()
        )
    }

    /** Push data arrives as text; an int extra is taken as it is. */
    private fun intOf(extras: Bundle, key: String): Int? = extras.get(key)?.toString()?.toIntOrNull()
}
