/*
 * Shows a searchable list of volunteer activities with pull-to-refresh and load-more paging. The
 * refresh layout's listener sends the current search text to the presenter. The presenter reports
 * back through onRefresh or onLoadMore, and then through finishRefresh or finishLoadMore to stop
 * the spinners. Tapping an item opens the detail screen. A "#REFRESH_VOLUNTEER" event sent over
 * EventBus reloads the list.
 */
package com.symerio.ccrccustomerapp.activity.volunteer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.model.MessageEvent
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.volunteer.VolunteerActivityListAdapter
import com.symerio.ccrccustomerapp.presenter.volunteer.VolunteerActivityListPresenter
import com.symerio.ccrccustomerapp.response.volunteer.VolunteerActivityListResponse
import com.symerio.ccrccustomerapp.view.volunteer.VolunteerActivityListView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import kotlinx.android.synthetic.main.activity_volunteer_activity_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VolunteerActivityListActivity : BaseActivity(),VolunteerActivityListView {

    private lateinit var presenter: VolunteerActivityListPresenter
    private lateinit var adapter: VolunteerActivityListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        // The presenter gets this activity as its view, so its results come back through the
        // override methods below.
        presenter= VolunteerActivityListPresenter(context, this)
        setContentView(R.layout.activity_volunteer_activity_list)
        ToolbarUtils.setToolbar(this,findViewById(R.id.tool_bar))
        initView()
        initRefresh()
        initRecycler()
        // Triggers the refresh listener, so the first load goes through presenter.refresh; it must
        // run after initRefresh and initRecycler, because the callbacks use the listener and the
        // adapter.
        refresh_lay.startRefresh()
    }

    private fun initRefresh() {
        val headerView = ProgressLayout(context)
        headerView.setColorSchemeResources(R.color.color_main_green)
        refresh_lay.setHeaderView(headerView)
        refresh_lay.setBottomView(LoadingView(context))
        refresh_lay.setOnRefreshListener(object:RefreshListenerAdapter(){
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // The search box is read on every refresh, so the query always matches what is
                // currently typed, which may be an empty string.
                presenter.refresh(ed_search.text.toString())
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                presenter.loadMore(ed_search.text.toString())
            }
        })
    }

    private fun initRecycler() {
        rv_activity.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The !! throws if the drawable resource cannot be loaded.
        decoration.setDrawable(ContextCompat.getDrawable(context,R.drawable.divider_line_10_f2)!!)
        rv_activity.addItemDecoration(decoration)
        adapter = VolunteerActivityListAdapter(context)
        rv_activity.adapter = adapter
        // The detail screen receives the id, the head count and the sign-up date, which is passed
        // as actSoforDate's time value rather than as the object itself.
        adapter.setOnItemClickListener{_, data ->
            val id = data.id
            val intent = Intent(context, VolunteerDetailActivity::class.java)
            intent.putExtra("id",id)
            intent.putExtra("total",data.actHeadCount)
            intent.putExtra("signUpDate",data.actSoforDate.time)
            startActivity(intent)
        }
    }

    private fun initView() {
        tv_my_activity.setOnClickListener {
            startActivity(Intent(context,MyVolunteerActivity::class.java))
        }
    }

    /**
     * Replaces the whole list; an empty result hides the list and shows the placeholder layout
     * instead.
     */
    override fun onRefresh(bean: VolunteerActivityListResponse) {
        adapter.setItems(bean.list)
        if(adapter.itemCount == 0){
            rl_no_activity.visibility = View.VISIBLE
            rv_activity.visibility = View.GONE
        }else{
            rl_no_activity.visibility = View.GONE
            rv_activity.visibility = View.VISIBLE
        }
    }

    /**
     * Appends the page to the existing items and leaves the empty-state views unchanged.
     */
    override fun onLoadMore(bean: VolunteerActivityListResponse) {
        adapter.addItems(bean.list)
    }

    override fun finishRefresh() {
        refresh_lay.finishRefreshing()
    }

    override fun finishLoadMore() {
        refresh_lay.finishLoadmore()
    }

    override fun onResume() {
        super.onResume()
        // onResume can run many times, so the check prevents registering twice; the registration
        // then lasts until onDestroy.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent){
        // Only an exact match of this string starts a refresh; all other messages are ignored. The
        // handler runs on the main thread because it touches views.
        if(event.message == "#REFRESH_VOLUNTEER"){
            refresh_lay.startRefresh()
        }
    }
}
