/*
 * Shows the detail page of a finished activity: onCreate sets up the layout and two horizontal
 * strips, wires clicks, then asks ActivityDetailPresenter for the detail of the id received in the
 * Intent. The presenter answers through onGetDetail, which fills both adapters, every text row and
 * the banner image, and stores the image URL for the full-screen viewer. The call order in
 * onCreate matters because click wiring dereferences the adapters and the loaded data reaches the
 * adapters the listeners read from.
 */
package com.example.activities.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.symerio.baselib.activity.ShowBigActivity
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.CompareTimeUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.bumptech.glide.Glide
import com.example.activities.R
import com.example.activities.adapter.AlbumIconAdapter
import com.example.activities.adapter.OlderIconAdapter
import com.example.activities.listener.OnItemClickListener
import com.example.activities.presenter.ActivityDetailPresenter
import com.example.activities.response.ActivityDetailResponse
import com.example.activities.view.ActivityDetailView
import com.example.vuandroidadsdk.utils.URL

import java.io.Serializable

class ActivityFinishDetailActivity : BaseActivity(),ActivityDetailView {


    /**
     * Read from the "id" Intent extra and may be null if the extra is absent; it is passed
     * unchanged to the presenter and to both list screens.
     */
    private var id_2: String? = null
    private var presenter: ActivityDetailPresenter?=null
    private var olderAdapter: OlderIconAdapter?=null
    private var albumAdapter: AlbumIconAdapter?=null
    /**
     * Assigned only in onGetDetail, so any read before the detail arrives must check isInitialized
     * first or it throws.
     */
    private lateinit var imagePath:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.actvity_activity_finish_detail)
        ToolbarUtils.setToolbar(this,findViewById(R.id.tool_bar))

        presenter = ActivityDetailPresenter(context,this)
        id_2 = intent.getStringExtra("id")
        // initRecycler must run before initClick, because initClick calls setOnItemClickListener
        // on both adapters with !! and would throw if they were still null.
        initRecycler()
        initClick()
        // The request goes last so that the adapters and listeners already exist when the result
        // callback runs.
        presenter!!.getDetail(id_2)
    }

    private fun initClick() {
        // The header row and any item in the enrolled list lead to the same enrollment list
        // screen, keyed only by id_2.
        findViewById<LinearLayout>(R.id.ll_older).setOnClickListener {
            val intent = Intent(context, EnrollOlderListActivity::class.java)
            intent.putExtra("id",id_2)
            startActivity(intent)
        }
        olderAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val intent = Intent(context, EnrollOlderListActivity::class.java)
                intent.putExtra("id",id_2)
                startActivity(intent)
            }
        })
        findViewById<LinearLayout>(R.id.ll_album).setOnClickListener {
            val intent = Intent(context, PhotoListActivity::class.java)
            intent.putExtra("id",id_2)
            // Sends the photo items the adapter currently holds, that is, the same list shown in
            // the strip, as a Serializable extra.
            intent.putExtra("data",albumAdapter!!.items as Serializable)
            startActivity(intent)
        }
        albumAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val intent = Intent(context, PhotoListActivity::class.java)
                intent.putExtra("id",id_2)
                intent.putExtra("data",albumAdapter!!.items as Serializable)
                startActivity(intent)
            }
        })
        findViewById<ImageView>(R.id.iv_activity).setOnClickListener {
            // The image path is only known once the detail has been loaded
            if (::imagePath.isInitialized && imagePath.isNotEmpty()) {
                val list = ArrayList<String>()
                list.add(imagePath)
                // Opens the viewer on a one-element list at index 0, so only the banner image is
                // shown.
                ShowBigActivity.toShowBig(context, list, 0)
            }
        }
    }

    private fun initRecycler() {
        // Both strips scroll horizontally and are not reversed.
        findViewById<RecyclerView>(R.id.rv_older).setLayoutManager(LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false))
        findViewById<RecyclerView>(R.id.rv_album).setLayoutManager(LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false))

        olderAdapter = OlderIconAdapter(context)
        findViewById<RecyclerView>(R.id.rv_older).setAdapter(olderAdapter)
        albumAdapter = AlbumIconAdapter(context)
        findViewById<RecyclerView>(R.id.rv_album).setAdapter(albumAdapter)
    }

    /**
     * Each list section follows one rule: the adapter always gets the list, even a null one, and
     * the section is hidden when the list is null or empty; otherwise it is shown with a count
     * label, so 3 enrolled people produce a label containing 3.
     */
    override fun onGetDetail(bean: ActivityDetailResponse?) {
        olderAdapter!!.setItems(bean!!.listPerson)
        if(bean.listPerson==null||bean.listPerson.size==0){
            findViewById<LinearLayout>(R.id.ll_older).setVisibility(View.GONE)
        }else{
            findViewById<LinearLayout>(R.id.ll_older).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_enroll_num).setText("已有"+bean.listPerson.size+"人报名")
        }
        albumAdapter!!.items = bean.listPhoto
        if(bean.listPhoto==null||bean.listPhoto.size==0){
            findViewById<LinearLayout>(R.id.ll_album).setVisibility(View.GONE)
        }else{
            findViewById<LinearLayout>(R.id.ll_album).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_photo_num).setText(bean.listPhoto.size.toString()+"张活动照片")
        }
        // The date text is built from the .time values of the start and end dates rather than from
        // the date objects themselves.
        findViewById<TextView>(R.id.tv_activity_time).setText(
            CompareTimeUtils.resetDate(bean.activity.startDate.time,bean.activity.endDate.time))
        findViewById<TextView>(R.id.tv_activity_name).setText("【活动名称】${bean.activity.activityName}")
        findViewById<TextView>(R.id.tv_activity_object).setText("【活动对象】${bean.activity.activityPerson}")
        findViewById<TextView>(R.id.tv_activity_num).setText("【活动人数】${bean.activity.personLimit}")
        findViewById<TextView>(R.id.tv_activity_address).setText("【活动地点】${bean.activity.activityPlace}")
        // The same base_url plus picturePath string is loaded here and stored below, so the
        // full-screen viewer opens exactly the URL shown in the banner.
        Glide.with(context).load(URL.base_url+bean.activity.picturePath).into(findViewById<ImageView>(R.id.iv_activity))
        imagePath = URL.base_url+bean.activity.picturePath
        findViewById<TextView>(R.id.tv_status).setText(bean.activity.activityStatus)


        // Each of the six optional rows below is shown with its bracketed label only when its
        // value is non-empty (TextUtils.isEmpty treats null and "" alike); otherwise it is set to
        // GONE so no blank row takes up space.
        if (!TextUtils.isEmpty(bean.activity.personLimit)) {
            findViewById<TextView>(R.id.tv_num_apartment).setText("【活力公寓人数】${bean.activity.personLimit}")
            findViewById<TextView>(R.id.tv_num_apartment).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_num_apartment).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(bean.activity.personLimit_y)) {
            findViewById<TextView>(R.id.tv_num_nurse).setText("【养护院人数】${bean.activity.personLimit_y}")
            findViewById<TextView>(R.id.tv_num_nurse).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_num_nurse).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(bean.activity.personLimit_ab)) {
            findViewById<TextView>(R.id.tv_num_ab).setText("【AB地块人数】${bean.activity.personLimit_ab}")
            findViewById<TextView>(R.id.tv_num_ab).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_num_ab).visibility = View.GONE
        }

        // The fee rows use the same rule, so an empty chargeAmount_y, for example, hides only the
        // nurse fee row.
        if (!TextUtils.isEmpty(bean.activity.chargeAmount)) {
            findViewById<TextView>(R.id.tv_fee_apartment).setText("【活力公寓报名费】${bean.activity.chargeAmount}")
            findViewById<TextView>(R.id.tv_fee_apartment).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_fee_apartment).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(bean.activity.chargeAmount_y)) {
            findViewById<TextView>(R.id.tv_fee_nurse).setText("【养护院报名费】${bean.activity.chargeAmount_y}")
            findViewById<TextView>(R.id.tv_fee_nurse).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_fee_nurse).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(bean.activity.chargeAmount_ab)) {
            findViewById<TextView>(R.id.tv_fee_ab).setText("【AB地块报名费】${bean.activity.chargeAmount_ab}")
            findViewById<TextView>(R.id.tv_fee_ab).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_fee_ab).visibility = View.GONE
        }


    }
}
