/*
 * Shows what a table has ordered. The table passed in under "data" supplies the name and id,
 * OrderItemPresenter fetches that table's orders, and onGetData flattens every order's dish lines
 * into one list, totals the price and fills in the head count and order time. Two buttons lead
 * either to adding dishes in AddOrderActivity for the same table or to a dialog saying online
 * payment is unsupported. While the screen is registered on EventBus, an event with code 975121
 * triggers the same fetch again.
 */
package com.symerio.ccrcmanage.market.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import axun.com.quickdialog.dialog.SimpleDialog

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrcmanage.market.R
import com.symerio.ccrcmanage.market.adapter.HasOrderAdapter
import com.symerio.ccrcmanage.market.message.MessageEvent
import com.symerio.ccrcmanage.market.module.TableQrcodeModule
import com.symerio.ccrcmanage.market.presenter.OrderItemPresenter
import com.symerio.ccrcmanage.market.response.OrderItemResponse
import com.symerio.ccrcmanage.market.view.OrderItemView

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HasOrderedActivity : BaseActivity(),OrderItemView{

    /**
     * Table passed in by the caller; it is null when the extra is absent, in which case the name
     * shows empty and a null id goes to the presenter.
     */
    private var bean : TableQrcodeModule?= null

    private var presenter : OrderItemPresenter?=null
    private var mAdapter: HasOrderAdapter?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bean = intent.getSerializableExtra("data") as TableQrcodeModule?

        presenter = OrderItemPresenter(context,this)

        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_has_orderes)
        ToolbarUtils.setToolbar(this,findViewById<Toolbar>(R.id.toolbar))

        findViewById<TextView>(R.id.tv_table).text = bean?.tableName

        initClick()
        initRecycler()

        // Results return through onGetData, after the adapter exists, since initRecycler has
        // already run.
        presenter?.getOrderItem(bean?.tableId)
    }

    private fun initRecycler() {//布局管理器

        val mManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_ordered).layoutManager = mManager

        val mDecoration = DividerItemDecoration(context,DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(context, R.drawable.diver_line)
        // setDrawable needs a non-null drawable, hence the !! on the looked-up resource.
        mDecoration.setDrawable(drawable!!)
        findViewById<RecyclerView>(R.id.rv_ordered).addItemDecoration(mDecoration)

        // 适配器
        mAdapter = HasOrderAdapter(context)
        findViewById<RecyclerView>(R.id.rv_ordered).adapter = mAdapter




    }

    private fun initClick() {

        findViewById<TextView>(R.id.tv_to_order).setOnClickListener(View.OnClickListener {
            //添加菜品
            val intent = Intent(context,AddOrderActivity::class.java)
            // The same table object is forwarded under the same "data" key.
            intent.putExtra("data",bean)
            startActivity(intent)

        })


        // Payment is not done in the app: the dialog tells the user to pay at the front desk and
        // only offers a dismiss button.
        findViewById<TextView>(R.id.tv_to_pay).setOnClickListener(View.OnClickListener {
            //去支付

            SimpleDialog.getInstance(context)
                .create()
                .setMessage("不支持线上支付，请去前台买单")
                .setPositiveButton("确定",ContextCompat.getColor(context,R.color.green)) { dialog, i -> dialog.dismiss() }
                .show()

        })
    }

    override fun onGetData(bean: OrderItemResponse?) {

        // setPrice flattens the same lists on its own, so the total covers exactly the rows shown
        // below.
        setPrice(bean!!)


        val beans = ArrayList<OrderItemResponse.ListBean.DetailJSONBean>()
        // Each order's detailJSON lines are appended in order, so two orders with 3 and 2 lines
        // give 5 rows.
        bean.list.forEach {
            beans.addAll(it.detailJSON)
        }

        mAdapter?.setItems(beans)

        // Head count and order time come from the first entry only; both are skipped when the list is empty.
        if (bean.list.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_num).text = "人数："+ bean!!.list[0].nums

            findViewById<TextView>(R.id.tv_time).text ="下单时间：" + changeDate(bean.list[0].confirmTime)
        }



    }

    private fun changeDate(time : String): String {

        // Expects yyyy-MM-dd HH:mm:ss; a time part of 18:42:07 comes out as 18:42. Input in any
        // other shape makes parse throw ParseException, which is not caught here.
        var sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        var date = sf.parse(time)

        val sf2 = SimpleDateFormat("HH:mm")
        return  sf2.format(date)

    }

    private fun setPrice(bean: OrderItemResponse) {

        val beans = ArrayList<OrderItemResponse.ListBean.DetailJSONBean>()
        bean.list.forEach {
            beans.addAll(it.detailJSON)
        }

        var allPrice = 0.0

        // The total is unit price times quantity summed over all lines, e.g. 12.5×2 + 3.333×3 =
        // 34.999.
        for (b in beans) {
            val num = b.clubBillDetailAmount
            allPrice += b.expenseItemPrice * num
        }


        val price = BigDecimal(allPrice).setScale(2,BigDecimal.ROUND_HALF_UP).toDouble()

        findViewById<TextView>(R.id.tv_price).text = "总计 ${price}元"




    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: MessageEvent) {

        // Only events carrying code 975121 reload this table's items; all others are ignored.
        if (event.message_code == 975121){

            presenter?.getOrderItem(bean?.tableId)

        }

    }


    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the screen; the isRegistered check avoids a second
        // register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){

            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Registration lasts from the first resume until destroy, so events posted while another
        // screen covers this one still reach onMessage.
        EventBus.getDefault().unregister(this)
    }

}
