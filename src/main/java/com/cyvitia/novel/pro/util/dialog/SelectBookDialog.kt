/*
 * Lets the reader pick the book categories they like. The male channel's categories
 * (App.BookCategory.Index, channel_type 1) are listed as tags that toggle on tap; confirming with
 * at least one picked stores the picks as SelectBook entries under Constant.SEL_BOOKS in MMKV and
 * closes the dialog, and with none picked asks for a choice instead.
 */
package com.cyvitia.novel.pro.util.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.context.AppContext
import com.android.baselib.ui.dialog.BaseCenterDialog
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.Constant
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.entity.BookCategoryIndexInfo
import com.cyvitia.novel.pro.entity.ClassifyLabel
import com.cyvitia.novel.pro.entity.SelectBook
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent
import io.reactivex.functions.Consumer

/**
 * The dialog keeps the picked categories in selectedIds, not on the loaded labels, so the
 * selection outlives rebinding and list replacement.
 */
class SelectBookDialog(context: Context) : BaseCenterDialog(context) {

    /**
     * Ids of the picked categories.
     */
    val selectedIds = LinkedHashSet<Int>()

    /**
     * Binds each category label as a tag whose selected state is read from selectedIds on every
     * bind, so a recycled view never keeps a stale highlight.
     */
    val adapter = object : Adapter<ClassifyLabel>(BR.item, R.layout.item_table) {
        override fun convert(binding: ViewDataBinding, item: ClassifyLabel, position: Int) {
            val text = binding.root.findViewById<TextView>(R.id.text)
            text.text = item.title
            // The color comes from a color state list, so the text color can change with the
            // selected state set on the next line.
            text.setTextColor(text.resources.getColorStateList(R.color.table_text))
            text.isSelected = item.id in selectedIds
            text.setOnClickListener {
                // remove returns false when the id was absent, so one call toggles: a first tap on
                // id 7 adds it, and a second tap removes it.
                if (!selectedIds.remove(item.id)) selectedIds.add(item.id)
                // Rebinding only this row re-reads selectedIds and updates its highlight; position
                // is the one captured when the row was bound.
                notifyItemChanged(position)
            }
        }
    }

    override fun getContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_select_book, null)
        val rvCategory = view.findViewById<RecyclerView>(R.id.rv_category)
        rvCategory.layoutManager = GridLayoutManager(context, 3)
        rvCategory.adapter = adapter
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // With nothing picked, a toast asks for a choice, nothing is stored and the dialog
            // stays open.
            if (selectedIds.isEmpty()) {
                AppContext.showToast(context.getString(R.string.please_sel))
                return@setOnClickListener
            }
            // Picks are saved in list order, not tap order. An id whose label is no longer in the
            // adapter's list is dropped.
            val picks = adapter.list.filter { it.id in selectedIds }.map { SelectBook(it.id, it.title) }
            // Encoding under the same key replaces any earlier picks.
            AppContext.getMMKV().encode(Constant.SEL_BOOKS, picks)
            dismiss()
        }
        // The labels are requested each time the content view is built. A null category list shows
        // as an empty grid.
        CategoryPresent().getCategories(Consumer { info ->
            adapter.setList(info.category.orEmpty())
        })
        return view
    }

    /**
     * Fetches the category labels of the male channel.
     */
    class CategoryPresent : NovelBasePresent<SelectBookDialog>() {
        fun getCategories(notify: Consumer<BookCategoryIndexInfo>) {
            // The request sends channel_type as the string "1".
            val request = NovelRequestArgs.init(Config.APP_BOOK_CATEGORY_INDEX)
                .add("channel_type", "1")
                .build()
            loadDataWithNoLifecyle(getApiServer(AppNetService::class.java).getBookCategoryIndex(request), notify)
        }
    }

    companion object {
        /**
         * Builds and shows the dialog in one call and returns it so the caller can keep a handle.
         */
        fun show(context: Context): SelectBookDialog {
            val dialog = SelectBookDialog(context)
            dialog.show()
            return dialog
        }
    }
}
