/*
 * Shows the end-of-book page. It reads the book and chapter ids from the intent, asks the
 * presenter for a similar-book recommendation and fills the bound layout from the reply. initView
 * must run before loadData and setListener, because both use itemTopTitle, which is lateinit and
 * assigned there. Both change buttons rerun loadData, and both bookshelf buttons share
 * addBookshelf. A scroll listener toggles the toolbar title and the back-to-top button.
 */
package com.cyvitia.novel.pro.ui

import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MainActivity
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.databinding.ActivityReadEndBinding
import com.cyvitia.novel.pro.db.entity.Book
import com.cyvitia.novel.pro.fragment.home.BookCityFragment
import com.cyvitia.novel.pro.ui.detail.NovelDetailActivity
import com.cyvitia.novel.pro.viewmodel.ReadEndModel
import io.reactivex.functions.BiConsumer

class ReadEndActivity :
    NovelBaseActivity<ReadEndModel<ReadEndActivity>, ActivityReadEndBinding>(R.layout.activity_read_end) {

    /**
     * Both ids default to 0 when the intent lacks the extra, and they are passed to the presenter
     * unchanged.
     */
    var bookId = 0
    var chapter_id = 0
    lateinit var itemTopTitle: TextView
    /**
     * Keeps its initial value unless the lang_type check below finds the book in the local
     * repository.
     */
    var bookName: String? = ""

    override fun initData() {
    }

    override fun initView() {
        MyApplication.analytics.setDetails("小说尾页曝光量")
        setTitleText("")
        bookId = intent.getIntExtra(Config.NOVEL_ID, 0)
        chapter_id = intent.getIntExtra(Config.CHAPTER_ID, 0)

        // The local lookup happens only for this one resource value, and a null book leaves
        // bookName unchanged.
        if (getString(R.string.lang_type) == "3") {
            val book: Book? = MyApplication.instance.dataViewModel.bookRepository.getBook(bookId)
            if (book != null) {
                bookName = book.name
            }
        }
        binding.oar.text = getString(R.string.others_are_reading, bookName)

        // The toolbar's right item returns to the home activity and then selects pager 1 and the
        // city fragment's page 0. The pager switch is skipped when MainActivity.get() returns
        // null.
        findViewById<TextView>(R.id.itemTopRight).let {
            it.text = getString(R.string.to_library)
            it.setOnClickListener {
                MyApplication.analytics.setDetails("小说尾页-去书城点击量")
                MyApplication.instance.goHome()
                MainActivity.get()?.goPager(1)
                BookCityFragment.get().goPager(0)
            }
        }
        // Must be assigned here because the loadData callback and the scroll listener both write
        // to it.
        itemTopTitle = findViewById(R.id.itemTopTitle)
    }


    override fun loadData(savedInstanceState: Bundle?) {
        // Each reply replaces binding.item, so tapping a change button swaps the recommendation
        // and scrolls back to the top.
        presenter.appBookcategorySimilar(bookId, BiConsumer { _, similarInfo ->
            binding.item = similarInfo
            // When over_info is null, the status texts and title keep their previous values, but
            // goTop still runs.
            similarInfo.over_info?.let {
                // A finish value of 2 picks the finished texts and hides the hurry button. Any
                // other value shows the button.
                if (it.finish == 2) {
                    binding.bookType.setText(R.string.finished)
                    binding.bookType1.setText(R.string.the_next_one_is_even_better)
                    binding.hurry.visibility = View.GONE
                } else {
                    binding.hurry.visibility = View.VISIBLE
                    binding.bookType.setText(R.string.continue_to_be_updated)
                    binding.bookType1.setText(R.string.add_to_bookshelf_and_get_updates_as_soon_as_possible)
                }
                // Only a value of 1 disables the buttons. Nothing in this callback enables them
                // again.
                if (it.bookshelf == 1) {
                    binding.addBookshelf1.setText(R.string.already_bookshelf)
                    binding.addBookshelf.setText(R.string.already_bookshelf)
                    binding.addBookshelf1.isEnabled = false
                    binding.addBookshelf.isEnabled = false
                }
                itemTopTitle.text = similarInfo.similar_book.name
                // Stays invisible until the scroll listener sees the book name scrolled past.
                itemTopTitle.visibility = View.INVISIBLE
            }
            goTop()
        })
    }

    override fun setListener() {
        binding.change.setOnClickListener {
            loadData(null)
        }
        binding.change1.setOnClickListener {
            loadData(null)
        }
        binding.hurry.setOnClickListener {
            MyApplication.analytics.setDetails("小说尾页-催更点击量")
            // The button is disabled after the first tap, so the toast appears only once.
            binding.hurry.isEnabled = false
            showToast(getString(R.string.efforts_are_being_made_to_update))
        }
        binding.addBookshelf.setOnClickListener {
            addBookshelf()
        }
        binding.addBookshelf1.setOnClickListener {
            addBookshelf()
        }

        // Does nothing until a reply has arrived and contains a similar book.
        binding.goBookLayout.setOnClickListener {
            binding.item?.let {
                it.similar_book?.let { similarBook ->
                    val novelId = similarBook.id
                    MyApplication.instance.goHome()
                    NovelDetailActivity.start(this, novelId)
                }
            }
        }

        val display: Display = windowManager.defaultDisplay


        val size = Point()
        display.getSize(size)

        val x: Int = size.x
        // Half the screen height is the back-to-top threshold. On a 1920-pixel-tall display, y is
        // 960, so the button shows once scrollY exceeds 960.
        val y: Int = size.y / 2

        Log.i(TAG, "x = $x,y = $y")

        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            run {
                // The title appears once the scroll passes the book name's bottom plus the top
                // layout's height, for example 400 + 150 = 550 pixels.
                if (scrollY > binding.bookName.bottom + binding.topLayout.height) {
                    itemTopTitle.visibility = View.VISIBLE
                } else {
                    itemTopTitle.visibility = View.INVISIBLE
                }
                if (scrollY > y) {
                    binding.goTop.visibility = View.VISIBLE
                } else {
                    binding.goTop.visibility = View.GONE
                }
            }
        })
        binding.goTop.setOnClickListener {
            goTop()
        }

    }

    private fun goTop() {
        //fullScroll为Scrollview的方法,一个View FOCUS_UP及一个View.FOCUS_DOWN 用以指定方向。
        binding.scrollView.fullScroll(View.FOCUS_UP)
    }

    /**
     * 加入书架并阅读
     */
    private fun addBookshelf() {
        MyApplication.analytics.setDetails("小说尾页-加入书架并阅读点击量")
        // The repository flag and the button states change only inside the callback, after the
        // presenter reports back.
        presenter.addBookshelf(bookId, chapter_id, BiConsumer { _, _ ->
            MyApplication.instance.dataViewModel.bookRepository.setBookshelf(bookId, 1)
            binding.addBookshelf.setText(R.string.already_bookshelf)
            binding.addBookshelf1.setText(R.string.already_bookshelf)
            showToast(getString(R.string.already_bookshelf))
            binding.addBookshelf1.isEnabled = false
            binding.addBookshelf.isEnabled = false
        })
    }


}
