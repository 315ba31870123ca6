/*
 * Shows the menu for one site's week, with food categories in one list and the selected category's
 * items in the other. onCreate reads "siteId" and "date" from the intent, builds the week title
 * from the date and asks YhyFoodListPresenter for the menu. The presenter answers through
 * onGetFoodList, which fills both lists. Tapping a category swaps the item list to that category's
 * expenseItemInfos. The activity stays registered with EventBus from onResume until onDestroy.
 */
package com.symerio.orderfood.activity

import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.symerio.orderfood.utils.DateFormatUtils
import com.symerio.orderfood.view.YhyFoodListVIew
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryWeekMenuActivity : BaseActivity(), YhyFoodListVIew {
    private lateinit var presenter: YhyFoodListPresenter
    private val typeAdapter = YhyFoodTypeAdapter()
    private val goodAdapter = YhyConsumtItemAdapter()
    private lateinit var siteId: String
    private lateinit var searchDate: String
    var totalPrice: Double = 0.0
    var menuId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBar(this)
        presenter = YhyFoodListPresenter(context, this)
        siteId = intent.getStringExtra("siteId") ?: ""
        searchDate = intent.getStringExtra("date") ?: ""
        setContentView(R.layout.activity_history_week_menu)
        ToolbarUtils.setToolbar(this, findViewById(R.id.toolbar))
        initView()
        // The request goes out after initView, so both adapters are attached before onGetFoodList
        // can fill them.
        presenter.getWeekMenu(siteId, searchDate)
    }

    private fun initView() {
        // searchDate is parsed as yyyy-MM-dd, and the title shows the two dates DateFormatUtils
        // returns for it, each as MM/dd, joined by a hyphen.
        val format1 = SimpleDateFormat("yyyy-MM-dd")
        val format2 = SimpleDateFormat("MM/dd")
        val date = format1.parse(searchDate)
        val firstDate = DateFormatUtils.getWeekMondayByDate(date)
        val endDate = format1.parse(searchDate)
        val lastDate = DateFormatUtils.getWeekSundayByDate(endDate)
        findViewById<TextView>(R.id.tv_title).text = format2.format(firstDate) + "-" + format2.format(lastDate)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_type).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_type).addItemDecoration(DividerLineUtils.dividerLine(context))
        findViewById<RecyclerView>(R.id.rv_type).adapter = typeAdapter
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(DividerSpace(10))
        findViewById<RecyclerView>(R.id.rv_list).adapter = goodAdapter
        goodAdapter.showAddBtn = false
        // selection marks the tapped category in the type adapter, and the item list is replaced
        // with that category's items.
        typeAdapter.setOnItemClickListener { _, _, position ->
            typeAdapter.selection = position
            goodAdapter.items = typeAdapter.data[position].expenseItemInfos
        }
    }

    override fun onGetFoodList(food: YhyFoodResponse) {
        menuId = food.id
        typeAdapter.setNewInstance(food.data)
        // With no categories, the item list keeps whatever it held before.
        if (!food.data.isNullOrEmpty()) {
            goodAdapter.items = typeAdapter.data[0].expenseItemInfos
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs every time the screen returns, and EventBus rejects registering the same
        // subscriber twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //反注册EventBus
        EventBus.getDefault().unregister(this)
    }

    /**
     * Events arrive on the main thread, and only while the activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(evnet: MessageEvent) {
        //提交订单成功
        if (evnet.message == "SUBMIT_ORDER_SUCCESS") {

        }

        if (evnet.message == "PAY_SUCCESS") {

        }
    }
}
