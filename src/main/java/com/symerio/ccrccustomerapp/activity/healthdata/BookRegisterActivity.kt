/*
 * Hosts a two-tab booking screen in which a ViewPagerFixed pages between the by-doctor and by-date
 * fragments. A TabLayout is linked to the pager, and a history link opens
 * BookRegisterHistoryActivity.
 */
package com.symerio.ccrccustomerapp.activity.healthdata

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.symerio.baselib.adapter.MyPagerAdapter
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.baselib.widget.ViewPagerFixed
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.fragment.health.ByDoctorRegisterFragment
import com.symerio.ccrccustomerapp.fragment.health.ByTimeRegisterFragment
import com.google.android.material.tabs.TabLayout

/**
 *  预约挂号
 */
class BookRegisterActivity : BaseActivity() {

    /**
     * lateinit: assigned in initView, which onCreate calls right after the layout is set, so
     * reading it any earlier would throw.
     */
    private lateinit var pagerAdapter : MyPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_book_register)
        ToolbarUtils.setToolbar(this,findViewById(R.id.toolbar))
        initView()
    }

    private fun initView(){
        // titles and dataList are paired by index, so the first title labels
        // ByDoctorRegisterFragment and the second labels ByTimeRegisterFragment; reordering one
        // list without the other mislabels the tabs.
        var titles = arrayListOf("按医生预约","按日期预约")
        var dataList = arrayListOf<Fragment>(ByDoctorRegisterFragment(),ByTimeRegisterFragment())
        pagerAdapter = MyPagerAdapter(supportFragmentManager,dataList,titles)
        findViewById<ViewPagerFixed>(R.id.view_pager).adapter = pagerAdapter
        // The pager is linked only after its adapter is attached, so the TabLayout can build its
        // tabs from the pager's pages.
        findViewById<TabLayout>(R.id.tab_lay).setupWithViewPager(findViewById<ViewPagerFixed>(R.id.view_pager))

        findViewById<TextView>(R.id.tv_history).setOnClickListener {
            startActivity(Intent(context,BookRegisterHistoryActivity::class.java))
        }
    }
}
