/*
 * Shows the people enrolled in the activity whose id comes from the "id" extra. onCreate sets up
 * the list and its divider first, then asks EnrollListPresenter for the data. The presenter
 * answers through onGetData, which hands the response list to the adapter.
 */
package com.example.activities.activity

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.example.activities.R
import com.example.activities.adapter.EnrollOlderListAdapter
import com.example.activities.presenter.EnrollListPresenter
import com.example.activities.response.EnrollPersonResponse
import com.example.activities.view.EnrollListView
import kotlinx.android.synthetic.main.activtiy_enroll_older_list.*

class EnrollOlderListActivity : BaseActivity(), EnrollListView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        id = intent.getStringExtra("id")
        presenter = EnrollListPresenter(context, this)
        setContentView(R.layout.activtiy_enroll_older_list)
        ToolbarUtils.setToolbar(this, tool_bar)
        // initRecycler must run before getData so that mAdapter is set by the time onGetData
        // arrives.
        initRecycler()
        presenter!!.getData(id)

    }

    private var id: String? = null
    private var presenter: EnrollListPresenter? = null
    private fun initRecycler() {
        rv_older.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // Uses the same diver_line divider drawable as the member chooser.
        decoration.setDrawable(resources.getDrawable(R.drawable.diver_line))
        rv_older.addItemDecoration(decoration)
        mAdapter = EnrollOlderListAdapter()
        rv_older.adapter = mAdapter
    }

    private var mAdapter: EnrollOlderListAdapter? = null
    override fun onGetData(bean: EnrollPersonResponse?) {
        // Each response is passed to the adapter whole through setNewInstance.
        mAdapter!!.setNewInstance(bean!!.list)
    }

}
