/*
 * Shows an arbitrary web page whose address and toolbar title arrive as intent extras. onCreate
 * reads both extras, substituting empty strings when they are missing, sets the layout and
 * toolbar, then configures and loads the WebView. The chrome client calls hideProgress when
 * loading reaches 100. The companion holds two fixed page addresses and a helper that starts a web
 * activity with the same extra keys.
 */
package com.symerio.ccrccustomerapp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import kotlinx.android.synthetic.main.activity_web_page.*

class WebPageActivity : BaseActivity() {

    private lateinit var pageTitle: String
    private lateinit var url: String
    companion object{

        val privacyUrl = "http://portal.example:8085/app/privacy.html";
        // 服务协议地址
        val serviceUrl = "http://portal.example:8085/app/agreement.html";


        /**
         * Puts url and title under the "url" and "title" keys that onCreate reads, but the intent
         * targets OpenWebActivity.
         */
        fun openPage(context: Context,url:String,title:String){
            val intent =Intent(context,OpenWebActivity::class.java);
            intent.putExtra("url",url)
            intent.putExtra("title",title)
            context.startActivity(intent)
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageTitle=intent.getStringExtra("title") ?:""
        // When the extra is missing, loadUrl later receives an empty string.
        url=intent.getStringExtra("url") ?:""
        LigntBarUtils.setBar(this)
        setContentView(R.layout.activity_web_page)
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
        // Sets the base font size, in pixels, for text whose size the page does not specify.
        settings.defaultFontSize = 16


        web_view.webChromeClient =object :WebChromeClient(){
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress==100){
                    hideProgress()
                }
                super.onProgressChanged(view, newProgress)
            }
        }

        web_view.loadUrl(url)
    }
}
