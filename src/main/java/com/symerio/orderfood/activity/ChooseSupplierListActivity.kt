/*
 * Lists suppliers and opens the ordering screen for the one the user taps. The activity serves as
 * the SupplierListView for a SupplierListPresenter. onCreate and each pull-to-refresh call
 * presenter.getSupplierList, and the presenter hands the result back through onGetSupplierList,
 * which replaces the adapter data and stops the refresh header. The presenter is created before
 * the views are set up, so both the refresh listener and the first request can rely on it.
 */
package com.symerio.orderfood.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.orderfood.R
import com.symerio.orderfood.adapter.ChooseSupplierListAdapter
import com.symerio.orderfood.presenter.SupplierListPresenter
import com.symerio.orderfood.response.SupplierListData
import com.symerio.orderfood.response.SupplierListResponse
import com.symerio.orderfood.view.SupplierListView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout

class ChooseSupplierListActivity : BaseActivity(), SupplierListView {

    private lateinit var adapter: ChooseSupplierListAdapter
    private lateinit var presenter: SupplierListPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        presenter = SupplierListPresenter(context, this)
        setContentView(R.layout.activity_choose_supplier_list)
        ToolbarUtils.setToolbar(this, findViewById(R.id.toolbar))
        initView()
        presenter.getSupplierList()
    }

    private fun initView() {
        val headerView = ProgressLayout(context)
        headerView.setColorSchemeResources(R.color.color_main_green)
        // Only pull-down refresh is used; load-more is switched off, so the whole list comes from
        // one request.
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setEnableLoadmore(false)
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                presenter.getSupplierList()
            }
        })
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setHeaderView(headerView)
        findViewById<RecyclerView>(R.id.rv_supplier).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Rows are separated by a 20dp gap, converted to pixels for the current screen density.
        findViewById<RecyclerView>(R.id.rv_supplier).addItemDecoration(DividerSpace(DisplayUtils.dp2px(context, 20f)))
        adapter = ChooseSupplierListAdapter()
        findViewById<RecyclerView>(R.id.rv_supplier).adapter = adapter
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            val data = baseAdapter.getItem(position) as SupplierListData
            val intent = Intent(context, OrderFoodActivity::class.java)
            intent.putExtra("supplierData", data)
            startActivity(intent)
        }
    }

    override fun onGetSupplierList(bean: SupplierListResponse) {
        adapter.setNewInstance(bean.list?.toMutableList())
        // Runs after every load, including the first one from onCreate, so the refresh header is
        // told to finish each time new data arrive.
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).finishRefreshing()
    }


}
