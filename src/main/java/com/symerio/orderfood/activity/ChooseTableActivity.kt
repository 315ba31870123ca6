/*
 * A picker that shows the tables handed in by the caller in a two-column grid and opens
 * YhyOrderFoodActivity for the tapped one. The caller must supply "siteId" and "tableList", and no
 * request is made here. Each time window focus changes, the window is resized to full width and
 * three quarters of the screen height, anchored at the bottom.
 */
package com.symerio.orderfood.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.decoration.GridSpacingItemDecoration
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.baselib.utils.ScreenUtils
import com.symerio.orderfood.R
import com.symerio.orderfood.adapter.ChooseTableAdapter
import com.symerio.orderfood.response.TableListResponse

//选择餐桌
class ChooseTableActivity : BaseActivity() {
    private lateinit var tableList: MutableList<TableListResponse.DataBean>
    private lateinit var siteId: String
    private val tableAdapter = ChooseTableAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        siteId = intent.getStringExtra("siteId")
        // The list is read back as a Serializable, so the caller must have put a serializable list
        // under "tableList".
        tableList = intent.getSerializableExtra("tableList") as MutableList<TableListResponse.DataBean>
        setContentView(R.layout.activity_choose_table)
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = GridLayoutManager(this.context, 2)
        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DisplayUtils.dp2px(context, 12f), false
            )
        )

        findViewById<RecyclerView>(R.id.rv_list).adapter = tableAdapter
        tableAdapter.setNewInstance(tableList)
        tableAdapter.setOnItemClickListener { _, _, position ->
            val item = tableAdapter.getItem(position)
            val intent = Intent(context, YhyOrderFoodActivity::class.java)
            intent.putExtra("siteId", siteId)
            // The outer siteId stays under "siteId", while the table's own siteId goes under
            // "siteItemId".
            intent.putExtra("siteItemId", item.siteId)
            startActivity(intent)
            // Finishing here keeps the picker out of the back stack, so leaving the ordering
            // screen skips it.
            finish()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        setWindow()
    }

    private fun setWindow() {
        val wl = window.attributes
        wl.width = ScreenUtils.getScreenWidth(context)
        // Division runs first on integers: a screen 1920px tall gives 1920 / 4 = 480, then 480 * 3
        // = 1440px.
        wl.height = (ScreenUtils.getScreenHeight(context) / 4) * 3
        wl.gravity = Gravity.BOTTOM
        window.attributes = wl
    }

}
