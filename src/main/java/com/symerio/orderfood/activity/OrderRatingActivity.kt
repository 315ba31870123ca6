/*
 * Shows an order-rating form in a window pinned to the bottom of the screen. The presenter is
 * built before the layout so that it is ready once the buttons are wired. Apply sends the order id
 * and the typed text to the presenter. The presenter reports success back through OrderRatingView,
 * which closes the activity.
 */
package com.symerio.orderfood.activity

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.symerio.baselib.base.BaseActivity
import com.symerio.orderfood.R
import com.symerio.orderfood.presenter.OrderRatingPresenter
import com.symerio.orderfood.view.OrderRatingView
import kotlinx.android.synthetic.main.activity_order_rating.*

class OrderRatingActivity : BaseActivity(), OrderRatingView {
    private lateinit var presenter: OrderRatingPresenter
    private lateinit var orderId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = OrderRatingPresenter(context,this)
        // A missing extra becomes an empty string, so submitRating always gets a non-null id, even
        // when it is blank.
        orderId = intent.getStringExtra("orderId")?:""
        setContentView(R.layout.activity_order_rating)
        setWindow()
        initView()
    }
    // Sets the window's layout attributes to full width and content height, with the window
    // anchored to the bottom edge.
    private fun setWindow() {
        val window = this.window
        val wl = window.attributes
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
        wl.gravity = Gravity.BOTTOM
    }

    private fun initView() {
        tv_cancel.setOnClickListener {
            finish()
        }
        tv_apply.setOnClickListener { view ->
            if (ed_content.text.isNullOrEmpty()) {
                showToast("请输入评价内容")
                return@setOnClickListener
            }
            presenter.submitRating(orderId,ed_content.text.toString())
        }
    }

    // Called by the presenter after the rating is accepted.
    override fun onRatingSuccess() {
        finish()
    }
}
