/*
 * Drives a WebView page: init stores the activity, the WebView, the address, the progress bar and
 * whether the WebView's cache may be used; doWebSet enables JavaScript and DOM storage, fits the
 * page to the width, keeps links inside the WebView, shows loading progress on the bar (hidden
 * once the page is done) and loads the address. backWeb goes back a page, or closes the activity
 * when there is no page to go back to.
 */
package com.android.baselib.util;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class WebUtil {
    private Activity activity;
    private WebView webView;
    private String url;
    private ProgressBar progressBar;
    private boolean useCache;

    public void init(Activity activity, WebView webView, String url, ProgressBar progressBar, boolean useCache) {
        this.activity = activity;
        this.webView = webView;
        this.url = url;
        this.progressBar = progressBar;
        this.useCache = useCache;
    }

    public void doWebSet() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(useCache ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // A missing address leaves the WebView empty.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * 返回上一页，没有上一页时关闭页面
     */
    public void backWeb() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
    }
}
