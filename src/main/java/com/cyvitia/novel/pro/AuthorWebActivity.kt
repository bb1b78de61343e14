/*
 * Shows a server web page (author pages, the message centre, and the VIP and recharge pages when
 * the native purchase screens are off) in a WebView under a title bar, as WebActivity does for
 * the rule pages. The back button steps back through the page history before leaving.
 */
package com.cyvitia.novel.pro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.android.baselib.util.WebUtil
import com.cyvitia.novel.pro.databinding.ActivityAuthorWebBinding
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.util.web.ZZJsInterface
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent

class AuthorWebActivity :
    NovelBaseActivity<NovelBasePresent<AuthorWebActivity>, ActivityAuthorWebBinding>(R.layout.activity_author_web) {

    private val mWebUtil: WebUtil by lazy {
        WebUtil()
    }

    override fun initView() {
        val url = intent.getStringExtra(Config.WEB_URL)

        binding.tvWebTitle.text = intent.getStringExtra(Config.WEB_TITLE)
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

        /** A null context (a detached fragment's activity) opens nothing. */
        fun start(context: Context?, title: String?, url: String) {
            if (context == null) {
                return
            }
            val intent = Intent(context, AuthorWebActivity::class.java)
                .putExtra(Config.WEB_TITLE, title)
                .putExtra(Config.WEB_URL, url)
            context.startActivity(intent)
        }
    }
}
