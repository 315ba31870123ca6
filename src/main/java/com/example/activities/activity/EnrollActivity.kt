/*
 * Enrolls people in the activity whose id comes from the "id" extra, sending a contact phone, a
 * headcount and a remark with them after a payment password check. Attendees start as the
 * signed-in user through initSelect. Tapping tv_enroll opens ChooseOldActivity with request code
 * 200, and onActivityResult replaces the attendees with the members picked there. Tapping
 * tv_sign_record opens a PayPassDialog whose entered password goes to checkPresenter, and only
 * onCheckSuccess calls presenter.submit. A successful apply posts an "APPLY_SUCCESS" MessageEvent
 * on EventBus and closes the screen, while the fee is loaded separately into tv_activity_fee.
 */
package com.example.activities.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import axun.com.quickdialog.dialog.SimpleDialog
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.model.MessageEvent
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.property.presenter.CheckPasswordPresenter
import com.symerio.property.view.CheckPasswordView
import com.example.activities.R
import com.example.activities.presenter.ActivityFeePresenter
import com.example.activities.presenter.ApplyActivityPresenter
import com.example.activities.response.ActivityFeeResponse
import com.example.activities.response.RoomMemberResponse
import com.example.activities.view.ActivityFeeView
import com.example.activities.view.ApplyActivityView
import com.example.vuandroidadsdk.response.ResponseBean
import com.lzj.pass.dialog.PayPassDialog
import com.lzj.pass.dialog.PayPassView
import java.util.concurrent.ConcurrentHashMap
import kotlinx.android.synthetic.main.activity_enroll.*
import org.greenrobot.eventbus.EventBus

class EnrollActivity : BaseActivity(), ApplyActivityView, CheckPasswordView,
    ActivityFeeView {

    private var id: String? = null
    private var presenter: ApplyActivityPresenter? = null
    internal lateinit var checkPresenter: CheckPasswordPresenter
    private lateinit var activityFeePresenter: ActivityFeePresenter
    /**
     * Title text from the "name" extra, shown in tv_title.
     */
    private lateinit var name: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        id = intent.getStringExtra("id")
        name = intent.getStringExtra("name")
        presenter = ApplyActivityPresenter(context, this)
        checkPresenter = CheckPasswordPresenter(context, this)
        activityFeePresenter = ActivityFeePresenter(context, this)
        setContentView(R.layout.activity_enroll)
        ToolbarUtils.setToolbar(this, tool_bar)

        // initClick and initSelect run after setContentView because they use views from the
        // synthetic layout import.
        initClick()

        initSelect()

        tv_name.text = AxunUser.userName
        ed_phone.setText(AxunUser.userAccount)

        tv_enroll.isSelected = true

        tv_title.text = name
        activityFeePresenter.getActivityFee(id!!)

    }

    /**
     * Attendee entries passed to submit, each map holding accountId, areaId and oldManId. The list
     * starts with one entry for the signed-in user and is replaced whole, not merged, when the
     * chooser returns.
     */
    private var selects: MutableList<ConcurrentHashMap<String, String>> = ArrayList()
    private fun initSelect() {
        val map = ConcurrentHashMap<String, String>()
        map["accountId"] = AxunUser.accountId
        map.put("areaId", AxunUser.areaId)
        map.put("oldManId", AxunUser.userId)
        selects.add(map)
        tv_enroll.text = AxunUser.userName
    }

    private fun initClick() {
        tv_add.setOnClickListener {
            // The count is parsed back from tv_num's text, so that text is the only place the
            // count is kept.
            var num = tv_num.text.toString().toInt()
            num++
            tv_num.text = num.toString()
        }
        tv_reduce.setOnClickListener {
            var num = tv_num.text.toString().toInt()
            // The lower bound is 1. For example, tapping reduce twice from 2 goes to 1 and then
            // stays at 1. There is no upper bound on add.
            if (num > 1) {
                num--
                tv_num.text = num.toString()
            }
        }
        tv_sign_record.setOnClickListener {
            showCustomerPasswordDialog()
        }

        tv_enroll.setOnClickListener {
            startActivityForResult(
                Intent(context, ChooseOldActivity::class.java),
                200
            )
        }

    }

    private fun showCustomerPasswordDialog() {
        val dialog = PayPassDialog(context)
        // Entering the full password closes the dialog and hands the password to checkPresenter,
        // whose answer comes back through onCheckSuccess or onCheckFaild. Close and forget only
        // dismiss, so nothing is submitted.
        dialog.payViewPass.setPayClickListener(object : PayPassView.OnPayClickListener {
            override fun onPassFinish(passContent: String) {
                dialog.dismiss()
                checkPresenter.checkPassword(passContent)
            }

            override fun onPayClose() {
                dialog.dismiss()
            }

            override fun onPayForget() {
                dialog.dismiss()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // This list has at least one entry, because ChooseOldActivity refuses to finish with
            // an empty selection.
            val list = data!!.getSerializableExtra("data") as MutableList<RoomMemberResponse.ListBean>
            val newSelects: MutableList<ConcurrentHashMap<String, String>> = ArrayList()
            val tmp = StringBuilder()
            for (bean in list) {
                val map = ConcurrentHashMap<String, String>()
                map["accountId"] = bean.accountId
                map.put("areaId", bean.areaId)
                map.put("oldManId", bean.oldManId)
                newSelects.add(map)
                tmp.append(bean.oldManName)
                // Each name is followed by the separator. For example, members A and B build
                // "A、B、", and the substring below drops the last character to give "A、B".
                tmp.append("、")
            }
            // Because the list is replaced, the signed-in user is no longer an attendee unless
            // picked again in the chooser.
            selects = newSelects
            tv_enroll.text = tmp.substring(0, tmp.length - 1)
        }
    }

    override fun onApplySuccess(message: String) {
        showToast("报名成功，请准时参加活动")
        val event = MessageEvent("APPLY_SUCCESS")
        // Subscribers on the default EventBus receive the APPLY_SUCCESS message before this screen
        // finishes.
        EventBus.getDefault().post(event)
        finish()
    }

    override fun onApplyFailed(bean: ResponseBean?) {
        SimpleDialog.getInstance(context)
            .create()
            .setMessage(bean!!.message, 22f)
            .setPositiveButton("确定", 22f) { dialog, which ->
                dialog.dismiss()
                // Confirming the failure dialog also closes this screen, so a retry means opening
                // it again.
                finish()
            }
            .show()
    }

    /**
     * A failed check does nothing more here. The password dialog has already been dismissed and
     * nothing is submitted.
     */
    override fun onCheckFaild() {
    }

    /**
     * Reached only after the password is accepted. It sends the attendees as they are now, the
     * activity id and the current texts of the name, phone, count and remark views.
     */
    override fun onCheckSuccess(bean: ResponseBean?) {
        //报名
        presenter!!.submit(
            selects,
            id,
            tv_name.text.toString(),
            ed_phone.text.toString(),
            tv_num.text.toString(),
            ed_remark.text.toString()
        )
    }

    override fun onGetActivityfee(bean: ActivityFeeResponse) {
        // TextUtils.isEmpty is true for null and for an empty price, so in either case
        // tv_activity_fee keeps the text it already has.
        if (!TextUtils.isEmpty(bean.activityPrice)) {
            tv_activity_fee.text = "¥${bean.activityPrice}"
        }
    }

}
