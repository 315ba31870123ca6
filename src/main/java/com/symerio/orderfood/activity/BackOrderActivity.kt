/*
 * Lets the user refund a bill, either in full or line by line. onCreate reads billId, builds both
 * presenters and the views, then requests the bill, which arrives in onGetDetail. Confirmed lines
 * go into the shared items list, which a bottom popup lets the user adjust or trim. Every change
 * passes through showPrice to redraw both lists and the total. Submitting sends line ids and
 * quantities through BackOrderPresenter, and onBackSuccess posts a BACK_ORDER event and closes.
 */
package com.symerio.orderfood.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import axun.com.quickdialog.dialog.SimpleDialog

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.model.MessageEvent
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ShowPopup
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.orderfood.R
import com.symerio.orderfood.adapter.BackSelectListAdapter
import com.symerio.orderfood.adapter.ChargeBackAdapter
import com.symerio.orderfood.presenter.BackOrderPresenter
import com.symerio.orderfood.presenter.NetOrderDetailPresenter
import com.symerio.orderfood.response.NetOrderDetailResponse
import com.symerio.orderfood.response.NetOrderDetailResponse.ListBean
import com.symerio.orderfood.view.BackOrderView
import com.symerio.orderfood.view.PosOrderDetailView
import com.example.vuandroidadsdk.response.ResponseBean

import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap

import org.greenrobot.eventbus.EventBus

class BackOrderActivity : BaseActivity(), PosOrderDetailView, BackOrderView {
    private lateinit var adapter: ChargeBackAdapter
    /**
     * Lines chosen for refund: the popup shows them, getBackPrice sums them and showCheckDialog
     * submits them. Lines are added only in confirm dialogs and onGetDetail.
     */
    private val items: MutableList<ListBean> = ArrayList()
    private lateinit var popup: ShowPopup
    private lateinit var selectAdapter: BackSelectListAdapter
    /**
     * Summed in onGetDetail from lines already refunded (detailStatus "2"), using the same price
     * rule as getBackPrice.
     */
    private var backedFee = 0.0
    private lateinit var mTvSubmit: TextView
    private lateinit var presenter: NetOrderDetailPresenter
    private lateinit var detail: NetOrderDetailResponse
    private lateinit var popView: View
    private lateinit var billId: String
    private lateinit var backOrderPresenter: BackOrderPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the intent lacks a "billId" extra.
        billId = intent.getStringExtra("billId")!!
        backOrderPresenter = BackOrderPresenter(context, this)
        presenter = NetOrderDetailPresenter(context, this)
        popup = ShowPopup.getInstance(this)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_back_order)
        ToolbarUtils.setToolbar(this, findViewById<Toolbar>(R.id.toolbar))
        // Must run before initPopView, because initPopView ends with showPrice, which uses adapter
        // and popup.
        initRecycler()
        initPopView()
        // The result arrives later in onGetDetail; until then the main list is empty.
        presenter.getDetail(billId)
        findViewById<TextView>(R.id.ll_back_list).setOnClickListener {
            if (items.size == 0) {
                showToast("未选择要退单商品")
            } else {
                showPop()
            }
        }
        findViewById<TextView>(R.id.tv_all_back).setOnClickListener {
            SimpleDialog.getInstance(context).create()
                    .setMessage("确定全部退款吗？")
                    .setCancelButton { dialog, i -> dialog.dismiss() }
                    .setPositiveButton { dialog, i -> dialog.dismiss()
                        // A full refund sends only the bill id, with no lines or amount.
                        backOrderPresenter.allBack(billId)}
                    .show()
        }
    }

    private fun showPop() {
        // popView is built once in initPopView and reused each time the popup opens.
        popup.createLayoutPopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                .atBottom(findViewById<TextView>(R.id.ll_back_list))
    }

    private fun initPopView() {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_back_list, null)
        val mIvClose = popView.findViewById<ImageView>(R.id.iv_close)
        val rv = popView.findViewById<RecyclerView>(R.id.rv_item)
        mTvSubmit = popView.findViewById(R.id.tv_submit)
        mIvClose.setOnClickListener { popup.closePopupWindow() }
        mTvSubmit.setOnClickListener { showCheckDialog() }
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val mDivider = ContextCompat.getDrawable(context, R.drawable.diver_line)
        itemDecoration.setDrawable(mDivider!!)
        rv.addItemDecoration(itemDecoration)
        selectAdapter = BackSelectListAdapter(context)
        rv.adapter = selectAdapter
        selectAdapter.setItems(items)
        selectAdapter.setOnItemClickListener(object : BackSelectListAdapter.OnItemClickListener {
            // The adapter changes the quantity on the bean; this only redraws and re-totals.
            override fun onAddClick(bean: ListBean) {
                showPrice()
            }

            override fun onReduce(bean: ListBean) {
                showPrice()
            }

            override fun onCancelClick(bean: ListBean) {
                SimpleDialog.getInstance(context).create()
                        .setMessage("将该项目从列表中移除吗？")
                        .setCancelButton { dialog, i -> dialog.dismiss() }
                        .setPositiveButton { dialog, i ->
                            dialog.dismiss()
                            // Clearing isSelect lets the main list offer the line again.
                            bean.isSelect = false
                            items.remove(bean)
                            showPrice()
                        }
                        .show()
            }

        })
        showPrice()
    }

    private fun showCheckDialog() {
        // Reads detail, which onGetDetail sets.
        val s = "实收金额：¥${detail.finalAmount}" +
                "\n退款金额：¥${getBackPrice()}"
        SimpleDialog.getInstance(context).create().setMessage(s).setCancelButton { dialog, i -> dialog.dismiss() }.setPositiveButton { dialog, i ->
            dialog.dismiss()
            // One map per chosen line. For example, selectNum 2 gives amount "2".
            val list: MutableList<ConcurrentHashMap<String, String>> = ArrayList()
            for (bean in items) {
                val map = ConcurrentHashMap<String, String>()
                map["clubBillDetailId"] = bean.id
                map["amount"] = "" + bean.selectNum
                list.add(map)
            }
            val s = detail.getcCardId()
            // Sends the rounded total as a string, together with the bill's card id.
            backOrderPresenter.backOrderByCard(billId, list, getBackPrice().toString(), s)
        }.show()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes only when request code 400 returns RESULT_OK.
        if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    private fun showPrice() {
        // Both adapters render the same bean objects, so both are redrawn after any change.
        adapter.notifyDataSetChanged()
        selectAdapter.notifyDataSetChanged()
        mTvSubmit.text = "提交（总计：" + getBackPrice() + "）"
        // Removing the last line closes the popup.
        if (popup.isShowing && items.size == 0) {
            popup.closePopupWindow()
        }
    }

    /**
     * Returns 0.0 when items is empty.
     */
    private fun getBackPrice(): Double {
        var backFee = 0.0
        for (bean in items) {
            // Lines with the literal category name are charged at full price, and others apply
            // discount as a percentage. For example, 2 × 30.0 × 80 / 100 = 48.0.
            val price = if (bean.itemProjectName == "酒水") bean.selectNum * bean.itemPrice else bean.selectNum * bean.itemPrice * bean.discount / 100
            backFee += price
        }
        // Rounds half up to two places. For example, 12.345 becomes 12.35.
        return BigDecimal.valueOf(backFee).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    private fun initRecycler() {
        val rv = findViewById<RecyclerView>(R.id.rv_item)
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val mDivider = ContextCompat.getDrawable(context, R.drawable.diver_line)
        itemDecoration.setDrawable(mDivider!!)
        findViewById<RecyclerView>(R.id.rv_item).addItemDecoration(itemDecoration)
        adapter = ChargeBackAdapter(context)
        findViewById<RecyclerView>(R.id.rv_item).adapter = adapter
        adapter.setOnBackClickListener { i, bean ->
            SimpleDialog.getInstance(context).create().setMessage("添加该商品到退单列表吗？").setCancelButton { dialog, i -> dialog.dismiss() }.setPositiveButton { dialog, i ->
                dialog.dismiss()
                // The bean is shared with the main list, so its isSelect flag marks it there as
                // chosen.
                bean.isSelect = true
                items.add(bean)
                showPrice()
            }.show()
        }
    }

    override fun onGetDetail(bean: NetOrderDetailResponse) {
        detail = bean
        for (listBean in bean.list) {
            // Copies the bill-level discount onto each line so getBackPrice can price lines alone.
            listBean.discount = bean.discount
            // Already-refunded lines show as selected but are not added to items here.
            listBean.isSelect = listBean.detailStatus == "2"
            if (listBean.detailStatus == "2") {
                backedFee += if (listBean.itemProjectName == "酒水") listBean.selectNum * listBean.itemPrice else listBean.selectNum * listBean.itemPrice * listBean.discount / 100
            }
        }
        // For these payment types the whole order is preselected and items can't be removed
        if (packageName.contains("raj")){
            if (bean.payment == "2" || bean.payment == "3"){
                for (listBean in bean.list) {
                    listBean.isSelect = true
                    // Adds every line, including ones already refunded.
                    items.add(listBean)
                }
                // Turns off removal in the popup, which initPopView created earlier.
                selectAdapter.canDelete = false
            }
        }
        // Assigned after preselection so the first draw shows the final flags.
        adapter.items = bean.list
        showPrice()
    }

    override fun onBackSuccess(bean: ResponseBean) {
        showToast(bean.message)
        // EventBus subscribers elsewhere can refresh on BACK_ORDER.
        EventBus.getDefault().post(MessageEvent("BACK_ORDER"))
        finish()
    }

    override fun onBackFail(bean: ResponseBean) {
        // The screen stays open with items unchanged, so the user can submit again.
        showError(bean.message)
    }

    override fun onDestroy() {
        super.onDestroy()
        popup.release()
    }
}
