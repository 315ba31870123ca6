/*
 * Health management home screen. It shows today's date and a 4-column grid of eight feature tiles.
 * initData fills the grid with labelled FunctionIconData items. The click listener compares the
 * tapped item's name with name constants on FunctionIconAdapter and starts the matching activity
 * through toNext. A tile whose name matches no constant does nothing when tapped.
 */
package com.symerio.ccrccustomerapp.activity.healthdata

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.FunctionIconAdapter
import com.symerio.ccrccustomerapp.config.FunctionIconData
import com.symerio.baselib.decoration.GridSpacingItemDecoration
import com.dornezo.ylthealthdata.activity.LyHealthReportActivity
import kotlinx.android.synthetic.main.activity_health_manage_home.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * @Description:    健康管理首页
 */
class HealthManageHomeActivity : BaseActivity() {

    private var functionAdapter = FunctionIconAdapter()
    /**
     * Formats the date plus a short weekday name in the Chinese locale, for example a date
     * followed by the weekday in Chinese.
     */
    private var format = SimpleDateFormat("yyyy-MM-dd EE", Locale.CHINA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this@HealthManageHomeActivity)
        setContentView(R.layout.activity_health_manage_home)
        ToolbarUtils.setToolbar(this@HealthManageHomeActivity, toolbar)
        initView()
        initData()
    }

    private fun initView() {
        // Read once during setup, so the shown date does not change while the screen stays open
        // across midnight.
        tv_time.text = format.format(Calendar.getInstance().time)

        rv_functions.layoutManager = GridLayoutManager(context, 4)
        rv_functions.addItemDecoration(GridSpacingItemDecoration(4, DisplayUtils.dp2px(context, 20f), true))
        rv_functions.setNestedScrollingEnabled(false)
        rv_functions.adapter = functionAdapter

        functionAdapter.setOnItemClickListener { adapter, view, position ->
            val info = functionAdapter.getItem(position)
            val title = info.name
            // Checked top to bottom with no else branch, so an unmatched name falls through and
            // the tap is ignored.
            when {
                title == FunctionIconAdapter.BOOK_REGISTER -> {
                    toNext(BookRegisterActivity::class.java)
                }
                title == FunctionIconAdapter.BOOK_DOCTOR -> {
                    toNext(BookCureRegisterActivity::class.java)
                }
                title == FunctionIconAdapter.MEDICINE_MANAGE -> {
                    toNext(MedicineManageActivity::class.java)
                }
                title == FunctionIconAdapter.HEALTH_REPORT -> {
                    toNext(LyHealthReportActivity::class.java)
                }
                title == FunctionIconAdapter.HEALTH_WATCH -> {
                    toNext(HealthWatchActivity::class.java)
                }
                title == FunctionIconAdapter.DISEASE_MANAGE -> {
                    toNext(DiseaseManageActivity::class.java)
                }
                title == FunctionIconAdapter.HEALTH_KEEPER -> {
                    toNext(HealthKeeperActivity::class.java)
                }
                title == FunctionIconAdapter.HEALTH_EVALUATION -> {
                    toNext(HealthQuestionnaireActivity::class.java)
                }
            }
        }
    }

    private fun toNext(clazz: Class<*>) {
        val intent = Intent(context, clazz)
        // With SINGLE_TOP, if the target activity is already at the top of the task, it is reused
        // instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    private fun initData() {
        // Eight tiles fill two rows of four, in this order. A tile navigates only if its label
        // equals one of the FunctionIconAdapter constants checked in the click listener.
        val list = arrayListOf<FunctionIconData>(
            FunctionIconData("预约挂号"),
            FunctionIconData("预约就诊"),
            FunctionIconData("药物管理"),
            FunctionIconData("健康报告"),
            FunctionIconData("健康监护"),
            FunctionIconData("慢病管理"),
            FunctionIconData("健康管家"),
            FunctionIconData("健康评估")
        )
        // Replaces the adapter's data with this list.
        functionAdapter.setNewInstance(list)
    }

}
