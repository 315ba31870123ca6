/*
 * Shows a vertical list of communication records: onCreate builds the view, wires a RecyclerView
 * to a CommunicationRecordAdapter, then asks the presenter for records, and the result comes back
 * through onGetRecord, which hands the response's list to the adapter. The adapter must exist
 * before that callback runs, which is why initView comes before getRecord.
 */
package com.symerio.ccrccustomerapp.activity.housekeeper

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.housekeeper.CommunicationRecordAdapter
import com.symerio.ccrccustomerapp.presenter.housekeeper.CommunicationRecordPresenter
import com.symerio.ccrccustomerapp.response.housekeeper.KeeperCommunicationResponse
import com.symerio.ccrccustomerapp.view.housekeeper.CommunicationRecordView

class CommunicationRecordActivity : BaseActivity(),CommunicationRecordView {


    /**
     * Built in onCreate with this activity as its view, so its results arrive through the
     * CommunicationRecordView callback below.
     */
    private lateinit var presenter: CommunicationRecordPresenter
    private lateinit var adapter: CommunicationRecordAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        presenter = CommunicationRecordPresenter(getContext(),this)
        setContentView(R.layout.activity_communication_record)
        ToolbarUtils.setToolbar(this,findViewById(R.id.tool_bar))
        initView()
        presenter.getRecord()
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.rv_record).layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rv_record).addItemDecoration(DividerSpace(20))
        adapter = CommunicationRecordAdapter()
        findViewById<RecyclerView>(R.id.rv_record).adapter = adapter
    }

    override fun onGetRecord(bean: KeeperCommunicationResponse) {
        // Replaces whatever the adapter held with the response list rather than appending to it.
        adapter.setNewInstance(bean.list)
    }
}
