/*
 * Hosts two record pages in a ViewPager under an XTabLayout, each page being its own fragment.
 * Titles and fragments are passed as parallel lists, so index 0 pairs ScoreGetRecordFragment with
 * the first title.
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

/**
 * The points of the account: the points earned and the points exchanged, as two tabs.
 */
class AccountScoreFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses fragment_account_remain, which must hold the view_pager and tab_layout ids looked
        // up below.
        return inflater.inflate(R.layout.fragment_account_remain, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titles = arrayListOf("获取记录", "兑换记录")
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(ScoreGetRecordFragment())
        fragments.add(ScoreExchangeRecordFragment())
        val pager = view.findViewById<ViewPager>(R.id.view_pager)
        // Uses childFragmentManager because the pages live inside this fragment rather than
        // directly in the activity.
        pager.adapter = MyPagerAdapter(childFragmentManager, fragments, titles)
        view.findViewById<XTabLayout>(R.id.tab_layout).setupWithViewPager(pager)
    }
}
