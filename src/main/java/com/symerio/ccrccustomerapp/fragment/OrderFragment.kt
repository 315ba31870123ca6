/*
 * Shows orders in four tabs, each an OrderListFragment page given its own "type" code. initPager
 * builds the pages, binds them to the ViewPager and TabLayout, restyles the tabs through initTab,
 * and wires the manage button and page listener. The manage button toggles batch-clear mode on the
 * first page only, and the page listener shows that button only while page 0 is selected. The
 * selected tab is drawn 20sp bold red and the others 14sp normal black.
 */
package com.symerio.ccrccustomerapp.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.symerio.baselib.adapter.MyPagerAdapter
import com.symerio.baselib.base.BaseFragment
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.ccrccustomerapp.R
import com.google.android.material.tabs.TabLayout

class OrderFragment : BaseFragment() {

  private lateinit var pagerAdapter: MyPagerAdapter
  private val views = mutableListOf<Fragment>()
  private val titles = mutableListOf<String>()
  /**
   * Tab labels, matched by index to ids. Both arrays must keep the same length and order.
   */
  private val items = arrayOf("待付款", "已付款", "已退单", "已完成")
  /**
   * Page type codes. For example, index 2 pairs "已退单" with "2", and index 3 pairs "已完成" with "-1".
   */
  private val ids = arrayOf("0", "1", "2", "-1")

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View?
  {
    val rootView = inflater.inflate(R.layout.fragment_order, container!!, false)
    // The toolbar id comes from the orderfood package's R class, so fragment_order must contain a
    // view with that id.
    LigntBarUtils.setBarInFragment(activity,rootView.findViewById(com.symerio.orderfood.R.id.tool_bar))
    return rootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initPager()
  }

  private fun initPager() {
    // Clearing first keeps the page lists from doubling if initPager runs again for a recreated
    // view while these fields survive.
    titles.clear()
    views.clear()
    for (index in items.indices) {
      titles.add(items[index])
      val fragment = OrderListFragment()
      val bundle = Bundle()
      // Each page learns which orders it shows only through this "type" argument.
      bundle.putString("type", ids[index])
      fragment.arguments = bundle
      views.add(fragment)
    }
    pagerAdapter =
            MyPagerAdapter(childFragmentManager, views, titles)
    view!!.findViewById<ViewPager>(R.id.view_pager).adapter = pagerAdapter
    // setupWithViewPager creates the tabs from the pager adapter, so initTab has to run after this
    // line to find tabs to restyle.
    view!!.findViewById<TabLayout>(R.id.tab_lay).setupWithViewPager(view!!.findViewById<ViewPager>(R.id.view_pager))
    initTab()
    view!!.findViewById<TextView>(R.id.tv_order_manager).setOnClickListener {
      // The button always acts on the first page. That page's canBatchClear decides the direction,
      // and the label flips between "订单管理" and "退出管理" to match.
      val fragment = views.first() as OrderListFragment
      if (fragment.canBatchClear) {
        fragment.setBatchClearMode(false)
        view!!.findViewById<TextView>(R.id.tv_order_manager).text = "订单管理"
      } else {
        fragment.setBatchClearMode(true)
        view!!.findViewById<TextView>(R.id.tv_order_manager).text = "退出管理"
      }
    }
    view!!.findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) {
      }

      override fun onPageScrolled(
              position: Int,
              positionOffset: Float,
              positionOffsetPixels: Int
      ) {
      }

      override fun onPageSelected(position: Int) {
        view!!.findViewById<TabLayout>(R.id.tab_lay).getTabAt(position)
        // The button is shown only on page 0 because its click handler only affects views.first().
        if (position == 0) {
          view!!.findViewById<TextView>(R.id.tv_order_manager).visibility = View.VISIBLE
        } else {
          view!!.findViewById<TextView>(R.id.tv_order_manager).visibility = View.GONE
        }
      }
    })
  }

  private fun initTab() {
    //自定义选项卡布局，默认选中第一个
    for (i in 0..view!!.findViewById<TabLayout>(R.id.tab_lay).tabCount) {
      val tab = view!!.findViewById<TabLayout>(R.id.tab_lay).getTabAt(i)
      tab?.setCustomView(R.layout.tab_food_order_status)
      val textView: TextView? = tab?.customView?.findViewById(R.id.tv_text)
      textView?.text = items[i]
      if (i == 0) {
        textView?.setTextSize(20f)
        textView?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        textView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
      } else {
        textView?.setTextSize(14f)
        textView?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        textView?.setTextColor(Color.BLACK)
      }
    }

    //添加选项卡选中监听
    view!!.findViewById<TabLayout>(R.id.tab_lay).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      // These two callbacks repeat initTab's selected and unselected styles, so a style change has
      // to be made in both places.
      override fun onTabSelected(tab: TabLayout.Tab?) {
        val textView: TextView? = tab?.customView?.findViewById(R.id.tv_text)
        textView?.setTextSize(20f)
        textView?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        textView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
        val textView: TextView? = tab?.customView?.findViewById(R.id.tv_text)
        textView?.setTextSize(14f)
        textView?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        textView?.setTextColor(Color.BLACK)
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {
      }
    })
  }

}
