/*
 * Checkout screen for a food order: it takes the chosen dishes, site and menu ids and the total
 * price from the Intent, shows them with discount and delivery fee, then creates and pays the
 * order. On start it fires three independent requests (discount, account type, last order
 * settings), and the account reply sets isStaff, which decides whether a diner card must be picked
 * and whether payment follows submission at once or only after a password. Submission runs
 * checkOrder, then submitFood, then onSubmitSuccess, which stores orderId. After that, a tap on
 * submit opens the password dialog, whose success leads through onCheckSuccess to payOrderYhy, and
 * either payment outcome finishes the activity.
 */
package com.symerio.orderfood.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import axun.com.quickdialog.dialog.SimpleDialog

import com.alibaba.fastjson.JSON
import com.symerio.account.presenter.RemainDataPresneter
import com.symerio.account.response.AccountListResponse
import com.symerio.account.response.RemainDataResponse
import com.symerio.account.view.RemainDataView
import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.model.MessageEvent
import com.symerio.baselib.utils.AxunUser
import com.symerio.baselib.utils.DividerLineUtils
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.orderfood.R
import com.symerio.orderfood.adapter.YhyShowSelectFoodAdapter
import com.symerio.orderfood.module.PickerModel
import com.symerio.orderfood.net.PostRequest
import com.symerio.orderfood.presenter.PayOrderPresenter
import com.symerio.orderfood.presenter.SendFeePresenter
import com.symerio.orderfood.presenter.SubmitOrderPresenter
import com.symerio.orderfood.response.FindCardListBean
import com.symerio.orderfood.response.SendFeeResponse
import com.symerio.orderfood.response.SubmitOrderResponse
import com.symerio.orderfood.response.YhyFoodResponse
import com.symerio.orderfood.utils.ShowPickerUtils
import com.symerio.orderfood.utils.toMoneyDouble
import com.symerio.orderfood.view.PayOrderView
import com.symerio.orderfood.view.SendFeeView
import com.symerio.orderfood.view.SubmitOrderView
import com.symerio.property.presenter.CheckPasswordPresenter
import com.symerio.property.view.CheckPasswordView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.example.activities.activity.ChooseOldActivity
import com.example.activities.response.RoomMemberResponse
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.example.vuandroidadsdk.response.ResponseBean
import com.lzj.pass.dialog.PayPassDialog
import com.lzj.pass.dialog.PayPassView

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.android.synthetic.main.activity_yhy_submit_order.*

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the callback view for five presenters created in onCreate, so each presenter's result
 * lands in one of the override methods below.
 */
class YhySubmitOrderActivity : BaseActivity(), View.OnClickListener, RemainDataView, SubmitOrderView,
    PayOrderView, CheckPasswordView, SendFeeView {
    private lateinit var remainPresenter: RemainDataPresneter
    private lateinit var submitPresenter: SubmitOrderPresenter
    private lateinit var payPresenter: PayOrderPresenter
    private lateinit var checkPresenter: CheckPasswordPresenter
    private lateinit var sendFeePresenter: SendFeePresenter
    /**
     * Account balance as text, set only by onGetData; onClick checks isInitialized before parsing
     * it.
     */
    private lateinit var remain:String
    /**
     * Dishes passed in by the caller; the same list backs the adapter and is sent with both
     * checkOrder and yhySubmitOrder.
     */
    private var items = mutableListOf<YhyFoodResponse.DataBean>()
    /**
     * Stays "0" until onGetSendFee replaces it, and is sent as text with the order.
     */
    private var sendFee = "0"
    private lateinit var siteId: String
    private lateinit var siteItemId: String
    private lateinit var menuId: String
    private var totalPrice = 0.0
    /**
     * Null until onSubmitSuccess; a non-empty value makes the submit button ask for the password
     * instead of creating another order.
     */
    private var orderId:String? = null
    private val selectAdapter = YhyShowSelectFoodAdapter()
    /**
     * False until getAccountInfo gets a reply, so until then tapping the diner name does nothing
     * and submit needs no diner.
     */
    var isStaff = false
    /**
     * "1" while rb_dine is checked and "2" while rb_pack is checked; getLastNum can overwrite it,
     * and submitFood sends it.
     */
    var useType = "1"
    /**
     * Starts as the logged-in user's account and is replaced by onGetData, so payment charges
     * whoever was loaded last.
     */
    var accountId = AxunUser.accountId
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBarInWhite(this)
        // A missing "data" extra gives an empty list rather than null.
        items = intent.getSerializableExtra("data") as MutableList<YhyFoodResponse.DataBean>? ?: mutableListOf()
        siteId = intent.getStringExtra("siteId") ?: ""
        siteItemId = intent.getStringExtra("siteItemId") ?: ""
        menuId = intent.getStringExtra("menuId") ?: ""
        totalPrice = intent.getDoubleExtra("totalPrice",0.0)
        remainPresenter = RemainDataPresneter(getContext(), this)
        submitPresenter = SubmitOrderPresenter(getContext(), this)
        payPresenter = PayOrderPresenter(getContext(), this)
        checkPresenter = CheckPasswordPresenter(getContext(), this)
        sendFeePresenter = SendFeePresenter(getContext(),this)
        setContentView(R.layout.activity_yhy_submit_order)
        initView()
        ToolbarUtils.setToolbar(this, toolbar)
        // Both labels start at the undiscounted total; onGetDiscount or onGetSendFee may later
        // rewrite tv_price.
        tv_price.text = "¥$totalPrice"
        tv_original_price.text = "¥$totalPrice"
        tv_original_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
        // These three calls are not ordered; each reply updates only its own views and fields.
        submitPresenter.getDiscount(siteId)
        getAccountInfo()
        getLastNum()
    }

    private fun initView() {
        tv_num.setOnClickListener(this)
        tv_submit.setOnClickListener(this)
        tv_send_time.setOnClickListener(this)
        tv_old_name.setOnClickListener(this)
        rv_food.layoutManager = LinearLayoutManager(getContext())
        rv_food.addItemDecoration(DividerLineUtils.dividerLine(getContext()))
        rv_food.adapter = selectAdapter
        selectAdapter.setNewInstance(items)
        // Keeps useType in step with the radio group; choosing rb_pack hides the people-count row,
        // and onClick then sends "1" as the count.
        rg_check.setOnCheckedChangeListener { _, i ->
            if (i == R.id.rb_dine) {
                ll_use_number.visibility = View.VISIBLE
                useType = "1"
            }
            if (i == R.id.rb_pack) {
                ll_use_number.visibility = View.GONE
                useType = "2"
            }
        }
        tv_switch.setOnClickListener {
            val intent = Intent(getContext(), ChooseOldActivity::class.java)
            intent.putExtra("singleChoose", true)
            // Request code 100 is handled in onActivityResult.
            startActivityForResult(intent, 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first returned member is used; getRemainData reloads balance and account for
        // that person, and onGetData then overwrites tv_old_name with the account name.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val dataList = data!!.getSerializableExtra("data") as MutableList<RoomMemberResponse.ListBean>
            if(dataList.isNotEmpty()){
                val item = dataList[0]
                remainPresenter.getRemainData(item.oldManId, item.accountId)
                tv_old_name.text = item.oldManName
            }
        }
        // Request code 111 comes from chooseElderCard.
        if(requestCode == 111 && resultCode == Activity.RESULT_OK){
            val item = data!!.getSerializableExtra("item") as FindCardListBean.DataBean
            remainPresenter.getRemainData(item.userId,item.accountId)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_old_name -> {
                if(isStaff) {
                    chooseElderCard()
                }
            }
            R.id.tv_num -> {
                showNum()
            }
            R.id.tv_submit -> {
                if(isStaff){
                    // Staff must choose a diner card before an order can be created.
                    if(tv_old_name.text.isNullOrEmpty()){
                        showToast("请选择用餐人")
                        return
                    }
                }
                // With an order already created, the tap retries payment for it instead of
                // submitting again.
                if(!orderId.isNullOrEmpty()){
                     showCustomerPasswordDialog()
                    return
                }
                // The count is read from tv_num.tag, which getLastNum or showNum stores as a
                // String.
                val num = if (useType == "1") {
                    tv_num.tag as String
                } else {
                    "1"
                }
                // Compares the balance with the undiscounted totalPrice, not the discounted or
                // fee-inclusive figure shown in tv_price. Until onGetData has set remain, a tap
                // asks for it again.
                if(!::remain.isInitialized) {
                    getAccountInfo();return
                }
                if(remain.toDouble() < totalPrice) {
                    showError("余额不足");return
                }
                if (submitPresenter != null) {
                    // Rounds via the Double's decimal text, so 12.345 becomes
                    // BigDecimal("12.345"), then 12.35 with HALF_UP, then "12.35".
                    val price = BigDecimal(totalPrice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString()
                    val remark = ed_remark.text.toString()
                    // The listener decides the next step: with no order today it submits directly,
                    // otherwise msg is shown and only the positive button submits.
                    submitPresenter.checkOrder(menuId, "", price, num, siteId, remark, sendFee, items
                        ,"","","","",
                            object :SubmitOrderPresenter.OnCheckResultListener{
                                override fun onTodayNoOrder() {
                                    submitFood(num)
                                }

                                override fun onTodayHasOrder(msg: String) {
                                    val simpleDialog = SimpleDialog.getInstance(getContext()).create()
                                    val dialog = simpleDialog.setMessage(msg,22f)
                                        .setCancelButton { dialog1: Dialog, _: Int ->
                                            dialog1.dismiss()
                                        }
                                    dialog.setPositiveButton { dialog1: Dialog, _: Int ->
                                        dialog1.dismiss()
                                        submitFood(num)
                                    }.show()
                                }

                            })
                }
            }
            R.id.tv_send_time -> {
                showTimePicker(v as TextView)
            }
        }
    }

    /**
     * Uses the same rounding as onClick, but unlike checkOrder also sends siteItemId and useType;
     * the reply arrives in onSubmitSuccess or onSubmitFail.
     */
    private fun submitFood(num:String) {
        val price = BigDecimal(totalPrice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString()
        val remark = ed_remark.text.toString()
        submitPresenter.yhySubmitOrder(menuId,"",price,num,siteId,siteItemId,remark,sendFee, items,
            "","","","",useType)
    }

    private fun showTimePicker(textView: TextView) {
        val calendar: Calendar = Calendar.getInstance()
        // The earliest selectable time is the current moment plus one day, and no upper bound is
        // set.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        TimePickerBuilder(this) { date, _ ->
            textView.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
        }.setType(booleanArrayOf(true, true, true, true, true, false))
            .setCancelText("取消").setSubmitText("确定")
            .setTitleSize(17).setTitleText("请选择时间")
            .setOutSideCancelable(false).isCyclic(true)
            .setTitleColor(Color.BLACK)
            .setSubmitColor(resources.getColor(R.color.color_main_green))
            .setCancelColor(Color.parseColor("#999999"))
            .setLabel("年", "月", "日", "时", "分", "").isCenterLabel(true).isCyclic(false)
            .setRangDate(calendar, null).build()
            .show();
    }
    private fun showNum() {
        val list = ArrayList<PickerModel>()
        // Offers 1 through 9 people, since until excludes 10.
        for (i in 1 until 10) {
            val model = PickerModel()
            model.name = i.toString()
            list.add(model)
        }
        ShowPickerUtils.showSingle(getContext(), list, "请选择人数") { position, s ->
            tv_num.text = "${s}人"
            // The tag holds the picked text, which onClick reads as the people count.
            tv_num.tag = s
        }
    }

    private fun showCustomerPasswordDialog() {
        val payPassDialog = PayPassDialog(getContext())
        // A finished password goes to checkPresenter, whose success calls onCheckSuccess to pay;
        // closing leaves the order unpaid and finishes the screen, while forgetting only
        // dismisses, so orderId stays set and the next submit tap reopens this dialog.
        payPassDialog.payViewPass.setPayClickListener(object : PayPassView.OnPayClickListener {
            override fun onPassFinish(passContent: String) {
                payPassDialog.dismiss()
                checkPresenter.checkPassword(passContent)
            }
            override fun onPayClose() {
                payPassDialog.dismiss()
                showToast("此单未付款")
                finish()
            }
            override fun onPayForget() {
                payPassDialog.dismiss()
            }
        })
    }
    override fun onGetData(bean: RemainDataResponse) {
        // Stored as text and parsed only when submit is tapped.
        remain = bean.data.accountMoney
        accountId = bean.data.userAccountId
        tv_old_name.text = bean.data.userAccountName
        tv_pay_way.text = "账户余额：$remain" +"元"
    }

    override fun onGetFail(msg: String) {
        showError(msg)
    }

    override fun onSubmitSuccess(bean: SubmitOrderResponse) {
        // orderIdList is kept whole as orderId and later passed to payOrderYhy.
        orderId = bean.orderIdList
        var event = MessageEvent("SUBMIT_ORDER_SUCCESS")
        EventBus.getDefault().post(event)
        // Staff pay immediately from accountId; other users must enter their password first.
        if(isStaff){
            payPresenter.payOrderYhy(orderId!!, accountId, toMoneyDouble(totalPrice).toString())
        }else{
            showCustomerPasswordDialog()
        }
    }

    override fun onSubmitFail(msg: String) {
        showError(msg)
    }

    override fun onGetDiscount(discount: Double) {
        // discount is a percentage, so 100 means no reduction and the struck-through price is
        // hidden.
        if(discount == 100.0){
            ll_discount.visibility = View.GONE
            tv_original_price.visibility = View.GONE
        }else{
            ll_discount.visibility = View.VISIBLE
            tv_discount_value.text = "$discount%"
            tv_original_price.visibility = View.VISIBLE
            // For example, totalPrice 20.0 with discount 85 gives 20.0*85/100 = 17.0.
            tv_price.text = "¥${toMoneyDouble(totalPrice*discount/100)}"
        }
    }

    override fun onPaySuccess(orderId: String) {
        var event = MessageEvent("PAY_SUCCESS")
        EventBus.getDefault().post(event)
        showToast("支付成功")
        // Opens the order list through an implicit action built from the package name plus
        // ".order.list".
        startActivity(Intent("${getContext().packageName}.order.list"))
        finish()
    }

    override fun onPayFail(msg: String) {
        showToast("支付失败")
        finish()
    }

    override fun onCheckSuccess(bean: ResponseBean) {
        // Pays the full totalPrice for the stored orderId through the same call staff use after
        // submission.
        payPresenter.payOrderYhy(orderId!!, accountId, toMoneyDouble(totalPrice).toString())
    }
    override fun onCheckFaild() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the submit and pay presenters are released here.
        submitPresenter.destroy()
        payPresenter.destroy()
    }

    override fun onGetSendFee(bean: SendFeeResponse) {
        sendFee = bean.price
        tv_send_fee.text = "¥$sendFee"
        // For example, totalPrice 20.0 and sendFee "3.5" give "23.50"; this replaces any
        // discounted text in tv_price.
        val price = String.format("%.2f",(totalPrice + sendFee.toDouble()))
        tv_price.text = "￥$price"
    }
    private fun getLastNum(){
        showProgress("")
        PostRequest.getInstance().getLastOrderNum(AxunUser.userId,  object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideProgress()
                val result = JSON.parseObject(responseObj.toString())
                // Status "100" is the only branch that restores the last order's settings; any
                // other reply or a failure falls back to one person.
                if("100" == result.getString("status")){
                    useType = result.getString("useType")
                    val nums = result.getIntValue("nums")
                    // Checking a radio button fires the listener from initView, which sets useType
                    // and the row visibility again.
                    if(useType == "2") {
                        rb_pack.isChecked = true
                    } else {
                        rb_dine.isChecked = true
                    }
                    tv_num.text = "${nums}人"
                    // Every branch here sets the tag, so the people count has a value once a reply
                    // or failure arrives.
                    tv_num.tag = nums.toString()

                }else{
                    tv_num.text = "1人"
                    tv_num.tag = "1"
                }
            }

            override fun onFailure(reasonObj: Any?) {
                hideProgress()
                tv_num.text = "1人"
                tv_num.tag = "1"
            }

        })
    }

    fun getAccountInfo(){
        PostRequest.getInstance().getAccountList(AxunUser.userId,object :DisposeDataListener{
            override fun onSuccess(responseObj: Any?) {
                val response = JSON.parseObject(responseObj.toString(), AccountListResponse::class.java)
                // This useType belongs to the account list reply and is separate from the order's
                // useType field.
                isStaff = response.useType == "1"
                if(isStaff){
                    // Staff load no balance here; it comes only after a card is picked in
                    // chooseElderCard.
                    tv_switch.visibility = View.GONE
                }else{
                    remainPresenter.getRemainData(AxunUser.userId,AxunUser.accountId)
                }
            }

            override fun onFailure(reasonObj: Any?) {
                // remain stays unset after a failure, so the next submit tap calls getAccountInfo
                // again.
                showError("获取账户信息失败")
            }

        })
    }

    private fun chooseElderCard(){
        // The selected card comes back in onActivityResult under request code 111.
        startActivityForResult(Intent(getContext(),ChooseCardListActivity::class.java),111)
    }
}
