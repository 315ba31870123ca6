/*
 * Submits an exchange of points for goods and tells ScoreExchangeView when it succeeds.
 * scoreExchange shows a progress dialog and passes needIntegral, goods, goodsId and remark to
 * PostRequest in that order. Each callback hides the dialog again.
 */
package com.symerio.ccrccustomerapp.presenter.volunteer

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.net.PostRequest
import com.symerio.ccrccustomerapp.view.volunteer.ScoreExchangeView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.example.vuandroidadsdk.response.ResponseBean

class ScoreExchangePresenter(private val context: Context, private val mView: ScoreExchangeView) : IBasePresenter(context, mView) {

    fun scoreExchange(needIntegral: String, goods: String, goodsId: String, remark: String) {
        showProgress("")
        PostRequest.getInstance().scoreExchange(needIntegral, goods, goodsId, remark, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                // Only the status and message of the generic ResponseBean are read. Status "100"
                // triggers onExchangeSuccess; anything else shows the server's message.
                val bean = JSON.parseObject(responseObj.toString(), ResponseBean::class.java)
                if ("100" == bean.status)
                    mView.onExchangeSuccess()
                else
                    showError(bean.message)
            }

            override fun onFailure(reasonObj: Any?) {
                showError("网络连接失败，请检查网络")
                hideDialog()
            }
        })
    }
}
