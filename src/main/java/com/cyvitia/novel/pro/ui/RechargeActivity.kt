/*
 * The recharge screen: the coin balance, the coin packs (App.Goods.Index, type 1) with the first
 * one picked, and buying the picked pack through the app's purchase side (MyApplication.pay). A
 * bought pack closes the screen (back to the book and chapter it was opened from); an unpaid one
 * says so. A link leads to the user's coin records.
 */
package com.cyvitia.novel.pro.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.adapter.RechargeAdapter
import com.cyvitia.novel.pro.databinding.ActivityRechargeBinding
import com.cyvitia.novel.pro.entity.CommodityInfo
import com.cyvitia.novel.pro.viewmodel.GoogsViewModel

class RechargeActivity :
    NovelBaseActivity<GoogsViewModel<RechargeActivity>, ActivityRechargeBinding>(R.layout.activity_recharge) {

    private val adapter = RechargeAdapter(type = GOODS_TYPE_COINS)

    override fun initView() {
        setTitleText(getString(R.string.about_book_coins))
        binding.rv.layoutManager = GridLayoutManager(this, 3)
        binding.rv.adapter = adapter
    }

    override fun initData() {
        SpUserInfo.userInfo.observe(this) { user ->
            binding.tvBalance.text = getString(R.string.balance, user.coins)
        }
        presenter.getAppGoodsIndex(GOODS_TYPE_COINS) { _, data ->
            val list = data.items.orEmpty().map { CommodityInfo(it) }
            list.firstOrNull()?.isSelect = true
            adapter.setList(list)
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
        adapter.listener = object : RechargeAdapter.OnSetSelClickListener {
            override fun onSelClickListener(position: Int, type: Int) {
                adapter.getList().forEachIndexed { index, info -> info.isSelect = index == position }
                adapter.notifyDataSetChanged()
            }
        }
        binding.tvRecord.setOnClickListener {
            startActivity(Intent(this, GoldOpenRecordActivity::class.java))
        }
        binding.tvPay.setOnClickListener {
            val goods = adapter.getList().firstOrNull { it.isSelect } ?: return@setOnClickListener
            MyApplication.pay.pay(
                this,
                goods.googsInfo,
                intent.getIntExtra(Config.NOVEL_ID, 0),
                intent.getIntExtra(Config.CHAPTER_ID, 0)
            ) { paid ->
                if (paid) finish() else showToast(getString(R.string.pay_not_paid))
            }
        }
    }

    companion object {
        /** GoogsInfo.type of a coin pack. */
        const val GOODS_TYPE_COINS = 1

        /**
         * The book and chapter the purchase starts from (0 when none); a null context opens
         * nothing. From the application context (the "not enough coins" answer) the screen opens
         * in a new task, as Android requires outside an activity.
         */
        fun start(context: Context?, bookId: Int, chapterId: Int) {
            if (context == null) {
                return
            }
            val intent = Intent(context, RechargeActivity::class.java)
                .putExtra(Config.NOVEL_ID, bookId)
                .putExtra(Config.CHAPTER_ID, chapterId)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
