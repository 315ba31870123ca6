/*
 * Shows a lesson passed in through the intent and applies for it after a pay-password check. The
 * apply button opens a password dialog; a finished entry goes to CheckPasswordPresenter, whose
 * success callback hands the lesson id and remark to ApplyLessonsPresenter, whose success callback
 * sets RESULT_OK and closes the screen.
 */
package com.symerio.olduniversity.activity

import android.app.Activity
import android.os.Bundle

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.olduniversity.R
import com.symerio.olduniversity.presenter.ApplyLessonsPresenter
import com.symerio.olduniversity.response.LessonsDetailResponse
import com.symerio.olduniversity.view.ApplyLessonsView
import com.symerio.property.presenter.CheckPasswordPresenter
import com.symerio.property.view.CheckPasswordView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.vuandroidadsdk.response.ResponseBean
import com.example.vuandroidadsdk.utils.URL
import com.lzj.pass.dialog.PayPassDialog
import com.lzj.pass.dialog.PayPassView
import kotlinx.android.synthetic.main.activity_apply_lessons.*

class ApplyLessonsActivity : BaseActivity(),ApplyLessonsView,CheckPasswordView {

    private lateinit var applyPresenter: ApplyLessonsPresenter

    lateinit var checkPresenter: CheckPasswordPresenter

    // Lesson read from the "detail" extra; when it is absent, initView leaves the image, name and
    // price views unfilled.
    private var detail: LessonsDetailResponse.ItemBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        applyPresenter = ApplyLessonsPresenter(getContext(),this)
        checkPresenter = CheckPasswordPresenter(getContext(),this)
        detail = intent.getSerializableExtra("detail") as LessonsDetailResponse.ItemBean?
        setContentView(R.layout.activity_apply_lessons)
        ToolbarUtils.setToolbar(this, tool_bar)
        initView()
    }

    private fun initView() {
        btn_apply.setOnClickListener {
            showCustomerPasswordDialog()
        }

        detail?.let {
            // Falls back to the bundled lessons_image when the picture path is null or empty;
            // otherwise the path is joined to URL.base_url with a slash, and Glide shows the same
            // drawable while loading or on error.
            if(it.picture.isNullOrEmpty()){
                iv_lessons.setImageResource(R.drawable.lessons_image)
            }else{
                val options = RequestOptions().centerCrop()
                    .placeholder(R.drawable.lessons_image)
                    .error(R.drawable.lessons_image)
                Glide.with(getContext()).load(URL.base_url+"/"+it.picture)
                    .apply(options)
                    .into(iv_lessons)
            }
            tv_lessons_name.text = it.courseName
            tv_lessons_price.text = "¥"+it.money
        }
    }

    private fun showCustomerPasswordDialog() {
        val dialog = PayPassDialog(getContext())
        // Closing the dialog or tapping forget only dismisses it, so only a completed password
        // entry reaches the password check.
        dialog.getPayViewPass().setPayClickListener(object: PayPassView.OnPayClickListener {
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

    override fun onApplySuccess() {
        showToast("报名成功")
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCheckFaild() {

    }

    override fun onCheckSuccess(bean: ResponseBean?) {
        // Runs only after the password check passes; detail must be non-null here because the !!
        // throws otherwise, and the remark is sent exactly as typed.
        applyPresenter.applyLessons(detail!!.id, ed_remark.text.toString())
    }

}
