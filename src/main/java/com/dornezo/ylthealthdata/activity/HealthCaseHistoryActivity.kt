/*
 * Screen that shows a history list for the record named by the oldId extra. onCreate reads the
 * title, oldId and type extras, builds the presenter with this activity as its view, sets up the
 * recycler and then requests the history. The onGetHistory callback either fills the adapter or
 * hides the list behind an empty-state layout. The type value reaches both the adapter and the
 * request, the latter as a string.
 */
package com.dornezo.ylthealthdata.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.dornezo.ylthealthdata.R
import com.dornezo.ylthealthdata.adapter.HealthCellAdapter
import com.dornezo.ylthealthdata.presenter.DiseaseHistoryPresenter
import com.dornezo.ylthealthdata.response.DiseaseHistoryResponse
import com.dornezo.ylthealthdata.view.DiseaseHistoryView

class HealthCaseHistoryActivity : BaseActivity() ,DiseaseHistoryView {

    private lateinit var historyPresenter: DiseaseHistoryPresenter
    private lateinit var historyAdapter: HealthCellAdapter
    private lateinit var oldId:String
    private lateinit var title:String
    /**
     * Defaults to 1, the same fallback used when the intent has no type extra.
     */
    private var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title and oldId extras are required; either one missing throws here, before any
        // layout is set.
        title = intent.getStringExtra("title")!!
        oldId = intent.getStringExtra("oldId")!!
        type = intent.getIntExtra("type",1)

        historyPresenter = DiseaseHistoryPresenter(getContext(),this)
        setContentView(R.layout.activity_health_case_history)
        LigntBarUtils.setBarInWhite(this)
        ToolbarUtils.setToolbar(this,findViewById(R.id.tool_bar))
        findViewById<TextView>(R.id.tv_title).text = title
        initRecycler()


        // Requested only after initRecycler, so historyAdapter is initialized before onGetHistory
        // can touch it.
        historyPresenter.getHistory(oldId,type.toString())
    }

    private fun initRecycler() {
        //设置布局管理器
        findViewById<RecyclerView>(R.id.rv_healths_cell).layoutManager = LinearLayoutManager(getContext(),
            LinearLayoutManager.VERTICAL, false)
        //设置适配器
        historyAdapter = HealthCellAdapter(getContext())
        // Set before the adapter is attached, so it already has the screen's type when it binds
        // rows.
        historyAdapter.type = type
        findViewById<RecyclerView>(R.id.rv_healths_cell).adapter=historyAdapter
    }

    override fun onGetHistory(bean: DiseaseHistoryResponse) {
        val list = bean.list
        // A null list and an empty list both show the no-data layout instead of the recycler.
        if(list.isNullOrEmpty()){
            findViewById<RecyclerView>(R.id.rv_healths_cell).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.VISIBLE
        }else{
            findViewById<RecyclerView>(R.id.rv_healths_cell).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.GONE
            // Visibility is restored first, because an earlier empty result may have hidden the
            // recycler.
            historyAdapter.setItems(bean.list)
        }

    }
}
