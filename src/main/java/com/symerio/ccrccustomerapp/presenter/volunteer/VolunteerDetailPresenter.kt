/*
 * Fetches one volunteer activity by id through PostRequest and parses the reply with fastjson into
 * VolunteerDetailResponse. The view gets the result only when status is "100"; any other status
 * shows the server's message, and a transport failure shows a fixed network message. The returned
 * OkHttp Call is kept so that release() can cancel it.
 */
package com.symerio.ccrccustomerapp.presenter.volunteer

import android.content.Context
import com.alibaba.fastjson.JSON
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.response.volunteer.VolunteerDetailResponse
import com.symerio.ccrccustomerapp.view.volunteer.VolunteerActivityDetailView
import okhttp3.Call

/**
 * Loads one volunteer activity with the volunteers signed up for it.
 */
class VolunteerDetailPresenter(private val context: Context, private val mView: VolunteerActivityDetailView) : IBasePresenter(context, mView) {

    /**
     * Only the latest request is kept, because each getDetail call replaces it, so release() can
     * cancel only that one.
     */
    private var call: Call? = null

    fun getDetail(id: String) {
        call = PostRequest.getInstance().volunteerDetail(id, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                val bean = JSON.parseObject(responseObj.toString(), VolunteerDetailResponse::class.java)
                if ("100" == bean.status)
                    mView.onGetDetail(bean)
                else
                    showError(bean.message)
            }

            override fun onFailure(reasonObj: Any?) {
                showError("网络连接失败，请检查网络")
            }
        })
    }

    fun release() {
        // Cancels only a call that has been started. Before the first getDetail call the field is
        // null and nothing happens.
        if (call != null && call!!.isExecuted())
            call!!.cancel()
    }
}
