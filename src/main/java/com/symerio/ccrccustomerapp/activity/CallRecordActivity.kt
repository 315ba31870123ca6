/*
 * Shows call records in a paged list that a pull-to-refresh layout fills through
 * CallRecordPresenter. The presenter answers through the CallRecordView callbacks: onRefresh
 * replaces the list, onLoadMore appends to it, and finishRefresh and finishLoadMore stop the
 * layout's indicators. A right-side drawer holds start and end pickers, and choosing either one
 * updates its label and reloads the list. Tapping a record asks for confirmation, then passes the
 * other party's account to callBack.
 */
package com.symerio.ccrccustomerapp.activity

import android.os.Bundle
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import axun.com.quickdialog.dialog.SimpleDialog

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.CallRecordAdapter
import com.symerio.ccrccustomerapp.presenter.CallRecordPresenter
import com.symerio.ccrccustomerapp.response.CallRecordListResponse
import com.symerio.ccrccustomerapp.view.CallRecordView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * @Description: 通话记录
 */
class CallRecordActivity : BaseActivity(), CallRecordView {

    private lateinit var recordPresenter: CallRecordPresenter

    private val recordAdapter = CallRecordAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created before initView because the refresh listener and picker
        // handlers set up there call into it. Reading a lateinit property before this assignment
        // would throw.
        recordPresenter = CallRecordPresenter(getContext(), this)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_call_record)
        ToolbarUtils.setToolbar(this, findViewById(R.id.toolbar))
        initView()
    }

    private fun initView() {
        initRecyclerView()
        findViewById<SmartRefreshLayout>(R.id.refresh_lay).setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    recordPresenter.refresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    recordPresenter.loadMore()
                }

            }
        )
        // Starts the first load as soon as the screen opens, through the same onRefresh path as a
        // manual pull.
        findViewById<SmartRefreshLayout>(R.id.refresh_lay).autoRefresh()

        findViewById<TextView>(R.id.tv_select_end).setOnClickListener {
            // The presenter hands back the chosen value as text; the label shows it and
            // autoRefresh reloads the list through onRefresh.
            recordPresenter.selectEnd {
                findViewById<TextView>(R.id.tv_select_end).text = it
                findViewById<SmartRefreshLayout>(R.id.refresh_lay).autoRefresh()
            }
        }

        findViewById<TextView>(R.id.tv_select_start).setOnClickListener {
            recordPresenter.selectStart {
                findViewById<TextView>(R.id.tv_select_start).text = it
                findViewById<SmartRefreshLayout>(R.id.refresh_lay).autoRefresh()
            }
        }

        findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            // Clears the presenter's selection and both labels, then closes the drawer. Unlike
            // picking a bound, this path does not call autoRefresh.
            recordPresenter.reset()
            findViewById<TextView>(R.id.tv_select_start).text = ""
            findViewById<TextView>(R.id.tv_select_end).text = ""
            findViewById<DrawerLayout>(R.id.drawer_view).closeDrawer(GravityCompat.END)
        }

        // Apply only closes the drawer, because each pick has already triggered its own reload.
        findViewById<TextView>(R.id.tv_apply).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_view).closeDrawer(GravityCompat.END)
        }

        findViewById<TextView>(R.id.tv_filter).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_view).openDrawer(GravityCompat.END)
        }
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_record).layoutManager = LinearLayoutManager(getContext())
        findViewById<RecyclerView>(R.id.rv_record).adapter = recordAdapter
        recordAdapter.setOnItemClickListener { adapter, view, position ->
            val item = recordAdapter.getItem(position)

            SimpleDialog.getInstance(getContext()).create()
                .setMessage("是否拨打客服")
                .setCancelButton { dialog, which ->
                    dialog.dismiss()
                }
                .setPositiveButton { dialog, which ->
                    dialog.dismiss()
                    // The other party is whichever side is not the logged-in account. If the
                    // initiator equals AxunUser.userAccount, the recipient is passed; otherwise
                    // the initiator is.
                    callBack(
                        if (item.initiator == AxunUser.userAccount) {
                            item.recipient
                        } else {
                            item.initiator
                        }
                    )
                }
                .show()
        }
    }

    override fun onRefresh(bean: CallRecordListResponse) {
        // Replaces the adapter's whole list with these results, while onLoadMore below appends to
        // the existing rows.
        recordAdapter.setNewInstance(bean.results)
    }

    override fun onLoadMore(bean: CallRecordListResponse) {
        recordAdapter.addData(bean.results)
    }

    override fun finishRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refresh_lay).finishRefresh()
    }

    override fun finishLoadMore() {
        findViewById<SmartRefreshLayout>(R.id.refresh_lay).finishLoadMore()
    }

    private fun callBack(hxUser: String){
    }
}
