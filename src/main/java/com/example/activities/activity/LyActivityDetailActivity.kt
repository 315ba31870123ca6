/*
 * Shows one activity's details: its cover image, the people already enrolled, and an enroll button
 * whose state depends on how the screen was opened. onCreate reads the "id" and "reason" extras,
 * sets the starting button state, wires the list and click handlers, and asks
 * ActivityDetailPresenter for the detail. onGetDetail may then override the button and fills the
 * people row. It also records the image path and activity name that the click handlers need. The
 * button's selected flag works as a disabled marker, which its click handler checks.
 */
package com.example.activities.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import axun.com.quickdialog.dialog.SimpleDialog
import com.symerio.baselib.activity.ShowBigActivity
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.AxunUser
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
import kotlinx.android.synthetic.main.activity_activity_detail_ly.*

class LyActivityDetailActivity : BaseActivity(), ActivityDetailView {

    private lateinit var presenter: ActivityDetailPresenter
    private var id_2: String? = null
    private var reason: String? = null
    // Set in initRecycler, which must run before initClick because initClick attaches a listener
    // to it.
    private lateinit var olderAdapter: OlderIconAdapter;
    // Assigned only in onGetDetail, so click handlers check isInitialized and ignore taps that
    // arrive before the detail loads.
    private lateinit var imagePath: String
    private lateinit var activityName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ActivityDetailPresenter(context, this)
        id_2 = intent.getStringExtra("id")
        reason = intent.getStringExtra("reason")
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_activity_detail_ly)
        ToolbarUtils.setToolbar(this, tool_bar)


        // A non-empty reason, such as "已报名" from the record list, becomes the button text and
        // marks it selected so taps do nothing; volunteer enrollment is hidden.
        if (!TextUtils.isEmpty(reason)) {
            tv_enroll.text = reason
            tv_enroll.isSelected = true
            tv_volunteer_enroll.visibility = View.GONE
        } else {
            // With no reason the button is active, and the volunteer button appears only when the
            // package name contains "qzly".
            tv_enroll.text = "我要报名"
            tv_enroll.isSelected = false
            if (packageName.contains("qzly")) {
                tv_volunteer_enroll.visibility = View.VISIBLE
            } else {
                tv_volunteer_enroll.visibility = View.GONE
            }
        }
        initRecycler()
        initClick()
        presenter.getDetail(id_2)

    }

    override fun onGetDetail(bean: ActivityDetailResponse?) {
        // A status containing "结束" overrides whatever onCreate set, so an ended activity cannot be
        // enrolled even when opened without a reason.
        if (bean!!.activity.activityStatus.contains("结束")) {
            tv_enroll.text = "活动已结束"
            tv_enroll.isSelected = true
            tv_volunteer_enroll.visibility = View.GONE
        }
        // The adapter receives the list even when it is null or empty; in that case the whole
        // people row is hidden. For example, 3 people shows "已有3人报名".
        olderAdapter.setItems(bean.listPerson)
        if (bean.listPerson == null || bean.listPerson.size == 0) {
            ll_older.visibility = View.GONE
        } else {
            ll_older.visibility = View.VISIBLE
            tv_enroll_num.text = "已有" + bean.listPerson.size + "人报名"
        }

        val options = RequestOptions()
            .centerCrop()
            .error(R.drawable.zhanweitu)
            .placeholder(R.drawable.zhanweitu)
        Glide.with(context).load(URL.base_url + bean.activity.picturePath).apply(options).into(iv_activity)

        // Keeps the same URL that Glide loaded so the full-screen viewer shows the identical
        // image.
        imagePath = URL.base_url + bean.activity.picturePath
        activityName = bean.activity.activityName

    }

    private fun initRecycler() {
        rv_older.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        olderAdapter = OlderIconAdapter(context)
        rv_older.adapter = olderAdapter
    }

    private fun initClick() {
        // The row and any avatar in it lead to the same enrolled-people list for this activity id.
        ll_older.setOnClickListener {
            startActivity(Intent(context, EnrollOlderListActivity::class.java).putExtra("id", id_2))
        }
        olderAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                startActivity(Intent(context, EnrollOlderListActivity::class.java).putExtra("id", id_2))
            }
        })
        tv_enroll.setOnClickListener {
            // A selected button stands for "already enrolled" or "ended", so the tap is ignored.
            if (!it.isSelected) {
                if (AxunUser.isLogin) {
                    // Enrolling needs the activity name from onGetDetail; until it arrives the tap
                    // is dropped.
                    if (!::activityName.isInitialized) return@setOnClickListener
                    startActivity(Intent(context, EnrollActivity::class.java).putExtra("id", id_2).putExtra("name", activityName))
                } else {
                    // Opens login through an implicit action built from the package name, so the
                    // login screen must declare that action in its manifest filter.
                    startActivity(Intent(packageName + ".activity.login"))
                }
            }
        }
        iv_activity.setOnClickListener {
            if (::imagePath.isInitialized && imagePath.length > 0) {
                val list = ArrayList<String>()
                list.add(imagePath)
                // The viewer receives a one-image list and starts at index 0.
                ShowBigActivity.toShowBig(context, list, 0)
            }
        }
        tv_volunteer_enroll.setOnClickListener {
            SimpleDialog.getInstance(context).create().setMessage("是否作为志愿者报名")
                .setCancelButton { dialog, which -> dialog.dismiss() }
                .setPositiveButton { dialog, which ->
                    dialog.dismiss();
                    showProgress("");
                    Handler().postDelayed({
                        hideProgress();
                        showToast("报名成功");
                        startActivity(Intent(context, ActivityFinishDetailActivity::class.java).putExtra("id", id_2));
                        finish()
                    }, 1200);
                }.show()
        }
    }
}
