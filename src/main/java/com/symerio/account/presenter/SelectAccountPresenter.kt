/*
 * Fetches the current user's account list and lets the user pick one entry from a single-choice
 * picker. getAccountList shows a progress indicator and posts the request with AxunUser.userId.
 * Both outcomes hide the indicator first. A successful response is parsed into
 * AccountListResponse, and its list feeds the picker.
 */
package com.symerio.account.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.symerio.account.net.PostRequest
import com.symerio.account.response.AccountListResponse
import com.symerio.baselib.base.IBasePresenter
import com.symerio.baselib.base.IBaseView
import com.symerio.baselib.utils.AxunUser
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.dornezo.commonmodule.utils.ShowPickerUtils

class SelectAccountPresenter(private val context: Context, private val mView: IBaseView)
    : IBasePresenter(context, mView) {

    fun getAccountList(listener: (selectId: String, selectName: String) -> Unit) {
        showProgress("")
        PostRequest.getInstance().getAccountList(AxunUser.userId,
                object : DisposeDataListener {
                    override fun onSuccess(responseObj: Any?) {
                        hideDialog()
                        val res = JSON.parseObject(responseObj.toString(),
                                object : TypeReference<AccountListResponse>() {}.type)
                                as AccountListResponse
                        if (res.list != null) {
                            // The picker's first callback value is used as an index into res.list,
                            // so the listener gets the accountId and accountName stored on that
                            // entry, not the picker's own values.
                            ShowPickerUtils.showSingle(context, res.list.toMutableList()) { selectId, selectName ->
                                val bean = res.list[selectId]
                                listener(bean.accountId, bean.accountName)
                            }
                        } else {
                            // A null list is treated as a failure, and the server's message is
                            // shown instead.
                            showError(res.message)
                        }
                    }

                    override fun onFailure(reasonObj: Any?) {
                        hideDialog()
                        showError("网络连接失败，请检查网络")
                    }

                })
    }
}
