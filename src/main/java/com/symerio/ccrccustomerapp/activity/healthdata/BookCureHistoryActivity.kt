/*
 * History screen with a pull-to-refresh layout around one list. The list holds a single row backed
 * by an empty string. Refresh and load-more fetch nothing: after 200 ms each just closes its own
 * indicator. Load-more also shows a toast.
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
import com.symerio.ccrccustomerapp.adapter.health.BookCureHistoryAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_book_cure_history.*

class BookCureHistoryActivity: BaseActivity() {
    private val adapter = BookCureHistoryAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_book_cure_history)
        ToolbarUtils.setToolbar(this,findViewById(R.id.toolbar))
        initView()
        initDat()
    }

    private fun initView(){
        // Each callback posts to the main looper and calls the matching finish method, which keeps
        // the layout from staying in its loading state.
        refresh_lay.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                Handler().postDelayed({
                    refreshLayout.finishRefresh()
                },200)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                Handler().postDelayed({
                    refreshLayout.finishLoadMore()
                    showToast("暂无更多数据")
                },200)
            }

        })

        rv_history.layoutManager = LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false)
        // 10 dp between history rows, converted to pixels.
        rv_history.addItemDecoration(DividerSpace(DisplayUtils.dp2px(getContext(),10f)))
        rv_history.adapter = adapter
    }

    private fun initDat(){
        // One empty string yields exactly one row.
        val list = arrayListOf("")
        adapter.setNewInstance(list)
    }
}
