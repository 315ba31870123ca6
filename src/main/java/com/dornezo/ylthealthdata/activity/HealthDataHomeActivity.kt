/*
 * Shows a health-record home screen for the current user: on creation it takes the user id, sets
 * up the toolbar, sizes a header panel, fills a two-column grid with four placeholder tiles (blood
 * pressure, heart rate, blood oxygen, blood sugar), then asks the presenter for home data. The
 * presenter answers through the HomeDataView callback onGetHomeData, which replaces the tiles with
 * readings, loads the photo, grade and last evaluation date, and wires tile clicks to the detail
 * screen. oldId and oldName are shared state handed to the report and detail screens as intent
 * extras.
 */
package com.dornezo.ylthealthdata.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.ScreenUtils
import com.symerio.baselib.utils.StatusBarUtil
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.baselib.widget.CircleImageView
import com.bumptech.glide.Glide
import com.example.vuandroidadsdk.utils.URL
import com.dornezo.ylthealthdata.R
import com.dornezo.ylthealthdata.adapter.HealthHomeAdapter
import com.dornezo.ylthealthdata.divider.DividerGridItemDecoration
import com.dornezo.ylthealthdata.model.HealthHomeModel
import com.dornezo.ylthealthdata.presenter.HomeDataPresenter
import com.dornezo.ylthealthdata.response.HomeDataResponse
import com.dornezo.ylthealthdata.utils.SpannableStringUtils
import com.dornezo.ylthealthdata.view.HomeDataView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HealthDataHomeActivity : BaseActivity(), HomeDataView {

    /**
     * Built with this activity as its view, so fetched results arrive in onGetHomeData.
     */
    private lateinit var homeDataPresenter: HomeDataPresenter
    /**
     * Set from AxunUser.userId in onCreate and used both for the fetch and as the "oldId" extra
     * for the report and detail screens.
     */
    private lateinit var oldId: String
    private lateinit var title: String
    /**
     * Filled only by onGetHomeData, so opening the report before data arrives passes an empty
     * name.
     */
    private var oldName: String = ""
    /**
     * Assigned in initRecycler, which must run before initData or onGetHomeData touches it.
     */
    private lateinit var healthAdapter: HealthHomeAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeDataPresenter = HomeDataPresenter(getContext(), this)
        oldId = AxunUser.userId
        // A missing "title" extra falls back to the default label.
        title = intent.getStringExtra("title") ?: "健康档案"
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activtiy_health_data_home)

        StatusBarUtil.setTransparentForImageView(this, findViewById<Toolbar>(R.id.tool_bar), false)
        ToolbarUtils.setToolbar(this, findViewById(R.id.tool_bar))
        initView()
        // Fetched after initView so the adapter already exists when the callback replaces its
        // items.
        homeDataPresenter.getHomeData(oldId)

    }

    private fun initView() {
        (findViewById<RelativeLayout>(R.id.rl_data).layoutParams as LinearLayout.LayoutParams).apply {
            val width = ScreenUtils.getScreenWidth(getContext())
            val height = width - DisplayUtils.dp2px(getContext(), 26f)
            this.width = width
            this.height = height
            // Reassigning the params makes the view lay out again with the new size.
            findViewById<RelativeLayout>(R.id.rl_data).layoutParams = (this)
        }
        findViewById<TextView>(R.id.tv_title).apply {
            this.text = title
        }

        initRecycler()
        initData()


        // oldName is read when the click happens, so the report gets the latest loaded name.
        findViewById<TextView>(R.id.tv_health_report).setOnClickListener {
            Intent(getContext(), HealthReportActivity::class.java).apply {
                this.putExtra("oldId", oldId)
                this.putExtra("oldName", oldName)
                startActivity(this)
            }


        }


    }

    private fun initRecycler() {
        findViewById<RecyclerView>(R.id.rv_health).layoutManager = GridLayoutManager(getContext(), 2)
        findViewById<RecyclerView>(R.id.rv_health).addItemDecoration(DividerGridItemDecoration(getContext()))
        healthAdapter = HealthHomeAdapter(getContext())
        findViewById<RecyclerView>(R.id.rv_health).adapter = (healthAdapter)
    }


    private fun initData() {
        // Placeholders use "--", no unit and a true flag, the same form onGetHomeData uses for a
        // missing reading.
        val dataList = arrayListOf(
            HealthHomeModel("血压", R.drawable.icon_blood_presure, SpannableStringUtils.setHealthStatusSpan("--", "", true)),
            HealthHomeModel("心率", R.drawable.icon_heart_rate, SpannableStringUtils.setHealthStatusSpan("--", "", true)),
            HealthHomeModel("血氧", R.drawable.icon_blood_oxygen, SpannableStringUtils.setHealthStatusSpan("--", "", true)),
            HealthHomeModel("血糖", R.drawable.icon_blood_suger, SpannableStringUtils.setHealthStatusSpan("--", "", true))
        )
        healthAdapter.setItems(dataList)

    }

    override fun onGetHomeData(bean: HomeDataResponse) {
        // Throws if the response carries no list.
        bean.list!!.apply {
            this@HealthDataHomeActivity.oldName = this.oldManName ?: ""
            // Each tile uses its reading only when the main value is non-empty; blood pressure
            // keys on heightPressure and shows a null lowPressure as "--", e.g. 80 and 120 give
            // "80/120" mmHg. The flag is true only when the status equals the literal "正常", so a
            // null status gives false.
            val dataList = arrayListOf(
                if (!this.heightPressure.isNullOrEmpty()) HealthHomeModel("血压", R.drawable.icon_blood_presure, SpannableStringUtils.setHealthStatusSpan("${this.lowPressure ?: "--"}/${this.heightPressure}", "mmHg", "正常" == this.pressureStatus)) else HealthHomeModel("血压", R.drawable.icon_blood_presure, SpannableStringUtils.setHealthStatusSpan("--", "", true)),
                if (!this.ecgRate.isNullOrEmpty()) HealthHomeModel("心率", R.drawable.icon_heart_rate, SpannableStringUtils.setHealthStatusSpan("${this.ecgRate}", "次/分", "正常" == this.ecgRateStatus)) else HealthHomeModel("心率", R.drawable.icon_heart_rate, SpannableStringUtils.setHealthStatusSpan("--", "", true)),
                if (!this.oxygenSaturation.isNullOrEmpty()) HealthHomeModel("血氧", R.drawable.icon_blood_oxygen, SpannableStringUtils.setHealthStatusSpan("${this.oxygenSaturation}", "%", "正常" == this.oxygenSaturationStutus)) else HealthHomeModel("血氧", R.drawable.icon_blood_oxygen, SpannableStringUtils.setHealthStatusSpan("--", "", true)),
                if (!this.bloodSugar.isNullOrEmpty()) HealthHomeModel("血糖", R.drawable.icon_blood_suger, SpannableStringUtils.setHealthStatusSpan("${this.bloodSugar}", "mmol/L", "正常" == this.bloodSugarStatus)) else HealthHomeModel("血糖", R.drawable.icon_blood_suger, SpannableStringUtils.setHealthStatusSpan("--", "", true))
            )
            healthAdapter.setItems(dataList)
            if (!this.headPhotoPath.isNullOrEmpty()) {
                // The photo path is appended to URL.base_url; an empty or null path leaves the
                // current image.
                Glide.with(getContext()).load(URL.base_url + this.headPhotoPath).into(findViewById<CircleImageView>(R.id.iv_old))
            }
            findViewById<TextView>(R.id.tv_health_status).apply {
                this.text = finalGrade
            }
            // A null evaluationDate skips this and keeps the previous date text; Date(time) reads
            // milliseconds, formatted as year-month-day in the device time zone.
            evaluationDate?.apply {
                findViewById<TextView>(R.id.tv_last_time).apply {
                    this.text = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(time))
                }
            }
            // No click handler is set here before the first response.
            healthAdapter.onItemClickListener = { position, data ->
                Intent(getContext(), HealthItemDetailActivity::class.java).apply {
                    this.putExtra("oldId", this@HealthDataHomeActivity.oldId)
                    this.putExtra("name", data.name)
                    // The tile name maps to type codes 0 to 3; any other name sends no "type"
                    // extra.
                    when(data.name){
                        "血压"->{
                            this.putExtra("type",0)
                        }
                        "心率"->{
                            this.putExtra("type",1)
                        }
                        "血氧"->{
                            this.putExtra("type",2)
                        }
                        "血糖"->{
                            this.putExtra("type",3)
                        }
                    }
                    startActivity(this)
                }
            }

        }


    }


}
