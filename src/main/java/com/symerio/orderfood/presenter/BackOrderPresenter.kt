/*
 * Runs the two refund requests, partial by card and full by bill, and routes the server reply to
 * BackOrderView. Each call opens a progress dialog, hides it when a callback arrives, and parses
 * the body into ResponseBean with fastjson. Status "100" counts as success. Any other status goes
 * to onBackFail with the whole bean, while a transport failure shows a fixed network-error message
 * instead.
 */
package com.symerio.orderfood.presenter

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.baselib.base.IBaseView
import com.symerio.orderfood.net.PostRequest
import com.symerio.orderfood.view.BackOrderView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.example.vuandroidadsdk.response.ResponseBean

import java.util.concurrent.ConcurrentHashMap

/**
 * The cast to IBaseView throws at construction if the given view does not implement it.
 */
class BackOrderPresenter(private val mContext: Context, private val mView: BackOrderView) : IBasePresenter(mContext, mView as IBaseView) {
    /**
     * clubBillDetailIds carries one map per refunded line and is passed to PostRequest as given,
     * together with the amount and card id.
     */
    fun backOrderByCard(id: String, clubBillDetailIds: List<ConcurrentHashMap<String, String>>, paidMoney: String, cCardId: String) {
        showProgress("")
        PostRequest.getInstance().backOrderByCard(id, clubBillDetailIds, paidMoney, cCardId, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val bean = JSON.parseObject(responseObj.toString(), ResponseBean::class.java)
                if (bean.status == "100") {
                    onBackSuccess(bean)
                } else {
                    // Unlike the other presenters, a rejected refund is not shown as a message
                    // here; the view receives the bean and decides.
                    onBaceFail(bean)
                }
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                showError("网络连接失败，请检查网络")
            }
        })
    }


    /**
     * Refunds a whole bill from its id alone, and reports through the same success and failure
     * paths as backOrderByCard.
     */
    fun allBack(clubBillId: String){
        showProgress("")
        PostRequest.getInstance().allBackOrder(clubBillId,object :DisposeDataListener{
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val bean = JSON.parseObject(responseObj.toString(), ResponseBean::class.java)
                if (bean.status == "100") {
                    onBackSuccess(bean)
                } else {
                    onBaceFail(bean)
                }
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                showError("网络连接失败，请检查网络")
            }
        })
    }

    private fun onBackSuccess(bean: ResponseBean) {
        mView.onBackSuccess(bean)
    }

    private fun onBaceFail(bean: ResponseBean) {
        mView.onBackFail(bean)
    }
}
