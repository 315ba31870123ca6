/*
 * Fetches the options under a parent id, shows them in a single-choice picker, and passes the
 * chosen entry back to the caller together with the parent id. A progress dialog covers the
 * request and is hidden on both success and failure. When the response list is null, no picker
 * appears and the listener is never called.
 */
package com.symerio.property.presenter

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.baselib.base.IBaseView
import com.symerio.property.net.PostRequest
import com.symerio.property.response.BaseDataResponse
import com.contrarywind.interfaces.IPickerViewData
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.dornezo.commonmodule.utils.ShowPickerUtils

class BaseDataPresenter(private val context: Context, private val mView: IBaseView?) : IBasePresenter(context, mView) {

    fun getBaseData(parentId: String, listener: (String, BaseDataResponse.ListBean) -> Unit) {
        showProgress("")
        PostRequest.getInstance().getBaseList(parentId, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any) {
                hideDialog()

                val response = JSON.parseObject(responseObj.toString(), BaseDataResponse::class.java)
                if (response.list != null) {
                    // The list is cast to picker data so the picker can display it. option1 is the
                    // picked index, which is used to read the same element back out of the list.
                    ShowPickerUtils.showSingle(context, response.list as MutableList<IPickerViewData>, "报修项目") { option1, _ ->

                        listener(parentId, response.list[option1] as BaseDataResponse.ListBean)
                    }

                }

            }

            override fun onFailure(reasonObj: Any) {
                hideDialog()
                // Only a transport failure reaches this branch; a success reply with a null list
                // shows no message.
                showError("网络连接失败，请检查网络")
            }
        })
    }

}
