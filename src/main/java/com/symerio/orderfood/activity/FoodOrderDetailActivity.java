/*
 * Shows one meal order, fetched by its id, and lets the user pay for it, ask for a refund or rate
 * it. onResume and a BACK_ORDER event ask the detail presenter for the order, and onGetDetail
 * stores the response in detail and clubBillId and fills the labels, list and visibilities from
 * it. Paying chains three steps: checkPay on the bill amount opens the password dialog, the
 * entered password goes to the password presenter, and onCheckSuccess submits the payment. After
 * payment a PAY_SUCCESS event is posted and the screen closes. A refund first asks the server
 * whether the order can be backed, then opens the refund screen with clubBillId.
 */
package com.symerio.orderfood.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.model.MessageEvent;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.ToolbarUtils;
import com.symerio.baselib.widget.MyListView;
import com.symerio.orderfood.R;
import com.symerio.orderfood.adapter.OrderDetailAdapter;
import com.symerio.orderfood.adapter.OrderTrendAdapter;
import com.symerio.orderfood.net.PostRequest;
import com.symerio.orderfood.presenter.OrderDetailPresenter;
import com.symerio.orderfood.presenter.PayOrderPresenter;
import com.symerio.orderfood.response.OrderDetailResponse;
import com.symerio.orderfood.view.OrderDetailView;
import com.symerio.orderfood.view.PayOrderView;
import com.symerio.property.presenter.CheckPasswordPresenter;
import com.symerio.property.view.CheckPasswordView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;
import com.example.vuandroidadsdk.response.ResponseBean;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three view interfaces so that the detail, password and payment presenters can all
 * report back to this activity.
 */
public class FoodOrderDetailActivity extends BaseActivity implements OrderDetailView, CheckPasswordView, PayOrderView {

    private Toolbar mToolbar;
    private TextView mTvTitle;
    private TextView mTcStatus, mTvEvaluate;
    private MyListView mLvFood, mLvTrends;
    private TextView mTvTotalPrice, mTv6;
    private TextView mTvDiscountFee;
    private TextView mTvSendTime;
    private TextView mTvReceiver;
    private TextView mTvPhone;
    private TextView mTvAddress;
    private TextView mTvOrderCode;
    private TextView mTvSubmitTime;
    private TextView mTvPayWay;
    private TextView mTvTimeName;
    private TextView mTvSendFee;
    private TextView mTvUseNum;
    private TextView mTvOrderRemark, mTvUsePlace, mTvRatingContent, mTvPayTime, mTvUseTime;
    private TextView mTvPay, mTvBack;

    private LinearLayout mLlSendTime, mLlRating, mLlBottom, mLlUsePlace, mLlUseTime;

    private OrderDetailAdapter foodAdapter;
    private OrderTrendAdapter trendAdapter;

    private CheckPasswordPresenter checkPasswordPresenter;
    private OrderDetailPresenter detailPresenter;
    private PayOrderPresenter payOrderPresenter;


    /**
     * Order id from the launching intent; used by every server call here and passed on to the
     * rating screen.
     */
    private String orderId;

    /**
     * Latest detail response; it is null until the first onGetDetail, and the pay button and
     * onCheckSuccess read the bill amount from it.
     */
    OrderDetailResponse detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LigntBarUtils.setBarInWhite(this);
        orderId = getIntent().getStringExtra("orderId");
        // Each presenter receives this activity as its callback view.
        detailPresenter = new OrderDetailPresenter(getContext(), this);
        checkPasswordPresenter = new CheckPasswordPresenter(getContext(), this);
        payOrderPresenter = new PayOrderPresenter(getContext(), this);
        // Registered once here and unregistered in onDestroy, so BACK_ORDER events reach onMessage
        // for the activity's whole life.
        EventBus.getDefault().register(this);

        setContentView(R.layout.activity_food_order_detail);

        // initView must run after setContentView, because it looks up every view by id in that
        // layout.
        initView();
        ToolbarUtils.setToolbar(this, mToolbar);
    }

    /**
     * Club bill id from the latest detail; it starts empty, and the refund screen receives it
     * instead of orderId.
     */
    String clubBillId = "";

    private void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mTvTitle = findViewById(R.id.tv_title);
        mTcStatus = findViewById(R.id.tc_status);
        mLvFood = findViewById(R.id.lv_food);
        mTvTotalPrice = findViewById(R.id.tv_total_price);
        mTvDiscountFee = findViewById(R.id.tv_discount_fee);
        mTvSendTime = findViewById(R.id.tv_send_time);
        mTvReceiver = findViewById(R.id.tv_receiver);
        mTvPhone = findViewById(R.id.tv_phone);
        mTvAddress = findViewById(R.id.tv_address);
        mTvOrderCode = findViewById(R.id.tv_order_code);
        mTvSubmitTime = findViewById(R.id.tv_submit_time);
        mTvPayWay = findViewById(R.id.tv_pay_way);
        mLvTrends = findViewById(R.id.lv_trends);
        mTvEvaluate = findViewById(R.id.tv_to_evaluate);
        mTvTimeName = findViewById(R.id.tv_time_name);
        mLlSendTime = findViewById(R.id.ll_send_time);
        mLlUsePlace = findViewById(R.id.ll_use_place);
        mTvUsePlace = findViewById(R.id.tv_use_place);


        mTvSendFee = findViewById(R.id.tv_send_fee);
        mTvUseNum = findViewById(R.id.tv_use_number);

        mTvOrderRemark = findViewById(R.id.tv_order_remark);

        mTvRatingContent = findViewById(R.id.tv_rating_content);

        mLlRating = findViewById(R.id.ll_rating);

        mLlBottom = findViewById(R.id.ll_bottom);

        mTvPay = findViewById(R.id.tv_pay);

        mTvBack = findViewById(R.id.tv_back);

        mTv6 = findViewById(R.id.tv6);

        mTvPayTime = findViewById(R.id.tv_pay_time);

        mTvUseTime = findViewById(R.id.tv_use_time);

        mLlUseTime = findViewById(R.id.ll_use_time);

        // foodAdapter later receives the bill items from onGetDetail, without the delivery-fee
        // row.
        foodAdapter = new OrderDetailAdapter(getContext());
        mLvFood.setAdapter(foodAdapter);

        trendAdapter = new OrderTrendAdapter(getContext());
        mLvTrends.setAdapter(trendAdapter);

        mTvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OrderRatingActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        });

        //付款
        mTvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkPay receives the bill amount and a callback, and the password dialog opens
                // only when the presenter invokes that callback; returning null satisfies the
                // Kotlin Function0<Unit> signature.
                payOrderPresenter.checkPay(orderId, detail.getData().getBillAmount(), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        showCustomerPasswordDialog();
                        return null;
                    }
                });
            }
        });

        //退单
        mTvBack.setOnClickListener(v -> {
            // Both callbacks hide the progress indicator before they handle the result.
            showProgress("");
            PostRequest.Companion.getInstance().canBack(orderId, new DisposeDataListener() {
                @Override
                public void onSuccess(Object responseObj) {
                    hideProgress();
                    ResponseBean bean = JSON.parseObject(responseObj.toString(), ResponseBean.class);
                    // Only status "100" opens the refund screen; any other status shows the
                    // server's message instead.
                    if ("100".equals(bean.getStatus())) {
                        Intent intent = new Intent(getContext(), BackOrderActivity.class);
                        // Passes the clubBillId set by the last onGetDetail; before any detail has
                        // loaded it is the empty string.
                        intent.putExtra("billId", clubBillId);
                        startActivity(intent);
                    } else {
                        showToast(bean.getMessage());
                    }
                }

                @Override
                public void onFailure(Object reasonObj) {
                    hideProgress();
                    // Shows a fixed network-failure message that asks the user to check the
                    // connection.
                    showToast("网络连接失败，请检查网络");

                }
            });
        });
    }

    @Override
    public void onGetDetail(OrderDetailResponse bean) {
        this.detail = bean;
        clubBillId = bean.getData().getClubBillId();
        if ("0".equals(bean.getData().getBillStatus())) {
            mTcStatus.setText("未付款");
            mLlBottom.setVisibility(View.VISIBLE);
            mTvEvaluate.setVisibility(View.GONE);
        } else if ("1".equals(bean.getData().getBillStatus())) {
            mTcStatus.setText("已付款");
            mLlBottom.setVisibility(View.VISIBLE);
            mTvPay.setVisibility(View.GONE);
            mTvBack.setVisibility(View.VISIBLE);
            // For a paid order the rate button appears only when there is no review yet and
            // sendStatus is "3"; in every other case it stays hidden.
            if (TextUtils.isEmpty(bean.getData().getEvaluateContent())) {
                if ("3".equals(bean.getData().getSendStatus())) {
                    mTvEvaluate.setVisibility(View.VISIBLE);
                } else {
                    mTvEvaluate.setVisibility(View.GONE);
                }
            } else {
                mTvEvaluate.setVisibility(View.GONE);
            }
        } else {
            mTcStatus.setText("已退单");
            mLlBottom.setVisibility(View.GONE);
            mTvEvaluate.setVisibility(View.GONE);
        }
        // The review row shows only when the evaluation content is non-empty.
        mTvRatingContent.setText(bean.getData().getEvaluateContent());
        if (TextUtils.isEmpty(bean.getData().getEvaluateContent())) {
            mLlRating.setVisibility(View.GONE);
        } else {
            mLlRating.setVisibility(View.VISIBLE);
        }
        // The delivery time row is shown and filled only when sendTime is non-empty.
        if (!TextUtils.isEmpty(bean.getData().getSendTime())) {
            mLlSendTime.setVisibility(View.VISIBLE);
            mTvSendTime.setText(bean.getData().getSendTime());
        } else
            mLlSendTime.setVisibility(View.GONE);
        // The diner count gets a people suffix, so for example 4 becomes "4人".
        mTvUseNum.setText(bean.getData().getNums() + "人");
        // TextUtils.isEmpty also covers null, so a missing remark shows as empty text.
        mTvOrderRemark.setText(TextUtils.isEmpty(bean.getData().getRemark()) ? "" : bean.getData().getRemark());

        Double d = 0.0;
        for (OrderDetailResponse.DataBean.BillDetailBean bean1 : bean.getData().getBillDetail()) {
            if (bean1.getStatus() != 2) {
                d += Double.parseDouble(bean1.getPrice()) * bean1.getNums();
            }
        }

        // The total uses finalAmount: setSpan colours the label black and the amount red, so a
        // finalAmount of 25.5 gives 合计：¥25.5.
        mTvTotalPrice.setText(setSpan("合计：", "¥" + bean.getData().getFinalAmount()));

        mTvDiscountFee.setText("优惠：¥" + bean.getData().getDiscountAmount());
        // The discount row is hidden when the discount amount equals 0.
        mTvDiscountFee.setVisibility(bean.getData().getDiscountAmount() == 0 ? View.GONE : View.VISIBLE);
        List<OrderDetailResponse.DataBean.BillDetailBean> list = new ArrayList<>();
        // Splits the bill items: an item named 配送费 (delivery fee) sets the fee label, and all the
        // others go to the food list.
        for (OrderDetailResponse.DataBean.BillDetailBean bean1 : bean.getData().getBillDetail()) {

            if (bean1.getExpenseItemName().equals("配送费")) {
                mTvSendFee.setText("配送费：¥" + bean1.getPrice());
            } else
                list.add(bean1);
        }
        // The label is still empty when no item was a delivery fee, so it falls back to the
        // order's shippingFee.
        if (TextUtils.isEmpty(mTvSendFee.getText().toString())) {
            mTvSendFee.setText("配送费：¥" + bean.getData().getShippingFee());
        }

        mTvSendFee.setVisibility(View.GONE);

        foodAdapter.setItems(list);
        mTvReceiver.setText(bean.getData().getOldManName());
        mTvAddress.setText(bean.getData().getBillAdress());
        mTvSubmitTime.setText(bean.getData().getBillDate());
        mTvPhone.setText(bean.getData().getMobile());
        mTvTimeName.setText(bean.getData().getTimeTypeName());
        // The pay time and its caption mTv6 show only when settleDate is set.
        if (!TextUtils.isEmpty(bean.getData().getSettleDate())) {
            mTv6.setVisibility(View.VISIBLE);
            mTvPayTime.setVisibility(View.VISIBLE);
            mTvPayTime.setText(bean.getData().getSettleDate());
        } else {
            mTv6.setVisibility(View.GONE);
            mTvPayTime.setVisibility(View.GONE);
        }

        // The use-time row shows only when weekDayDate is non-empty.
        if(TextUtils.isEmpty(bean.getData().getWeekDayDate())){
            mLlUseTime.setVisibility(View.GONE);
        }else{
            mLlUseTime.setVisibility(View.VISIBLE);
            mTvUseTime.setText(bean.getData().getWeekDayDate());
        }
        mTvUsePlace.setText(bean.getData().getSiteName());
    }


    /**
     * 显示密码输入框
     */
    private void showCustomerPasswordDialog() {
        // Every callback dismisses the dialog; only a completed password goes on to
        // checkPasswordPresenter, whose success arrives in onCheckSuccess.
        PayPassDialog dialog = new PayPassDialog(getContext());
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                dialog.dismiss();
                checkPasswordPresenter.checkPassword(passContent);
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                dialog.dismiss();
            }
        });
    }

    /**
     * 标题黑色、金额红色的SpannableString
     */
    private SpannableString setSpan(String name, String price) {
        // The colour ranges split at name.length(): black covers [0, name.length()) and red covers
        // the rest. For example, name "合计：" (3 chars) with price "¥12" gives black 0–3 and red
        // 3–6.
        String contnet = name + price;
        SpannableString spannableString = new SpannableString(contnet);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.black)), 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), name.length(), contnet.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    @Override
    public void onCheckSuccess(ResponseBean bean) {
        // Runs after the password check passes and submits the payment with an empty second
        // argument and the stored bill amount, so detail must already be loaded.
        payOrderPresenter.payOrderYhy(orderId, "", detail.getData().getBillAmount());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription made in onCreate and releases the detail and payment
        // presenters.
        EventBus.getDefault().unregister(this);
        detailPresenter.destrou();
        payOrderPresenter.destroy();
    }

    @Override
    public void onPaySuccess(String bean) {
        // Broadcasts PAY_SUCCESS on the event bus, then closes this screen.
        EventBus.getDefault().post(new MessageEvent("PAY_SUCCESS"));
        finish();
    }

    @Override
    public void onPayFail(String erroMsg) {
        showError(erroMsg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the rating or refund screen shows the
        // current status.
        detailPresenter.getOrderDetail(orderId);
    }

    @Override
    public void onCheckFaild() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent event) {
        // BACK_ORDER triggers a reload of the order; all other messages are ignored.
        if (event.getMessage().equals("BACK_ORDER"))
            detailPresenter.getOrderDetail(orderId);
    }
}
