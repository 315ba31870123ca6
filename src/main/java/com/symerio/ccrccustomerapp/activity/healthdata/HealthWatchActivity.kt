/*
 * Shows health readings filtered by measurement type, using a horizontal row of type labels, a
 * horizontal row of date ranges and a vertical record list. Tapping a type stores its index as the
 * selection, shows or hides the trends button, and replaces the record list with a fixed set for
 * that type. The trends button later reads that stored selection to build the detail intent, so
 * the two handlers share typeAdapter.selection. initData runs after initView, so the adapters are
 * already attached when their first data arrives, and it starts on the full list.
 */
package com.symerio.ccrccustomerapp.activity.healthdata

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.adapter.health.HealthWatchItemAdapter
import com.symerio.ccrccustomerapp.adapter.health.SelectWatchItemAdapter
import com.symerio.ccrccustomerapp.adapter.health.SelectWatchTimeAdapter
import com.symerio.ccrccustomerapp.module.health.HealthWatchModle
import com.dornezo.ylthealthdata.activity.HealthItemDetailActivity

class HealthWatchActivity : BaseActivity() {

    /**
     * Holds the type labels; its selection field is the state the trends button handler reads
     * back.
     */
    private val typeAdapter = SelectWatchItemAdapter()
    private val dateAdapter = SelectWatchTimeAdapter()
    /**
     * Record list adapter; setTotal and each per-type method replace its contents wholesale.
     */
    private val healthAdapter = HealthWatchItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_health_watch)
        ToolbarUtils.setToolbar(this, findViewById(R.id.toolbar))
        initView()
        initData()
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.rv_health_type).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_health_type).addItemDecoration(DividerSpace(DisplayUtils.dp2px(context, 8f), false))
        findViewById<RecyclerView>(R.id.rv_health_type).adapter = typeAdapter
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            typeAdapter.selection = position
            val name = typeAdapter.getItem(position)
            // '全部' shows every type at once, so there is no single trend to open and the button is
            // hidden.
            if (name == "全部") {
                findViewById<Button>(R.id.btn_trends).visibility = View.GONE
                setTotal()
            } else {
                findViewById<Button>(R.id.btn_trends).visibility = View.VISIBLE
                // Any label not matched above falls through to setSugar; with the labels set in
                // initData, that is only '血糖'.
                when (name) {
                    "血压" -> {setPressure()}
                    "血氧" -> {setOxygen()}
                    "心率" -> {setRate()}
                    "体温" -> {setTemp()}
                    else -> {setSugar()}
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_date).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_date).addItemDecoration(DividerSpace(DisplayUtils.dp2px(context, 10f), false))
        findViewById<RecyclerView>(R.id.rv_date).adapter = dateAdapter
        dateAdapter.setOnItemClickListener { adapter, view, position ->
            dateAdapter.selection = position
            val name = dateAdapter.getItem(position)
        }
        findViewById<RecyclerView>(R.id.rv_record).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_record).adapter = healthAdapter
        findViewById<Button>(R.id.btn_trends).setOnClickListener { 
            // Depends on typeAdapter.selection indexing a valid item; the label read here decides
            // both the name extra and the type extra.
            val name = typeAdapter.getItem(typeAdapter.selection)
            val intent =Intent(context, HealthItemDetailActivity::class.java)
            // Passes the current user's id under the key oldId alongside the label.
            intent.putExtra("oldId", AxunUser.userId)
            intent.putExtra("name", name)
            // Maps the label to the integer sent as the type extra: '血压' 0, '心率' 1, '血氧' 2, '血糖'
            // 3. '体温' matches no branch, so its intent carries no type extra.
            when(name) {
                "血压" -> intent.putExtra("type", 0)
                "心率" -> intent.putExtra("type", 1)
                "血氧" -> intent.putExtra("type", 2)
                "血糖" -> intent.putExtra("type", 3)
            }
            startActivity(intent)
        }
    }

    private fun initData() {
        // Positions here are what the click handler receives: index 0 is '全部', and indexes 1 to 5
        // select the per-type lists.
        typeAdapter.setNewInstance(arrayListOf("全部","血压","血氧","心率","体温", "血糖"))
        dateAdapter.setNewInstance(arrayListOf("今天","昨天","近7天","近14天","近30天"))
        // Start on all readings, matching the '全部' entry at index 0.
        setTotal()
    }

    private fun setTotal() {
        // Combines the five per-type lists below in the same order as the type labels, giving 3 +
        // 5 + 3 + 3 + 3 = 17 rows. The full view and each filtered view therefore show the same
        // rows.
        healthAdapter.setNewInstance(arrayListOf(
            HealthWatchModle("2020-11-09","10:25","张护士","血压","166/74mmHg"),
            HealthWatchModle("2020-11-08","10:25","张护士","血压","154/80mmHg"),
            HealthWatchModle("2020-11-07","10:25","张护士","血压","160/72mmHg"),
            HealthWatchModle("2020-11-09","10:25","张护士","血氧","96HbO2"),
            HealthWatchModle("2020-11-08","10:25","张护士","血氧","96HbO2"),
            HealthWatchModle("2020-11-07","10:25","张护士","血氧","97HbO2"),
            HealthWatchModle("2020-11-06","10:25","张护士","血氧","95HbO2"),
            HealthWatchModle("2020-11-05","10:25","张护士","血氧","97HbO2"),
            HealthWatchModle("2020-11-09","10:25","张护士","心率","78bPm"),
            HealthWatchModle("2020-11-08","10:25","张护士","心率","73bPm"),
            HealthWatchModle("2020-11-07","10:25","张护士","心率","82bPm"),
            HealthWatchModle("2020-11-09","10:25","张护士","体温","36.5 ℃"),
            HealthWatchModle("2020-11-08","10:25","张护士","体温","36.3 ℃"),
            HealthWatchModle("2020-11-07","10:25","张护士","体温","36.7 ℃"),
            HealthWatchModle("2020-11-09","10:25","张护士","血糖","4.6mmol/L"),
            HealthWatchModle("2020-11-08","10:25","张护士","血糖","4.8mmol/L"),
            HealthWatchModle("2020-11-07","10:25","张护士","血糖","4.5mmol/L"),
        ))
    }

    /**
     * Only the '血压' rows, the same three that open setTotal.
     */
    private fun setPressure() {
        healthAdapter.setNewInstance(arrayListOf(
            HealthWatchModle("2020-11-09","10:25","张护士","血压","166/74mmHg"),
            HealthWatchModle("2020-11-08","10:25","张护士","血压","154/80mmHg"),
            HealthWatchModle("2020-11-07","10:25","张护士","血压","160/72mmHg"),
        ))
    }

    /**
     * Only the '血氧' rows; this type has five entries, unlike the three of the others.
     */
    private fun setOxygen() {
        healthAdapter.setNewInstance(arrayListOf(
            HealthWatchModle("2020-11-09","10:25","张护士","血氧","96HbO2"),
            HealthWatchModle("2020-11-08","10:25","张护士","血氧","96HbO2"),
            HealthWatchModle("2020-11-07","10:25","张护士","血氧","97HbO2"),
            HealthWatchModle("2020-11-06","10:25","张护士","血氧","95HbO2"),
            HealthWatchModle("2020-11-05","10:25","张护士","血氧","97HbO2"),
        ))
    }

    /**
     * Only the '心率' rows, matching their block in setTotal.
     */
    private fun setRate() {
        healthAdapter.setNewInstance(arrayListOf(
            HealthWatchModle("2020-11-09","10:25","张护士","心率","78bPm"),
            HealthWatchModle("2020-11-08","10:25","张护士","心率","73bPm"),
            HealthWatchModle("2020-11-07","10:25","张护士","心率","82bPm"),
        ))
    }

    /**
     * Only the '体温' rows; the trends button still shows for this type, but its intent gets no type
     * extra.
     */
    private fun setTemp() {
        healthAdapter.setNewInstance(arrayListOf(
            HealthWatchModle("2020-11-09","10:25","张护士","体温","36.5 ℃"),
            HealthWatchModle("2020-11-08","10:25","张护士","体温","36.3 ℃"),
            HealthWatchModle("2020-11-07","10:25","张护士","体温","36.7 ℃"),
        ))
    }

    /**
     * Reached through the else branch of the type click handler, not through a '血糖' case of its
     * own.
     */
    private fun setSugar() {
        healthAdapter.setNewInstance(arrayListOf(
            HealthWatchModle("2020-11-09","10:25","张护士","血糖","4.6mmol/L"),
            HealthWatchModle("2020-11-08","10:25","张护士","血糖","4.8mmol/L"),
            HealthWatchModle("2020-11-07","10:25","张护士","血糖","4.5mmol/L"),
        ))
    }
}
