/*
 * Lists bill records for a time range chosen in an end-side drawer, with pull-to-refresh and
 * load-more paging. The activity forwards user actions to BillRecordPresenter and draws what comes
 * back through the BillRecordView callbacks: onRefresh replaces the total and list, onLoadMore
 * appends, and the finish methods stop the indicators. When the presenter reports a new range
 * through onTimeChangeListener, the activity updates the date labels and calls autoRefresh, so
 * each range change reloads the list. Tapping a row opens BillRecordDetailActivity with that
 * record's id.
 */
package com.symerio.account.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.account.R
import com.symerio.account.adapter.BillOrderRecordAdapter
import com.symerio.account.presenter.BillRecordPresenter
import com.symerio.account.response.BillRecordResponse
import com.symerio.account.view.BillRecordView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.DividerLineUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class BillRecordActivity : BaseActivity(), BillRecordView {
    private lateinit var presenter: BillRecordPresenter
    private val listAdapter=BillOrderRecordAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is built before initView, which reads presenter.timeTitle and assigns its
        // time-change listener.
        presenter= BillRecordPresenter(context, this)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_bill_record)
        ToolbarUtils.setToolbar(this,findViewById(R.id.tool_bar))
        initView()
        // Called after initView so the refresh listener is already registered; autoRefresh fires
        // its onRefresh, which asks the presenter for the first load.
        findViewById<SmartRefreshLayout>(R.id.refresh_lay).autoRefresh()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_time_title).text= presenter.timeTitle
        // The month argument is not used here; only the two date labels, the title and a reload
        // are updated.
        presenter.onTimeChangeListener = { startTime, endTime, month, timeTitle ->
            findViewById<TextView>(R.id.tv_start_time).text=startTime
            findViewById<TextView>(R.id.tv_end_time).text=endTime
            findViewById<SmartRefreshLayout>(R.id.refresh_lay).autoRefresh()
            findViewById<TextView>(R.id.tv_time_title).text=timeTitle
        }

        findViewById<SmartRefreshLayout>(R.id.refresh_lay).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }
        })
        findViewById<RecyclerView>(R.id.rv_history).layoutManager=LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_history).addItemDecoration(DividerLineUtils.dividerLine(context))
        findViewById<RecyclerView>(R.id.rv_history).adapter = listAdapter
        // position indexes the adapter's current data, which holds the refreshed list plus any
        // appended pages; the "id" key must match what BillRecordDetailActivity reads.
        listAdapter.setOnItemClickListener { _, _, position ->
            val bean = listAdapter.getItem(position)
            val intent = Intent(context, BillRecordDetailActivity::class.java)
            intent.putExtra("id",bean.id)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_start_time).setOnClickListener {
            presenter.selectStartTime()
        }
        findViewById<TextView>(R.id.tv_end_time).setOnClickListener {
            presenter.selectEndTime()
        }
        // Today, week and month act as one choice: reset clears all three highlights, the tapped
        // view is highlighted, then the presenter computes the new range.
        findViewById<TextView>(R.id.tv_today).setOnClickListener {
            reset()
            it.isSelected=true
            presenter.selectToday()
        }
        findViewById<TextView>(R.id.tv_week).setOnClickListener {
            reset()
            it.isSelected=true
           presenter.thisWeek()
        }
        findViewById<TextView>(R.id.tv_this_month).setOnClickListener {
            reset()
            it.isSelected=true
            presenter.thisMonth()
        }
        // Clears the quick-range highlights, lets the presenter reset its range, and closes the
        // drawer.
        findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            reset()
            presenter.reset()
            findViewById<DrawerLayout>(R.id.drawer_lay).closeDrawer(Gravity.END)
        }
        findViewById<TextView>(R.id.tv_filter).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_lay).openDrawer(Gravity.END)
        }
        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_lay).closeDrawer(Gravity.END)
        }
    }

    /**
     * Only clears highlight state; the date labels change through onTimeChangeListener.
     */
    private fun reset() {
        findViewById<TextView>(R.id.tv_today).isSelected=false
        findViewById<TextView>(R.id.tv_week).isSelected=false
        findViewById<TextView>(R.id.tv_this_month).isSelected=false
    }

    /**
     * If getBillAmount returns null the total shows the currency sign alone; setNewInstance
     * replaces the whole list.
     */
    override fun onRefresh(bean: BillRecordResponse) {
        findViewById<TextView>(R.id.tv_total).text="¥"+(bean.getBillAmount() ?: "")
        listAdapter.setNewInstance(bean.list)
    }

    /**
     * Appends the next page after the rows already shown.
     */
    override fun onLoadMore(bean: BillRecordResponse) {
        listAdapter.addData(bean.list)
    }

    override fun finishRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refresh_lay).finishRefresh()
    }

    override fun finishLoadMore() {
        findViewById<SmartRefreshLayout>(R.id.refresh_lay).finishLoadMore()
    }
}
