/*
 * Shows a single web page in a WebView under a toolbar title. Callers start it through openPage,
 * which passes the address and title as intent extras that onCreate reads back. All link
 * navigation stays inside the same WebView, and the progress indicator is hidden once loading
 * reaches 100.
 */
package com.symerio.ccrccustomerapp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R

import kotlinx.android.synthetic.main.activity_vr_house_web.*

class OpenWebActivity : BaseActivity() {
    private lateinit var title: String
    private lateinit var url: String

    companion object {
        /**
         * Needs a Context able to start activities; onCreate reads url and title back under the
         * same keys.
         */
        fun openPage(context: Context, url: String, title: String) {
            val intent = Intent(
                context,
                OpenWebActivity::class.java
            )
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
        /**
         * Fixed addresses of the service agreement and privacy pages, for callers to pass to
         * openPage.
         */
        val serviceUrl = "http://pages.example:8085/app/agreement.html"
        val privacyUrl = "http://pages.example:8085/app/privacy.html"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to empty strings, so the title stays blank and an empty url is
        // loaded.
        title = intent.getStringExtra("title") ?: ""
        url = intent.getStringExtra("url") ?: ""
        LigntBarUtils.setBar(this)
        setContentView(R.layout.activity_vr_house_web)
        ToolbarUtils.setToolbar(this, tool_bar)
        initWebView()
        tv_title.text = title
    }

    private fun initWebView() {
        // JavaScript, DOM storage, database, geolocation and app cache are switched on so
        // script-driven pages can run their features.
        web_view.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        web_view.settings.javaScriptEnabled = true
        web_view.settings.domStorageEnabled = true
        web_view.settings.databaseEnabled = true
        web_view.settings.setGeolocationEnabled(true)
        web_view.settings.allowContentAccess = true
        web_view.settings.setAppCacheEnabled(true);
        web_view.settings.defaultFontSize = 16
        web_view.webViewClient = object : WebViewClient() {
            // Every navigation is loaded in this same WebView, with a null address loaded as an
            // empty string. Returning true stops the default handling, so no outside browser is
            // opened.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: String?
            ): Boolean {
                web_view.loadUrl(request ?: "")
                return true
            }


            override fun onPageFinished(view: WebView?, url: String?) {

            }
        }
        web_view.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Hides the progress indicator only at 100; lower values leave it as it is.
                if (newProgress == 100) {
                    hideProgress()
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        web_view.loadUrl(url)
    }


}
