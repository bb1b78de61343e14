/*
 * Binds CommentInfo rows, with their follow-up replies in a nested one-column list, and routes
 * taps to an optional CommentListener. isDetailActivity switches between two modes. On a detail
 * screen, reply taps go to this adapter's own itemClickListener and the like, more and edit
 * actions are not wired. Otherwise every tap leads to the comment's detail, agree or edit
 * callbacks, and with no listener set those taps do nothing.
 */
package com.cyvitia.novel.pro.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ItemCommentBinding
import com.cyvitia.novel.pro.entity.CommentInfo
import com.cyvitia.novel.pro.util.setOnClick

class CommentAdapter(list: MutableList<CommentInfo> = arrayListOf()) : Adapter<CommentInfo>(BR.item, R.layout.item_comment, list) {
    var commentListener: CommentListener? = null
    var isDetailActivity = false
    override fun convert(binding: ViewDataBinding, item: CommentInfo, position: Int) {
        binding as ItemCommentBinding
        if (!item.followCommentList.isNullOrEmpty()) {
            binding.rv.layoutManager = GridLayoutManager(binding.rv.context, 1)
            // The replies are copied into a new ArrayList, so the inner adapter does not share the
            // comment's own list.
            val adapter = Adapter<CommentInfo>(BR.item, R.layout.item_comment_item, ArrayList(item.followCommentList!!))
            adapter.itemClickListener = object : Adapter.OnItemClickListener<CommentInfo> {
                // In detail mode, the tapped reply and its index within the reply list are passed
                // to the outer itemClickListener. Elsewhere, the parent comment, not the reply,
                // opens its detail.
                override fun onItemClick(view: View, data: CommentInfo, i: Int) {
                    if (isDetailActivity) {
                        itemClickListener?.onItemClick(view, data, i)
                    } else {
                        commentListener?.goDetail(item)
                    }
                }
            }

            binding.rv.adapter = adapter
        } else {
            binding.rv.adapter = null
        }
        binding.detali = View.OnClickListener {
            commentListener?.goDetail(item)
        }
        // In detail mode, moreView is hidden and none of the listeners below are set.
        if (isDetailActivity) {
            binding.moreView.visibility = View.GONE
        } else {
            binding.agree.setOnClick {
                // Toggles the like locally before calling agree. With agree_count 4 and is_agree
                // false, a tap makes is_agree true and shows 5, and a second tap returns to 4.
                item.is_agree = !item.is_agree
                it.isSelected = item.is_agree

                if(it.isSelected) item.agree_count += 1 else item.agree_count -= 1
                binding.agree.text = item.agree_count.toString()
                commentListener?.agree(item)
            }
            // Restores the selected state from the item on every bind, since the tap handler
            // changes it only on click.
            binding.agree.isSelected = item.is_agree
            binding.more = View.OnClickListener {
                commentListener?.more(item)
            }
            binding.contxt.setOnClick {
                commentListener?.edit(item)
            }
            binding.edit = View.OnClickListener {
                commentListener?.edit(item)
            }
        }
    }

    interface CommentListener {
        fun agree(item: CommentInfo)
        fun more(item: CommentInfo)
        fun edit(item: CommentInfo)
        fun goDetail(item: CommentInfo)
    }
}
