/*
 * Loads a site's weekly menu through the presenter and shows food categories in rv_type and the
 * selected category's items in rv_list. Item counts are stored on the item beans in typeAdapter's
 * data. Every add, reduce or remove refreshes the category list and recomputes the total through
 * requestPrice. Submitting copies the data, drops empty items and categories, and opens the order
 * submission screen with the totals. A "SUBMIT_ORDER_SUCCESS" EventBus message resets all counts
 * to zero.
 */
package com.symerio.orderfood.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.symerio.account.utils.ShowTimePickerUtils
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.baselib.model.MessageEvent
import com.symerio.baselib.utils.DividerLineUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.orderfood.R
import com.symerio.orderfood.adapter.YhyConsumtItemAdapter
import com.symerio.orderfood.adapter.YhyFoodTypeAdapter
import com.symerio.orderfood.presenter.YhyFoodListPresenter
import com.symerio.orderfood.response.YhyFoodResponse
import com.symerio.orderfood.utils.toMoneyDouble
import com.symerio.orderfood.view.YhyFoodListVIew
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.dornezo.commonmodule.utils.toAccessorJson

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.activity_yhy_order_food.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YhyOrderFoodActivity : BaseActivity(), YhyFoodListVIew {
    private lateinit var presenter: YhyFoodListPresenter
    private val typeAdapter = YhyFoodTypeAdapter()
    private val goodAdapter = YhyConsumtItemAdapter()
    /**
     * Read from the intent in onCreate, with an empty string when the extra is absent, and
     * forwarded to the history and submission screens.
     */
    private lateinit var siteId: String
    private lateinit var siteItemId: String
    /**
     * Rebuilt by requestPrice and sent to the submission screen; it stays 0.0 until the first
     * count change.
     */
    var totalPrice = 0.0
    var menuId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBar(this)
        presenter = YhyFoodListPresenter(context, this)
        siteId = intent.getStringExtra("siteId") ?: ""
        siteItemId = intent.getStringExtra("siteItemId") ?: ""
        setContentView(R.layout.activity_yhy_order_food)
        ToolbarUtils.setToolbar(this, toolbar)
        initView()
        // Requested after initView, so both adapters are already attached to their lists when
        // onGetFoodList fills them.
        presenter.getWeekMenu(siteId)
    }

    private fun initView() {
        initRecyclerView()
        tv_submit.setOnClickListener {
            toPayPage()
        }

        tv_history_menu.setOnClickListener {
            ShowTimePickerUtils.showTimePicker(context, booleanArrayOf(true, true, true, false, false, false), Calendar.getInstance(),
                listener = object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, v: View?) {
                        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                        // The picked day becomes a yyyy-MM-dd string, which the history screen
                        // receives together with siteId.
                        val dateString = format.format(date)
                        startActivity(
                            Intent(context, HistoryWeekMenuActivity::class.java).run {
                                putExtra("siteId", siteId)
                                putExtra("date", dateString)
                                this
                            }
                        )
                    }
                })

        }
    }

    private fun initRecyclerView() {
        rv_type.layoutManager = LinearLayoutManager(context)
        rv_type.addItemDecoration(DividerLineUtils.dividerLine(context))
        rv_type.adapter = typeAdapter
        rv_list.layoutManager = LinearLayoutManager(context)
        rv_list.addItemDecoration(DividerSpace(10))
        rv_list.adapter = goodAdapter
        // Tapping a category marks it as selected and hands its item list to goodAdapter.
        typeAdapter.setOnItemClickListener { _, _, position ->
            typeAdapter.selection = position
            goodAdapter.items = typeAdapter.data[position].expenseItemInfos
        }
        goodAdapter.setOnSelectDataListener(object : YhyConsumtItemAdapter.OnSelectDataListener {
            override fun onAdd(
                position: Int,
                bean: YhyFoodResponse.DataBean.ExpenseItemInfosBean
            ) {
                // Category rows are refreshed so they reflect the new counts, then the total and
                // the submit state are recalculated.
                typeAdapter.notifyDataSetChanged()
                requestPrice()
            }

            override fun onReduce(
                position: Int,
                bean: YhyFoodResponse.DataBean.ExpenseItemInfosBean
            ) {
                typeAdapter.notifyDataSetChanged()
                requestPrice()
            }

            override fun onRemove(
                position: Int,
                bean: YhyFoodResponse.DataBean.ExpenseItemInfosBean
            ) {
                typeAdapter.notifyDataSetChanged()
                requestPrice()
            }
        })
    }

    override fun onGetFoodList(food: YhyFoodResponse) {
        menuId = food.id
        typeAdapter.setNewInstance(food.data)
        // The first category is shown only when data is non-empty; otherwise rv_list keeps
        // whatever items it had before.
        if (food.data.isNullOrEmpty().not()) {
            goodAdapter.items = typeAdapter.data[0].expenseItemInfos
        }
    }

    /**
     * Sums over every item in every category, not just the visible one. For example, items priced
     * 12.5 ×2 and 8 ×1 give 33.0 before toMoneyDouble is applied.
     */
    private fun requestPrice() {
        var totalCount = 0
        totalPrice = 0.0
        typeAdapter.data.forEach {
            it.expenseItemInfos.forEach { item ->
                totalCount += item.count
                totalPrice += item.itemPrice.toDouble() * item.count
            }
        }

        totalPrice = totalPrice.toMoneyDouble()

        // Submit is marked selected only while at least one item has a count above zero.
        tv_submit.isSelected = totalCount > 0
        tv_price.text = "¥$totalPrice"
    }

    fun toPayPage() {
        val array = ArrayList<YhyFoodResponse.DataBean>()
        // Serialising and parsing back builds new bean objects, so the filtering below leaves the
        // adapter's lists and counts untouched.
        JSON.parseArray(
            typeAdapter.data.toAccessorJson(),
            YhyFoodResponse.DataBean::class.java
        )
            .forEach { bean ->
                array.add(bean)
            }
        // Keeps only the items the user actually picked.
        array.forEach { bean ->
            bean.expenseItemInfos = bean.expenseItemInfos.filter { item ->
                item.count > 0
            }
        }
        // Categories are kept only when their num is above zero.
        val data = array.filter { item ->
            Log.d("asdasdasdad===>", item.num.toString())
            item.num > 0
        }
        Log.d("asdasdasdad", data.toAccessorJson())
        startActivity(
            Intent(context, YhySubmitOrderActivity::class.java)
                .apply {
                    putExtra("siteId", siteId)
                    putExtra("siteItemId", siteItemId)
                    putExtra("totalPrice", totalPrice)
                    putExtra("menuId", menuId)
                    putExtra("data", data as Serializable)

                }
        )
    }

    /**
     * Zeroes every count, then redraws both lists and recomputes the total, so the price resets to
     * zero and submit is unselected.
     */
    private fun clear() {
        typeAdapter.data.forEach {
            it.expenseItemInfos.forEach { item ->
                item.count = 0
            }
        }
        typeAdapter.notifyDataSetChanged()
        goodAdapter.notifyDataSetChanged()
        requestPrice()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the screen, and EventBus throws if the same subscriber
        // registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered only here, so events that arrive while the screen is paused or hidden are
        // still delivered.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(evnet: MessageEvent) {
        // "PAY_SUCCESS" is received, but its branch does nothing.
        when (evnet.message) {
            "SUBMIT_ORDER_SUCCESS" -> clear()
            "PAY_SUCCESS" -> {

            }
        }
    }
}
