/*
 * The VIP screen: the user's VIP state, the VIP plans (App.Goods.Index, type 2) with the first one
 * picked, and buying the picked plan through the app's purchase side (MyApplication.pay). A bought
 * plan closes the screen (back to the book and chapter it was opened from); an unpaid one says so.
 * Links lead to the VIP terms and the user's VIP purchases.
 */
package com.cyvitia.novel.pro.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.adapter.CommodityAdapter
import com.cyvitia.novel.pro.databinding.ActivityVipBinding
import com.cyvitia.novel.pro.entity.CommodityInfo
import com.cyvitia.novel.pro.viewmodel.GoogsViewModel

class VIPActivity :
    NovelBaseActivity<GoogsViewModel<VIPActivity>, ActivityVipBinding>(R.layout.activity_vip) {

    private val adapter = CommodityAdapter()

    override fun initView() {
        setTitleText(getString(R.string.vip_membership))
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
    }

    override fun initData() {
        SpUserInfo.userInfo.observe(this) { user ->
            binding.tvUserName.text = if (user.isLogin) user.user_name else getString(R.string.login_regist)
            binding.tvVipState.text =
                if (user.isVip) getString(R.string.vip_until, user.vipTime) else getString(R.string.vip_not_open)
        }
        presenter.getAppGoodsIndex(GOODS_TYPE_VIP) { _, data ->
            val list = data.items.orEmpty().map { CommodityInfo(it) }
            list.firstOrNull()?.isSelect = true
            adapter.setList(list)
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
        adapter.setItemClickListener { _: View, data: CommodityInfo, _: Int ->
            adapter.getList().forEach { it.isSelect = it === data }
            adapter.notifyDataSetChanged()
        }
        binding.tvRecord.setOnClickListener {
            startActivity(Intent(this, VipOpenRecordActivity::class.java))
        }
        binding.tvVipRule.setOnClickListener { Config.toVipRulePage(this) }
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
        /** GoogsInfo.type of a VIP plan. */
        const val GOODS_TYPE_VIP = 2

        /** The book and chapter the purchase starts from (0 when none); a null context opens nothing. */
        fun start(context: Context?, bookId: Int, chapterId: Int) {
            if (context == null) {
                return
            }
            context.startActivity(
                Intent(context, VIPActivity::class.java)
                    .putExtra(Config.NOVEL_ID, bookId)
                    .putExtra(Config.CHAPTER_ID, chapterId)
            )
        }
    }
}
