/*
 * Progress spinner shown over an activity while it waits. show keeps one spinner per activity
 * (showing again reuses it) and hide closes and forgets it; an activity that is finishing gets
 * none.
 */
package com.cyvitia.novel.pro.util.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.databinding.DialogWaitingBinding
import java.util.WeakHashMap

class WaitingDialog(activity: Activity) : Dialog(activity, R.style.Just_Dialog) {

    init {
        val binding: DialogWaitingBinding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_waiting, null, false)
        setContentView(binding.root)
    }

    companion object {
        private val dialogs = WeakHashMap<Activity, WaitingDialog>()

        @JvmStatic
        fun show(activity: Activity?, cancelable: Boolean) {
            if (activity == null || activity.isFinishing) return
            val dialog = dialogs.getOrPut(activity) { WaitingDialog(activity) }
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(false)
            if (!dialog.isShowing) dialog.show()
        }

        @JvmStatic
        fun hide(activity: Activity?) {
            if (activity == null) return
            dialogs.remove(activity)?.dismiss()
        }
    }
}
