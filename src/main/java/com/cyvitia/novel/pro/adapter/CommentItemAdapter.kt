/*
 * Binds comment rows from the item_comment_item_detail layout. It forwards the row's "more" click
 * to whichever CommentListener the host has assigned. The click lambda captures the bound
 * CommentInfo, so the listener receives that row's own item.
 */
package com.cyvitia.novel.pro.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemCommentItemDetailBinding
import com.cyvitia.novel.pro.entity.CommentInfo

class CommentItemAdapter(list: MutableList<CommentInfo> = ArrayList(0)) : Adapter<CommentInfo>(BR.item, R.layout.item_comment_item_detail, list) {

    override fun convert(binding: ViewDataBinding, item: CommentInfo, position: Int) {
        val binding = (binding as ItemCommentItemDetailBinding)
        binding.more = View.OnClickListener {
            // This is a safe call: with no listener assigned, a tap does nothing.
            commentListener?.more(item)
        }
    }

    var commentListener: CommentListener? = null

    interface CommentListener {
        fun more(cmt: CommentInfo)
        fun edit(cmt: CommentInfo)
        fun agree(cmt: CommentInfo)
        fun goDetail(cmt: CommentInfo)
    }

}
