/*
 * Shows one programme passed in the intent and drives its play button from a shared media player
 * singleton. The programme's URL, built from the server base and its mp3 path, is what isCurrent
 * compares with the player's current item, and most listener callbacks check it so events for
 * another programme do not move this button. The listeners are registered in initView and removed
 * in onDestroy; the programme text is rendered as HTML in a WebView.
 */
package com.symerio.ccrccustomerapp.activity

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.module.MediaModule
import com.symerio.ccrccustomerapp.response.RadioListResponse
import com.symerio.ccrccustomerapp.utils.IJkMediaMenager
import com.symerio.notice.ui.CustomProgress
import com.example.vuandroidadsdk.utils.URL

import java.text.SimpleDateFormat
import java.util.Date

/**
 * 电台详情: one audio programme (extra "infoData"), played by the shared player as the home radio
 * player plays it, with the programme's text below.
 */
class RadioDetailActivity : BaseActivity() {

    private lateinit var data: RadioListResponse.ListBean
    private lateinit var playBtn: CustomProgress
    private lateinit var module: MediaModule
    private val format = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Progress reaches the button on the UI thread, and progress for another programme is ignored.
     */
    private val progressListener = IJkMediaMenager.OnProgressListener { _, _, progress ->
        runOnUiThread { if (isCurrent()) playBtn.setProgress(progress) }
    }

    private val voiceListener = object : IJkMediaMenager.OnVoiceListener {
        override fun onPrepare(player: MediaPlayer?) {
            // While another programme prepares or starts, this button shows status 2, the same
            // status a pause sets.
            if (isCurrent()) playBtn.setStatus(4) else playBtn.setStatus(2)
        }

        override fun onStart(player: MediaPlayer?) {
            if (isCurrent()) playBtn.setStatus(1) else playBtn.setStatus(2)
        }

        override fun onPlayError(player: MediaPlayer?) {
            playBtn.reset()
        }

        override fun onPause() {
            playBtn.setStatus(2)
        }

        override fun onResume() {
            if (isCurrent()) playBtn.setStatus(1)
        }

        override fun onFinish(player: MediaPlayer?) {
            playBtn.setProgress(0)
            playBtn.setStatus(2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing or of another type.
        data = intent.getSerializableExtra("infoData") as RadioListResponse.ListBean
        // isCurrent matches the player's item by this exact URL string.
        module = MediaModule(URL.base_url + data.mp3Path, data.title)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_radio_detail)
        ToolbarUtils.setToolbar(this, findViewById(R.id.tool_bar))
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_title).text = data.title
        // A programme without a creation time shows no date.
        findViewById<TextView>(R.id.tv_date).text = if (data.createTime != null) format.format(Date(data.createTime.time)) else ""
        playBtn = findViewById(R.id.play_btn)
        playBtn.setmTotalProgress(100)
        // Opening the screen on the programme already playing shows status 1, the same status a
        // resume sets.
        playBtn.setStatus(if (isCurrent() && IJkMediaMenager.isPlaying()) 1 else 2)
        IJkMediaMenager.getInstance().setOnProgressListener(progressListener)
        IJkMediaMenager.getInstance().setOnVoiceListener(voiceListener)
        // Because && binds tighter than ||, the finished-and-not-loading test only matters when
        // this programme is current.
        playBtn.setOnClickListener {
            // Another programme, or this one finished: play this one; otherwise pause or go on.
            if (!isCurrent() || IJkMediaMenager.isFinish && !IJkMediaMenager.isLoading) {
                IJkMediaMenager.getInstance().playNetSound(getContext(), module)
            } else if (IJkMediaMenager.isPlaying()) {
                IJkMediaMenager.getInstance().pause()
                playBtn.setStatus(2)
            } else if (IJkMediaMenager.isPause) {
                IJkMediaMenager.getInstance().resume()
                playBtn.setStatus(1)
            }
        }
        val webView = findViewById<WebView>(R.id.web_view)
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // The style caps images at the WebView's width; empty text gives an empty body.
        webView.loadDataWithBaseURL(null, "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>"
                + (if (TextUtils.isEmpty(data.context)) "" else data.context) + "</body></html>", "text/html", "utf-8", null)
    }

    /** Whether the shared player holds this programme. */
    private fun isCurrent(): Boolean {
        // Compared by URL string, so two items with the same mp3 path count as one.
        return IJkMediaMenager.mediaModule != null && IJkMediaMenager.mediaModule.url == module.url
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared player outlives this screen, so the listeners are removed to stop callbacks
        // into a destroyed activity.
        IJkMediaMenager.getInstance().removeProgressListener(progressListener)
        IJkMediaMenager.getInstance().removeVoiceListener(voiceListener)
    }
}
