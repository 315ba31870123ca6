/*
 * Shows exchangeable items in a pull-to-refresh list and opens ScoreExchangeActivity for a chosen
 * item. Loading goes through the refresh layout: autoRefresh in onCreate fires the refresh
 * listener, which calls getExchangeList, and the items come back to onGetItemData, which stops the
 * refresh header and fills the adapter. When the exchange screen returns RESULT_OK for request
 * code 100, the list is fetched again.
 */
package com.symerio.ccrccustomerapp.activity.volunteer

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.volunteer.ExchangeItemAdapter
import com.symerio.ccrccustomerapp.presenter.volunteer.ExchangeItemListPresenter
import com.symerio.ccrccustomerapp.response.volunteer.ExchangeItemListResponse
import com.symerio.ccrccustomerapp.view.volunteer.ExchangeItemListView
import com.symerio.baselib.utils.DividerLineUtils
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.io.Serializable

/**
 *
 *兑换物品
 */
class ExchangeItemActivity : BaseActivity(), ExchangeItemListView {

    private lateinit var itemPresenter: ExchangeItemListPresenter
    private lateinit var adapter: ExchangeItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        itemPresenter = ExchangeItemListPresenter(getContext(), this)
        setContentView(R.layout.activity_exchange_item)

        ToolbarUtils.setToolbar(this, findViewById(R.id.tool_bar))

        // The refresh listener set in initView must be registered before autoRefresh below,
        // otherwise the first refresh would not trigger a load.
        initView()

        findViewById<SmartRefreshLayout>(R.id.refresh_lay).autoRefresh()
    }

    private fun initView() {
        findViewById<SmartRefreshLayout>(R.id.refresh_lay).setRefreshHeader(MaterialHeader(getContext()).setColorSchemeResources(R.color.color_main_green))
        // Only pull-down refresh is used; load-more is turned off, so every fetch replaces the
        // whole list.
        findViewById<SmartRefreshLayout>(R.id.refresh_lay).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.refresh_lay).setOnRefreshListener {
            itemPresenter.getExchangeList()
        }

        findViewById<RecyclerView>(R.id.rv_item).layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_item).addItemDecoration(DividerLineUtils.dividerLine(getContext()))
        adapter = ExchangeItemAdapter()
        findViewById<RecyclerView>(R.id.rv_item).adapter = adapter
        adapter.onExchangeClickListener = { _, data ->
            startActivityForResult(Intent(getContext(), ScoreExchangeActivity::class.java).apply {
                // The cast throws ClassCastException at runtime if the clicked item's type does
                // not implement Serializable.
                putExtra("data", data as Serializable)
            }, 100)
        }
    }

    override fun onGetItemData(bean: ExchangeItemListResponse) {
        findViewById<SmartRefreshLayout>(R.id.refresh_lay).finishRefresh()
        adapter.setNewInstance(bean.list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the 100 passed to startActivityForResult; a cancelled exchange leaves the list
        // as it is.
        if(requestCode == 100 && resultCode == RESULT_OK){
            itemPresenter.getExchangeList()
        }
    }
}
