/*
 * Shows score records as two swipeable tabs, with a ViewPager holding a get-record fragment and an
 * exchange-record fragment and an XTabLayout bound to the same pager. onCreate styles the status
 * bar, inflates the layout and installs the toolbar before initView runs, because initView looks
 * up views that only exist after setContentView.
 */
package com.symerio.account.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.symerio.account.R
import com.symerio.account.fragment.ScoreExchangeRecordFragment
import com.symerio.account.fragment.ScoreGetRecordFragment
import com.symerio.baselib.adapter.MyPagerAdapter
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils

class AccountScoreRecordActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_account_score_record)
        ToolbarUtils.setToolbar(this,findViewById(R.id.tool_bar))
        initView()
    }

    private fun initView() {
        // The title list and fragment list are matched by index: the first title labels
        // ScoreGetRecordFragment and the second ScoreExchangeRecordFragment, so adding to one list
        // without the other misaligns labels and pages.
        val titleList = ArrayList<String>()
        titleList.add("获取记录")
        titleList.add("兑换记录")
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(ScoreGetRecordFragment())
        fragmentList.add(ScoreExchangeRecordFragment())
        val adapter=MyPagerAdapter(supportFragmentManager,fragmentList,titleList)
        findViewById<ViewPager>(R.id.fl_content).adapter=adapter
        // The adapter is set on the pager first, so the tab layout binds to a pager that already
        // has its pages and titles.
        findViewById<XTabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.fl_content))
    }

}
