/*
 * Grid cells of the free-for-a-limited-time screens: cover, name, free status and an add-to-shelf
 * button. A tap on the cell opens the book's detail. The button is disabled for books already on
 * the shelf; otherwise a guest is sent to login, and a signed-in user's tap goes to the
 * BookShelfListener with the button and the book.
 */
package com.cyvitia.novel.pro.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.ui.LoginActivity

class FreeLimitAdapter(var ctx: Activity) : Adapter<NovelInfo>(BR.item, R.layout.item_free_limit_list) {

    private var bookShelfListener: BookShelfListener? = null

    fun setBookShelfListener(listener: BookShelfListener?) {
        bookShelfListener = listener
    }

    override fun convert(binding: ViewDataBinding, item: NovelInfo, position: Int) {
        val root = binding.root
        val cover = root.findViewById<ImageView>(R.id.img_cover)
        Glide.with(cover).load(item.thumb).placeholder(R.mipmap.img_default_loading).into(cover)
        root.findViewById<TextView>(R.id.tv_name).text = item.name
        val tvStatus = root.findViewById<TextView>(R.id.tv_status)
        tvStatus.text = item.status_txt
        tvStatus.visibility = if (item.status_txt.isEmpty()) View.GONE else View.VISIBLE
        val tvAdd = root.findViewById<TextView>(R.id.tv_add)
        tvAdd.isEnabled = !item.isBookShelf
        tvAdd.setText(if (item.isBookShelf) R.string.already_bookshelf else R.string.add_to_bookshelf)
        tvAdd.setBackgroundResource(if (item.isBookShelf) R.drawable.shape_rect_cecece_13 else R.drawable.shape_rect_gradual_13)
        tvAdd.setOnClickListener {
            if (!SpUserInfo.getUserInfo().isLogin) {
                ctx.startActivity(Intent(ctx, LoginActivity::class.java))
            } else {
                bookShelfListener?.addBookShelf(it, item)
            }
        }
        root.setOnClickListener { item.goBookDetail(it) }
    }

    interface BookShelfListener {
        fun addBookShelf(view: View, novelInfo: NovelInfo)
    }
}
