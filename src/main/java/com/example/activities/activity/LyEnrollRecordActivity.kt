/*
 * Shows the user's enrollment records in a pull-to-refresh list and opens the sign screen for a
 * tapped record. Loading is driven by the refresh layout: autoRefresh fires the refresh listener,
 * which asks the presenter for data. The presenter answers through OnGetList, which fills the
 * adapter, and through finishRefesh, which stops the refresh indicator.
 */
package com.example.activities.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.example.activities.R
import com.example.activities.adapter.EnrollRecordLyAdapter
import com.example.activities.presenter.MyActivityPresenter
import com.example.activities.response.MyActivityResponse
import com.example.activities.view.MyActivityView
import kotlinx.android.synthetic.main.activity_enroll_record_ly.*

class LyEnrollRecordActivity : BaseActivity(), MyActivityView {

    private lateinit var presenter: MyActivityPresenter
    private lateinit var adapter: EnrollRecordLyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is built before the layout so that the refresh listener set in initView
        // can use it.
        presenter = MyActivityPresenter(getContext(), this)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_enroll_record_ly)
        ToolbarUtils.setToolbar(this, tool_bar)

        initView()

        // Must run after initView, because it triggers the listener registered there to make the
        // first load.
        refresh_lay.autoRefresh()

    }

    private fun initView() {
            rv_list.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
            // Rows are spaced 16dp apart, converted to pixels for the current screen density.
            rv_list.addItemDecoration(DividerSpace(DisplayUtils.dp2px(getContext(), 16f)))
            adapter = EnrollRecordLyAdapter(getContext())
            rv_list.adapter = adapter

            refresh_lay.setOnRefreshListener {
                presenter.getMyActivity()
            }

            adapter.setOnItemClickListener(object : EnrollRecordLyAdapter.OnItemClickListener{
                override fun onItemClick(
                    view: View,
                    position: Int,
                    data: MyActivityResponse.ListBean
                ) {
                   val intent = Intent(getContext(), ActivitySignActivity::class.java)
                    // The record's activityId is passed to the sign screen under the "id" key.
                    intent.putExtra("id", data.activityId)
                    startActivity(intent)
                }
            })
    }

    override fun OnGetList(bean: MyActivityResponse?) {
        adapter.setItems(bean!!.list)
    }

    override fun finishRefesh() {
        refresh_lay.finishRefresh()
    }
}
