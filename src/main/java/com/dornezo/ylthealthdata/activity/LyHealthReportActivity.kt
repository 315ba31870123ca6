/*
 * Shows a health report screen for the person whose id comes in the "oldId" intent extra, falling
 * back to the logged-in user's id. onCreate sets up the presenter, toolbar, scroll listener and
 * two lists, and fills the metric grid with dash placeholders. It then asks the presenter for
 * report data. The HealthReportView callback onGetHealthReport fills the header text and swaps the
 * placeholders for formatted values. Tapping a row in the history list opens
 * HealthCaseHistoryActivity with the row title, a numeric type and the same id.
 */
package com.dornezo.ylthealthdata.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.AxunUser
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

class LyHealthReportActivity : BaseActivity(), HealthReportView {

    private lateinit var reportPresenter: HealthReportDataPresenter
    private lateinit var healthDataAdapter: HealthDataAdapter
    private lateinit var functionAdapter: HealthFunctionAdapter
    /**
     * Set once in onCreate; used both to load the report and to forward to the history screen, so
     * both screens describe the same person.
     */
    private lateinit var oldId: String
    private lateinit var oldName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity passes itself as the view, so the presenter's results come back through
        // onGetHealthReport.
        reportPresenter = HealthReportDataPresenter(context, this)
        oldId = intent.getStringExtra("oldId") ?: AxunUser.userId

        oldName = intent.getStringExtra("oldName") ?: AxunUser.userName
        // Must run before the init helpers, because every findViewById below needs this layout
        // inflated.
        setContentView(R.layout.activity_health_report_ly)
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.tool_bar), false)
        ToolbarUtils.setToolbar(this, findViewById(R.id.tool_bar))
        // Order matters: initRecycler creates the lateinit adapters that initHealthData fills, and
        // calling them the other way round throws UninitializedPropertyAccessException.
        initView()
        initRecycler()
        initHealthData()

        //获取数据
        reportPresenter.getReportData(this.oldId)

    }

    private fun initView() {
        // Runs on every scroll change. It compares the vertical offset in pixels against 44dp
        // converted to pixels for this device.
        findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            //滚动超过44dp时显示顶部背景色
            if (scrollY > DisplayUtils.dp2px(context, 44F)) {
                findViewById<LinearLayout>(R.id.ll_top).setBackgroundColor(Color.parseColor("#5d98ed"))
            } else {
                // At or below the threshold the header stays transparent, so content behind it
                // shows through.
                findViewById<LinearLayout>(R.id.ll_top).setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    private fun initRecycler() {

        // Three columns, so the nine metrics form a three-by-three grid.
        findViewById<RecyclerView>(R.id.rv_health_data).layoutManager = GridLayoutManager(context, 3)
        // Disabled so the grid moves with the outer NestedScrollView instead of scrolling on its
        // own.
        findViewById<RecyclerView>(R.id.rv_health_data).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_health_data).addItemDecoration(DividerGridItemDecoration(context))
        healthDataAdapter = HealthDataAdapter(context)
        findViewById<RecyclerView>(R.id.rv_health_data).adapter = healthDataAdapter

        findViewById<RecyclerView>(R.id.rv_health_history).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable can't be resolved.
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.diver_line)!!)
        findViewById<RecyclerView>(R.id.rv_health_history).addItemDecoration(decoration)
        functionAdapter = HealthFunctionAdapter(context)
        findViewById<RecyclerView>(R.id.rv_health_history).adapter = functionAdapter

        // The clicked title is forwarded unchanged. Six known labels map to types 1 to 6, and any
        // other label, including the seventh one below, falls through to type 7.
        functionAdapter.onItemClickListener = { position, data ->
            val intent = Intent(context, HealthCaseHistoryActivity::class.java)
            intent.putExtra("title", data)
            when (data) {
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
        // Placeholder list shown until data arrives. Its labels and order must match the list
        // built in setHealthData, because setItems replaces the whole list.
        val healthArray = arrayListOf(HealthDataModel("身高", "——"),
                HealthDataModel("体重", "——"),
                HealthDataModel("心率", "——"),
                HealthDataModel("体温", "——"),
                HealthDataModel("步数", "——"),
                HealthDataModel("血压", "——"),
                HealthDataModel("血脂", "——"),
                HealthDataModel("血糖", "——"),
                HealthDataModel("尿酸", "——"))
        healthDataAdapter.setItems(healthArray)

        // Seven entries; only the last reaches the else branch of the click mapping.
        val functionArray = arrayListOf("既往疾病史", "住院治疗史", "重大手术史", "用药不良反应史", "药物过敏史", "家族史", "遗传病史")
        functionAdapter.setItems(functionArray)
    }


    /**
     * 设置数据
     */
    private fun setHealthData(data: HealthReportDataResponse.ReportDataBean) {
        //基础信息设置
        findViewById<TextView>(R.id.tv_old_name).text = "姓名：${data.oldManName}(${data.sex
                ?: "——"})"

        // The elvis operator only catches null, so an empty age string shows as an empty value
        // rather than a dash.
        findViewById<TextView>(R.id.tv_old_age).text = "年龄：${data.age
                ?: "——"}"

        findViewById<TextView>(R.id.tv_nurse_rate).text = "护理等级：\n${data.nurseLevel
                ?: "——"}"

        findViewById<TextView>(R.id.tv_live_area).text = "入住区域：\n${data.liveArea
                ?: "——"}"


        //设置健康数据
        val height = data.height
        val weigh = data.weight
        val ecgRate = data.ecgRate
        val templature = data.templature
        val stepNumber = data.stepNumber
        val heightPressure = data.heightPressure
        val triglycerides = data.triglycerides
        val bloodSugar = data.bloodSugar
        val uricAccid = data.uricAcid

        // Each metric shows a dash when its field is null or empty, otherwise the value plus a
        // unit; for example, a height of "170" becomes "170cm". Blood pressure checks only
        // heightPressure and prints low/high, so a missing low value gives "——/120". Blood lipids
        // check only triglycerides.
        val healthArray = arrayListOf(HealthDataModel("身高", if (height.isNullOrEmpty()) "——" else "${data.height}cm"),
                HealthDataModel("体重", if (weigh.isNullOrEmpty()) "——" else "${data.weight}kg"),
                HealthDataModel("心率", if (ecgRate.isNullOrEmpty()) "——" else "${data.ecgRate}次/分"),
                HealthDataModel("体温", if (templature.isNullOrEmpty()) "——" else "${data.templature}℃"),
                HealthDataModel("步数", if (stepNumber.isNullOrEmpty()) "——" else "${data.stepNumber}步"),
                HealthDataModel("血压", if (heightPressure.isNullOrEmpty()) "——" else "${data.lowPressure ?: "——"}/${data.heightPressure}"),
                HealthDataModel("血脂", if (triglycerides.isNullOrEmpty()) "——" else "${data.triglycerides}/${data.totalCholesterol}"),
                HealthDataModel("血糖", if (bloodSugar.isNullOrEmpty()) "——" else "${data.bloodSugar}"),
                HealthDataModel("尿酸", if (uricAccid.isNullOrEmpty()) "——" else "${data.uricAcid}"))
        // Replaces the placeholder grid in one call, keeping the same positions.
        healthDataAdapter.setItems(healthArray)
    }

    override fun onGetHealthReport(bean: HealthReportDataResponse) {
        // The response's list field holds a single report bean; the !! throws if the response has
        // none.
        setHealthData(bean.list!!)
    }

}
