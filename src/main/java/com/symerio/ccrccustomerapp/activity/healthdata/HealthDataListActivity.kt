/*
 * Shows health records as a list grouped under sticky date headers, loaded by a presenter through
 * pull-to-refresh. onCreate builds the presenter, then the refresh layout, then the list, and last
 * starts a refresh. The refresh listener calls the presenter, which answers through the
 * HealthDataView callbacks. OnGetData and OnLoadMore flatten each response's groups into one
 * record list for the adapter, and onFinishRefresh and onFinishLoadMore stop the matching spinner.
 */
package com.symerio.ccrccustomerapp.activity.healthdata

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.health.HealthDataAdapter
import com.symerio.ccrccustomerapp.presenter.health.HealthDataPresenter
import com.symerio.ccrccustomerapp.response.health.HealthDataItemBean
import com.symerio.ccrccustomerapp.response.health.HealthDataResponse
import com.symerio.ccrccustomerapp.view.health.HealthDataView
import com.symerio.property.ui.LoadingView
import com.gavin.com.library.StickyDecoration
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import kotlinx.android.synthetic.main.activity_health_data_list.*
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @Description:    健康数据列表
 */
class HealthDataListActivity : BaseActivity(), HealthDataView {

    /**
     * Set in onCreate before any refresh starts; the refresh listener dereferences it with !!, so
     * it must not be null by then.
     */
    private var presenter: HealthDataPresenter? = null
    private var adapter :HealthDataAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this@HealthDataListActivity)
        presenter = HealthDataPresenter(context,this)
        setContentView(R.layout.activity_health_data_list)
        ToolbarUtils.setToolbar(this@HealthDataListActivity, tool_bar)
        initRefresh()
        initRecycler()
        // Fires the onRefresh listener, which calls presenter.refresh(). This needs initRefresh to
        // have attached the listener and initRecycler to have set the adapter.
        refresh_lay.startRefresh()
    }

    private fun initRecycler() {
        rv_list.layoutManager = LinearLayoutManager(context)
        // Created before addDivier, because the sticky header lambda reads this adapter's data.
        adapter = HealthDataAdapter(context)
        addDivier()
        rv_list.adapter = adapter
    }

    private fun initRefresh() {
        val topProgressView = ProgressLayout(context)
        topProgressView.setColorSchemeColors(resources.getColor(R.color.color_main_green))
        refresh_lay.setHeaderView(topProgressView)
        val loadingView = LoadingView(context)
        refresh_lay.setBottomView(loadingView)
        // Load-more is switched off, so only pull-to-refresh is enabled here, although a bottom
        // view is set.
        refresh_lay.setEnableLoadmore(false)
        refresh_lay.setOnRefreshListener(object : RefreshListenerAdapter(){
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                presenter!!.refresh()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                presenter!!.loadMore()
            }
        })
    }

    override fun OnGetData(bean: HealthDataResponse?) {
        // A null list is treated as a failed load: the response message is shown and the current
        // items stay as they are.
        if (bean!!.list != null){
            adapter!!.setItems(changData(bean))
        }
        else{
            showToast(bean.message)
        }

    }

    override fun OnLoadMore(bean: HealthDataResponse?) {
        // Appends the new records to the end of the current items instead of replacing them.
        adapter!!.addItems(changData(bean!!))
    }

    /**
     * 数据类型转换
     */
    private fun changData (bean : HealthDataResponse) : MutableList<HealthDataItemBean>{
        // Groups are concatenated in order. For example, groups holding 3 and 2 records give 5
        // items, with the first group's records first.
        val list = arrayListOf<HealthDataItemBean>()
        bean.list.forEach { item ->
            list.addAll(item.recordList)
        }
        return list
    }

    override fun onFinishRefresh() {
        refresh_lay.finishRefreshing()
    }

    override fun onFinishLoadMore() {
        refresh_lay.finishLoadmore()
    }


    private fun addDivier() {
        val decoration = StickyDecoration.Builder.init {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // Called with an item position and returns that record's checkupDate as a day string.
            // Neighbouring records on the same day get equal strings and so share one header. A
            // record at 09:00 and one at 15:00 on the same day fall under one header.
            sdf.format(Date(adapter!!.getData()!![it].checkupDate.time))
        }.setGroupBackground(Color.parseColor("#f2f2f2")) //背景颜色
            .setGroupTextColor(Color.parseColor("#333333")) //字体颜色
            .setGroupTextSize(DisplayUtils.dp2px(context, 13f)) //字体大小
            .setGroupTextColor(Color.parseColor("#999999"))
            .setTextSideMargin(DisplayUtils.dp2px(context, 25f))
            .build()
        // The decoration draws headers from the adapter's current data, so it follows refreshed
        // items.
        rv_list.addItemDecoration(decoration)
    }
}
