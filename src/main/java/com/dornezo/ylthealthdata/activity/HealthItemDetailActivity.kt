/*
 * Shows one kind of health reading for one person. It reads an id, a name and a numeric kind from
 * the launching intent, sets the title and adds four period tabs whose tags are day counts. Each
 * tab selection puts a new HealthLineChartFragment, carrying the id, day count and kind, into
 * fl_content. The public setProcessData fills the summary area from a HealthDetailBean: it builds
 * gauge bounds from the bean's "low-high" scope string, shows the reading for the current kind and
 * labels it low, normal or high.
 */
package com.dornezo.ylthealthdata.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.StatusBarUtil
import com.symerio.baselib.utils.ToolbarUtils
import com.google.android.material.tabs.TabLayout
import com.dornezo.ylthealthdata.R
import com.dornezo.ylthealthdata.fragment.HealthLineChartFragment
import com.dornezo.ylthealthdata.response.HealthDetailResponse
import com.dornezo.ylthealthdata.utils.SpannableStringUtils
import kotlinx.android.synthetic.main.activity_health_item_detail.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HealthItemDetailActivity : BaseActivity() {
    /**
     * The title treats every type other than 0-2 as blood sugar.
     */
    private var type = 0 //0:血压  1:心率 2:血氧 3.血糖
    private lateinit var oldId: String
    private lateinit var name: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // oldId and name are expected in the intent extras, while type falls back to 0 (blood
        // pressure) when the extra is absent.
        oldId = intent.getStringExtra("oldId")
        name = intent.getStringExtra("name")
        type = intent.getIntExtra("type", 0)
        // The layout is inflated before the toolbar lookups and before initView, because both find
        // views in it.
        setContentView(R.layout.activity_health_item_detail)
        ToolbarUtils.setToolbar(this, findViewById(R.id.tool_bar))
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.tool_bar), false)

        initView()
    }


    private val titleStr: String
        private get() {
            val str = when (type) {
                0 -> "血压"
                1 -> "心率"
                2 -> "血氧"
                else -> "血糖"
            }
            return str
        }

    private fun initView() {
        tv_title.text = titleStr + "测量"
        // Each tag is the day count that onTabSelected passes to the chart, with 0 meaning today.
        tab_layout.addTab(tab_layout.newTab().setText("今天").setTag(0))
        tab_layout.addTab(tab_layout.newTab().setText("7天").setTag(7))
        tab_layout.addTab(tab_layout.newTab().setText("14天").setTag(14))
        tab_layout.addTab(tab_layout.newTab().setText("30天").setTag(30))

        // The listener is attached only after the tabs are added, so the first tab's automatic
        // selection doesn't reach it. initToday therefore places the starting chart itself.
        initToday()
        tab_layout.addOnTabSelectedListener(object :
            TabLayout.BaseOnTabSelectedListener<TabLayout.Tab?> {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val healthLineChartFragment = HealthLineChartFragment()
                val bundle = Bundle()
                bundle.putString("oldId", oldId)
                // Every tag set above is an Int, so picking "7天" passes 7.
                val day = tab!!.tag as Int
                bundle.putInt("day", day)
                bundle.putInt("type", type)
                healthLineChartFragment.arguments = bundle
                // replace drops the chart fragment already in fl_content, so only the chosen
                // period's chart is shown.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_content, healthLineChartFragment).commit()
            }

            // Reselecting the current tab keeps the chart that is already shown instead of
            // rebuilding it.
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun initToday() {
        val healthLineChartFragment = HealthLineChartFragment()
        val bundle = Bundle()
        bundle.putString("oldId", oldId)
        bundle.putInt("day", 0)
        bundle.putInt("type", type)
        healthLineChartFragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, healthLineChartFragment).commit()
    }

    /**
     * Fills the gauge and both value texts with fixed numbers: five colours, six bounds and a
     * pointer at 35.
     */
    private fun initData() {
        val list: MutableList<Int> = arrayListOf(
            Color.parseColor("#F3C758"),
            Color.parseColor("#74C346"),
            Color.parseColor("#EC9033"),
            Color.parseColor("#E85F2F"),
            Color.parseColor("#D93027")
        )
        val list2: List<Float> = arrayListOf(10f, 20f, 30f, 40f, 50f, 60f)

        degree_process.setValues(list, list2)
        degree_process.setCurrentValue(35f)
        tv_healths_value.text = SpannableStringUtils.setSizeSpan("120/90", "mmHg", 24, 12)
        val strs = arrayOf("心率 ", "86", "bpm")
        val sizes = intArrayOf(14, 20, 12)
        tv_healths_value2.text = SpannableStringUtils.setSizeSpan(strs, sizes)
    }

    fun setProcessData(data: HealthDetailResponse.HealthDetailBean?) {
        // With no data the empty panel is shown and nothing else is touched.
        if (data == null) {
            rl_no_data.visibility = View.VISIBLE
            rl_data.visibility = View.GONE
            return
        } else {
            rl_no_data.visibility = View.GONE
            rl_data.visibility = View.VISIBLE
        }
        val list: MutableList<Int> = arrayListOf(
            Color.parseColor("#F3C758"),
            Color.parseColor("#74C346"),
            Color.parseColor("#EC9033"),
            Color.parseColor("#E85F2F"),
            Color.parseColor("#D93027")
        )
        // The bounds extend the scope by half its width on each side. For example, scope "60-100"
        // gives a width of 40, so the bounds are 40, 60, 100 and 120. scope must be non-null and
        // hold two numbers around "-", or this throws.
        val list2 =
            arrayListOf<Float>(
                data.scope!!.split("-")
                    .get(0).toFloat() - (data.scope!!.split("-")[1].toFloat() - data.scope!!.split("-")
                    .get(0).toFloat()) / 2,
                data.scope!!.split("-")[0].toFloat(),
                data.scope!!.split("-")[1].toFloat(),
                data.scope!!.split("-")[1].toFloat() + (data.scope!!.split("-")[1].toFloat() - data.scope!!.split(
                    "-"
                ).get(0).toFloat()) / 2
            )

        degree_process.setValues(list, list2)

        // Only the calendar day of collectTime is shown.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

        tv_time.setText(
            dateFormat.format(
                Date(data.collectTime!!.time)
            )
        )
        // Only types 0, 1, 2 and 3 fill the values. Any other type leaves the view with only the
        // date and the gauge bounds set.
        when (type) {
            0 -> {
                // The gauge pointer and the status use the systolic value. The label shows the
                // diastolic value first, or "--" if it is missing.
                degree_process.setCurrentValue(data.heightPressure!!.toFloat())
                tv_healths_value.text = SpannableStringUtils.setSizeSpan(
                    (data.lowPressure ?: "--") + "/" + data.heightPressure,
                    "mmHg",
                    24,
                    12
                )
                // This branch also needs ecgRate to be non-null, because the heart rate appears as
                // a second line.
                val strs = arrayOf("心率 ", data.ecgRate!!, "bpm")
                val sizes = intArrayOf(14, 20, 12)
                tv_healths_value2.text = SpannableStringUtils.setSizeSpan(strs, sizes)
                tv_plan_value2.visibility = View.VISIBLE
                tv_plan_value1.setText("舒张压 60-89mmHg")
                tv_plan_value2.setText("收缩压 " + data.scope + "mmHg")
                // The shown scope is the systolic range, so the status says nothing about the
                // diastolic value.
                tv_health_status.text = healthStatus(data.scope!!, data.heightPressure!!.toFloat())
            }
            1 -> {
                degree_process.setCurrentValue(data.ecgRate!!.toFloat())
                tv_healths_value.text =
                    SpannableStringUtils.setSizeSpan(data.ecgRate.toString(), "次/分", 24, 12)
                tv_plan_value2.visibility = View.GONE
                tv_plan_value1.setText(data.scope + "次/分")
                tv_health_status.text = healthStatus(data.scope!!, data.ecgRate!!.toFloat())
            }
            2 -> {
                // For oxygen the upper extension is dropped. For example, "95-100" gives 92.5, 95
                // and 100, and these bounds replace the ones set above.
                val list2: List<Float> =
                    arrayListOf(
                        data.scope!!.split("-")
                            .get(0).toFloat() - (data.scope!!.split("-")[1].toFloat() - data.scope!!.split(
                            "-"
                        )[0].toFloat()) / 2,
                        data.scope!!.split("-").get(0).toFloat(),
                        data.scope!!.split("-").get(1).toFloat()
                    )

                degree_process.setValues(list, list2)

                degree_process.setCurrentValue(data.oxygenSaturation!!.toFloat())
                tv_healths_value.text =
                    SpannableStringUtils.setSizeSpan(data.oxygenSaturation.toString(), "%", 24, 12)

                tv_plan_value2.visibility = View.GONE
                tv_plan_value1.setText(data.scope + "%")
                tv_health_status.text = healthStatus(data.scope!!, data.oxygenSaturation!!.toFloat())
            }
            3 -> {
                degree_process.setCurrentValue(data.bloodSugar!!.toFloat())
                tv_healths_value.text =
                    SpannableStringUtils.setSizeSpan(data.bloodSugar.toString(), "mmol/L", 24, 12)
                tv_plan_value2.visibility = View.GONE
                tv_plan_value1.setText(data.scope + "mmol/L")
                tv_health_status.text = healthStatus(data.scope!!, data.bloodSugar!!.toFloat())
            }
        }
    }

    /**
     * 健康状态
     */
    private fun healthStatus(scop: String, value: Float): String {
        // Values equal to either end of the scope count as normal. With "60-100", 100 gives 正常,
        // 101 gives 偏高 and 59 gives 偏低.
        val list = scop.split("-")
        return if (value < list.get(0).toFloat()) {
            "偏低"
        } else if (value > list.get(1).toFloat()) {
            "偏高"
        } else {
            "正常"
        }
    }
}
