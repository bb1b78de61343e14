/*
 * Lets the user pick a reading preference. The choice is stored in MMKV under sel_frequency, sent
 * to the server when the user is logged in, and then the app moves on to EnterBookActivity. Each
 * button also records an analytics event.
 */
package com.cyvitia.novel.pro.ui.launch

import android.content.Intent
import android.os.Bundle
import com.android.baselib.context.AppContext
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.databinding.ActivitySelFrequencyBinding
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.viewmodel.SelFrequencyModel
import io.reactivex.functions.BiConsumer

/**
 * 类的作用: 选择频道
 */
class SelFrequencyActivity : NovelBaseActivity<SelFrequencyModel<SelFrequencyActivity>, ActivitySelFrequencyBinding>(R.layout.activity_sel_frequency) {
    override fun initView() {

    }

    override fun loadData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {

        binding.imgFemalNor.setOnClickListener { AppContext.getMMKV().encode(Config.SEL_FREQUENCY, 2)
            selFrequency(2) 
            MyApplication.getAnalytics().setFirst("女频小说点击量")}
        binding.imgMalNor.setOnClickListener {  AppContext.getMMKV().encode(Config.SEL_FREQUENCY, 1)
            MyApplication.getAnalytics().setFirst("男频小说点击量")
            selFrequency(1)}
        // This button stores 0 but passes 3 to selFrequency; the other two buttons store and pass
        // the same number.
        binding.tvLook.setOnClickListener {  AppContext.getMMKV().encode(Config.SEL_FREQUENCY, 0)
            selFrequency(3)
            MyApplication.getAnalytics().setFirst("随便看看点击量")}
    }

    override fun initData() {

    }

    fun selFrequency(value :Int){
        // Logged-out users skip the server update, so has_frequency stays unset for them.
        if (!SpUserInfo.isLogin()){
            goEnterBook()
        }else{
            presenter.appUserEdit(value.toString(),BiConsumer { novelSelFrequencyActivity, userInfo->
                AppContext.getMMKV().encode(Config.HAS_FREQUENCY,true)
                // has_frequency is written only after appUserEdit calls back, and navigation waits
                // for that callback.
                goEnterBook()
            })
        }

    }

    fun goEnterBook(){
        startActivity(Intent(this, EnterBookActivity::class.java))
        finish()
    }
}
