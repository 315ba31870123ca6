/*
 * Shows the booking history in a vertical list with 10 dp gaps inside a SmartRefreshLayout.
 * Pull-to-refresh and load-more are both handled here without changing the list: each ends its
 * indicator after 200 ms, and load-more also shows a toast saying there is no more data. initData
 * gives the adapter a one-element list, so one record row is shown.
 */
package com.symerio.ccrccustomerapp.activity.healthdata

import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.health.BookRegisterRecordAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 *  预约挂号历史
 */
class BookRegisterHistoryActivity : BaseActivity() {

    private var adapter = BookRegisterRecordAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_book_register_history)
        ToolbarUtils.setToolbar(this,findViewById(R.id.toolbar))
        initView()
        initData()
    }

    private fun initView(){
        // Each callback must end with finishRefresh or finishLoadMore, or the layout keeps showing
        // its refresh or loading indicator.
        findViewById<SmartRefreshLayout>(R.id.refresh_lay).setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                Handler().postDelayed({
                    refreshLayout.finishRefresh()
                },200)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                Handler().postDelayed({
                    refreshLayout.finishLoadMore()
                    // The toast says there is no more data, and nothing is appended to the
                    // adapter.
                    showToast("暂无更多数据")
                },200)
            }
        })
        findViewById<RecyclerView>(R.id.rv_history).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,false)
        // dp2px turns 10 dp into pixels for the current screen density before DividerSpace uses
        // the value as the gap.
        findViewById<RecyclerView>(R.id.rv_history).addItemDecoration(DividerSpace(DisplayUtils.dp2px(context,10F)))
        findViewById<RecyclerView>(R.id.rv_history).adapter = adapter
    }

    private fun initData(){
        var data = arrayListOf("")
        adapter.setNewInstance(data)
    }
}
