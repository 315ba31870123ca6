/*
 * Displays one notification's detail in a WebView. onCreate asks NotificationDetailPresenter for
 * the item using either the serialized "data" bean or the "newsId" extra, and onGetSuccess fills
 * the title, time and HTML body through setUi. Once the page finishes loading, MyWebViewClient
 * runs imgReset, whose script reports every image source to DecoObject and adds a click handler to
 * each image. DecoObject collects those sources in the shared images list and, on a click, opens
 * showImagePop at the tapped index. The JZ video player is also tied into back, pause and destroy
 * handling.
 */
package com.symerio.notice.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.ShowPopup;
import com.symerio.baselib.utils.ToolbarUtils;
import com.symerio.notice.R;
import com.symerio.notice.adapter.BigImagePagerAdapter;
import com.symerio.notice.presenter.NotificationDetailPresenter;
import com.symerio.notice.response.NotificationDetailResponse;
import com.symerio.notice.response.NotificationListResponseBean;
import com.symerio.ccrccustomerapp.ui.JCVideoCustom;
import com.symerio.notice.view.NotificationDetailView;
import com.example.vuandroidadsdk.utils.URL;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class NotificationDetailActivity extends BaseActivity implements NotificationDetailView {
    private RecyclerView mRvRoot;
    private TextView mTvTitle,mTvTime;
    private Toolbar mToolBar;
    private WebView mWebView;
    private  ShowPopup popup;
    private TextView mTvContent;
    private JCVideoCustom mPlay;
    private NotificationDetailPresenter presenter;
    private NotificationListResponseBean.ListBean bean;
    /**
     * Holds the image sources in page order, filled by DecoObject.addImages; the position
     * attribute set in imgReset indexes into this list.
     */
    private ArrayList<String> images;
    private String url;
    private String newsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LigntBarUtils.setBarInWhite(this);
        images=new ArrayList<>();
        setContentView(R.layout.activity_notification_detail);
        presenter=new NotificationDetailPresenter(getContext(),this);
        popup=ShowPopup.getInstance(this);
        bean= (NotificationListResponseBean.ListBean) getIntent().getSerializableExtra("data");
        newsId=getIntent().getStringExtra("newsId");
        initView();
        ToolbarUtils.setToolbar(this,mToolBar);
        // The two sources are checked independently, so an intent that carries the "data" bean and
        // a non-empty "newsId" sends two detail requests.
        if(bean!=null){
            presenter.getDetail(bean.getInfoId());
        }
        if(!TextUtils.isEmpty(newsId)){
            presenter.getDetail(newsId);
        }
    }
    private void initView(){
        mToolBar=findViewById(R.id.tool_bar);
        mTvTime=findViewById(R.id.tv_time);
        mTvTitle=findViewById(R.id.tv_title);
        mTvContent=findViewById(R.id.tv_content);
        mWebView=findViewById(R.id.web_view);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // JavaScript is needed both for the imgReset script and for the decoObject bridge added in
        // setUi.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setVerticalScrollbarOverlay(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setHorizontalScrollbarOverlay(false);

        mPlay=findViewById(R.id.play);
    }

    private void setUi(final NotificationDetailResponse bean){
        mTvTitle.setText(bean.getTitle());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The time is rendered as a 24-hour, zero-padded timestamp in the device's default time
        // zone. Both text views must be set before getHtmlData runs, because it copies their text
        // into the page header.
        mTvTime.setText(format.format(new Date(bean.getCreateTime().getTime())));
        mPlay.setVisibility(View.GONE);
        // The script in imgReset calls this bridge as window.decoObject, so the two names must
        // stay the same.
        mWebView.addJavascriptInterface(new DecoObject(this), "decoObject");
        String url=URL.base_url;
        String domain = "";

        if(url.substring(0, url.lastIndexOf("/")).length() < 9){
            domain = URL.base_url;
        } else {
            domain = URL.base_url.substring(0, URL.base_url.lastIndexOf("/"));
        }

        String content = bean.getContent();

        // The body HTML from the response is inserted as-is, while getHtmlData escapes only the
        // title and time it places above it.
        mWebView.loadDataWithBaseURL(null, getHtmlData(content), "text/html", "utf-8", null);

        mWebView.setWebViewClient(new MyWebViewClient());

    }

    private String getHtmlData(String bodyHTML) {
        // The header repeats the title and time already set on the TextViews. htmlEncode escapes
        // them, so a title such as A<B appears as text rather than opening a tag.
        String head = "<div style=\"font-size: 25px;\">"+TextUtils.htmlEncode(String.valueOf(mTvTitle.getText()))+"</div><div></div><div style=\"float: right;text-align: right\">"+TextUtils.htmlEncode(String.valueOf(mTvTime.getText()))+"</div><div></div><div></div>";
        // The img rule caps each image at the page width while keeping its aspect ratio.
        return "<html><head>" +
                "<style>img{max-width: 100%; width:auto; height: auto;}</style>" +
                "</head><body>" + head +
                bodyHTML + "</body></html>";
    }


    // 让页面中的图片自适应宽度，并把图片地址和点击事件交给 decoObject
    private void imgReset() {
        // The script walks the img elements in document order. It stretches each one to full
        // width, stores its index in a position attribute and passes its src to addImages. With
        // three images, the list gets indices 0, 1 and 2, and a tap on the second image calls
        // onImageClick(1).
        mWebView.loadUrl("javascript:(function(){" +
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
                "})()");
    }

    @Override
    public void onGetSuccess(NotificationDetailResponse bean) {
        setUi(bean);
    }

    @Override
    public void onBackPressed() {
        //优先交给视频播放器处理返回键
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Lets the player pause its current video while the activity is not in the foreground.
        JzvdStd.goOnPlayOnPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
        Jzvd.clearSavedProgress(getContext(),url);
    }

    private void showImagePop(final List<String> images, final int position) {
        View view= LayoutInflater.from(getContext()).inflate(R.layout.pop_show_big,null);
        popup.createLayoutPopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT,1).defaultAnim().atBottom(mToolBar);
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        BigImagePagerAdapter pagerAdapter = new BigImagePagerAdapter(images);
        viewPager.setAdapter(pagerAdapter);
        // Starting on the tapped index opens the pager on the image the user clicked rather than
        // on the first one.
        viewPager.setCurrentItem(position);
        pagerAdapter.setOnImageTapListener(new Function2<View,Integer, Unit>() {


            @Override
            public Unit invoke(View o, Integer o2) {
                // Any tap on a large image closes the popup.
                popup.closePopupWindow();
                return null;
            }
        });
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links clicked in the content open in this same WebView; returning true tells the
            // WebView that the load was handled here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // imgReset runs only after the page finishes, so the img elements are in the DOM when
            // the script looks them up.
            imgReset();
        }

    }


    public class DecoObject {
        private Context context;

        public DecoObject(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void addImages(String path) {
            images.add(path);
            Log.d("ImageData", path);
        }

        @JavascriptInterface
        public void onImageClick(final int position) {
            // A position outside the images list makes get throw before anything is shown.
            Log.d("ImageData", images.get(position));
            Log.d("clickPosition", position + "");
            // The popup works with views, so it is posted from the bridge thread to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showImagePop(images, position);
                }
            });


        }
    }

    /**
     * Returns true only for a non-empty string that starts with one of four exact data URI
     * prefixes. "data:image/gif;base64,..." or a plain http URL gives false, and the "*" prefix
     * matches only a literal asterisk.
     */
    public static boolean isBase64Img (final String imgurl) {
        if (TextUtils.isEmpty(imgurl)) {
            return false;
        } else {
            // data:image/?;base64,
            if (imgurl.startsWith("data:image/png;base64,")
                    || imgurl.startsWith("data:image/*;base64,")
                    || imgurl.startsWith("data:image/jpg;base64,")
                    || imgurl.startsWith("data:image/jpeg;base64,")) {
                return true;
            } else {
                return  false;
            }
        }
    }
}
