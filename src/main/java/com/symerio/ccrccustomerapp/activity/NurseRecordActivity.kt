/*
 * Shows nurse records in three swipeable tabs, each a NurseRecordFragment filtered by a status
 * string given in its arguments.
 */
package com.symerio.ccrccustomerapp.activity

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.symerio.baselib.adapter.MyPagerAdapter
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.fragment.NurseRecordFragment

import kotlinx.android.synthetic.main.activity_nurse_record.*

class NurseRecordActivity : BaseActivity() {
    private lateinit var pagerAdapter: MyPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_nurse_record)
        ToolbarUtils.setToolbar(this, tool_bar)

        initView()
    }

    private fun initView() {
        val wayList = arrayListOf(
            "待执行",
            "执行中",
            "已完成"
        )
        // Titles and fragments are listed in the same order, so 待执行 pairs with status "0", 执行中
        // with "1" and 已完成 with "-1".
        val fragList = arrayListOf(
            createFragment("0"),
            createFragment("1"),
            createFragment("-1")
        )

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab's fragment is resumed
        // and the others stop at started, so work tied to onResume runs when a tab is shown.
        pagerAdapter = MyPagerAdapter(supportFragmentManager,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragList, wayList)
        view_pager.setAdapter(pagerAdapter)
        // Links the tab strip to the pager so tab taps and swipes stay in step.
        tab_layout.setupWithViewPager(view_pager)
    }


    // Status travels in fragment arguments rather than a constructor, so it survives the fragment
    // manager recreating the fragment.
    private fun createFragment(status: String): Fragment {
        val fragment = NurseRecordFragment()
        val bundle = Bundle()
        bundle.putString("status", status)
        fragment.arguments = bundle
        return fragment
    }

}
