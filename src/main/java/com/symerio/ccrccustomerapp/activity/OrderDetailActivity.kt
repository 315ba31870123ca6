/*
 * Shows one order's detail. onCreate builds both list adapters and then asks OrderDetailPresenter
 * for data. The presenter answers through OnGetData, which copies the response item's fields into
 * the views and hands its details and comments lists to the two adapters. setListView must run
 * before getData, because setUI dereferences both adapters with !!.
 */
package com.symerio.ccrccustomerapp.activity

import android.os.Bundle
import android.view.View

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.order.OrderItemAdapter
import com.symerio.ccrccustomerapp.adapter.order.OrderTrendsAdapter
import com.symerio.ccrccustomerapp.presenter.order.OrderDetailPresenter
import com.symerio.ccrccustomerapp.response.order.OrderDetailResponse
import com.symerio.ccrccustomerapp.view.order.OrderDetailView

import kotlinx.android.synthetic.main.activity_order_detail.*

class OrderDetailActivity : BaseActivity(),OrderDetailView{
    private var trendsAdapter:OrderTrendsAdapter?=null
    private var itemAdapter: OrderItemAdapter?=null
    // Presenter callback; the activity passes itself as the OrderDetailView when it builds the
    // presenter.
    override fun OnGetData(bean: OrderDetailResponse) {
        setUI(bean)
    }

    private var presenter:OrderDetailPresenter?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_order_detail)
        presenter= OrderDetailPresenter(context,this)
        ToolbarUtils.setToolbar(this,tool_bar)
        setListView()
        presenter!!.getData()
    }

    private fun setListView() {
        itemAdapter= OrderItemAdapter(context)
        lv_item.adapter=itemAdapter
        trendsAdapter= OrderTrendsAdapter(context)
        lv_order_info.adapter=trendsAdapter
    }

    private fun setUI(bean: OrderDetailResponse) {
        tv_status.text=bean.item.status
        // The pay action shows only when the status equals this exact string; any other status,
        // null included, hides it.
        tv_pay.visibility=if (bean.item.status=="未支付")View.VISIBLE else View.GONE
        tv_address.text=bean.item.address
        itemAdapter!!.setItems(bean.item.details)
        tv_wanna_time.text=bean.item.appointmentTime
        tv_order_personal.text=bean.item.customer+"  "+bean.item.customerMobile+"  "+bean.item.address
        tv_order_time.text=bean.item.orderTime
        // The payment method label is fixed text and is not read from the response.
        tv_pay_way.text="支付宝"
        tv_price.text="￥"+bean.item.price
        trendsAdapter!!.setItems(bean.item.comments)
    }
}
