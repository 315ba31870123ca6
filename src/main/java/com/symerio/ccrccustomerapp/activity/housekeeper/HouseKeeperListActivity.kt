/*
 * Lists housekeepers and links to the communication record screen. onCreate creates the presenter
 * with this activity as its view, sets up the layout and RecyclerView, then requests the list; the
 * answer comes through onGetKeeperList, which fills the adapter. initView runs before the request
 * so the lateinit adapter is assigned before any result can reach it.
 */
package com.symerio.ccrccustomerapp.activity.housekeeper

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.housekeeper.HouseKeepListAdapter
import com.symerio.ccrccustomerapp.presenter.housekeeper.HouseKeeperPresenter
import com.symerio.ccrccustomerapp.response.housekeeper.HouseKeeperListResponse
import com.symerio.ccrccustomerapp.view.housekeeper.HouseKeeperListView

class HouseKeeperListActivity : BaseActivity(),HouseKeeperListView {
    private lateinit var adapter: HouseKeepListAdapter
    private lateinit var presenter: HouseKeeperPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = HouseKeeperPresenter(getContext(), this)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_house_keeper_list)
        ToolbarUtils.setToolbar(this, findViewById(R.id.tool_bar))
        initView()
        presenter.getHouseKeeperList()
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(DividerSpace(20))
        adapter = HouseKeepListAdapter()
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        // The record link opens CommunicationRecordActivity, which loads its own data in its
        // onCreate, so nothing is passed in the Intent.
        findViewById<TextView>(R.id.tv_record).setOnClickListener {
            startActivity(Intent(getContext(), CommunicationRecordActivity::class.java))
        }
    }


    override fun onGetKeeperList(bean: HouseKeeperListResponse) {
        // Each response replaces the adapter's list; this screen has no paging or appending.
        adapter.setNewInstance(bean.list)
    }
}
