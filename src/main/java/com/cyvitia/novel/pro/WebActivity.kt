/*
 * Shows a titled web page inside the app. start packs a title and URL into an Intent, and initView
 * reads them back. initView then gives the WebView, URL and progress bar to one WebUtil, applies
 * its settings and exposes a ZZJsInterface to page scripts under that name. The back button and
 * that script bridge share the same WebUtil, so they act on the page that initView set up.
 */
package com.cyvitia.novel.pro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.android.baselib.util.WebUtil
import com.cyvitia.novel.pro.databinding.ActivityWebBinding
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.util.web.ZZJsInterface
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent

class WebActivity : NovelBaseActivity<NovelBasePresent<WebActivity>, ActivityWebBinding>(R.layout.activity_web) {

    private val mWebUtil: WebUtil by lazy {
        WebUtil()
    }

    override fun initView() {
        val titleName = intent.getStringExtra(Config.WEB_TITLE)
        val url = intent.getStringExtra(Config.WEB_URL)

        binding.tvWebTitle.text = titleName
        mWebUtil.init(this, binding.wbView, url, binding.pbProgress, false)
        mWebUtil.doWebSet()
        binding.wbView.addJavascriptInterface(ZZJsInterface(this, binding.wbView, mWebUtil), "ZZJsInterface")

    }

    override fun setListener() {
        binding.rlBack.setOnClickListener {
            mWebUtil.backWeb()
        }
    }

    override fun initData() {

    }

    override fun loadData(savedInstanceState: Bundle?) {

    }

    companion object {

        fun start(context: Context?, title: String?, url: String) {
            // A null context makes start return silently instead of failing.
            if (context == null) {
                return
            }
            val intent = Intent(context, WebActivity::class.java)
                .putExtra(Config.WEB_TITLE, title)
                .putExtra(Config.WEB_URL, url)
            context.startActivity(intent)
        }
    }
}
