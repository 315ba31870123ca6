/*
 * Shows check-in guide content as HTML in a WebView and lets the user tap an image to open it in
 * the host activity's image viewer. Once the view exists, the presenter is asked for data for the
 * typeId argument and calls back onGetData, which rewrites image sources, wraps the body in a page
 * and loads it. When loading finishes, injected JavaScript sends each image address into images
 * through the decoObject bridge and makes each image's click report its index.
 */
package com.symerio.ccrccustomerapp.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.symerio.baselib.base.BaseFragment
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.activity.CheckInGuideActivity
import com.symerio.ccrccustomerapp.presenter.CheckInGuidePresenter
import com.symerio.ccrccustomerapp.response.CheckInGuideResponse
import com.symerio.ccrccustomerapp.view.CheckInGuideView
import com.example.vuandroidadsdk.utils.URL
import kotlinx.android.synthetic.main.fragment_check_in_guide.*

class CheckInGuideFragment : BaseFragment(), CheckInGuideView{

    // Both are set in onCreateView, which runs before onViewCreated uses them; a missing typeId
    // argument throws there.
    private lateinit var typeId : String
    private lateinit var presenter: CheckInGuidePresenter
    // Filled from JavaScript in the page's image order, so a clicked image's index points at its
    // own address in this list.
    private val images : MutableList<String> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        typeId = this.arguments!!.getString("typeId")!!
        presenter = CheckInGuidePresenter(this.context!!, this)
        return inflater.inflate(R.layout.fragment_check_in_guide, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
        presenter.getData(typeId)
    }

    private fun initWebView() {
        web_view.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        // JavaScript has to be enabled for the injected image script and the decoObject bridge to
        // run.
        web_view.settings.javaScriptEnabled = true
        web_view.isVerticalScrollBarEnabled = false
        web_view.setVerticalScrollbarOverlay(false)
        web_view.isHorizontalScrollBarEnabled = false
        web_view.setHorizontalScrollbarOverlay(false)
    }

    override fun onGetData(bean: CheckInGuideResponse) {
        iv_empty.visibility = View.GONE

        // The bridge is registered before loading, so the page script can reach window.decoObject.
        web_view.addJavascriptInterface(DecoObject(requireContext()), "decoObject")
        val baseUrl = URL.base_url
        var img = ""
        if (baseUrl.substring(0, baseUrl.lastIndexOf("/")).length < 9){
            img = URL.base_url
        }else {
            img = URL.base_url.substring(0, baseUrl.lastIndexOf("/"))
        }
        // Prefix relative image sources with the server address
        val str = bean.item.content.replace(Regex("src=\""), "src=\"$img")
        Log.d("webData", str)
        web_view.loadDataWithBaseURL(
            null,
            getHtmlData(str),
            "text/html",
            "utf-8",
            null
        )
        web_view.webViewClient = MyWebViewClient()
    }

    private fun getHtmlData(bodyHTML: String): String {
        return "<html><head><style>img{max-width: 100%; width:auto; height: auto;};</style></head><body>$bodyHTML</body></html>"
    }

    private inner class MyWebViewClient : WebViewClient() {
        /**
         * Images exist in the DOM only after the page finishes, so the collecting script runs
         * here.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            imgReset()
        }

        /**
         * Before following a link, the bridge is removed so the new page cannot call decoObject,
         * and the link loads in this same WebView; returning true skips the default handling.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.removeJavascriptInterface("decoObject")
            view.loadUrl(url)
            return true
        }
    }

    private fun imgReset() {
        web_view.loadUrl(
            "javascript:(function(){" +
                    "var imgs=document.getElementsByTagName('img');\n" +
                    " for(var i=0;i<imgs.length;i++){\n" +
                    "imgs[i].style.width='100%';\n" +
                    "imgs[i].setAttribute('position',i);" +
                    "window.decoObject.addImages(imgs[i].src);\n" +
                    "imgs[i].onclick = function(){\n" +
                    "var position = this.getAttribute('position');" +
                    "console.log(\"88888\"+position);" +
                    "window.decoObject.onImageClick(parseInt(position));\n" +
                    "}" +
                    "}" +
                    "})()"
        )
    }

    // Methods marked @JavascriptInterface are called on a WebView background thread, not the main
    // thread.
    inner class DecoObject(private val context: Context) {

        @JavascriptInterface
        fun addImages(path: String) {
            images.add(path)
        }

        @JavascriptInterface
        fun onImageClick(position: Int) {
            // A detached fragment has no activity, so the click is dropped; otherwise the host
            // must be a CheckInGuideActivity, or the cast throws.
            if (activity != null) {
                activity!!.runOnUiThread {
                    (activity as CheckInGuideActivity).showImagePop(
                        images,
                        position
                    )
                }
            }
        }

    }

}
