/*
 * Shows a health report for one person, whose id and name arrive as intent extras. onCreate builds
 * the layout and sets up two lists: a grid of health metrics and a list of history categories. It
 * fills the grid with "--" placeholders and then asks the presenter for the report, and the
 * presenter answers through onGetHealthReport. setHealthData then fills the header text and swaps
 * the placeholders for formatted values. Tapping a category opens HealthCaseHistoryActivity with a
 * numeric type and the same oldId. Both adapters must exist before placeholder data is set and
 * before the response arrives.
 */
package com.dornezo.ylthealthdata.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.StatusBarUtil
import com.symerio.baselib.utils.ToolbarUtils
import com.dornezo.ylthealthdata.R
import com.dornezo.ylthealthdata.adapter.HealthDataAdapter
import com.dornezo.ylthealthdata.adapter.HealthFunctionAdapter
import com.dornezo.ylthealthdata.divider.DividerGridItemDecoration
import com.dornezo.ylthealthdata.model.HealthDataModel
import com.dornezo.ylthealthdata.presenter.HealthReportDataPresenter
import com.dornezo.ylthealthdata.response.HealthReportDataResponse
import com.dornezo.ylthealthdata.view.HealthReportView
import kotlinx.android.synthetic.main.activity_health_report.*

class HealthReportActivity : BaseActivity(), HealthReportView {

    // Created in initRecycler; initHealthData and setHealthData each replace its whole item list.
    private lateinit var healthDataAdapter: HealthDataAdapter
    private lateinit var functionAdapter: HealthFunctionAdapter
    // Read from the intent in onCreate, then sent to the presenter request and forwarded to the
    // history screen on every category click.
    private lateinit var oldId: String
    private lateinit var oldName: String
    private lateinit var reportPresenter: HealthReportDataPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter receives this activity as its view so it can call onGetHealthReport when
        // data is ready.
        reportPresenter = HealthReportDataPresenter(context, this)
        oldId = intent.getStringExtra("oldId")
        oldName = intent.getStringExtra("oldName")
        // The synthetic view references used from here on need the layout to be set first.
        setContentView(R.layout.activity_health_report)

        StatusBarUtil.setTransparentForImageView(this, tool_bar, false)
        ToolbarUtils.setToolbar(this, tool_bar)

        initView()
        initRecycler()

        initHealthData()

        // The request comes last, so the grid already holds placeholders until the response
        // replaces them.
        reportPresenter.getReportData(oldId)
    }

    private fun initView() {
        // The top bar gets an opaque background once the content has scrolled past 44dp
        scroll_view.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > DisplayUtils.dp2px(context, 44f))
                ll_top.setBackgroundColor(Color.parseColor("#5d98ed"))
            else
                ll_top.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun initRecycler() {
        // Three columns, so the nine metrics form three rows; nested scrolling is off so the grid
        // moves with scroll_view.
        rv_health_data.layoutManager = GridLayoutManager(context, 3)
        rv_health_data.isNestedScrollingEnabled = false
        rv_health_data.addItemDecoration(DividerGridItemDecoration(context))

        healthDataAdapter = HealthDataAdapter(context)
        rv_health_data.adapter = healthDataAdapter

        rv_health_history.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(context, R.drawable.diver_line)
        // getDrawable may return null, and the !! turns that into an exception during setup.
        dividerItemDecoration.setDrawable(drawable!!)
        rv_health_history.addItemDecoration(dividerItemDecoration)

        functionAdapter = HealthFunctionAdapter(context)
        rv_health_history.adapter = functionAdapter

        // The clicked title picks the type. The six titles matched here map to 1 through 6, and
        // any other title gets 7, including the seventh label in the longer list.
        functionAdapter.onItemClickListener = { position, t ->
            val intent = Intent(context, HealthCaseHistoryActivity::class.java)
            intent.putExtra("title", t)
            when (t) {
                "既往疾病史" -> intent.putExtra("type", 1)
                "住院治疗史" -> intent.putExtra("type", 2)
                "重大手术史" -> intent.putExtra("type", 3)
                "用药不良反应史" -> intent.putExtra("type", 4)
                "药物过敏史" -> intent.putExtra("type", 5)
                "家族史" -> intent.putExtra("type", 6)
                else -> intent.putExtra("type", 7)
            }
            intent.putExtra("oldId", oldId)
            startActivity(intent)
        }
    }

    private fun initHealthData() {
        // Same nine labels in the same order as setHealthData builds, so the response only changes
        // values, never the layout.
        val dataList = arrayListOf(
            HealthDataModel("身高", "--"),
            HealthDataModel("体重", "--"),
            HealthDataModel("心率", "--"),
            HealthDataModel("体温", "--"),
            HealthDataModel("步数", "--"),
            HealthDataModel("血压", "--"),
            HealthDataModel("血脂", "--"),
            HealthDataModel("血糖", "--"),
            HealthDataModel("尿酸", "--")
        )

        healthDataAdapter.setItems(dataList)

        // The package name decides between four categories and the full seven.
        val list = if (packageName.contains("ccrc")) {
            arrayListOf("既往疾病史", "住院治疗史", "重大手术史", "药物过敏史")
        } else {
            arrayListOf("既往疾病史", "住院治疗史", "重大手术史", "用药不良反应史", "药物过敏史", "家族史", "遗传病史")
        }
        functionAdapter.setItems(list)
    }

    private fun setHealthData(data: HealthReportDataResponse.ReportDataBean) {
        // A null sex, age, nurse level or area shows "--".
        tv_old_name.text = "姓名：" + data.oldManName + '(' + (data.sex ?: "--") + ')'
        tv_old_age.text = "年龄：" + (data.age ?: "--")
        tv_nurse_rate.text = "护理等级：\n" + (data.nurseLevel ?: "--")
        tv_live_area.text = "入住区域：\n" + (data.liveArea ?: "--")

        // Each value is "--" when null or empty, otherwise it gets a unit. Blood pressure depends
        // on heightPressure: "120" with lowPressure null gives "--/120", and an empty
        // heightPressure gives "--". Blood lipids check only triglycerides and append
        // totalCholesterol as it is.
        val list = arrayListOf(
            HealthDataModel("身高", if (data.height.isNullOrEmpty()) "--" else data.height + "cm"),
            HealthDataModel("体重", if (data.weight.isNullOrEmpty()) "--" else data.weight + "kg"),
            HealthDataModel("心率", if (data.ecgRate.isNullOrEmpty()) "--" else data.ecgRate + "次/分"),
            HealthDataModel("体温", if (data.templature.isNullOrEmpty()) "--" else data.templature + "℃"),
            HealthDataModel("步数", if (data.stepNumber.isNullOrEmpty()) "--" else data.stepNumber + "步"),
            HealthDataModel("血压", if (data.heightPressure.isNullOrEmpty()) "--" else (if (data.lowPressure.isNullOrEmpty()) "--" else data.lowPressure) + "/" + data.heightPressure),
            HealthDataModel("血脂", if (data.triglycerides.isNullOrEmpty()) "--" else data.triglycerides + "/" + data.totalCholesterol),
            HealthDataModel("血糖", if (data.bloodSugar.isNullOrEmpty()) "--" else data.bloodSugar.toString()),
            HealthDataModel("尿酸", if (data.uricAcid.isNullOrEmpty()) "--" else data.uricAcid.toString())
        )

        // Replaces the placeholder list in one step.
        healthDataAdapter.setItems(list)
    }

    override fun onGetHealthReport(bean: HealthReportDataResponse) {
        // Called by the presenter with the response; only its list bean is used.
        setHealthData(bean.list!!)
    }
}
