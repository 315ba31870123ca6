/*
 * Shows the user's enrollment records in a pull-to-refresh list and opens a detail screen when a
 * row is tapped. onCreate sets up the refresh layout and the RecyclerView, then starts a refresh.
 * The refresh listener asks MyActivityPresenter for data, and the presenter answers through
 * OnGetList, which fills the adapter, and finishRefesh, which stops the spinner. Coming back from
 * the rating screen with RESULT_OK starts another refresh, and onDestroy releases the presenter.
 */
package com.example.activities.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.example.activities.R
import com.example.activities.adapter.EnrollRecordAdapter
import com.example.activities.presenter.MyActivityPresenter
import com.example.activities.response.MyActivityResponse
import com.example.activities.view.MyActivityView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import kotlinx.android.synthetic.main.activity_enroll_record.*

class EnrollRecordActivity : BaseActivity(), MyActivityView {

    // Created in onCreate before any refresh can start, so onRefresh never reaches it
    // uninitialized.
    private lateinit var presenter: MyActivityPresenter
    private var mAdapter: EnrollRecordAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        presenter = MyActivityPresenter(context, this)
        setContentView(R.layout.activity_enroll_record)
        ToolbarUtils.setToolbar(this, tool_bar)
        initRefresh()
        iniRecycler()
        // This must run after both init calls, because it fires onRefresh, which calls the
        // presenter, which ends in OnGetList dereferencing mAdapter with !!.
        refresh_lay.startRefresh()
    }

    private fun iniRecycler() {
        rv_list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val paddingTop = DisplayUtils.dp2px(context, 10f)
        rv_list.addItemDecoration(DividerSpace(paddingTop))
        mAdapter = EnrollRecordAdapter(context)
        rv_list.adapter = mAdapter
        mAdapter!!.setOnItemClickListener(object : EnrollRecordAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The cast assumes the adapter stored the row's ListBean as the view tag; any
                // other tag throws here.
                val data: MyActivityResponse.ListBean = view.tag as MyActivityResponse.ListBean
                // A status containing "已结束" picks the finished-detail screen and anything else
                // picks the unstarted-detail screen. Packages whose name contains "qzly" go to
                // LyActivityDetailActivity in both cases. Every path passes reason "已报名", which
                // the detail screen puts on its enroll button and marks selected, and that blocks
                // a second enrollment.
                if (data.activityStatus.contains("已结束")) {
                    if (packageName.contains("qzly")) {
                        startActivity(Intent(context, LyActivityDetailActivity::class.java).putExtra("reason", "已报名").putExtra("id", data.activityId))
                    } else {
                        startActivity(Intent(context, ActivityFinishDetailActivity::class.java).putExtra("reason", "已报名").putExtra("id", data.activityId))
                    }
                }else{
                    if (packageName.contains("qzly")) {
                        startActivity(Intent(context, LyActivityDetailActivity::class.java).putExtra("reason", "已报名").putExtra("id", data.activityId))
                    } else {
                        startActivity(Intent(context, ActivityUnstartDetailActivity::class.java).putExtra("reason", "已报名").putExtra("id", data.activityId))
                    }
                }
            }

            // Request code 100 is the one onActivityResult checks to decide whether to reload the
            // list.
            override fun onRatingClick(position: Int, data: MyActivityResponse.ListBean) {
                startActivityForResult(Intent(context, SubmitRatingActivity::class.java)
                    .putExtra("activityId", data.activityId)
                    .putExtra("activityName", data.activityName)
                    .putExtra("status", data.evaluateStatus)
                , 100)
            }
        })
    }


    private fun initRefresh() {
        val header = ProgressLayout(context)
        header.setColorSchemeColors(resources.getColor(R.color.color_main_green))
        refresh_lay.setHeaderView(header)

        val footer = LoadingView(context)
        refresh_lay.setBottomView(footer)
        // Only pull-down refresh is enabled, so each refresh reloads the whole list rather than
        // appending pages.
        refresh_lay.setEnableLoadmore(false)
        refresh_lay.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                presenter.getMyActivity()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from SubmitRatingActivity reloads the list, for example after a
        // rating changes evaluateStatus; a cancelled rating leaves the list as it is.
        if(requestCode == 100 && resultCode == RESULT_OK){
            refresh_lay.startRefresh()
        }
    }

    override fun OnGetList(bean: MyActivityResponse?) {
        // Replaces all adapter items with the new list; a null response throws because of the !!.
        mAdapter!!.setItems(bean!!.list)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destory()
    }

    // Called by the presenter to collapse the refresh header that startRefresh or a pull opened.
    override fun finishRefesh() {
      refresh_lay.finishRefreshing()
    }
}
