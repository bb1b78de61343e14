/*
 * Lets a reader rate a book from one to five stars, add optional text and submit it as a comment.
 * start puts the book id, name and cover into the Intent, and initView reads them back. initData
 * keeps the submit button disabled until a star is chosen and shows a description for each star
 * count. setListener sends the rating through the presenter; on success it hides the rating entry
 * on CommentActivity and closes this screen.
 */
package com.cyvitia.novel.pro.ui.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.databinding.ActivityScoreBinding
import com.cyvitia.novel.pro.entity.SimpleReturn
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.viewmodel.CommentViewModel

class ScoreActivity : NovelBaseActivity<CommentViewModel<ScoreActivity>, ActivityScoreBinding>(
    R.layout.activity_score
) {
    /**
     * Zero means no id was passed, because getIntExtra falls back to 0.
     */
    var bookId: Int = 0
    var name: String? = ""
    var image: String? = ""

    override fun initView() {
        bookId = intent.getIntExtra(Config.NOVEL_ID, 0)
        if (bookId == 0) {
            finish()
            // Returning right after finish stops views from being bound for a book with no id.
            return
        }
        name = intent.getStringExtra(Config.BOOK_NAME)
        image = intent.getStringExtra(Config.BOOK_IMAGE)
        binding.thumb = image
        binding.tvTitle.setText(name)
    }

    override fun initData() {
        // The listener lambda captures this flag, so it keeps its value across rating changes.
        var isSelStar = false;
        binding.tvScore.setEnabled(false)
        binding.dmsRatingBar.setOnRatingEnsureChangeListener { integer ->
            if (integer > 0) {
                isSelStar = true;
                binding.tvScore.setEnabled(true)
            }
            // once a star was chosen, the rating can't drop back to zero
            if (integer == 0 && isSelStar) {
                binding.dmsRatingBar.setNum(1)
            }
            //1-5星的描述
            if (integer == 1) {
                // A value outside 1..5, such as 0, leaves the previous description in place.
                binding.tvStarContent.setText(
                    getString(R.string.score_star1)
                )
            } else if (integer == 2) {
                binding.tvStarContent.setText(
                    getString(R.string.score_star2)
                )
            } else if (integer == 3) {
                binding.tvStarContent.setText(
                    getString(R.string.score_star3)
                )
            } else if (integer == 4) {
                binding.tvStarContent.setText(
                    getString(R.string.score_star4)
                )
            } else if (integer == 5) {
                binding.tvStarContent.setText(
                    getString(R.string.score_star5)
                )
            }
        }
    }

    override fun setListener() {
        binding.rlBack.setOnClickListener(View.OnClickListener { v: View? -> finish() })
        binding.tvScore.setOnClickListener(View.OnClickListener { v: View? ->
            val s: String = binding.etPingfen.getText().toString()
            // At least one star is required, but the text may be empty.
            if (binding.dmsRatingBar.getNum() > 0) {
                // On success the callback hides the rating entry on CommentActivity, if get()
                // returns an instance, then closes this screen.
                presenter.addComment(bookId, s, binding.dmsRatingBar.getNum()) { tScoreActivity: ScoreActivity?, data: SimpleReturn ->
                    CommentActivity.get()?.binding?.rlGoPingfen?.setVisibility(View.GONE)
                    finish()
                }
            }
        })
    }

    override fun loadData(savedInstanceState: Bundle?) {
    }

    companion object {
        fun start(context: Context, bookId: Int, bookName: String?, thumb: String?) {
            val intent = Intent(context, ScoreActivity::class.java)
            // These keys must match the ones initView reads.
            intent.putExtra(Config.NOVEL_ID, bookId)
            intent.putExtra(Config.BOOK_NAME, bookName)
            intent.putExtra(Config.BOOK_IMAGE, thumb)
            context.startActivity(intent)
        }
    }

}
