/*
 * Validates and sends two kinds of repair requests, personal and public, and lets the user pick a
 * receiving department. selectDepartment must run before either submit, because it is the only
 * code here that sets departmentId and both submits stop with an error while it is empty. Each
 * submit shows a progress dialog and hides it on any reply. The view is told of success only when
 * the parsed status equals "100"; otherwise the server message or a network error is shown.
 */
package com.symerio.property.presenter

import android.content.Context
import android.text.TextUtils
import android.util.Base64

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.baselib.base.IBaseView
import com.symerio.baselib.utils.AxunUser
import com.symerio.property.net.PostRequest
import com.symerio.property.response.DepartmentListResponse
import com.symerio.property.view.SubmitRepairView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.example.vuandroidadsdk.response.ResponseBean
import com.dornezo.commonmodule.utils.ShowPickerUtils

class SubmitRepairPresenter(private val context: Context?, mView: IBaseView?) : IBasePresenter(context, mView) {
    /**
     * The passed view must implement SubmitRepairView, or this cast throws. A null view stays
     * null, and success is then not reported.
     */
    var mView: SubmitRepairView? = mView as SubmitRepairView?

    var departmentId = ""
    /**
     * The token is built once when the presenter is created, from the user id and the current
     * milliseconds, then Base64-encoded. It is never renewed, so every submit from one instance
     * sends the same value.
     */
    var token = Base64.encodeToString((AxunUser.userId + System.currentTimeMillis()).toByteArray(), Base64.DEFAULT)


    fun submitPersonal(repairServiceItemId: String?,
                       quality: String?,
                       originalPrice: String?,
                       appointmentTime: String?,
                       address: String?,
                       description: String?,
                       files: List<String>?
    ) {

        // The checks run in order and stop at the first empty field, so only one message shows at
        // a time. TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(address)) {
            showError("请输入报修地址")
            return
        }


        if (TextUtils.isEmpty(appointmentTime)) {
            showError("请选择预约时间")
            return
        }

        if (TextUtils.isEmpty(description)) {
            showError("请填写问题描述")
            return
        }

        if (departmentId.isEmpty()) {
            showError("请选择接单部门")
            return
        }


        showProgress("")
        PostRequest.getInstance().submitPersonal(
            repairServiceItemId, quality, originalPrice, appointmentTime,
            address, description, departmentId, files, token,
            object : DisposeDataListener {
                override fun onSuccess(responseObj: Any) {
                    hideDialog()

                    val bean = JSON.parseObject(responseObj.toString(), ResponseBean::class.java)
                    if (bean.status == "100") {
                        onSubmitSuccess()
                    } else {
                        showError(bean.message)
                    }
                }

                override fun onFailure(reasonObj: Any) {
                    hideDialog()
                    showError("网络连接失败，请检查网络")
                }
            })
    }

    /**
     * Unlike submitPersonal, no appointment time is required, and maintainId is passed on without
     * any check.
     */
    fun submitPublic(address: String?, description: String?, maintainId: String?, files: List<String>?) {
        if (TextUtils.isEmpty(address)) {
            showError("请输入报修地址")
            return
        }

        if (TextUtils.isEmpty(description)) {
            showError("请输入描述信息")
            return
        }

        if (departmentId.isEmpty()) {
            showError("请选择接单部门")
            return
        }

        showProgress("")
        PostRequest.getInstance().submitPublic(address, description, maintainId, departmentId, files, token,
            object : DisposeDataListener {
                override fun onSuccess(responseObj: Any) {
                    hideDialog()

                    val bean = JSON.parseObject(responseObj.toString(), ResponseBean::class.java)
                    if (bean.status == "100") {
                        onSubmitSuccess()
                    } else {
                        showError(bean.message)
                    }
                }

                override fun onFailure(reasonObj: Any) {
                    hideDialog()
                    showError("网络连接失败，请检查网络")
                }
            })
    }

    /**
     * option1 is the picked index. The item is asserted non-null, so a null entry there throws.
     * The item's id is stored for later submits, and its name is handed to the listener for
     * display.
     */
    fun selectDepartment(items: List<DepartmentListResponse.ListBean?>, listener: (String) -> Unit) {
        ShowPickerUtils.showSingle(context, items) { option1, _ ->
            val item = items[option1]
            departmentId = item!!.id
            listener(item.name)
        }

    }

    private fun onSubmitSuccess() {
        mView?.onSubmitSuccess()
    }

}
