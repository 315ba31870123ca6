/*
 * Shows a fixed web questionnaire in a WebView, with a progress bar over it. initWebView turns on
 * JavaScript, DOM storage, database, geolocation, content access and app cache. It then attaches a
 * WebViewClient that keeps every navigation inside the same WebView, and a WebChromeClient that
 * drives the progress bar. The page load starts only after both clients are attached.
 */
package com.symerio.ccrccustomerapp.activity.healthdata

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import kotlinx.android.synthetic.main.activity_health_evaluation_web.*

/**
 * @Description:    健康评估的网页
 */
class HealthEvaluationWebActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this@HealthEvaluationWebActivity)
        setContentView(R.layout.activity_health_evaluation_web)
        ToolbarUtils.setToolbar(this@HealthEvaluationWebActivity, toolbar)
        initView()
    }


    private fun initView() {
        initWebView()
    }

    // Suppressed because this method turns on JavaScript for the WebView.
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webSettings = web_view.settings
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS // 自适应
        webSettings.javaScriptEnabled = true // 支持js
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.setGeolocationEnabled(true) // 开启定位功能
        webSettings.allowContentAccess = true // 开启读取网页内容
        webSettings.setAppCacheEnabled(true) //设置appCacheEnabled
        // Colour 0 is fully transparent, so the layout behind the WebView shows through until the
        // page paints.
        web_view.setBackgroundColor(0) // 设置背景色


        web_view.webViewClient = object : WebViewClient() {

            // Loads each requested URL into this same WebView and returns true, so the navigation
            // never leaves the activity. A null URL is passed on as an empty string.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                web_view.loadUrl(url?:"")
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the bar once loading ends, even if no progress update at 100 arrived.
                progressBar.visibility = View.GONE
            }
        }
        web_view.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // This runs on every progress update (0–100) and shows the bar until 100.
                // onPageFinished also hides it; a late update at 100 keeps it hidden.
                progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                progressBar.progress = newProgress
            }

            // Only calls super; the page title is not shown in the toolbar.
            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
            }
        }
        // Runs last so that the first page load already goes through both clients set above.
        web_view.loadUrl("https://www.wjx.cn/jq/89054314.aspx")
    }
}
