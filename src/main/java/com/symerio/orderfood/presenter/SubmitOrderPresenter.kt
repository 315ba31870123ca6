/*
 * Runs the network calls behind order submission. Each public method shows a progress dialog and
 * sends one request through the shared PostRequest instance. Both callbacks hide the dialog, and
 * the reply is parsed with fastjson, where status "100" means success. getDiscount stores the
 * server's discount in discountValue, which checkOrder and yhySubmitOrder then send, so calling it
 * first makes those requests carry the fetched value instead of "100". Results go to the
 * SubmitOrderView, except checkOrder, which answers through a caller-supplied listener.
 */
package com.symerio.orderfood.presenter

import android.content.Context

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.IBasePresenter
import com.symerio.orderfood.module.SelectFoodModel
import com.symerio.orderfood.net.PostRequest
import com.symerio.orderfood.response.DiscountResponse
import com.symerio.orderfood.response.SubmitOrderResponse
import com.symerio.orderfood.response.YhyFoodResponse
import com.symerio.orderfood.view.SubmitOrderView
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener
import com.example.vuandroidadsdk.response.ResponseBean

import okhttp3.Call

/**
 * 根据业务 逻辑处理一些请求
 * 这里是用的 okhttp的二次封装
 */
class SubmitOrderPresenter(private val context: Context, private val mView: SubmitOrderView)
    : IBasePresenter(context, mView) {

    /**
     * Holds only requests started by submitOrder and yhySubmitOrder; a second submit overwrites
     * the first, so destroy can cancel only the latest one.
     */
    private var call: Call? = null//post请求对象
    /**
     * Kept as text because it is passed to PostRequest as a string; getDiscount replaces it, with
     * an empty or missing server value falling back to "100".
     */
    var discountValue: String = "100"//后台折扣力度，默认100

    fun checkOrder(menuItemId: String, orderId: String, amount: String, nums: String,
                   siteId: String, address: String, shippingFee: String, modules: List<YhyFoodResponse.DataBean>,
                   sendTime: String, supplierId: String?, supplierUersId: String?, supplierName: String?, listener: OnCheckResultListener) {

        showProgress("")

        PostRequest.getInstance().checkOrder(menuItemId, orderId, amount, nums, siteId, address, shippingFee, modules, sendTime,
                supplierId, supplierUersId, supplierName, discountValue, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val bean = JSON.parseObject("$responseObj", ResponseBean::class.java)
                // Only status and message are read here; status "100" means no order exists yet
                // for today.
                if ("100" == bean.status) {//成功
                    listener.onTodayNoOrder()

                } else {//今天有订单了
                    listener.onTodayHasOrder(bean.message)
                }
            }

            // A failed request is reported the same way as no existing order, so the caller goes
            // on as if the check passed.
            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                listener.onTodayNoOrder()
            }
        })
    }

    fun submitOrder(orderId: String, amount: String, nums: String, siteId: String,
                    address: String, shippingFee: String, modules: List<SelectFoodModel>, sendTime: String, supplierId: String?, supplierUersId: String?, supplierName: String?) {

        showProgress("")

        // Unlike checkOrder and yhySubmitOrder, this request sends no discountValue.
        call = PostRequest.getInstance().submitOrder(orderId, amount, nums, siteId, address, shippingFee, modules, sendTime, supplierId, supplierUersId, supplierName, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val bean = JSON.parseObject("$responseObj", SubmitOrderResponse::class.java)
                if ("100" == bean.status) {
                    onSubmitSuccess(bean)
                } else {
                    onSubmitFail(bean.message)
                }
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                onSubmitFail("网络连接失败，请检查网络")
            }
        })
    }

    fun yhySubmitOrder(menuItemId: String, orderId: String, amount: String, nums: String,
                       siteId: String, siteItemId: String, remark: String, shippingFee: String, modules: List<YhyFoodResponse.DataBean>, sendTime: String, supplierId: String?, supplierUersId: String?, supplierName: String?, useType: String) {

        showProgress("")

        // Sends the current discountValue, so the discount used depends on whether getDiscount has
        // finished before this call.
        call = PostRequest.getInstance().yhySubmitOrder(menuItemId, orderId, amount, nums, siteId, siteItemId, remark, shippingFee, modules, sendTime, supplierId, supplierUersId, supplierName, discountValue, useType, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val bean = JSON.parseObject("$responseObj", SubmitOrderResponse::class.java)
                if ("100" == bean.status) {
                    onSubmitSuccess(bean)
                } else {
                    onSubmitFail(bean.message)
                }
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                onSubmitFail("网络连接失败，请检查网络")
            }
        })
    }

    fun getDiscount(siteId: String) {
        showProgress("")
        PostRequest.getInstance().getDiscount(siteId, object : DisposeDataListener {
            override fun onSuccess(responseObj: Any?) {
                hideDialog()
                val response = JSON.parseObject("$responseObj", DiscountResponse::class.java)
                if ("100" == response.status) {
                    // A null or empty discount counts as 100. For example, "85" gives 85.0 to the
                    // view and "85" to the field, while null gives 100.0 and "100".
                    val discount = response.discount ?: ""
                    // This local name shadows the field, which is why the assignment below
                    // qualifies the field with the presenter.
                    val discountValue: Double = (if (discount.isEmpty()) "100" else discount).toDouble()

                    this@SubmitOrderPresenter.discountValue = (response.discount ?: "").ifEmpty { "100" }

                    mView.onGetDiscount(discountValue)
                } else {
                    showError(response.message)

                    // A non-success status resets the stored discount to the default, as well as
                    // the value shown.
                    this@SubmitOrderPresenter.discountValue = "100"

                    mView.onGetDiscount(100.0)
                }
            }

            override fun onFailure(reasonObj: Any?) {
                hideDialog()
                showError("网络连接失败，请检查网络")

                mView.onGetDiscount(100.0)
            }
        })
    }

    private fun onSubmitSuccess(bean: SubmitOrderResponse) {
        mView.onSubmitSuccess(bean)
    }

    private fun onSubmitFail(msg: String) {
        mView.onSubmitFail(msg)
    }

    /**
     * The check and discount requests are not kept in call, so they are not cancelled here.
     */
    fun destroy() {
        if (call != null) {
            call!!.cancel()
        }
    }

    /**
     * Implemented by the caller of checkOrder rather than the view; exactly one method is called
     * per check, after the progress dialog is hidden.
     */
    interface OnCheckResultListener {
        fun onTodayNoOrder()

        fun onTodayHasOrder(msg: String)
    }
}
