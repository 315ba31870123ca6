/*
 * Builds a tabbed order list with one OrderListFragment per entry of items, each given the
 * matching ids value under the "type" argument. MyPagerAdapter pages the fragments, and the pager
 * is linked to the TabLayout. Each tab gets a custom view whose text is large, bold and red when
 * selected, and small, normal and black otherwise. initTab must run after setupWithViewPager,
 * because that call creates the tabs it styles.
 */
package com.symerio.ccrccustomerapp.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.symerio.baselib.adapter.MyPagerAdapter
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.fragment.OrderListFragment
import com.google.android.material.tabs.TabLayout

import kotlinx.android.synthetic.main.activity_order_list.*

class OrderListActivity : BaseActivity() {
    private val views=ArrayList<Fragment>()
    private val titles=ArrayList<String>()
    // Tab titles; index i here pairs with ids[i], so both arrays must keep the same length and
    // order.
    private val items=arrayOf("待付款","已付款","已退单","已完成")
    // status code passed to the fragment of the tab at the same index
    private val ids=arrayOf("0","1","2","-1")
    private lateinit var pagerAdapter: MyPagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBar(this)
        setContentView(R.layout.activity_order_list)
        ToolbarUtils.setToolbar(this,tool_bar)
        initPager()
    }

    private fun initPager() {

        for (i in items.indices){
            titles.add(items[i])
            val fragment=OrderListFragment()
            val bundle=Bundle()
            bundle.putString("type", ids[i])
            fragment.arguments=bundle
            views.add(fragment)
        }
        pagerAdapter= MyPagerAdapter(supportFragmentManager,views,titles)
        view_pager.adapter=pagerAdapter
        tab_lay.setupWithViewPager(view_pager)
        initTab()
        // Opens on the second tab without animation. The selection listener is already registered,
        // so moving from tab 0 to tab 1 restyles tab 0 as unselected and tab 1 as selected,
        // overriding the styling initTab gave tab 0.
        view_pager.setCurrentItem(1,false)
    }

    private fun initTab() {
        for (i in 0..tab_lay.tabCount){
            val tab=tab_lay.getTabAt(i)
            tab?.setCustomView(R.layout.tab_food_order_status)
            val tv_food_status=tab?.customView?.findViewById<TextView>(R.id.tv_text)
            tv_food_status?.text= items[i]
            // Index 0 is styled as selected because the pager is still on page 0 when this runs.
            if (i==0){
                tv_food_status?.textSize=20f
                tv_food_status?.typeface= Typeface.defaultFromStyle(Typeface.BOLD)
                tv_food_status?.setTextColor(ContextCompat.getColor(context,R.color.red))
            }else{
                tv_food_status?.textSize=14f
                tv_food_status?.typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_food_status?.setTextColor(Color.BLACK)
            }
        }
        // The listener only restyles the tab text; page switching itself comes from the link made
        // by setupWithViewPager.
        tab_lay.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tv_food_status=tab?.customView?.findViewById<TextView>(R.id.tv_text)
                tv_food_status?.textSize=14f
                tv_food_status?.typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_food_status?.setTextColor(Color.BLACK)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tv_food_status=tab?.customView?.findViewById<TextView>(R.id.tv_text)
                tv_food_status?.textSize=20f
                tv_food_status?.typeface= Typeface.defaultFromStyle(Typeface.BOLD)
                tv_food_status?.setTextColor(ContextCompat.getColor(context,R.color.red))
            }
        })
    }
}
