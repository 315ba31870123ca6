/*
 * Asks the server whether the user with the given id is a volunteer and reports the result to
 * IsVolunteerView. The pending okhttp Call is kept in call so that release can cancel it.
 */
package com.symerio.ccrccustomerapp.presenter.volunteer

import android.content.Context
import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.response.volunteer.IsVolunteerResponse
import com.symerio.ccrccustomerapp.view.volunteer.IsVolunteerView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener

import okhttp3.Call

class IsVolunteerPresenter(private val context: Context, private val mView: IsVolunteerView) : IBasePresenter(context, mView) {

    private var call: Call? = null

    /**
     * Each call overwrites the stored Call, so release only reaches the latest request.
     */
    fun isVolunteer(id: String) {
        call = PostRequest.getInstance().isVolunteer(id, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                val bean = JSON.parseObject(responseObj.toString(), IsVolunteerResponse::class.java)
                // Success here is judged by a non-empty identity field, not by a status code.
                if (!TextUtils.isEmpty(bean.identity))
                    onGetIsVolunteer(bean)
                else
                    showError("获取不到数据")
            }

            override fun onFailure(reasonObj: Any?) {
                showError("网络连接失败，请检查网络")
            }
        })
    }

    private fun onGetIsVolunteer(bean: IsVolunteerResponse) {
        mView.onGetIsVolunteer(bean)
    }

    fun release() {
        if (call != null && call!!.isExecuted())
            call!!.cancel()
    }
}
