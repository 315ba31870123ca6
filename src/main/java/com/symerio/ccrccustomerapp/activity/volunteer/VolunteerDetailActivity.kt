/*
 * Shows one volunteer activity's details and lets the current user sign up for it or cancel.
 * onCreate reads the activity id and the sign-up deadline from the launching intent, sets up the
 * list and click handlers, then asks the detail presenter to load. onGetDetail fills the views and
 * sets the button's text and selected state. The button text later decides which flag a click
 * sends to the apply presenter. onApply reloads the detail and posts a refresh event, and
 * onDestroy releases both presenters.
 */
package com.symerio.ccrccustomerapp.activity.volunteer

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import axun.com.quickdialog.dialog.SimpleDialog

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.model.MessageEvent
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.volunteer.SignUpVolunteerAdapter
import com.symerio.ccrccustomerapp.presenter.volunteer.VolunteerApplyPresenter
import com.symerio.ccrccustomerapp.presenter.volunteer.VolunteerDetailPresenter
import com.symerio.ccrccustomerapp.response.volunteer.VolunteerApplyResponse
import com.symerio.ccrccustomerapp.response.volunteer.VolunteerDetailResponse
import com.symerio.ccrccustomerapp.view.volunteer.VolunteerActivityDetailView
import com.symerio.ccrccustomerapp.view.volunteer.VolunteerApplyView
import com.bumptech.glide.Glide
import com.example.vuandroidadsdk.utils.URL

import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs

import org.greenrobot.eventbus.EventBus

class VolunteerDetailActivity : BaseActivity(), VolunteerActivityDetailView, VolunteerApplyView {

    private lateinit var volunteerAdapter: SignUpVolunteerAdapter
    private lateinit var presenter: VolunteerDetailPresenter
    private lateinit var applyPresenter: VolunteerApplyPresenter

    private var activityId = ""
    private var totalCount: String? = null
    /**
     * Sign-up deadline in epoch milliseconds. When the extra is missing it stays 0, so getDays is
     * positive for any current time and the deadline always shows as passed.
     */
    private var signUpDate: Long = 0

    /**
     * Formats the activity's start and end times as year/month/day hour:minute, using the device's
     * default time zone.
     */
    @SuppressLint("SimpleDateFormat")
    private val format = SimpleDateFormat("yyyy/MM/dd HH:mm")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityId = intent.getStringExtra("id") ?: ""
        totalCount = intent.getStringExtra("total") ?: ""
        signUpDate = intent.getLongExtra("signUpDate", 0)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_volunteer_detail)
        presenter = VolunteerDetailPresenter(getContext(), this)
        applyPresenter = VolunteerApplyPresenter(getContext(), this)
        ToolbarUtils.setToolbar(this, findViewById(R.id.tool_bar))
        initRecycler()
        initClick()
        // Must run after initRecycler, because setOldData calls setItems on the lateinit adapter
        // when the response arrives.
        presenter.getDetail(activityId)
    }

    private fun initClick() {
        findViewById<LinearLayout>(R.id.ll_sign_up_num).setOnClickListener {
            val i = Intent(getContext(), SignUpVolunteerActivity::class.java)
            i.putExtra("id",activityId)
            startActivity(i)
        }
        findViewById<TextView>(R.id.tv_sign_up).setOnClickListener {
            // A selected button means sign-up is closed (deadline passed or status not "未开始"), so
            // the click is ignored.
            if (!it.isSelected) {
                // "0" signs up, "1" cancels the sign-up
                val flag = if (findViewById<TextView>(R.id.tv_sign_up).text == "立即报名")
                    "0" else "1"
                // The request is sent only from the positive button, and its result comes back
                // through onApply.
                SimpleDialog.getInstance(getContext())
                    .create()
                    .setMessage(if (flag == "0") "确定报名该活动吗？" else "确定取消报名吗？")
                    .setCancelButton { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton { dialog, _ ->
                        dialog.dismiss()
                        applyPresenter.applyVolunteer(flag, activityId)
                    }
                    .show()
            }
        }
    }

    override fun onGetDetail(bean: VolunteerDetailResponse) {
        setOldData(bean)
    }

    @SuppressLint("SetTextI18n")
    private fun setOldData(bean: VolunteerDetailResponse) {
        if (!TextUtils.isEmpty(bean.activity.picturePath)) {
            Glide.with(getContext())
                .load(URL.base_url + bean.activity.picturePath)
                .into(findViewById<ImageView>(R.id.iv_image))
        }
        findViewById<TextView>(R.id.tv_activity_name).text = bean.activity.actName
        findViewById<TextView>(R.id.tv_score).text = "活动积分${bean.activity.actIntegral}"
        findViewById<TextView>(R.id.tv_address).text = "地址：${bean.activity.actSite}"
        // getDays truncates toward zero, so 0 covers the whole day before and after the deadline.
        // For example, 5 hours ahead gives -5h, then 0, then "还剩5小时". 30 hours ahead gives -1,
        // then "还剩1天". 3 hours past gives 0, but the time check shows the passed text.
        if (getDays(signUpDate) == 0) {
            if (System.currentTimeMillis() > signUpDate) {
                findViewById<TextView>(R.id.tv_over_line).text = "已超过报名截止日期"
            } else {
                findViewById<TextView>(R.id.tv_over_line).text = "距报名结束还剩"+resetDate(signUpDate)
            }
        } else if (getDays(signUpDate) > 0) {
            findViewById<TextView>(R.id.tv_over_line).text = "已超过报名截止日期"
        } else {
            findViewById<TextView>(R.id.tv_over_line).text = "距报名结束还剩${abs(getDays(signUpDate))}天"
        }
        findViewById<TextView>(R.id.tv_manager).text = "负责人：${bean.activity.actPrincipal}"
        findViewById<TextView>(R.id.tv_time).text =
            format.format(Date(bean.activity.actStartDate.time)) + "——" +
                    format.format(Date(bean.activity.actEndDate.time))
        // Signed-up count over the allowed head count, for example "3/10".
        findViewById<TextView>(R.id.tv_volunteer_num).text =
            "${bean.list.size}/${bean.activity.actHeadCount}"
        volunteerAdapter.setItems(bean.list)
        findViewById<TextView>(R.id.tv_content).text =
            bean.activity.actContent
        val status = bean.activity.actStatus
        // The button is enabled only when the status contains "未开始" and the deadline has not
        // passed. Its text then picks the flag sent in initClick.
        if (status.contains("未开始")) {
            findViewById<TextView>(R.id.tv_sign_up).isSelected = false
            if (System.currentTimeMillis() < signUpDate) {
                findViewById<TextView>(R.id.tv_sign_up).isSelected = false
                // Shows cancel when the current user already appears in the sign-up list.
                if (isSigned(bean.list)) {
                    findViewById<TextView>(R.id.tv_sign_up).text = "取消报名"
                } else {
                    findViewById<TextView>(R.id.tv_sign_up).text = "立即报名"
                }
            } else {
                findViewById<TextView>(R.id.tv_sign_up).isSelected = true
                findViewById<TextView>(R.id.tv_sign_up).text = "已超过报名截止时间"
            }
        } else {
            findViewById<TextView>(R.id.tv_sign_up).isSelected = true
            findViewById<TextView>(R.id.tv_sign_up).text = bean.activity.actStatus
        }
    }

    private fun initRecycler() {
        // Horizontal row of signed-up volunteers, with a transparent drawable as spacing between
        // items; the !! throws if that drawable cannot be loaded.
        findViewById<RecyclerView>(R.id.rv_volunteer).layoutManager =
            LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        val dividerItemDecoration = DividerItemDecoration(getContext(), LinearLayout.HORIZONTAL)
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                getContext(),
                R.drawable.divider_line_20_transparent
            )!!
        )
        findViewById<RecyclerView>(R.id.rv_volunteer).addItemDecoration(
            dividerItemDecoration
        )
        volunteerAdapter = SignUpVolunteerAdapter(getContext())
        findViewById<RecyclerView>(R.id.rv_volunteer).adapter = volunteerAdapter
    }

    // Remaining time until the deadline, in hours if at least one hour is left, otherwise in minutes
    private fun resetDate(days:Long): String {
        // m is the remaining time in milliseconds, and both units are truncated. For example, 90
        // minutes is 5,400,000, which is at least 3,600,000, so it shows "1小时". 30 minutes shows
        // "30分钟".
        val m = days - System.currentTimeMillis()
        return if (m>=1000*60*60){
            (m/1000/60/60).toInt().toString()+"小时"
        }else{
            (m/1000/60).toInt().toString()+"分钟"
        }
    }

    // Whole days elapsed since the given time; negative while it lies in the future
    private fun getDays(days: Long): Int {
        val t = System.currentTimeMillis() - days
        // Integer division truncates toward zero, so 1.5 days in the future gives -1 and 1.5 days
        // past gives 1.
        return (t/1000/60/60/24).toInt()
    }

    /**
     * Linear scan comparing each entry's id with the logged-in user's id. An empty list returns
     * false.
     */
    private fun isSigned(list: List<VolunteerDetailResponse.ListBean>): Boolean {
        list.forEach{
            if (it.id == AxunUser.userId){
                return true
            }
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
        applyPresenter.release()
    }

    /**
     * Reloading the detail flips the button between "立即报名" and "取消报名". The event lets other
     * screens that listen for it refresh their activity lists.
     */
    override fun onApply(bean: VolunteerApplyResponse) {
        presenter.getDetail(activityId)
        EventBus.getDefault().post(MessageEvent("#REFRESH_VOLUNTEER"))
    }
}
