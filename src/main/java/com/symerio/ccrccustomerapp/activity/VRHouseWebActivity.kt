/*
 * Shows a fixed panorama web page in a WebView under a toolbar whose title comes from the "title"
 * intent extra. onCreate must set the content view before touching the toolbar or the WebView,
 * then initWebView configures settings and both clients, calls showProgress and starts the load.
 * The chrome client calls hideProgress once progress reaches 100, and every finished page gets a
 * script, 100 ms later, that clears div background images.
 */
package com.symerio.ccrccustomerapp.activity

import android.os.Bundle
import android.os.Handler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import kotlinx.android.synthetic.main.activity_vr_house_web.*

class VRHouseWebActivity : BaseActivity() {
    private val vrUrl="http://www.lanlevan.com/pano/show/672294"
    private lateinit var pageTitle: String
    private var firstUrl:String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to a fixed label when the extra is absent or null.
        pageTitle=intent.getStringExtra("title") ?: "VR漫游"

        LigntBarUtils.setBar(this)
        setContentView(R.layout.activity_vr_house_web)
        ToolbarUtils.setToolbar(this,tool_bar)
        initWebView()
        tv_title.text=pageTitle
    }

    private fun initWebView() {
        val settings =web_view.settings
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

        settings.javaScriptEnabled =true
        settings.domStorageEnabled =true
        settings.databaseEnabled =true
        settings.setGeolocationEnabled(true)
        settings.allowContentAccess = true
        settings.setAppCacheEnabled(true)
        web_view.setBackgroundColor(0) // 透明背景

        web_view.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Every link is loaded in this same WebView rather than handed to another app; a
                // null url becomes an empty string. Returning true tells the WebView the
                // navigation was handled here.
                web_view.loadUrl(url?:"")
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Handler() binds to the calling thread's looper, which for WebViewClient
                // callbacks is the UI thread, so the script runs there 100 ms after each page
                // finishes.
                Handler().postDelayed({
                   hideLogo()
                },100)
            }
        }

        web_view.webChromeClient =object :WebChromeClient(){
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress 100 means the load is complete, which pairs with the showProgress call
                // made before loadUrl.
                if (newProgress==100){
                    hideProgress()
                }
                super.onProgressChanged(view, newProgress)
            }
        }

        showProgress("")
        web_view.loadUrl(vrUrl)
    }

    private fun hideLogo() {
        // The injected script walks every div in the document and sets its inline
        // style.backgroundImage to an empty string.
        web_view.loadUrl("javascript:(function(){\n" +
                "    var divs = document.getElementsByTagName(\"div\");\n" +
                "    for(var i = 0;i<divs.length;i++){\n" +
                "        console.log(\"获取style\"+divs[i].length)\n" +
                "        divs[i].style.backgroundImage = \"\"\n" +
                "    }\n" +
                "})()")
    }


}
