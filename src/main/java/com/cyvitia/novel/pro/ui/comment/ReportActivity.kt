/*
 * Reports a comment (identify_type 1), a book (2) or a chapter (3) through App.User.Report: the
 * user picks a reason and may add details; both go as the report's content, with the reported id
 * and the report type the opener passed (0 unless given).
 */
package com.cyvitia.novel.pro.ui.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ActivityReportBinding
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.viewmodel.CommentViewModel

class ReportActivity :
    NovelBaseActivity<CommentViewModel<ReportActivity>, ActivityReportBinding>(R.layout.activity_report) {

    /** Index of the picked reason, -1 while none is picked. */
    private var selected = -1

    private val adapter = object : Adapter<String>(BR.item, R.layout.item_report) {
        override fun convert(binding: ViewDataBinding, item: String, position: Int) {
            binding.root.setBackgroundResource(
                if (position == selected) R.drawable.shape_rect_ffffff_stroke_be8aff_5f else R.color.white
            )
        }
    }

    override fun initView() {
        setTitleText(getString(R.string.report))
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        adapter.setList(resources.getStringArray(R.array.report_reasons).toList())
    }

    override fun initData() {
    }

    override fun loadData(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
        adapter.setItemClickListener { _: View, _: String, position: Int ->
            selected = position
            adapter.notifyDataSetChanged()
        }
        binding.tvSubmit.setOnClickListener {
            if (selected < 0) {
                showToast(getString(R.string.report_pick_reason))
                return@setOnClickListener
            }
            val detail = binding.etContent.text.toString().trim()
            val reason = adapter.getList()[selected]
            val content = if (detail.isEmpty()) reason else "$reason: $detail"
            presenter.userReport(
                content,
                intent.getIntExtra(EXTRA_IDENTIFY, 0),
                intent.getIntExtra(Config.REPORT_TYPE, 0),
                intent.getIntExtra(Config.IDENTIFY_TYPE, 0)
            ) { _, result ->
                showToast(result.desc)
                finish()
            }
        }
    }

    companion object {
        private const val EXTRA_IDENTIFY = "identify"

        /**
         * [identify] is the reported comment, book or chapter id and [type] says which of them it
         * is (1 comment, 2 book, 3 chapter); [reportType] is sent as the report's type.
         */
        fun start(context: Context, identify: Int, reportType: Int = 0, type: Int) {
            context.startActivity(
                Intent(context, ReportActivity::class.java)
                    .putExtra(EXTRA_IDENTIFY, identify)
                    .putExtra(Config.REPORT_TYPE, reportType)
                    .putExtra(Config.IDENTIFY_TYPE, type)
            )
        }
    }
}
