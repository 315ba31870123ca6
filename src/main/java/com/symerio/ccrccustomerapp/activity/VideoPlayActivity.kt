/*
 * Plays one media item, passed in the intent, in a Jzvd player, with a WebView below that shows
 * the item's HTML body under its title and creation date. onCreate reads the item, sets the layout
 * and calls initView, which sets up the player, sizes its frame to 16:9 and calls initWebView.
 * Once the page finishes loading, imgReset injects a script that reports each image to the
 * JavaScript bridge. The lifecycle overrides pass pause, destroy and back presses on to Jzvd so
 * playback and fullscreen follow the activity.
 */
package com.symerio.ccrccustomerapp.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ScreenUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.response.RadioListResponse
import com.example.vuandroidadsdk.utils.URL
import kotlinx.android.synthetic.main.activity_video_play.*

import java.text.SimpleDateFormat
import java.util.Date

class VideoPlayActivity : BaseActivity() {

    private lateinit var data: RadioListResponse.ListBean
    private val format = SimpleDateFormat("yyyy-MM-dd")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null cast throws if the "infoData" extra is missing or of another type, so
        // callers must always supply it.
        data=intent.getSerializableExtra("infoData") as RadioListResponse.ListBean
        LigntBarUtils.setBarInColor(this,android.R.color.black)
        setContentView(R.layout.activity_video_play)
        initView()
    }

    private fun initView() {
        val title=""
        // The media address is the shared base URL with the item's relative path appended.
        val url = URL.base_url + data.mp3Path
        player.setUp(url,title,0)
        initWebView()

        iv_activity_back.setOnClickListener { finish() }
        // 全屏时显示返回按钮
        player.setOnScreenChangeListener {mode->
            iv_activity_back.visibility=if(mode==1) View.VISIBLE else View.GONE
        }

        val lp=fl_video.layoutParams
        val width = ScreenUtils.getScreenWidth(context)
        // Height is 9/16 of the screen width. Multiplying before dividing keeps integer precision:
        // width 1080 gives 9720 / 16 = 607.
        lp.height=9*width/16
        lp.width=width
        fl_video.layoutParams=lp
    }

    private fun initWebView() {
        web_view.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        web_view.settings.javaScriptEnabled = true
        web_view.isVerticalScrollBarEnabled =false //垂直不显示滚动条
        web_view.setVerticalScrollbarOverlay(false)
        web_view.isHorizontalScrollBarEnabled =false //横向
        web_view.setHorizontalScrollbarOverlay(false)

        web_view.addJavascriptInterface(DecoObject(this), "decoObject") // 将JavaScript对象映射到window的decoObject 属性

        // With a null base URL, relative links in the body have nothing to resolve against.
        web_view.loadDataWithBaseURL(null, getHtmlData(data.context), "text/html", "utf-8", null)
        web_view.webViewClient = MyWebViewClient()
    }


    /**
     * Builds the whole document. A style rule caps images at the page width, the title is
     * HTML-escaped, and the creation date floats to the right. bodyHTML is inserted unescaped, so
     * its markup renders as given.
     */
    private fun getHtmlData(bodyHTML: String): String {
        val head = "<style>img{max-width: 100%; width:auto; height: auto;}</style>"
        val title = "<div style=\"font-size: 25px;\">" + TextUtils.htmlEncode(data.title ?: "") + "</div><div></div>"
        // createTime.time is epoch milliseconds, formatted as yyyy-MM-dd, e.g. 2021-03-05.
        val preface = "<div style=\"float: right;text-align: right\">" + format.format(Date(data.createTime.time)) + "</div><div></div><div></div>"
        return "<html><head>" + head + "</head><body>" + title + preface + bodyHTML + "</body></html>"
    }


    inner class DecoObject(private val context: Context) {

        @JavascriptInterface
        fun addImages(path: String) {
        }

        @JavascriptInterface
        fun onImageClick(position: Int) {
        }
    }


    /**
     * For each img, the script sets width to 100%, stores its index in a "position" attribute,
     * passes its src to addImages, and installs a click handler that sends that index to
     * onImageClick through the bridge registered in initWebView.
     */
    private fun imgReset() {
        web_view.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');\n" +
                " for(var i=0;i<imgs.length;i++){\n" +
                "imgs[i].style.width='100%';\n" +
                "imgs[i].setAttribute('position',i)\n" +
                "window.decoObject.addImages(imgs[i].src);\n" +
                "imgs[i].onclick = function(){\n" +
                "window.decoObject.onImageClick(this.getAttribute('position'));\n" +
                "}}})()")
    }

    override fun onPause() {
        super.onPause()
        // Pauses the current Jzvd player when the activity leaves the foreground.
        JzvdStd.goOnPlayOnPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every Jzvd player so none keeps playing after the activity is gone.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // When Jzvd consumes the back press, for example while in fullscreen, the player leaves
        // fullscreen and the activity stays open.
        if (Jzvd.backPress()) {
            player.autoQuitFullscreen()
            return
        }
        super.onBackPressed()
    }


    private inner class MyWebViewClient : WebViewClient() {
        // 网页加载完成回调
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Runs after each finished load, so images from any later navigation are wired up too.
            imgReset()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Keeps every navigation inside this WebView.
            view.loadUrl(url)
            return true
        }
    }
}
