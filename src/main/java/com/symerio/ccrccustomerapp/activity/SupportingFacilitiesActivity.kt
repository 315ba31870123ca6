/*
 * Shows a tabbed pager of SupportingFragment pages, and the set of pages depends on the title
 * passed in the launching intent. onCreate reads the title, inflates the layout and toolbar, then
 * initView puts the title in the header and setTab builds the pages. The title must be set before
 * initView runs, because both steps read it. Each page gets a string typeId argument, and the
 * adapter pairs fragments with tab labels by position.
 */
package com.symerio.ccrccustomerapp.activity

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.symerio.baselib.adapter.MyPagerAdapter
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.baselib.widget.ViewPagerFixed
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.fragment.SupportingFragment
import com.google.android.material.tabs.TabLayout

/**
 * 配套设施界面
 */
class SupportingFacilitiesActivity : BaseActivity(){
    private lateinit var title:String
    private lateinit var pagerAdapter:MyPagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        // With no "title" extra the default is used, and that default also selects the three-page
        // branch in setTab.
        title = intent.getStringExtra("title")?:"配套设施"
        setContentView(R.layout.activity_supporting_facilities)
        val toolbar = findViewById<Toolbar>(R.id.tool_bar)
        ToolbarUtils.setToolbar(this,toolbar)
        initView()
    }

    private fun initView(){
        findViewById<TextView>(R.id.tv_title).text = title
        setTab()
    }

    private fun setTab(){
        var items = mutableListOf<String>()
        var fragments= mutableListOf<Fragment>()

        // Only an exact match with the default title gives typeIds 1 to 3; any other title gives
        // two album pages with typeIds 4 and 5.
        if (title == "配套设施"){
            // Only the third label depends on whether the package name contains "qzly"; the page
            // count stays three either way.
            items = if (context.packageName.contains("qzly")) listOf("活力公寓","护理之家","颐养中心 ").toMutableList()
            else listOf("活力公寓","护理之家","活动中心").toMutableList()

            // The loop index becomes the typeId string, so the first tab loads "1", the second "2"
            // and the third "3".
            for (i in 1..3){
                val fragment = SupportingFragment()
                val bundle = Bundle().apply {
                    putString("typeId",i.toString())
                }
                fragment.arguments = bundle
                fragments.add(fragment)
            }
        }else{
            items = listOf("颐养相册","团队相册").toMutableList()
            for (i in 4..5){
                val fragment = SupportingFragment()
                val bundle = Bundle().apply {
                    putString("typeId",i.toString())
                }
                fragment.arguments = bundle
                fragments.add(fragment)
            }
        }
        // Fragments and labels are built in the same order and have equal length, so label n names
        // page n.
        pagerAdapter = MyPagerAdapter(supportFragmentManager,fragments,items)
        findViewById<ViewPagerFixed>(R.id.view_pager).apply {
            adapter = pagerAdapter
        }
        // Linking the tab strip to the pager keeps tab selection and swiping in step.
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<ViewPagerFixed>(R.id.view_pager))
    }

}
