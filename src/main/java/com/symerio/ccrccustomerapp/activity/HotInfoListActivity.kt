/*
 * Loads a hot-info list through HotInfoListPresenter with a fixed id and shows it in a
 * RecyclerView with a line divider. The presenter reports back through onGetList, which replaces
 * the adapter's items. Tapping a row opens NotificationDetailActivity with that row's bean.
 */
package com.symerio.ccrccustomerapp.activity

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.NewsTrendsAdapter
import com.symerio.ccrccustomerapp.presenter.HotInfoListPresenter
import com.symerio.ccrccustomerapp.view.HotInfoListView
import com.symerio.notice.activity.NotificationDetailActivity
import com.symerio.notice.response.NotificationListResponseBean

/**
 * 热点资讯列表
 */
class HotInfoListActivity : BaseActivity() ,HotInfoListView {

    private var presenter: HotInfoListPresenter? = null
    private var mAdapter : NewsTrendsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_hot_list)
        LigntBarUtils.setBar(this)
        presenter = HotInfoListPresenter(getContext(),this)
        ToolbarUtils.setToolbar(this,findViewById(R.id.tool_bar))
        initRecycler()
        // Called after initRecycler because onGetList force-unwraps mAdapter, which must already
        // exist when the response comes back.
        presenter!!.getHotList("184001")
    }

    private fun initRecycler() {
        findViewById<RecyclerView>(R.id.rv_hot).layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        // divider
        val divider = DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(getContext(), R.drawable.diver_line)
        divider.setDrawable(drawable!!)
        findViewById<RecyclerView>(R.id.rv_hot).addItemDecoration(divider)
        mAdapter = NewsTrendsAdapter(getContext())
        findViewById<RecyclerView>(R.id.rv_hot).adapter = mAdapter!!
        mAdapter?.setOnItemClickListener(object : NewsTrendsAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, data: NotificationListResponseBean.ListBean) {
                val intent = Intent(getContext(), NotificationDetailActivity::class.java)
                intent.putExtra("data",data)
                // With SINGLE_TOP, if NotificationDetailActivity is already on top of the task, it
                // is reused instead of a second copy being stacked.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        })
    }

    override fun onGetList(bean: NotificationListResponseBean) {
        // Replaces the adapter's rows with the response list rather than appending to them.
        mAdapter!!.setItems(bean.list)
    }
}
