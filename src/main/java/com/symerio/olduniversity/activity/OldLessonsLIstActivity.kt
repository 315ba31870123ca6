/*
 * Shows a searchable, paged list of lessons inside a pull-to-refresh layout. onCreate creates the
 * presenter, sets the layout, wires the views in initView and then starts a refresh. The refresh
 * listener passes the current search text to the presenter. Results come back through the
 * LessonsListView callbacks, which replace or append adapter rows and turn load-more on or off.
 * The activity then ends the spinner through finishRefresh or finishLoadMore. Rows and their apply
 * buttons open LessonDetailActivity with the lesson id.
 */
package com.symerio.olduniversity.activity

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.olduniversity.R
import com.symerio.olduniversity.adapter.LessonListAdapter
import com.symerio.olduniversity.presenter.LessonsListPresenter
import com.symerio.olduniversity.response.LessonListResponse
import com.symerio.olduniversity.view.LessonsListView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout

class OldLessonsLIstActivity : BaseActivity(), LessonsListView {

    /**
     * Shown in tv_title. Read from the launching intent in onCreate before initView uses it.
     */
    private lateinit var title: String
    /**
     * Created before setContentView. It must exist before startRefresh, because the refresh
     * listener calls it straight away.
     */
    private lateinit var presenter: LessonsListPresenter
    /**
     * Assigned in initView. The list callbacks touch it, so initView has to run before any load is
     * started.
     */
    private lateinit var listAdapter: LessonListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the caller passes no "title" extra, the fixed default text is used, so the title view
        // is never set to null.
        title = intent.getStringExtra("title") ?: "老年大学"

        presenter = LessonsListPresenter(context, this)

        setContentView(R.layout.activity_old_lessons)

        LigntBarUtils.setBarInWhite(this)
        ToolbarUtils.setToolbar(this, findViewById<Toolbar>(R.id.tool_bar))

        initView()
        // Called after initView so that the refresh listener and adapter already exist. It fires
        // onRefresh, which does the first load with the search box still empty.
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).startRefresh()
    }

    private fun initView() {
        val titleView = findViewById<TextView>(R.id.tv_title)
        titleView.text = title

        findViewById<TextView>(R.id.tv_my_lesson).setOnClickListener {
            this.startActivity(Intent(context, MyLessonsActivity::class.java))
        }

        // Rows are laid out in a single vertical, non-reversed column.
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        listAdapter = LessonListAdapter()
        findViewById<RecyclerView>(R.id.rv_list).adapter = listAdapter

        // A tap on a row opens the detail screen. The lesson id goes under the "lessonsId" extra.
        listAdapter.setOnItemClickListener { _, _, position ->
            val item = listAdapter.getItem(position)
            val intent = Intent(context, LessonDetailActivity::class.java)
            intent.putExtra("lessonsId", item.id)
            startActivity(intent)
        }

        // The apply button does the same as a row tap: it opens the detail screen with the same
        // "lessonsId" extra.
        listAdapter.onApplyClickListener = { _, item ->
            val intent = Intent(context, LessonDetailActivity::class.java)
            intent.putExtra("lessonsId", item.id)
            startActivity(intent)
        }

        // 设置刷新样式
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setHeaderView(ProgressLayout(context).apply { setColorSchemeResources(R.color.color_main_green) })
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setBottomView(LoadingView(context))

        // Both handlers read the search box when they fire. If the text was edited without
        // pressing search, the next load-more uses the new text.
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                presenter.refresh(findViewById<EditText>(R.id.ed_search).text.toString())
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                presenter.loadMore(findViewById<EditText>(R.id.ed_search).text.toString())
            }
        })

        // Only the IME search action starts a refresh and hides the keyboard. Returning true
        // consumes every editor action, including ones that do nothing here.
        findViewById<EditText>(R.id.ed_search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).startRefresh()
                hideKeyboard()
            }
            return@setOnEditorActionListener true
        }

    }

    /**
     * Replaces all rows with the new first page. Load-more stays on while the server total is
     * larger than the number of rows held. For example, a total of 25 with 10 rows keeps it on.
     */
    override fun onGetList(bean: LessonListResponse) {
        listAdapter.setNewInstance(bean.data)
        if (bean.recordsTotal.toInt() <= listAdapter.itemCount) {
            findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setEnableLoadmore(false)
        } else {
            findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setEnableLoadmore(true)
        }
    }

    /**
     * Appends the next page to the current rows. With a total of 25, paging from 20 to 25 rows
     * makes the total no longer larger than the count, so load-more is turned off.
     */
    override fun onLoadMore(bean: LessonListResponse) {
        val itemList = bean.data
        listAdapter.addData(itemList)
        if (bean.recordsTotal.toInt() <= listAdapter.itemCount) {
            findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setEnableLoadmore(false)
        } else {
            findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).setEnableLoadmore(true)
        }
    }

    /**
     * Stops the header spinner that startRefresh or a pull started.
     */
    override fun finishRefresh() {
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).finishRefreshing()
    }

    /**
     * Stops the footer loading view started by onLoadMore.
     */
    override fun finishLoadMore() {
        findViewById<TwinklingRefreshLayout>(R.id.refresh_lay).finishLoadmore()
    }

}
