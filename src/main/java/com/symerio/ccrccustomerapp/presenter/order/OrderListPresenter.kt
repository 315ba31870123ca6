/*
 * Drives refresh and load-more for OrderListView, routing both through getData, which picks the
 * view callback by the isLoad flag. refresh resets page to 1 before calling it, while loadMore
 * leaves page as it is.
 */
package com.symerio.ccrccustomerapp.presenter.order

import android.content.Context

import com.symerio.baselib.base.IBasePresenter
import com.symerio.ccrccustomerapp.response.order.OrderListResponse
import com.symerio.ccrccustomerapp.view.order.OrderListView

class OrderListPresenter(private val context: Context, private val mView: OrderListView) : IBasePresenter(context, mView) {

    var page = 1

    fun refresh() {
        page = 1
        getData(false)
    }

    fun loadMore() {
        getData(true)
    }

    /**
     * When isLoad is true the load-more indicator is ended; when false the refresh indicator is
     * ended. Either way the view is told to stop.
     */
    private fun getData(isLoad: Boolean) {
        if (isLoad)
            OnFinishLoadMore()
        else
            OnFinishRefresh()
    }

    private fun OnRefresh(bean: OrderListResponse) {
        mView.OnRefresh(bean)
    }

    private fun OnLoadMore(bean: OrderListResponse) {
        mView.OnLoadMore(bean)
    }

    private fun OnFinishRefresh() {
        mView.OnFinishRefresh()
    }

    private fun OnFinishLoadMore() {
        mView.OnFinishLoadMore()
    }
}
