/*
 * Shows the user's lessons in a list that can be searched, refreshed by pulling down and extended
 * by loading more. The refresh layout drives the presenter, passing the current search text on
 * both refresh and load-more. Results come back through the view callbacks, which replace or
 * append the adapter's data and stop each spinner. A search key on the keyboard starts a new
 * refresh, and tapping a row opens LessonDetailActivity for that lesson.
 */
package com.symerio.olduniversity.activity

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.olduniversity.R
import com.symerio.olduniversity.adapter.MyLessonsAdapter
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.olduniversity.presenter.MyLessonsPresenter
import com.symerio.olduniversity.response.MyLessonsResponse
import com.symerio.olduniversity.view.MyLessonsView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout

/**
 *@description: 我的课程
 */
class MyLessonsActivity : BaseActivity(), MyLessonsView {

    private lateinit var listAdapter: MyLessonsAdapter
    private lateinit var presenter: MyLessonsPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        presenter  = MyLessonsPresenter(context,this)
        setContentView(R.layout.activity_my_lessons)
        ToolbarUtils.setToolbar(this, findViewById(R.id.tool_bar))

        initView()

        // Triggers the refresh listener set in initView, so the first page loads through the same
        // path as a pull-down; it must come after initView.
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).startRefresh()
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(DividerSpace(DisplayUtils.dp2px(context, 15f)))
        listAdapter = MyLessonsAdapter()
        findViewById<RecyclerView>(R.id.rv_list).adapter = listAdapter

        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item = listAdapter.getItem(position)
            val intent = Intent(context, LessonDetailActivity::class.java)
            // The key "lessonsId" must match the extra that LessonDetailActivity reads.
            intent.putExtra("lessonsId", item.id)
            startActivity(intent)

        }
        val headerView = ProgressLayout(context)
        headerView.setColorSchemeResources(R.color.color_main_green)
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setHeaderView(headerView)
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setBottomView(LoadingView(context))
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setOnRefreshListener(object :
            RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // A refresh uses the current search text, so an empty box asks for the unfiltered
                // list.
                presenter.refresh(findViewById<EditText>(R.id.ed_search).text.toString())
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // Load-more sends the same search text as refresh, so appended pages match the
                // current filter.
                presenter.loadMore(findViewById<EditText>(R.id.ed_search).text.toString())
            }
        })
        findViewById<EditText>(R.id.ed_search).setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Starting the refresh goes through onRefresh above, which reads the text now
                    // in the box.
                    findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).startRefresh()
                    hideKeyboard()
                    true
                }
                else -> {}
            }
            // The listener returns true for every editor action, including non-search ones, so the
            // event is always treated as handled.
            true
        }
    }

    override fun onRefresh(bean: MyLessonsResponse) {
        // A refresh replaces the whole list, while a load-more appends to it.
        listAdapter.setNewInstance(bean.data)
    }

    override fun onLoadMore(bean: MyLessonsResponse) {
        listAdapter.addData(bean.data)
    }

    /**
     * Stops the pull-down spinner; the load-more spinner is stopped separately below.
     */
    override fun finishRefresh() {
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).finishRefreshing()
    }

    override fun finishLoadMore() {
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).finishLoadmore()
    }
}
