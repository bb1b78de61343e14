/*
 * First-run dialog asking the user to accept the user agreement and privacy policy. The two
 * links call onAgreement and onPrivacy, and the content list is handed to onContent for the
 * caller to fill. Agree calls onSure and closes the dialog. Disagree calls onCancel and leaves the
 * dialog open underneath, so the caller can ask again on top of it. Back and outside taps do not
 * close it.
 */
package com.cyvitia.novel.pro.util.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.ui.dialog.AgreementPrivacyListener
import com.android.baselib.ui.dialog.BaseCenterDialog
import com.cyvitia.novel.pro.R

class AgreementDialog(context: Context, var listener: AgreementPrivacyListener) : BaseCenterDialog(context) {

    override fun getContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_agreement, null)
        view.findViewById<TextView>(R.id.tv_agreement).setOnClickListener {
            listener.onAgreement()
        }
        view.findViewById<TextView>(R.id.tv_privacy).setOnClickListener {
            listener.onPrivacy()
        }
        val rvContent = view.findViewById<RecyclerView>(R.id.rv_content)
        rvContent.layoutManager = LinearLayoutManager(context)
        listener.onContent(rvContent)
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            listener.onCancel()
        }
        view.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            listener.onSure()
            dismiss()
        }
        return view
    }

    companion object {
        fun show(context: Context, listener: AgreementPrivacyListener): AgreementDialog {
            val dialog = AgreementDialog(context, listener)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }
}
