/*
 * Lists the user's managed diseases in a vertical list with 20 dp spacing and lets the user add
 * one through a dialog shown by ChangeDiseaseManagePresenter. The presenter is built in onCreate
 * before the layout and views exist, and only the add button calls into it.
 */
package com.symerio.ccrccustomerapp.activity.healthdata

import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.health.MyDiseaseListAdapter
import com.symerio.ccrccustomerapp.presenter.health.ChangeDiseaseManagePresenter

/**
 *  病种管理
 */
class DiseaseManageListActivity : BaseActivity() {

    /**
     * lateinit: set in onCreate before initView attaches the click listener that uses it, so the
     * add button never finds it unassigned.
     */
    private lateinit var presenter : ChangeDiseaseManagePresenter
    private var listAdapter = MyDiseaseListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        presenter = ChangeDiseaseManagePresenter(context,this)
        setContentView(R.layout.activity_disease_manage_list)
        ToolbarUtils.setToolbar(this,findViewById(R.id.toolbar))
        initView()
        initData()
    }


    private fun initView(){


        findViewById<RecyclerView>(R.id.rv_disease_list).layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rv_disease_list).addItemDecoration(DividerSpace(DisplayUtils.dp2px(context,20F),false,false))
        findViewById<RecyclerView>(R.id.rv_disease_list).adapter = listAdapter

        findViewById<Button>(R.id.btn_add).setOnClickListener {
            // The presenter receives both the context and this activity, and it owns the dialog
            // that this button opens.
            presenter.showDiseaseDialog()
        }
    }


    private fun initData(){
        // Fills the list with two fixed disease labels, each of which becomes one row.
        var data = arrayListOf("糖尿病","心脑血管疾病")
        listAdapter.setNewInstance(data)
    }
}
