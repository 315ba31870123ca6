/*
 * Shows the user's diseases as a horizontal list, with a description text and a plan list for the
 * chosen disease below it. Tapping a disease records it as the selection. For the two known
 * labels, the tap also replaces the description and reloads planAdapter with a one-item list
 * holding that label. initData starts with both diseases listed and the plans for the first one
 * shown. The manage link opens DiseaseManageListActivity.
 */
package com.symerio.ccrccustomerapp.activity.healthdata

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.baselib.utils.ColorUtils
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.health.MyDiseaseAdapter
import com.symerio.ccrccustomerapp.adapter.health.MyDiseasePlanAdapter

/**
 *  病种
 */
class DiseaseManageActivity : BaseActivity() {

    private var myDiseaseAdapter = MyDiseaseAdapter()
    private var planAdapter = MyDiseasePlanAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_disease_manage)
        ToolbarUtils.setToolbar(this,findViewById(R.id.toolbar))

        initView()
        initData()
    }

    private fun initView(){
        // 改变病历背景颜色
        var gradientDrawable = findViewById<TextView>(R.id.tv_disease_info).background as GradientDrawable
        // The cast above requires tv_disease_info's background to be a GradientDrawable, or it
        // throws ClassCastException. Its fill is set to the main green, faded by the 0.15 alpha
        // factor passed to getColorWithAlpha.
        gradientDrawable.setColor(ColorUtils.getColorWithAlpha(0.15f, ContextCompat.getColor(context, R.color.color_main_green)))
        findViewById<TextView>(R.id.tv_disease_info).background = gradientDrawable

        findViewById<RecyclerView>(R.id.rv_my_disease).layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.rv_my_disease).addItemDecoration(DividerSpace(DisplayUtils.dp2px(context,24F),false,false))
        findViewById<RecyclerView>(R.id.rv_my_disease).adapter = myDiseaseAdapter
        // Only labels that match a when branch change the text and plans; any other label just
        // moves the selection and leaves the previous description and plans in place.
        myDiseaseAdapter.setOnItemClickListener { adapter, view, position ->
            myDiseaseAdapter.selection = position
            when(myDiseaseAdapter.getItem(position)){
                "糖尿病" ->{
                    findViewById<TextView>(R.id.tv_disease_info).text = "一年前体检葡萄糖指标偏高，后内分泌科就诊，确诊为2型糖尿病，开始口服降糖药二甲双胍，一天三次，每次一粒，现餐后两小时血糖降到4.9左右，情况尚可。"
                    planAdapter.setNewInstance(arrayListOf("糖尿病"))
                }
                "高血压" ->{
                    findViewById<TextView>(R.id.tv_disease_info).text = "三年前测血压时，发现血压偏高，到心内科就诊确诊为高血压，开始口服美托洛尔，每日一片；现血压控制情况不理想，遵医嘱增加药量，每日两片，血压情况尚可。"
                    planAdapter.setNewInstance(arrayListOf("高血压"))
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_my_plan).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_my_plan).layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rv_my_plan).addItemDecoration(DividerSpace(DisplayUtils.dp2px(context,30F),false,false))
        findViewById<RecyclerView>(R.id.rv_my_plan).adapter = planAdapter

        findViewById<TextView>(R.id.tv_manage).setOnClickListener {
            startActivity(Intent(context,DiseaseManageListActivity::class.java))
        }
    }

    private fun initData(){
        // Starting with the first disease's plans keeps the plan list from being empty before any
        // tap, so keep this in step with the first label in the disease list.
        myDiseaseAdapter.setNewInstance(arrayListOf("糖尿病","高血压"))
        planAdapter.setNewInstance(arrayListOf("糖尿病"))
    }
}
