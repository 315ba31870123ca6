/*
 * Binds OrderDetailView to a presenter. The private OnGetData forwards an OrderDetailResponse
 * unchanged to the view's OnGetData.
 */
package com.symerio.ccrccustomerapp.presenter.order

import android.content.Context

import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.response.order.OrderDetailResponse
import com.symerio.ccrccustomerapp.view.order.OrderDetailView

class OrderDetailPresenter(private val context: Context, private val mView: OrderDetailView) : IBasePresenter(context, mView) {

    fun getData() {

    }

    private fun OnGetData(bean: OrderDetailResponse) {
        mView.OnGetData(bean)
    }
}
