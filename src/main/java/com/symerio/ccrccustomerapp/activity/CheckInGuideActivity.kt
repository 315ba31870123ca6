/*
 * Shows guide pages in three tabs, each a CheckInGuideFragment told its section through a typeId
 * argument. The title comes from the launching intent. showImagePop opens a full-width popup with
 * a swipeable pager of images that starts at a given position. Tapping any image closes the popup.
 */
package com.symerio.ccrccustomerapp.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.symerio.baselib.adapter.MyPagerAdapter
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ShowPopup
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.baselib.widget.ViewPagerFixed
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.fragment.CheckInGuideFragment
import com.symerio.notice.adapter.BigImagePagerAdapter
import com.google.android.material.tabs.TabLayout

/**
 * @Description:入院指南
 */
class CheckInGuideActivity : BaseActivity() {
    private lateinit var title: String
    private lateinit var pagerAdapter: MyPagerAdapter
    private var popup: ShowPopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        // Falls back to the default title when the intent carries no title extra.
        title = intent.getStringExtra("title") ?: "入院指南"
        popup = ShowPopup.getInstance(this)
        setContentView(R.layout.activity_check_in_guide)
        findViewById<TextView>(R.id.tv_title).text = title
        ToolbarUtils.setToolbar(this, findViewById(R.id.tool_bar))
        setTab()
    }

    private fun setTab() {
        val fragments = ArrayList<Fragment>()
        val titles = arrayListOf(
            "颐养社区",
            "入院须知",
            "入住流程"
        ).toMutableList()
        // Fragments are built in the same order as titles, so the first tab's fragment gets typeId
        // 1, the second 2 and the third 3.
        for (index in 1..3) {
            val fragment = CheckInGuideFragment()
            var bundle = Bundle()
            bundle.putString("typeId", index.toString())
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        pagerAdapter = MyPagerAdapter(supportFragmentManager, fragments, titles)
        findViewById<ViewPagerFixed>(R.id.view_pager).adapter = pagerAdapter
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<ViewPagerFixed>(R.id.view_pager))
    }

    fun showImagePop(images: List<String>, position: Int) {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.pop_show_big, null)
        // The popup spans the full width and is placed with atBottom against the toolbar. It uses
        // the ShowPopup instance from onCreate; if that is null nothing is shown, but the pager
        // below is still filled.
        popup?.createLayoutPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            ?.defaultAnim()
            ?.atBottom(findViewById<Toolbar>(R.id.tool_bar))
        // The id comes from the com.symerio.videocall R class, so pop_show_big must contain a
        // ViewPager under that id.
        val viewPager: ViewPager = view.findViewById(com.symerio.videocall.R.id.view_pager)
        val adapter = BigImagePagerAdapter(images)
        viewPager.adapter = adapter
        // Opens on the requested image; for example, position 2 shows the third entry of images
        // first.
        viewPager.currentItem = position

        // Any tap on an image dismisses the whole popup. The lambda's own view and position
        // parameters hide the outer ones and are not used.
        adapter.onImageTapListener = { view, position ->
            popup?.closePopupWindow()
        }
    }
}
