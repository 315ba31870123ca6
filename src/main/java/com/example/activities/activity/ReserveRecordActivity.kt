/*
 * Lists the user's reservation records, loaded once when the screen opens. onCreate builds the
 * presenter, inflates the layout, sets up the RecyclerView and then calls getRecord. The presenter
 * delivers the result through onGetRecord, which puts the records into the adapter.
 */
package com.example.activities.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.example.activities.R
import com.example.activities.adapter.ReserveRecordAdapter
import com.example.activities.presenter.ReserveRecordPresenter
import com.example.activities.response.ReserveRecordResponse
import com.example.activities.view.ReserveRecordView
import kotlinx.android.synthetic.main.activity_reserve_record.*

class ReserveRecordActivity : BaseActivity(), ReserveRecordView {

    private lateinit var presenter: ReserveRecordPresenter
    private lateinit var adapter: ReserveRecordAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        presenter = ReserveRecordPresenter(getContext(), this)
        setContentView(R.layout.activity_reserve_record)
        ToolbarUtils.setToolbar(this, tool_bar)
        initView()
        // Called after initView so the adapter exists when onGetRecord arrives.
        presenter.getRecord()
    }

    private fun initView() {
        rv_list.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        // Rows are separated by 16dp of space converted to pixels.
        rv_list.addItemDecoration(DividerSpace(DisplayUtils.dp2px(getContext(), 16f)))
        adapter = ReserveRecordAdapter()
        rv_list.adapter = adapter
    }

    override fun onGetRecord(bean: ReserveRecordResponse) {
        // The response list is handed to the adapter as its data each time a result arrives.
        adapter.setNewInstance(bean.list)
    }
}
