/*
 * The bridge a page in the web screen calls as window.ZZJsInterface: close the screen, step back
 * in the page history (or close at its start, as the back button does), or open an app target
 * with the same jump codes the banners use (Config.JUMP_*). Calls arrive on the WebView's binder
 * thread and are carried out on the UI thread.
 */
package com.cyvitia.novel.pro.util.web

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.android.baselib.util.WebUtil
import com.cyvitia.novel.pro.util.JumpUtils

class ZZJsInterface(
    private val activity: Activity,
    private val webView: WebView,
    private val webUtil: WebUtil
) {

    @JavascriptInterface
    fun closePage() {
        webView.post { activity.finish() }
    }

    @JavascriptInterface
    fun goBack() {
        webView.post { webUtil.backWeb() }
    }

    /** Opens the target of [jumpType] as a banner with these values would. */
    @JavascriptInterface
    fun jump(jumpType: Int, bookId: Int, title: String?, url: String?) {
        webView.post { JumpUtils.jump(activity, jumpType, 0, bookId, title, url) }
    }
}
