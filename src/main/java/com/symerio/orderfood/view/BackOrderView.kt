/*
 * Callbacks through which a view receives a ResponseBean when the back action succeeds or fails.
 */
package com.symerio.orderfood.view

import com.symerio.baselib.base.IBaseView
import com.example.vuandroidadsdk.response.ResponseBean

interface BackOrderView : IBaseView {

    fun onBackSuccess(bean: ResponseBean)

    fun onBackFail(bean: ResponseBean)
}
