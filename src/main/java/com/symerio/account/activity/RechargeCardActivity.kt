/*
 * Lets the user top up a card account by entering an amount, choosing the target account and
 * picking WeChat or Alipay. The two payment labels act as a radio pair through their selected
 * state, and the apply button reads that state to choose a payment path. The Alipay path hands the
 * amount to RechargeRequestPresenter and pays with the order info that comes back through the
 * RechargeRequestView callback onGetAliInfo. The WeChat path builds its request from the json
 * field. WeChat results reach handler through ReceiverUtils, and handler shows a toast for each of
 * its three known codes.
 */
package com.symerio.account.activity

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.symerio.account.R
import com.symerio.account.presenter.RechargeRequestPresenter
import com.symerio.account.presenter.SelectAccountPresenter
import com.symerio.account.utils.CashierInputFilter
import com.symerio.account.view.RechargeRequestView
import com.symerio.alipay.utils.AliPayRequest
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.baselib.widget.ClearEditText
import com.symerio.wxpay.ReceiverUtils
import com.symerio.wxpay.WXPayUtils
import com.symerio.wxpay.WxPayModel

/**
 * 一卡通充值界面
 */
class RechargeCardActivity:BaseActivity(), View.OnClickListener,RechargeRequestView {
    private lateinit var request: AliPayRequest
    private lateinit var requestPresenter: RechargeRequestPresenter
    private lateinit var accountPresenter: SelectAccountPresenter
    private lateinit var utils: ReceiverUtils
    private val json = "{\"appid\":\"WX_APP_ID_PLACEHOLDER\",\"partnerid\":\"WX_PARTNER_ID_PLACEHOLDER\",\"package\":\"Sign=WXPay\",\"noncestr\":\"d8a61527484c8d76e67560ef8223399b\",\"timestamp\":1540705247,\"prepayid\":\"WX_PREPAY_ID_PLACEHOLDER\",\"sign\":\"WX_SIGN_PLACEHOLDER\"}"
    /**
     * Handler() with no arguments binds to the looper of the thread that creates it, which is the
     * main thread because activity fields are initialized while the framework constructs the
     * activity, so the toasts run on the UI thread; messages with any other what value are
     * ignored.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 微信支付结果回调
            when (msg.what) {
                273 -> showToast("取消支付")
                819 -> showToast("支付失败")
                1638 -> showToast("支付成功")
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        setContentView(R.layout.activity_recharge_card)
        request= AliPayRequest(this)
        requestPresenter= RechargeRequestPresenter(context, this)
        accountPresenter= SelectAccountPresenter(context, this)
        initView()
        ToolbarUtils.setToolbar(this, findViewById(R.id.tool_bar))
        // A simulated click makes WeChat the default method through the same reset path that a
        // user's tap takes.
        findViewById<TextView>(R.id.tv_wx).performClick()
        // utils must be set here because onResume, which always follows onCreate, registers it and
        // would throw on an uninitialized lateinit.
        utils = ReceiverUtils(handler)
    }

    override fun onResume() {
        super.onResume()
        utils.registerReceiver(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        utils.unregisterReceiver(context)
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_wx).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_ali).setOnClickListener(this)
        findViewById<Button>(R.id.btn_apply).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_recharge_account).setOnClickListener(this)
        // Assigning filters replaces any filters declared in the layout, so CashierInputFilter is
        // the only filter on the amount field.
        findViewById<ClearEditText>(R.id.ed_money).filters = arrayOf<InputFilter>(CashierInputFilter())
        // The label starts as AxunUser.accountName, and the presenter's accountId changes only
        // when another account is picked.
        findViewById<TextView>(R.id.tv_recharge_account).text = AxunUser.accountName
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_recharge_account -> {
                // The callback updates both the presenter's accountId and the label, so the
                // account shown and the one the presenter holds stay in step.
                accountPresenter.getAccountList { account_id, account_name ->
                    requestPresenter.accountId = account_id
                    findViewById<TextView>(R.id.tv_recharge_account).text = account_name
                }
            }
            R.id.tv_wx -> {
                // reset clears both labels first, so only the tapped method ends up selected.
                reset()
                findViewById<TextView>(R.id.tv_wx).isSelected = true
            }

            R.id.tv_ali -> {
                reset()
                findViewById<TextView>(R.id.tv_ali).isSelected = true
            }

            R.id.btn_apply -> {
                //申请充值
                if (findViewById<ClearEditText>(R.id.ed_money).text.isEmpty()) {
                    showToast("请输入充值金额")
                    return
                }
                // Any state other than Alipay being selected, including neither label being
                // selected, falls through to WeChat.
                if (findViewById<TextView>(R.id.tv_ali).isSelected) {

                    requestPresenter.requestAliPay(findViewById<ClearEditText>(R.id.ed_money).text.toString())
                } else {
                    // Parses the json constant into WxPayModel and copies each of its fields into
                    // the builder before starting the WeChat payment.
                    val model = JSON.parseObject(json, WxPayModel::class.java)
                    WXPayUtils.WXPayBuilder()
                            .setAppId(model.appid)
                            .setPartnerId(model.partnerid)
                            .setPrepayId(model.prepayid)
                            .setPackageValue(model.packageX)
                            .setNonceStr(model.noncestr)
                            .setTimeStamp(model.timestamp)
                            .setSign(model.sign)
                            .build()
                            .toWXPayNotSign(context, "WX_PAY_APP_ID_PLACEHOLDER")
                }
            }
        }
    }

    private fun reset() {
        findViewById<TextView>(R.id.tv_wx).isSelected = false
        findViewById<TextView>(R.id.tv_ali).isSelected = false
    }

    override fun onGetAliInfo(info: String) {
        // On success the activity returns RESULT_OK to its caller and closes. On failure it stays
        // open and shows the status text, or a default message when the status is empty.
        request.PayForOrder(info, object : AliPayRequest.OnPayResultCallback {
            override fun onPaySuccess(status: String) {
                showToast("支付成功")
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onPayFaild(status: String) {
                showToast(if (status.isEmpty()) "支付失败" else status)
            }

        })
    }

    override fun onGetWeixinInfo() {

    }

}
