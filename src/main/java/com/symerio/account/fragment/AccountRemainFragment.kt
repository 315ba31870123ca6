/*
 * Shows the account history as two tabs, charges first and consumption second, each backed by its
 * own fragment. After the view exists, initTab builds a pager adapter over the two pages and
 * attaches it to the ViewPager. It then links the tab strip to that same ViewPager, so choosing a
 * tab and swiping a page stay in step.
 */
package com.symerio.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.symerio.account.R
import com.symerio.baselib.adapter.MyPagerAdapter
import com.symerio.baselib.base.BaseFragment

class AccountRemainFragment : BaseFragment() {
    private lateinit var pagerAdapter: MyPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_account_remain, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTab()
    }
    private fun initTab() {
        val titles = arrayListOf("充值记录", "消费记录")
        // The fragments are added in the same order as the titles, so the first title sits with
        // the charge page and the second with the consume page.
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(ChargeRecordFragment())
        fragments.add(ConsumeRecordFragment())

        // The child fragment manager is used because both pages are nested inside this fragment
        // rather than in the activity.
        pagerAdapter = MyPagerAdapter(childFragmentManager, fragments, titles)
        requireView().findViewById<ViewPager>(R.id.view_pager).adapter = pagerAdapter
        // The tab strip is linked only after the adapter is set, so it can take its pages from
        // that adapter.
        requireView().findViewById<XTabLayout>(R.id.tab_layout)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.view_pager))
    }
}
