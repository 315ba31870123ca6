/*
 * Plays panoramic room images in a surface-view player, chosen first by room type and then by
 * place. onCreate builds the lists and the player, then asks the presenter for room types.
 * onGetRoomType fills the type list, and a tap on an unselected type requests that type's VR list.
 * onGetVrList fills the place list, slides it in and plays the first entry. playVr wraps a URL in
 * the XML template and hands it to the shared render player, which initPlayer must create before
 * any playVr call and onDestroy releases.
 */
package com.symerio.ccrccustomerapp.activity

import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.StatusBarUtil
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.RoomTypeAdapter
import com.symerio.ccrccustomerapp.adapter.SelectHousePlaceAdapter
import com.symerio.ccrccustomerapp.presenter.VrHousePresenter
import com.symerio.ccrccustomerapp.response.RoomTypeListResponse
import com.symerio.ccrccustomerapp.response.VrImageListResponse
import com.symerio.ccrccustomerapp.view.VrHouseView
import com.example.vuandroidadsdk.utils.URL
import com.player.data.panoramas.PanoramaData
import com.player.panoplayer.IPanoPlayerListener
import com.player.panoplayer.IPanoPlayerVideoPluginListener
import com.player.panoplayer.PanoPlayer
import com.player.panoplayer.PanoPlayerUrl
import com.player.panoplayer.ViewMode
import com.player.renderer.PanoPlayerSurfaceView

import tv.danmaku.ijk.media.player.StatisticsData

class VRHouseActivity : BaseActivity(), VrHouseView {
    private lateinit var typeAdapter: RoomTypeAdapter
    private lateinit var presenter: VrHousePresenter
    private lateinit var adapter: SelectHousePlaceAdapter
    private lateinit var render: PanoPlayer
    /**
     * A single PanoPlayerUrl is reused for every playback, and each playVr call replaces its XML
     * content.
     */
    internal val panoplayerurl = PanoPlayerUrl()
    /**
     * The three %s slots are filled in order: preview URL, image type, then image URL.
     */
    internal val PanoPlayer_Template =
        "<DetuVr> <settings init=\"pano1\" initmode=\"default\" enablevr=\"true\" title=\"\"/><scenes> <scene name=\"pano1\" title=\"\" thumburl=\"\" ><preview url=\"%s\" type=\"CUBESTRIP\" /><image type = \"%s\" url =\"%s\" device = \"0\" /><view fovmin='110' fovmax='170' gyroEnable=\"false\"/></scene></scenes></DetuVr>"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vr_house)
        StatusBarUtil.setTranslucentForImageView(this, findViewById<ImageView>(R.id.iv_back), false)

        presenter = VrHousePresenter(context, this)
        initView()
        // Only the room types are loaded at start; no VR list is fetched until a type is tapped.
        presenter.getHouseType()
    }

    private fun initView() {
        initRecycler()
        initPlayer()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    private fun initRecycler() {
        findViewById<RecyclerView>(R.id.rv_place).apply {
            layoutManager = LinearLayoutManager(this@VRHouseActivity.context, RecyclerView.HORIZONTAL, false)
            val decoration = DividerItemDecoration(this@VRHouseActivity.context, RecyclerView.HORIZONTAL)
            decoration.setDrawable(ContextCompat.getDrawable(this@VRHouseActivity.context, R.drawable.divider_line_10_transparent)!!)
            addItemDecoration(decoration)
        }
        adapter = SelectHousePlaceAdapter(context)
        findViewById<RecyclerView>(R.id.rv_place).adapter = adapter
        // Any URL starting with "http" (which covers "https") is used as is, and any other is
        // treated as relative: "/img/a.jpg" becomes URL.base_url + "/img/a.jpg".
        adapter.setOnItemClickListener { position, bean ->
            val url =
                if (bean.url.startsWith("http") || bean.url.startsWith("https")) bean.url else URL.base_url + bean.url
            playVr(url)
        }
        findViewById<RecyclerView>(R.id.rv_room_type).apply {
            layoutManager = LinearLayoutManager(this@VRHouseActivity.context, RecyclerView.HORIZONTAL, false)

        }
        typeAdapter = RoomTypeAdapter(context)
        findViewById<RecyclerView>(R.id.rv_room_type).adapter = typeAdapter
        // Tapping the type that is already selected sends no new request.
        typeAdapter.listener = { i, data ->
            if (typeAdapter.selection != i) {
                presenter.getVrList(data.getRoomType())
            }
        }
    }

    private fun playVr(path: String) {
        // The preview slot gets an empty string, the image type is "sphere" and the image URL is
        // the given path.
        val tempContent = String.format(PanoPlayer_Template, "", "sphere", path)
        panoplayerurl.setXmlContent(tempContent)
        Log.d("vrPlayProcess", tempContent)
        // 传入全景数据，在SurfaceView 中显示全景视频效果
        render.Play(panoplayerurl)
        //设置视图模式，设置全景视频效果,例如初始视角的fov值
        render.setAnimationViewMode(ViewMode.VIEWMODE_DEF, 65f, 0.0f, 0.0f, 0.0f, 0.1f)
        //自动播放
        render.setIsautoplay(true)
        render.setautoPlayValue(0.2f)
    }

    private fun initPlayer() {
        // The player comes from the surface view here, so playVr only works after initView has
        // run.
        render = findViewById<PanoPlayerSurfaceView>(R.id.ps_view).render
        // These callbacks only log a stage number under "vrPlayProcess", from 1 for loading to 4
        // for leave; errors log 5 followed by the error code.
        render.setListener(object : IPanoPlayerListener {
            override fun PanoPlayOnLoading() {
                Log.d("vrPlayProcess", "1")

            }

            override fun PanoPlayOnLoaded() {
                Log.d("vrPlayProcess", "2")

            }

            override fun PanoPlayOnEnter(data: PanoramaData) {
                Log.d("vrPlayProcess", "3")

            }

            override fun PanoPlayOnLeave(data: PanoramaData) {
                Log.d("vrPlayProcess", "4")

            }

            override fun PanoPlayOnError(errorCode: PanoPlayer.PanoPlayerErrorCode) {
                Log.d("vrPlayProcess", "5$errorCode")
            }

        })

        //视频监听
        render.setVideoPluginListener(object : IPanoPlayerVideoPluginListener {

            override fun PluginVideoOnInit() {

            }

            override fun PluginVideoOnStatusChanged(status: PanoPlayer.PanoVideoPluginStatus) {

            }

            override fun PluginVideoOnProgressChanged(
                currentPosition: Int,
                duration: Int,
                percent: Int
            ) {

            }

            override fun PluginVideoOnSeekFinished() {

            }

            override fun PluginVideoOnStatisticsChanged(data: StatisticsData) {

            }

            override fun PluginVideOnPlayerError(
                playerErrorStatus: PanoPlayer.PanoPlayerErrorStatus,
                errorMessage: String
            ) {
            }
        })

    }

    override fun onGetRoomType(bean: RoomTypeListResponse) {
        typeAdapter.setItems(bean.getList())
    }

    /**
     * show() runs on every result, even an empty one, so the place list always slides in. Playback
     * starts only when the list has at least one entry.
     */
    override fun onGetVrList(bean: VrImageListResponse) {
        show()
        adapter.setItems(bean.getList())
        if (bean.getList().size > 0) {
            // The first entry's URL gets the same absolute-or-base_url rule as a tapped place.
            val url =
                if (bean.getList().get(0).getUrl().startsWith("http") || bean.getList().get(0).getUrl()
                        .startsWith("https")
                ) bean.getList().get(0).getUrl() else URL.base_url + bean.getList().get(0)
                    .getUrl()
            playVr(url)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // render is set in initPlayer during onCreate, so it is always set by the time this runs.
        render.release()
    }

    private fun show() {
        // Moves the place list from 500 pixels below its laid-out position back to it over 500 ms.
        val animator =
            ObjectAnimator.ofFloat(findViewById<RecyclerView>(R.id.rv_place), "translationY", 500f, 0f)
        animator.duration = 500
        animator.start()
    }
}
