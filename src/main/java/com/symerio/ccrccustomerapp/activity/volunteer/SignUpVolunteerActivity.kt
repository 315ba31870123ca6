/*
 * Lists the people signed up for one volunteer activity, chosen by the "id" Intent extra. Loading
 * is driven by pull-to-refresh. startRefresh at the end of onCreate fires onRefresh, which asks
 * VolunteerDetailPresenter for the detail. The presenter answers through onGetDetail or showError,
 * and both of these end the refresh animation. The list from the response goes to the adapter and
 * the whole response is kept in detail. Load-more is switched off, so one request returns the
 * whole list.
 */
package com.symerio.ccrccustomerapp.activity.volunteer

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.volunteer.SignUpVolunteerListAdapter
import com.symerio.ccrccustomerapp.presenter.volunteer.VolunteerDetailPresenter
import com.symerio.ccrccustomerapp.response.volunteer.VolunteerDetailResponse
import com.symerio.ccrccustomerapp.view.volunteer.VolunteerActivityDetailView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout

class SignUpVolunteerActivity : BaseActivity(), VolunteerActivityDetailView {

    private lateinit var detailPresenter : VolunteerDetailPresenter
    private lateinit var adapter: SignUpVolunteerListAdapter
    /**
     * Falls back to an empty string when the extra is missing, so the request is still sent, with
     * an empty id.
     */
    private var id : String = ""
    /**
     * Holds the latest response and stays null until the first successful load.
     */
    private var detail:VolunteerDetailResponse?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBar(this)
        id = intent.getStringExtra("id") ?:""
        detailPresenter = VolunteerDetailPresenter(getContext(),this)
        setContentView(R.layout.activity_sign_up_volunteer_list)
        ToolbarUtils.setToolbar(this, findViewById(R.id.toolbar))
        initRefresh()
        initRecycler()
        // This runs after initRefresh and initRecycler, so the refresh listener is installed and
        // adapter is set before any response can reach onGetDetail.
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).startRefresh()

    }

    private fun initRefresh() {
        val headView = ProgressLayout(getContext())
        headView.setColorSchemeResources(R.color.color_main_green)
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setHeaderView(headView)
        // With load-more off, the onLoadMore override below only defers to the base class.
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setEnableLoadmore(false)
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setOnRefreshListener(object :RefreshListenerAdapter(){
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                detailPresenter.getDetail(id)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
            }
        })
    }

    private fun initRecycler() {
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false)
        val decoration = DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL)
        val diverDrawable = ContextCompat.getDrawable(getContext(),R.drawable.diver_line)
        // The !! throws if the divider drawable cannot be loaded.
        decoration.setDrawable(diverDrawable!!)
        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(decoration)
        adapter = SignUpVolunteerListAdapter(getContext())
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
    }

    override fun onGetDetail(bean: VolunteerDetailResponse) {
        // Stops the header animation whether the returned list has items or not.
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).finishRefreshing()
        detail = bean

        // Each successful refresh gives the adapter the full list from the response.
        adapter.setItems(bean.list)
    }

    override fun showError(error: String?) {
        // The base class handles the error display. The refresh is then ended so the header stops
        // and the user can pull again.
        super.showError(error)
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).finishRefreshing()
    }
}
