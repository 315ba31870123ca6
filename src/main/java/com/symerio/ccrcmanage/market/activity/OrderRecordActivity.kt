/*
 * Shows a site's order list and, from each row, either opens that order's detail screen or fetches
 * the order's detail to build a receipt object. onCreate sets up both presenters, reads the site
 * and place from the intent, prepares the list, then asks the list presenter for orders.
 * onGetOrderList fills the adapter with the result. A print tap stores the row's bill name in
 * title before requesting the detail, and onGetDetail reads that title back, so these two
 * callbacks depend on that order.
 */
package com.symerio.ccrcmanage.market.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrcmanage.market.R
import com.symerio.ccrcmanage.market.adapter.OrderRecordAdapter
import com.symerio.ccrcmanage.market.module.GoodsInfo
import com.symerio.ccrcmanage.market.presenter.OrderDetailPresenter
import com.symerio.ccrcmanage.market.presenter.OrderListPresenter
import com.symerio.orderfood.response.NetOrderDetailResponse as OrderDetailResponse
import com.symerio.ccrcmanage.market.response.OrderListResponse
import com.symerio.ccrcmanage.market.view.OrderDetailView
import com.symerio.ccrcmanage.market.view.OrderListView
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout

import kotlinx.android.synthetic.main.activity_order_record.*

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class OrderRecordActivity : BaseActivity(), OrderListView, OrderDetailView {

    private lateinit var listPresenter: OrderListPresenter
    private lateinit var detailPresenter: OrderDetailPresenter
    private lateinit var mAdapter: OrderRecordAdapter
    private var siteId: String? = null
    private var place: String? = null
    /**
     * Bill name of the row last tapped for printing. It is set in onPrintClick and read in
     * onGetDetail, which throws if a detail arrives while it is still null.
     */
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBar(this)
        // Both presenters report back to this activity through the OrderListView and
        // OrderDetailView callbacks.
        listPresenter = OrderListPresenter(getContext(), this)
        detailPresenter = OrderDetailPresenter(getContext(), this)
        siteId = intent.getStringExtra("siteId")
        place = intent.getStringExtra("place")
        setContentView(R.layout.activity_order_record)
        ToolbarUtils.setToolbar(this, toolbar)
        initRecycler()
        initRefresh()
        // The intent must carry "siteId", because the !! throws a NullPointerException if the
        // extra is missing. This is the only request for the list.
        listPresenter.getOrderList(siteId!!)
    }

    private fun initRecycler() {
        rv_list.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.divider_line_20))
        rv_list.addItemDecoration(dividerItemDecoration)
        mAdapter = OrderRecordAdapter(getContext())
        rv_list.adapter = mAdapter

        mAdapter.setOnItemClickListener(object : OrderRecordAdapter.OnItemClickListener {
            override fun onOrderBacnClick(view: View, position: Int) {
            }

            override fun onPrintClick(view: View, position: Int) {
                // Adapter items are expected to be ListBean. Any other type throws a
                // ClassCastException here.
                val bean = mAdapter.getItem(position) as OrderListResponse.ListBean

                // Stored before the request so that onGetDetail can pass it on as the consume
                // place. A second tap before the first response replaces it, and both responses
                // then use the newer name.
                title = bean.getBillName()
                detailPresenter.getDetail(bean.getClubBillId())
            }

            override fun onDetailClick(view: View, position: Int) {
                val bean = mAdapter.getItem(position) as OrderListResponse.ListBean

                // The detail screen loads the bill itself from billId and uses title for its own
                // receipt.
                val intent = Intent(getContext(), OrderRecordDetailActivity::class.java)
                intent.putExtra("billId", bean.getClubBillId())
                intent.putExtra("place", place)
                intent.putExtra("title", bean.getBillName())
                startActivity(intent)
            }
        })
    }

    private fun initRefresh() {
        val headerView = ProgressLayout(getContext())
        refresh_lay.setHeaderView(headerView)
        refresh_lay.setBottomView(LoadingView(getContext()))
        // Both pull gestures are turned off, so the header and footer views never appear and the
        // list is loaded only once, from onCreate.
        refresh_lay.setEnableLoadmore(false)
        refresh_lay.setEnableRefresh(false)
    }


    override fun onGetOrderList(bean: OrderListResponse) {
        mAdapter.setItems(bean.getList())
    }

    /**
     * Copies the detail into a new GoodsInfo. The site becomes the consume place, and the current
     * time is stamped with a 24-hour year-month-day hour:minute:second pattern. AxunUser.userName
     * becomes the operator, and each detail line becomes one GoodsItem with its amount, name and
     * item price, in the same order.
     */
    private fun print(site: String, bean: OrderDetailResponse) {
        val goodsInfo = GoodsInfo()
        goodsInfo.consume_place = site
        val timeString = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
        goodsInfo.operate_time = timeString
        goodsInfo.operate_name = AxunUser.userName
        goodsInfo.pay_man = bean.getAccountName()
        goodsInfo.order_code = bean.getBillCode()
        val itemList = ArrayList<GoodsInfo.GoodsItem?>()
        for (item in bean.getList()) {
            val goodsItem = GoodsInfo.GoodsItem()
            goodsItem.goods_num = item.getAmount()
            goodsItem.goods_name = item.getName()
            goodsItem.original_price = item.getItemPrice()
            itemList.add(goodsItem)
        }
        goodsInfo.setItems(itemList)
        // Only code "1" has a label here. Any other code leaves pay_type as an empty string.
        goodsInfo.pay_type = getPayment(bean.getPayment())
        goodsInfo.total_price = bean.getFinalAmount()
        goodsInfo.qr_code = "http://weixin.qq.com/r/QR_CODE_PLACEHOLDER"
    }

    private fun getPayment(payCode: String): String {
        return when (payCode) {
            "1" -> {
                "会员卡"
            }
            else -> ""
        }
    }

    /**
     * The only detail request in this class is made in onPrintClick after title is set, which is
     * why the !! expects a value.
     */
    override fun onGetDetail(bean: OrderDetailResponse) {
        print(title!!, bean)
    }
}
