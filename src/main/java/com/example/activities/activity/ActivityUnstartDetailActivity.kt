/*
 * Shows the details of an activity that has not started yet and handles enrolment. onCreate reads
 * the "id" and "reason" extras; a non-empty reason locks the enrol button and shows the reason,
 * otherwise the volunteer button appears only in packages whose name contains "qzly". The
 * presenter's onGetDetail callback fills the text fields and attendee icons, and sets activityName
 * and imagePath, which the enrol and picture handlers check before use. If the status marks the
 * activity as ended, it redirects to ActivityFinishDetailActivity. The screen listens on EventBus
 * from the first onResume until onDestroy and closes itself on an "APPLY_SUCCESS" message.
 */
package com.example.activities.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import axun.com.quickdialog.dialog.SimpleDialog

import com.symerio.baselib.activity.ShowBigActivity
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.model.MessageEvent
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.CompareTimeUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.bumptech.glide.Glide
import com.example.activities.R
import com.example.activities.adapter.OlderIconAdapter
import com.example.activities.listener.OnItemClickListener
import com.example.activities.presenter.ActivityDetailPresenter
import com.example.activities.response.ActivityDetailResponse
import com.example.activities.view.ActivityDetailView
import com.example.vuandroidadsdk.utils.URL

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityUnstartDetailActivity : BaseActivity(), ActivityDetailView {
    private var id: String? = null
    private var reason: String? = null
    private var presenter: ActivityDetailPresenter? = null
    private var olderAdapter: OlderIconAdapter? = null
    /**
     * Assigned only in onGetDetail; the enrol handler checks isInitialized, so taps made before
     * the detail arrives are ignored.
     */
    private lateinit var activityName: String
    /**
     * Also assigned only in onGetDetail and checked with isInitialized before the full-size viewer
     * is opened.
     */
    private lateinit var imagePath: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_activity_unstart_detail)
        ToolbarUtils.setToolbar(this, findViewById(R.id.tool_bar))
        presenter = ActivityDetailPresenter(context, this)
        id = intent.getStringExtra("id")
        reason = intent.getStringExtra("reason")
        // Must come before initClick, which dereferences olderAdapter with !! and would throw if
        // the adapter were still null.
        initRecycler()
        initClick()
        // The selected state doubles as the lock flag read by the enrol click handler. For
        // example, reason "X" sets the button text to "X", selects it, shows "X" as a toast and
        // hides volunteer enrolment; a null or empty reason leaves the button unselected.
        if (!TextUtils.isEmpty(reason)) {
            findViewById<TextView>(R.id.tv_enroll).text = reason
            findViewById<TextView>(R.id.tv_enroll).isSelected = true
            showToast(reason)
            findViewById<TextView>(R.id.tv_volunteer_enroll).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_enroll).text = "我要报名"
            findViewById<TextView>(R.id.tv_enroll).isSelected = false
            // Volunteer enrolment depends on the application's package name. A package name
            // containing "qzly" shows the button; any other name hides it.
            if (packageName.contains("qzly")) {
                findViewById<TextView>(R.id.tv_volunteer_enroll).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_volunteer_enroll).visibility = View.GONE
            }
        }
        // Requested last, after the button state is set, so onGetDetail only fills in detail
        // fields.
        presenter!!.getDetail(id)
    }

    private fun initClick() {
        findViewById<LinearLayout>(R.id.ll_older).setOnClickListener {
            val intent = Intent(context, EnrollOlderListActivity::class.java)
            intent.putExtra("id", id)
            startActivity(intent)

        }
        olderAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val intent = Intent(context, EnrollOlderListActivity::class.java)
                intent.putExtra("id", id)
                startActivity(intent)

            }

        })
        findViewById<TextView>(R.id.tv_enroll).setOnClickListener {
            // A selected button, set in onCreate when a reason was passed, makes the tap a no-op.
            if (!it.isSelected) {
                if (AxunUser.isLogin) {
                    if (!::activityName.isInitialized) return@setOnClickListener
                    val intent =  Intent(context, EnrollActivity::class.java)
                    intent.putExtra("id",id)
                    intent.putExtra("name",activityName)
                    startActivity(intent)
                } else {
                    // Login is opened through an implicit action built from the package name. For
                    // example, package "a.b" gives action "a.b.activity.login".
                    startActivity(Intent(packageName + ".activity.login"))
                }
            }
        }
        findViewById<ImageView>(R.id.iv_activity).setOnClickListener {
            if (::imagePath.isInitialized && imagePath.isNotEmpty()) {
                val listPath = ArrayList<String>()
                listPath.add(imagePath)
                ShowBigActivity.toShowBig(context, listPath, 0)
            }
        }
        findViewById<TextView>(R.id.tv_volunteer_enroll).setOnClickListener {
            SimpleDialog.getInstance(context).create().setMessage("是否作为志愿者报名")
                    .setCancelButton { dialog, which ->
                        dialog.dismiss()
                    }.setPositiveButton { dialog, which ->
                        dialog.dismiss()
                        showProgress("")
                        // Success is simulated on the main thread: after 1200 ms it hides
                        // progress, shows a toast, opens the finish detail screen for this id and
                        // closes this one.
                        Handler().postDelayed({
                            hideProgress()
                            showToast("报名成功")
                            val intent = Intent(context, ActivityFinishDetailActivity::class.java)
                            intent.putExtra("id", id)
                            startActivity(intent)
                            finish()
                        }, 1200)
                    }.show()
        }
    }

    private fun initRecycler() {
        findViewById<RecyclerView>(R.id.rv_older).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        olderAdapter = OlderIconAdapter(context)
        findViewById<RecyclerView>(R.id.rv_older).adapter = olderAdapter
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, and EventBus rejects registering the
        // same subscriber twice, so the check lets repeated resumes pass.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the subscriber is removed only here, messages posted while another screen is in
        // front still reach onMessageEvent.
        EventBus.getDefault().unregister(this)
    }

    override fun onGetDetail(bean: ActivityDetailResponse) {
        // Ended activities are sent to the finish detail screen. The rest of this method still
        // runs and fills the views of the finishing screen.
        if (bean.activity.activityStatus.contains("结束")) {
            val intent = Intent(context, ActivityFinishDetailActivity::class.java)
            intent.putExtra("id", id)
            startActivity(intent)
            finish()
        }
        olderAdapter!!.setItems(bean.listPerson)
        // With null or no attendees the row is hidden; otherwise the count goes into the label, so
        // 3 people gives "已有3人报名".
        if (bean.listPerson == null || bean.listPerson.size == 0) {
            findViewById<LinearLayout>(R.id.ll_older).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_older).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_enroll_num).text = "已有" + bean.listPerson.size + "人报名"
        }
        // The start and end dates are passed to CompareTimeUtils.resetDate as epoch milliseconds.
        findViewById<TextView>(R.id.tv_activity_time).text = CompareTimeUtils.resetDate(bean.activity.startDate.time, bean.activity.endDate.time)
        findViewById<TextView>(R.id.tv_activity_name).text = "【活动名称】" + bean.activity.activityName
        // Initialising this unlocks the enrol handler, which passes the name to EnrollActivity.
        activityName = bean.activity.activityName
        findViewById<TextView>(R.id.tv_activity_object).text = "【活动对象】" + bean.activity.activityPerson
        findViewById<TextView>(R.id.tv_activity_num).text = "【活动人数】" + bean.activity.personLimit
        findViewById<TextView>(R.id.tv_activity_address).text = "【活动地点】" + bean.activity.activityPlace

        // Stored before loading so the picture tap works as soon as the detail has arrived, even
        // while Glide is still loading.
        imagePath = URL.base_url + bean.activity.picturePath
        Glide.with(context)
                .load(URL.base_url + bean.activity.picturePath)
                .into(findViewById<ImageView>(R.id.iv_activity))
        // Each optional line below uses the same rule: TextUtils.isEmpty counts both null and ""
        // as empty, so the view is hidden unless the field has text. This line uses the same
        // personLimit as the general head-count line above.
        if (!TextUtils.isEmpty(bean.activity.personLimit)) {
            findViewById<TextView>(R.id.tv_num_apartment).text = "【活力公寓人数】" + bean.activity.personLimit
            findViewById<TextView>(R.id.tv_num_apartment).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_num_apartment).visibility = View.GONE
        }

        if (!TextUtils.isEmpty(bean.activity.personLimit_y)) {
            findViewById<TextView>(R.id.tv_num_nurse).text = "【养护院人数】" + bean.activity.personLimit_y
            findViewById<TextView>(R.id.tv_num_nurse).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_num_nurse).visibility = View.GONE
        }

        if (!TextUtils.isEmpty(bean.activity.personLimit_ab)) {
            findViewById<TextView>(R.id.tv_num_ab).text = "【AB地块人数】" + bean.activity.personLimit_ab
            findViewById<TextView>(R.id.tv_num_ab).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_num_ab).visibility = View.GONE
        }

        if (!TextUtils.isEmpty(bean.activity.chargeAmount)) {
            findViewById<TextView>(R.id.tv_fee_apartment).text = "【活力公寓报名费】" + bean.activity.chargeAmount
            findViewById<TextView>(R.id.tv_fee_apartment).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_fee_apartment).visibility = View.GONE
        }

        if (!TextUtils.isEmpty(bean.activity.chargeAmount_y)) {
            findViewById<TextView>(R.id.tv_fee_nurse).text = "【养护院报名费】" + bean.activity.chargeAmount_y
            findViewById<TextView>(R.id.tv_fee_nurse).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_fee_nurse).visibility = View.GONE
        }

        if (!TextUtils.isEmpty(bean.activity.chargeAmount_ab)) {
            findViewById<TextView>(R.id.tv_fee_ab).text = "【AB地块报名费】" + bean.activity.chargeAmount_ab
            findViewById<TextView>(R.id.tv_fee_ab).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_fee_ab).visibility = View.GONE
        }
    }

    /**
     * ThreadMode.MAIN delivers the message on the UI thread whatever thread posted it, so finish()
     * runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: MessageEvent) {
        if (message.message == "APPLY_SUCCESS") {
            finish()
        }
    }
}
