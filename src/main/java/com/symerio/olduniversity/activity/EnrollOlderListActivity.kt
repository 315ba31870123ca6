/*
 * Lists the ListsBean entries passed in under the "oldList" extra in a vertical RecyclerView with
 * divider lines, using EnrollOlderAdapter. The list is read after setContentView and before
 * initView, which hands it to the adapter.
 */
package com.symerio.olduniversity.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.olduniversity.R
import com.symerio.olduniversity.adapter.EnrollOlderAdapter
import com.symerio.olduniversity.response.LessonsDetailResponse
import com.symerio.olduniversity.utils.DividerLineUtils
import kotlinx.android.synthetic.main.activity_enroll_older_list.*

class EnrollOlderListActivity : BaseActivity() {

    private lateinit var list: MutableList<LessonsDetailResponse.ItemBean.ListsBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_enroll_older_list)
        ToolbarUtils.setToolbar(this,tool_bar)
        // Assumes the extra holds a list of ListsBean; the element type is not checked, and a
        // missing extra fails the cast to a non-null list.
        list = intent.getSerializableExtra("oldList") as MutableList<LessonsDetailResponse.ItemBean.ListsBean>
        initView()
    }

    private fun initView() {

        rv_old.layoutManager = LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false)
        rv_old.addItemDecoration(DividerLineUtils.dividerLine(getContext()))
        val adapter = EnrollOlderAdapter()
        rv_old.adapter = adapter
        adapter.setNewInstance(list)
    }

}
