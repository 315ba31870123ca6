/*
 * Loads one bill's detail by the billId extra and shows its lines in a list. It shows the payment,
 * card holder, serial number, card number, amount and remark as two-colour labels. It can also
 * rebuild the same data into a GoodsInfo receipt object. onCreate finishes setting up the views
 * before presenter.getDetail runs, because onGetDetail writes to them. The response is also kept
 * in detail for the print button.
 */
package com.symerio.ccrcmanage.market.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrcmanage.market.R
import com.symerio.ccrcmanage.market.adapter.OrderDetailAdapter
import com.symerio.ccrcmanage.market.module.GoodsInfo
import com.symerio.ccrcmanage.market.presenter.OrderDetailPresenter
import com.symerio.orderfood.response.NetOrderDetailResponse as OrderDetailResponse
import com.symerio.ccrcmanage.market.view.OrderDetailView

import kotlinx.android.synthetic.main.activity_order_record_detail.*

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class OrderRecordDetailActivity : BaseActivity(), OrderDetailView {

    private var billId: String? = null
    private var title: String? = null
    private lateinit var mAdapter: OrderDetailAdapter
    private lateinit var presenter: OrderDetailPresenter
    /**
     * Kept so that the print button can rebuild the receipt without another request.
     */
    private var detail: OrderDetailResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBar(this)
        billId = intent.getStringExtra("billId")
        title = intent.getStringExtra("title")
        presenter = OrderDetailPresenter(getContext(), this)
        setContentView(R.layout.activity_order_record_detail)
        ToolbarUtils.setToolbar(this, toolbar)
        initListView()
        initListener()
        // billId must be in the intent, because the !! throws otherwise.
        presenter.getDetail(billId!!)
    }

    private fun initListener() {
        ll_print.setOnClickListener {
            // detail is set only in onGetDetail, so a tap before the response arrives, or an
            // intent without a title, does nothing.
            val site = title ?: return@setOnClickListener
            val bean = detail ?: return@setOnClickListener
            print(site, bean)
        }
    }

    /**
     * Uses the same mapping as the list screen's print. The site goes into consume_place, and
     * detail lines map one-to-one to GoodsItems. The payment code is labelled by this class's
     * getPayment, which also knows code "4".
     */
    private fun print(site: String, bean: OrderDetailResponse) {
        val goodsInfo = GoodsInfo()
        goodsInfo.consume_place = site
        val timeString = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
        goodsInfo.operate_time = timeString
        goodsInfo.operate_name = AxunUser.userName
        goodsInfo.pay_man = bean.getAccountName()
        goodsInfo.order_code = bean.getBillCode()
        val itemList = ArrayList<GoodsInfo.GoodsItem?>()
        for (item in bean.getList()) {
            val goodsItem = GoodsInfo.GoodsItem()
            goodsItem.goods_num = item.getAmount()
            goodsItem.goods_name = item.getName()
            goodsItem.original_price = item.getItemPrice()
            itemList.add(goodsItem)
        }
        goodsInfo.setItems(itemList)
        goodsInfo.pay_type = getPayment(bean.getPayment())
        goodsInfo.total_price = bean.getFinalAmount()
        goodsInfo.qr_code = "http://weixin.qq.com/r/QR_CODE_PLACEHOLDER"
    }

    private fun initListView() {
        mAdapter = OrderDetailAdapter(getContext())
        lv_item.adapter = mAdapter
    }

    /**
     * Builds title plus value with the title dark and the value light. For example, title "Tag:"
     * (4 chars) and value "42" give "Tag:42", with spans [0,4) and [4,6). A null or empty value
     * gives just the title, and the second span becomes the empty range [4,4).
     */
    private fun getSpanText(title: String, value: String?): SpannableString {
        val content: String = if (TextUtils.isEmpty(value)) {
            title
        } else {
            title + value
        }
        val spannableString = SpannableString(content)
        spannableString.setSpan((ForegroundColorSpan(Color.parseColor("#333333"))), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //设置指定位置文字的颜色
        spannableString.setSpan((ForegroundColorSpan(Color.parseColor("#999999"))), title.length, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //设置指定位置文字的颜色，后面的两个参数是前闭后开的区间
        return spannableString
    }

    override fun onGetDetail(bean: OrderDetailResponse) {
        mAdapter.setItems(bean.getList())
        detail = bean
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm")
        // With no settle time, tv_time keeps whatever text it already had. The pattern gives
        // year/month/day and a 24-hour hour:minute.
        if (bean.getSettleTime() != null) {
            tv_time.text = format.format(Date(bean.getSettleTime().time))
        }
        // An unknown code gives an empty label, so only the title shows.
        tv_pay_way.text = getSpanText("支付方式：", getPayment(bean.getPayment()))
        tv_customer_name.text = getSpanText("持卡人：", bean.getAccountName())
        tv_order_code.text = getSpanText("流水号：", bean.getBillCode())
        // Null and empty account codes both become "", which hides the card row below.
        val cardCode = if (!TextUtils.isEmpty(bean.getAccountCode())) {
            bean.getAccountCode()
        } else {
            ""
        }
        tv_card_number.text = getSpanText("卡号：", cardCode)
        if (!TextUtils.isEmpty(cardCode)) {
            tv_card_number.visibility = View.VISIBLE
        } else {
            tv_card_number.visibility = View.GONE
        }
        tv_consume_amount.text = getSpanText("消费金额：", "￥" + bean.getFinalAmount())
        tv_remark.text = getSpanText("备注：", bean.getRemark())
    }

    /**
     * Accepts null. A null or unknown code falls to else and yields an empty string, while "1" and
     * "4" each map to their own label.
     */
    private fun getPayment(payCode: String?): String {
        return when (payCode) {
            "1" -> {
                "会员卡"
            }
            "4" -> {
                "挂帐支付"
            }
            else -> ""
        }
    }


}
