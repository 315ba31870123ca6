/*
 * Shows the user's signed-up volunteer activities in a paged list with pull-to-refresh and
 * load-more. The refresh layout's listener passes the current search text to presenter.refresh or
 * presenter.loadMore; results come back to onRefresh, which replaces the items, or onLoadMore,
 * which appends them, and the spinners are ended through finishRefresh and finishLoadMore.
 * initRecycler and initRefresh must both run before startRefresh so the adapter and listener exist
 * when the first load fires.
 */
package com.symerio.ccrccustomerapp.activity.volunteer

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.volunteer.MyVolunteerAdapter
import com.symerio.ccrccustomerapp.presenter.volunteer.MyVolunteerPresenter
import com.symerio.ccrccustomerapp.response.volunteer.MyVolunteerResponse
import com.symerio.ccrccustomerapp.view.volunteer.MyVolunteerView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout

/**
 * 报名活动
 */
class MyVolunteerActivity : BaseActivity(), MyVolunteerView {

    private lateinit var presenter: MyVolunteerPresenter
    private lateinit var adapter: MyVolunteerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_my_volunteer)
        presenter = MyVolunteerPresenter(getContext(), this)
        ToolbarUtils.setToolbar(this, findViewById(R.id.tool_bar))

        initRecycler()
        initRefresh()
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).startRefresh()
    }

    private fun initRefresh() {
        // ProgressLayout is the pull-down header and LoadingView the footer shown while more items
        // load.
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setHeaderView(ProgressLayout(getContext()).apply {
            setColorSchemeResources(R.color.color_main_green)
        })
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setBottomView(LoadingView(getContext()))
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // The search box is read at each refresh or load, so a changed query only takes
                // effect on the next pull or scroll to the bottom.
                presenter.refresh(findViewById<EditText>(R.id.ed_search).text.toString())
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                presenter.loadMore(findViewById<EditText>(R.id.ed_search).text.toString())
            }
        })
    }

    private fun initRecycler() {
        findViewById<RecyclerView>(R.id.rv_activity).layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_activity).addItemDecoration(DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL).apply {
            // The !! throws if the divider drawable cannot be loaded.
            setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_line_10_f2)!!)
        })
        adapter = MyVolunteerAdapter(getContext())
        findViewById<RecyclerView>(R.id.rv_activity).adapter = adapter
        adapter.setOnItemClickListener { _, data ->
            val id = data.id
            val intent = Intent(getContext(), VolunteerDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("total", data.actHeadCount)
            intent.putExtra("signUpDate", data.actSoforDate.time)
            startActivity(intent)
        }
    }

    override fun onRefresh(bean: MyVolunteerResponse) {
        // A refresh result replaces the whole list, dropping any pages loaded earlier.
        adapter.setItems(bean.list)
    }

    override fun onLoadMore(bean: MyVolunteerResponse) {
        // A load-more result is appended after the items already shown.
        adapter.addItems(bean.list)
    }

    override fun finishRefresh() {
        // Called when a refresh request ends, to stop the header animation.
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).finishRefreshing()
    }

    override fun finishLoadMore() {
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).finishLoadmore()
    }
}
