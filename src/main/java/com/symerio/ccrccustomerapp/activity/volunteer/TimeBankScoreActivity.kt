/*
 * Shows the user's time-bank points history as a paged list with pull-to-refresh and load-more,
 * and hands both kinds of request to VolunteerIntegralPresenter. The presenter sends a first page
 * to onRefresh, which replaces the list and updates the total label from the first entry, and
 * sends later pages to onLoadMore, which appends them. It stops the header and footer animations
 * through finishRefresh and finishLoadMore. startRefresh in onCreate triggers the first load, and
 * two buttons open MyVolunteerActivity and ExchangeItemActivity.
 */
package com.symerio.ccrccustomerapp.activity.volunteer

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.volunteer.TimeBankScoreAdapter
import com.symerio.ccrccustomerapp.presenter.volunteer.VolunteerIntegralPresenter
import com.symerio.ccrccustomerapp.response.volunteer.VolunteerIntegralResponse
import com.symerio.ccrccustomerapp.view.volunteer.VolunteerIntegralView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout

class TimeBankScoreActivity : BaseActivity(), VolunteerIntegralView {

    private lateinit var presenter:VolunteerIntegralPresenter
    private lateinit var adapter:TimeBankScoreAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        presenter= VolunteerIntegralPresenter(getContext(),this)
        setContentView(R.layout.activity_time_bank_scork)
        initRefresh()
        initRecycler()
        // The first page is requested through the refresh listener that initRefresh installed just
        // before.
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).startRefresh()
        findViewById<TextView>(R.id.tv_my_activity).setOnClickListener {
            startActivity(Intent(getContext(),MyVolunteerActivity::class.java))
        }
        findViewById<Button>(R.id.btn_exchange).setOnClickListener {
            startActivity(Intent(getContext(),ExchangeItemActivity::class.java))
        }
    }

    private fun initRefresh(){
        val headView = ProgressLayout(getContext())
        headView.setColorSchemeResources(R.color.color_main_green)
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setHeaderView(headView)
        // Setting a footer view gives the load-more gesture its loading indicator, and load-more
        // stays enabled here.
        val loadView = LoadingView(getContext())
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setBottomView(loadView)
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setOnRefreshListener(object :RefreshListenerAdapter(){
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // The activity keeps no page number; paging state is left to the presenter's
                // refresh and loadMore.
                presenter.refresh()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                presenter.loadMore()
            }
        })
    }
    private fun initRecycler(){
        findViewById<RecyclerView>(R.id.rv_activity).layoutManager= LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false)
        val decoration = DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        val drawable = ContextCompat.getDrawable(getContext(),R.drawable.divider_line_10_f2)!!
        decoration.setDrawable(drawable)
        findViewById<RecyclerView>(R.id.rv_activity).addItemDecoration(decoration)
        adapter= TimeBankScoreAdapter(getContext())
        findViewById<RecyclerView>(R.id.rv_activity).adapter=adapter
    }
    override fun onRefresh(bean: VolunteerIntegralResponse) {
        // The total label is set only when the list has at least one entry; for a null or empty
        // list it keeps its earlier text.
        if(bean.list!=null&&bean.list.size>0){
            // The current total comes from residueIntegral of the first entry only, cast to
            // ListBean. The label is a fixed prefix followed by that value.
            findViewById<TextView>(R.id.tv_total_score).setText("当前积分："+(bean.list.get(0) as VolunteerIntegralResponse.ListBean).residueIntegral)
        }

        // The adapter gets the list as received, even when it is empty or null.
        adapter.setItems(bean.list)
    }

    override fun onLoadMore(bean: VolunteerIntegralResponse) {
        // Appends the new page after the rows already shown, in contrast to onRefresh, which
        // replaces them.
        adapter.addItems(bean.list)
    }

    override fun finishRefresh() {
        // The presenter calls this to stop the header animation, because onRefresh does not stop
        // it itself.
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).finishRefreshing()
    }

    override fun finishLoadMore() {
        // Stops the footer animation after a load-more request, separately from the data delivered
        // to onLoadMore.
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).finishLoadmore()
    }
}
