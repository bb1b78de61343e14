/*
 * Bottom sheet of actions on one comment. showType picks the rows for that comment and shows the
 * sheet: the current user's own comment offers delete (1); anyone else's offers report comment (0)
 * and report user (2). A tapped row hands its number to the CommentListener, which closes the sheet
 * when it is done; cancel just closes it.
 */
package com.cyvitia.novel.pro.util.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.android.baselib.ui.dialog.BaseBottomDialog
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.entity.CommentInfo

class CommentBottomDialog(context: Context, var listener: CommentListener) : BaseBottomDialog(context) {

    /**
     * Whether the comment last passed to showType belongs to the logged-in user.
     */
    var isMine = false

    private var tvReport: View? = null
    private var tvDelete: View? = null
    private var tvReportUser: View? = null

    override fun getContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_comment_bottom, null)
        tvReport = view.findViewById<TextView>(R.id.tv_report).apply {
            setOnClickListener { listener.onClick(0) }
        }
        tvDelete = view.findViewById<TextView>(R.id.tv_delete).apply {
            setOnClickListener { listener.onClick(1) }
        }
        tvReportUser = view.findViewById<TextView>(R.id.tv_report_user).apply {
            setOnClickListener { listener.onClick(2) }
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        applyType()
        return view
    }

    /**
     * A null comment shows nothing.
     */
    fun showType(item: CommentInfo?) {
        if (item == null) return
        val myId = SpUserInfo.getUserInfo().id
        isMine = myId.isNotEmpty() && item.user_id == myId
        applyType()
        show()
    }

    private fun applyType() {
        tvDelete?.visibility = if (isMine) View.VISIBLE else View.GONE
        tvReport?.visibility = if (isMine) View.GONE else View.VISIBLE
        tvReportUser?.visibility = if (isMine) View.GONE else View.VISIBLE
    }

    fun interface CommentListener {
        fun onClick(type: Int)
    }
}
