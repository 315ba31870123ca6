/*
 * Shows a vertical, divider-separated list of three fixed assessment results and opens the
 * evaluation web screen when a row is tapped. onCreate styles the status bar, inflates the layout
 * and sets the toolbar before initView runs, so the RecyclerView exists when it is looked up.
 * initData then fills the adapter that initView has already attached.
 */
package com.symerio.ccrccustomerapp.activity.healthdata

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.DividerLineUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.health.HealthEvaluationAdapter
import com.symerio.ccrccustomerapp.module.health.HealthEvaluationModel

class HealthQuestionnaireActivity : BaseActivity() {

    /**
     * Created with the activity and attached to the list in initView, before initData gives it
     * rows.
     */
    private val adapter = HealthEvaluationAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_questionnaire_list)
        ToolbarUtils.setToolbar(this, findViewById(R.id.toolbar))
        initView()
        initData()
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(DividerLineUtils.dividerLine(context))
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        // Every row opens the same screen with no extras, so the tapped position does not reach
        // the web activity.
        adapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(context, HealthEvaluationWebActivity::class.java))
        }
    }

    private fun initData() {
        // setNewInstance replaces the adapter's data with these three fixed name and result pairs;
        // nothing is loaded from elsewhere.
        adapter.setNewInstance(arrayListOf(
            HealthEvaluationModel("ADL生活量表评定","83分，轻度功能损害"),
            HealthEvaluationModel("汉密尔顿焦虑量表评定","轻度焦虑"),
            HealthEvaluationModel("肌力评定量表评定","4级+ 能抗重力和一定阻力运动"),
        ))
    }

}
