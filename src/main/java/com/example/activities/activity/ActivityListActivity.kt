/*
 * Shows a searchable, paged list of activities and sends each tap to a detail, enrollment or login
 * screen. Pull-to-refresh, load-more and every edit of the search box pass the current search text
 * to ActivitySignPresenter. The presenter answers through the ActivitySignView callbacks below:
 * onGetData replaces the adapter contents, onLoadMore appends, and the finish callbacks stop the
 * refresh layout's indicators. An EventBus subscription lets another screen force a refresh by
 * posting "APPLY_SUCCESS".
 */
package com.example.activities.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.baselib.model.MessageEvent
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.example.activities.R
import com.example.activities.adapter.ActivityListAdapter
import com.example.activities.presenter.ActivitySignPresenter
import com.example.activities.response.ActivityListResponse
import com.example.activities.view.ActivitySignView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityListActivity : BaseActivity(),ActivitySignView {

    private lateinit var presenter: ActivitySignPresenter
    private lateinit var mAdapter: ActivityListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_activity_list)
        ToolbarUtils.setToolbar(this,findViewById(R.id.tool_bar))
        // The presenter has to exist before initRefresh and the text watcher are set up, because
        // both listeners call it.
        presenter = ActivitySignPresenter(context,this)
        initRefresh()
        initRecycler()
        findViewById<TextView>(R.id.tv_sign_record).setOnClickListener {
            if (AxunUser.isLogin) {
                startActivity(
                    Intent(
                        context,
                        LyEnrollRecordActivity::class.java
                    )
                )
            } else {
                // When not logged in, the login screen is opened by an implicit intent whose
                // action is the package name plus ".activity.login"; for package "com.example.app"
                // the action is "com.example.app.activity.login".
                startActivity(
                    Intent(
                        packageName + ".activity.login"
                    )
                )
            }
        }
        // This call comes after initRefresh and initRecycler because it fires the refresh
        // listener. That listener passes the search text, still empty here, to the presenter, and
        // the results reach mAdapter through onGetData.
        findViewById<SmartRefreshLayout>(R.id.refresh_lay).autoRefresh()
        findViewById<EditText>(R.id.ed_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit restarts the query with the whole current text through refresh rather than
            // loadMore, so results replace the list instead of being appended.
            override fun afterTextChanged(s: Editable?) {
                presenter.refresh(s.toString())
            }

        })
    }

    private fun initRecycler() {
        findViewById<RecyclerView>(R.id.rv_list).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Items are spaced by 16dp, converted to pixels for the screen's density.
        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(
            DividerSpace(
                DisplayUtils.dp2px(
                    context,
                    16f
                ), false, false
            )
        )
        mAdapter = ActivityListAdapter(context)
        findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter
        mAdapter.setOnItemClickListener(object : ActivityListAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val bean = mAdapter.getItem(position) as ActivityListResponse.ListBean
                // The status is matched by substring, so any status text that contains the ended
                // marker takes this branch. Builds whose package name contains "qzly" open
                // LyActivityDetailActivity for both ended and not-started items.
                if (bean.activityStatus.contains("已结束")) { //已结束
                    startActivity(
                        Intent(context, if(packageName.contains("qzly")){
                            LyActivityDetailActivity::class.java
                        }else {
                            ActivityFinishDetailActivity::class.java
                        }).putExtra("id", bean.activityId)
                    )
                } else if (bean.activityStatus.contains("未开始")) { //未开始
                    startActivity(
                        Intent(context, if(packageName.contains("qzly")){
                            LyActivityDetailActivity::class.java
                        }else{
                            ActivityUnstartDetailActivity::class.java
                        }).apply {
                            // The "reason" extra is added only when the reason is non-empty, so
                            // the detail screen gets no such key for a blank or null reason.
                            if (!TextUtils.isEmpty(bean.reason)) {
                                putExtra("reason", bean.reason)
                            }
                            putExtra("id", bean.activityId)
                        }
                    )
                } else {
                    // A status that matches neither marker also opens
                    // ActivityFinishDetailActivity, whatever the package name.
                    startActivity(
                        Intent(context, ActivityFinishDetailActivity::class.java).putExtra(
                            "id",
                            bean.activityId
                        )
                    )
                }
            }

            override fun onEnrollClick(view: View, position: Int) {
                // Enrollment requires login. The redirect uses the same login action string as the
                // record button.
                if (AxunUser.isLogin) {
                    val bean = mAdapter.getItem(position) as ActivityListResponse.ListBean
                    val intent = Intent(context, EnrollActivity::class.java)
                    intent.putExtra("id", bean.getActivityId())
                    intent.putExtra("name", bean.getActivityName())
                    startActivity(intent)
                } else {
                    val intent1 = Intent(
                        packageName + ".activity.login"
                    )
                    startActivity(intent1)
                }
            }

        })
    }

    private fun initRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refresh_lay).setOnRefreshListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh and load-more both read the search box when they are called, so later
                // pages stay on the same filter as the first.
                presenter.refresh(findViewById<EditText>(R.id.ed_search).text.toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore(findViewById<EditText>(R.id.ed_search).text.toString())
            }

        })
    }

    override fun onGetData(bean: ActivityListResponse?) {
        // A null response or an empty list empties the adapter and shows the no-data image.
        if (bean?.list.isNullOrEmpty()){
            mAdapter.setItems(arrayListOf())
            findViewById<ImageView>(R.id.iv_no_data).visibility= View.VISIBLE
        }else{
            mAdapter.setItems(bean!!.list)
            findViewById<ImageView>(R.id.iv_no_data).visibility= View.GONE
        }
    }

    override fun onLoadMore(bean: ActivityListResponse?) {
        // Appends the next page to the items already shown, unlike onGetData, which replaces them.
        mAdapter.addItems(bean!!.list)
    }

    override fun onFinishRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refresh_lay).finishRefresh()
    }

    override fun onFinishLoadMore() {
        findViewById<SmartRefreshLayout>(R.id.refresh_lay).finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, and EventBus rejects a second
        // registration of the same subscriber, hence the check.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscription is removed only here, so it stays active while another screen such as
        // EnrollActivity is in front.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because the handler touches views. An "APPLY_SUCCESS" message
     * re-runs autoRefresh, which queries the presenter again with the current search text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.message == "APPLY_SUCCESS"){
            findViewById<SmartRefreshLayout>(R.id.refresh_lay).autoRefresh()
        }
    }
}
