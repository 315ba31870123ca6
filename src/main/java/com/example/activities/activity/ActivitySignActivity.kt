/*
 * Shows an activity's picture and lets the user check in to it. onCreate reads the "id" extra,
 * wires the horizontal attendee icon list and the click handlers, then asks
 * ActivityDetailPresenter for the detail, which comes back through onGetDetail. That callback
 * loads the picture and stores its full URL in imagePath, which the picture's tap handler reads to
 * open the full-size viewer. The check-in button asks for confirmation, shows progress for a fixed
 * 1200 ms, then opens ActivityFinishDetailActivity with the same id and closes this screen.
 */
package com.example.activities.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import axun.com.quickdialog.dialog.SimpleDialog

import com.symerio.baselib.activity.ShowBigActivity
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.activities.R
import com.example.activities.adapter.OlderIconAdapter
import com.example.activities.listener.OnItemClickListener
import com.example.activities.presenter.ActivityDetailPresenter
import com.example.activities.response.ActivityDetailResponse
import com.example.activities.view.ActivityDetailView
import com.example.vuandroidadsdk.utils.URL
import com.makeramen.roundedimageview.RoundedImageView

class ActivitySignActivity : BaseActivity(), ActivityDetailView {
    private lateinit var presenter: ActivityDetailPresenter
    private var id: String? = null
    private var reason: String? = null
    private lateinit var olderAdapter: OlderIconAdapter
    private lateinit var activityName: String
    /**
     * Stays empty until onGetDetail runs, and the picture tap handler treats empty as "no picture
     * yet".
     */
    private var imagePath: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ActivityDetailPresenter(context, this)
        id = intent.getStringExtra("id")
        reason = intent.getStringExtra("reason")
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_activity_sign)
        ToolbarUtils.setToolbar(this, findViewById(R.id.tool_bar))
        // Must run before initClick, because initClick uses the lateinit olderAdapter and would
        // throw UninitializedPropertyAccessException if the adapter were not yet assigned.
        initRecycler()
        initClick()
        presenter.getDetail(id)
    }

    override fun onGetDetail(bean: ActivityDetailResponse) {
        Glide.with(context)
            .load(URL.base_url + bean.activity.picturePath)
            .apply(
                RequestOptions().centerCrop()
                    .error(R.drawable.zhanweitu)
                    .placeholder(R.drawable.zhanweitu)
            )
            .into(findViewById<RoundedImageView>(R.id.iv_activity))
        // Kept as the same base_url plus picturePath string given to Glide, so the full-size
        // viewer shows the image the thumbnail loaded.
        imagePath = URL.base_url + bean.activity.picturePath

    }

    private fun initRecycler() {
        findViewById<RecyclerView>(R.id.rv_older).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        olderAdapter = OlderIconAdapter(context)
        findViewById<RecyclerView>(R.id.rv_older).adapter = olderAdapter
    }

    private fun initClick() {
        // The row and every attendee icon open the same list; only the activity id is passed and
        // the tapped position is ignored.
        findViewById<LinearLayout>(R.id.ll_older).setOnClickListener {
            val intent = Intent(context, EnrollOlderListActivity::class.java)
            intent.putExtra("id", id)
            startActivity(intent)

        }
        olderAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val intent = Intent(context, EnrollOlderListActivity::class.java)
                intent.putExtra("id", id)
                startActivity(intent)

            }

        })
        findViewById<RoundedImageView>(R.id.iv_activity).setOnClickListener {
            // Taps before the detail has arrived do nothing, since imagePath is still empty.
            if (imagePath.isNotEmpty()) {
                val listPath = ArrayList<String>()
                listPath.add(imagePath)
                ShowBigActivity.toShowBig(context, listPath, 0)
            }
        }
        findViewById<TextView>(R.id.tv_sign).setOnClickListener {
            SimpleDialog.getInstance(context).create()
                .setMessage("确定签到吗？")
                .setCancelButton { dialog, which ->
                    dialog.dismiss()
                }.setPositiveButton { dialog, which ->
                    dialog.dismiss()
                    showProgress("")
                    // No request is made here: Handler() binds to the main looper of this UI
                    // thread, waits 1200 ms, then reports success and moves on.
                    Handler().postDelayed({
                        hideProgress()
                        showToast("签到成功")
                        val intent = Intent(context, ActivityFinishDetailActivity::class.java)
                        intent.putExtra("id",id)
                        startActivity(intent)
                        // Closing this screen means Back from the finish detail screen does not
                        // return to check-in.
                        finish()
                    }, 1200)
                }.show()
        }
    }

}
