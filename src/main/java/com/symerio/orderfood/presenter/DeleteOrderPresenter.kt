/*
 * Deletes a single order by id, or several at once together with the current user id. A "100"
 * status calls DeleteOrderView.onDeleteSuccess with no payload, so the view must reload itself.
 * Any other status shows the server message, and a transport failure shows a fixed network-error
 * message.
 */
package com.symerio.orderfood.presenter

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.baselib.base.IBaseView
import com.symerio.baselib.utils.AxunUser
import com.symerio.orderfood.net.PostRequest
import com.symerio.orderfood.view.DeleteOrderView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.example.vuandroidadsdk.response.ResponseBean

class DeleteOrderPresenter(private val mContext: Context, private val mView: DeleteOrderView) : IBasePresenter(mContext, mView as IBaseView) {
    fun deleteOrder(id: String) {
        showProgress("")
        PostRequest.getInstance().deleteOrder(id, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val bean = JSON.parseObject(responseObj.toString(), ResponseBean::class.java)
                // The constant is placed first, so the comparison still works when status is null.
                if ("100" == bean.status) {
                    mView.onDeleteSuccess()
                } else {
                    showError(bean.message)
                }
            }

            // On failure, the error is shown before the dialog is hidden, the reverse of the
            // success path.
            override fun onFailure(reasonObj: Any?) {
                showError("网络连接失败，请检查网络")
                hideDialog()
            }
        })
    }

    /**
     * ids arrives as one string, so the caller decides how several ids are joined.
     */
    fun batchDelete(ids: String) {
        showProgress("")
        // AxunUser.userId is read when the call is made, not when the presenter is built.
        PostRequest.getInstance().batchDeleteOrder(ids, AxunUser.userId, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val bean = JSON.parseObject(responseObj.toString(), ResponseBean::class.java)
                if ("100" == bean.status) {
                    mView.onDeleteSuccess()
                } else {
                    showError(bean.message)
                }
            }

            override fun onFailure(reasonObj: Any?) {
                showError("网络连接失败，请检查网络")
                hideDialog()
            }
        })
    }

}
