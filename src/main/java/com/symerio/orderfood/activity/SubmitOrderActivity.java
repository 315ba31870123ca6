/*
 * Runs the order checkout screen. It reads the chosen food list, seat id, food total and supplier
 * from the launching Intent, shows them, and asks for the account balance as soon as it opens. A
 * submit tap needs a chosen meal time and a loaded balance at least as large as the food total
 * before the order is sent. A successful submit posts an event and opens a password dialog, and a
 * correct password starts payment. Closing the dialog, a failed password check or any payment
 * result opens the order detail screen with the order id and finishes this one.
 */
package com.symerio.orderfood.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.symerio.account.presenter.RemainDataPresneter;
import com.symerio.account.response.RemainDataResponse;
import com.symerio.account.view.RemainDataView;
import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.model.MessageEvent;
import com.symerio.baselib.utils.AxunUser;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.SPUtils;
import com.symerio.baselib.utils.ToolbarUtils;
import com.symerio.baselib.widget.MyListView;
import com.symerio.orderfood.R;
import com.symerio.orderfood.adapter.FoodSubmitAdapter;
import com.symerio.orderfood.module.PickerModel;
import com.symerio.orderfood.module.SelectFoodModel;
import com.symerio.orderfood.presenter.PayOrderPresenter;
import com.symerio.orderfood.presenter.SendFeePresenter;
import com.symerio.orderfood.presenter.SubmitOrderPresenter;
import com.symerio.orderfood.response.SendFeeResponse;
import com.symerio.orderfood.response.SubmitOrderResponse;
import com.symerio.orderfood.response.SupplierListData;
import com.symerio.orderfood.utils.ShowPickerUtils;
import com.symerio.orderfood.view.PayOrderView;
import com.symerio.orderfood.view.SendFeeView;
import com.symerio.orderfood.view.SubmitOrderView;
import com.symerio.property.presenter.CheckPasswordPresenter;
import com.symerio.property.view.CheckPasswordView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.vuandroidadsdk.response.ResponseBean;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交订单界面
 */
public class SubmitOrderActivity extends BaseActivity implements View.OnClickListener, RemainDataView, SubmitOrderView, PayOrderView, CheckPasswordView, SendFeeView {

    private Toolbar mToolbar;
    private TextView mTvTitle;
    private EditText mEdAddress;
    private TextView mTvNum;
    private TextView mTvPayWay;
    private TextView mTvSendTime;
    private MyListView mLvFood;
    private LinearLayout mLlPrice;
    private TextView mTvPrice;
    private TextView mTvSubmit;
    private List<SelectFoodModel> items;//需要提交的食物列表
    private FoodSubmitAdapter mAdapter;
    private String siteId;//工位id
    private RemainDataPresneter remainPresenter;
    private SubmitOrderPresenter submitPresenter;
    private PayOrderPresenter payPresenter;
    private CheckPasswordPresenter checkPresenter;
    private String remain;//账户余额
    /**
     * Comes from the Intent extra "totalPrice" and defaults to 0 when the extra is absent. It
     * never includes sendFee, so the balance check and the submitted amount use the food total
     * only.
     */
    private double totalPrice;//总价
    /**
     * Set only in onSubmitSuccess. The dialog close, password failure and payment failure paths
     * read it to open the detail screen.
     */
    private String orderId;//订单id
    private LinearLayout mLlSendTime;
    private SendFeePresenter sendFeePresenter;
    /**
     * Kept as text because it goes into submitOrder unchanged. It stays "0" unless onGetSendFee
     * replaces it, and it is parsed with Double.valueOf only for the displayed sum.
     */
    private String sendFee = "0";
    private TextView mTvSendFee;
    /**
     * May be null. The submit call then sends empty strings for the supplier id, user id and name.
     */
    private SupplierListData supplierData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LigntBarUtils.setBarInWhite(this);
        // Unchecked cast of the serialized extra. The same list is passed to the adapter and later
        // submitted as the order items.
        items = (List<SelectFoodModel>) getIntent().getSerializableExtra("data");
        siteId = getIntent().getStringExtra("siteId");
        totalPrice = getIntent().getDoubleExtra("totalPrice", 0);
        supplierData = (SupplierListData) getIntent().getSerializableExtra("supplierData");

        remainPresenter = new RemainDataPresneter(getContext(), this);
        submitPresenter = new SubmitOrderPresenter(getContext(), this);
        payPresenter = new PayOrderPresenter(getContext(), this);
        checkPresenter = new CheckPasswordPresenter(getContext(), this);
        sendFeePresenter = new SendFeePresenter(getContext(), this);
        // The presenters only need the context and this view, so they can be built before the
        // layout exists. The view lookups in initView must come after setContentView.
        setContentView(R.layout.activity_submit_order);
        initView();
        // Must follow initView, because mToolbar is null until findViewById runs.
        ToolbarUtils.setToolbar(this, mToolbar);
        // The request is asynchronous. The balance reaches this screen through onGetData, so
        // remain stays null until then.
        remainPresenter.getRemainData(AxunUser.userId, AxunUser.accountId);
        // Plain double concatenation, so 25.5 shows as "¥25.5". The two-decimal format appears
        // only after onGetSendFee.
        mTvPrice.setText("¥" + totalPrice);
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mEdAddress = (EditText) findViewById(R.id.ed_address);
        mTvNum = (TextView) findViewById(R.id.tv_num);
        mTvPayWay = (TextView) findViewById(R.id.tv_pay_way);
        mTvSendTime = (TextView) findViewById(R.id.tv_send_time);
        mLvFood = (MyListView) findViewById(R.id.lv_food);
        mLlPrice = (LinearLayout) findViewById(R.id.ll_price);
        mTvPrice = (TextView) findViewById(R.id.tv_price);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
        mLlSendTime = (LinearLayout) findViewById(R.id.ll_send_time);
        mTvSendFee = (TextView) findViewById(R.id.tv_send_fee);

        // The send-time row is always shown here, because submit refuses an empty meal time.
        mLlSendTime.setVisibility(View.VISIBLE);
        mTvNum.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mTvSendTime.setOnClickListener(this);

        mAdapter = new FoodSubmitAdapter(getContext());
        mLvFood.setAdapter(mAdapter);
        mAdapter.setItems(items);
        // Prefills the address field with the string stored under the key "address". The user can
        // still edit it before submitting.
        mEdAddress.setText(SPUtils.getStringSp(getContext(),"address"));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_num) {
            showNum();
        } else if (id == R.id.tv_submit) {
            // Only the picker callback writes this text, so an empty value means no time has been
            // picked yet.
            String sendTime = mTvSendTime.getText().toString();
            if (TextUtils.isEmpty(sendTime)) {
                showError("请选择用餐时间");
                return;
            }
            // Reads the bare number that showNum stores as the tag. It is null if the user never
            // picked a head count, and it is passed on as is.
            String peopleNum = (String) mTvNum.getTag();
            // remain is the balance string set by onGetData; until it has arrived, a tap asks for
            // it again. The check compares it with the food total alone.
            if (remain == null) {
                remainPresenter.getRemainData(AxunUser.userId, AxunUser.accountId);
                return;
            }
            // Double.valueOf throws if the balance text is not numeric. For example, a balance of
            // "30.00" against a total of 32.5 stops here with an error.
            if (Double.valueOf(remain) < totalPrice) {
                showError("余额不足");
                return;
            }else {
                // The total is rounded through its decimal string to two places, half up, so
                // 12.345 becomes "12.345" and then 12.35. This avoids the binary expansion of the
                // double.
                submitPresenter.submitOrder("", String.valueOf(new BigDecimal(String.valueOf(totalPrice)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()), peopleNum,
                        siteId, mEdAddress.getText().toString(), sendFee,
                        items, sendTime,supplierData==null?"":supplierData.getId(),supplierData==null?"":supplierData.getUserId(),supplierData==null?"":supplierData.getSupplierName());
            }
        } else if (id == R.id.tv_send_time) {
            showTimePicker((TextView) v);
        }
    }

    private void showTimePicker(final TextView textView) {
        Calendar cal = Calendar.getInstance();
        // Moves the calendar one day ahead. setRangDate(cal, null) then makes this moment tomorrow
        // the earliest time that can be chosen, with no upper bound.
        cal.add(Calendar.DAY_OF_MONTH, +1);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The output always has the form yyyy-MM-dd HH:mm:ss, even though the picker hides
                // the seconds column. onClick sends this text unchanged as the meal time.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                textView.setText(sdf.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})// 不显示秒
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(17)//标题文字大小
                .setTitleText("请选择时间")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围時，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.color_main_green))//确定按钮文字颜色
                .setCancelColor(0xff999999)//取消按钮文字颜色
                .setLabel("年", "月", "日", "时", "分", "")//设置空字符串以隐藏单位提示   hide label
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isCyclic(false)
                .setRangDate(cal, null)
                .build();

        pvTime.show();
    }

    private void showNum() {
        List<PickerModel> list = new ArrayList<>();
        // Builds the choices 1 through 9. The loop stops before 10.
        for (int i = 1; i < 10; i++) {
            PickerModel model = new PickerModel();
            model.setName(String.valueOf(i));
            list.add(model);
        }
        ShowPickerUtils.showSingle(getContext(), list, "请选择人数", new ShowPickerUtils.OnSelectListener() {
            @Override
            public void onSelect(int pos, String str) {
                mTvNum.setText(str + "人");
                // The text gets the unit added, as in "3人", while the tag keeps just "3". The tag
                // is the value submitted.
                mTvNum.setTag(str);
            }
        });
    }

    @Override
    public void onGetData(RemainDataResponse bean) {
        // The balance is kept as the text received. It is parsed only when submit is tapped, and
        // that tap is blocked while the value is still null.
        remain = bean.getData().getAccountMoney();
        mTvPayWay.setText("账户余额：" + remain + "元");
    }

    @Override
    public void onGetFail(String msg) {
        showError(msg);
    }

    @Override
    public void onSubmitSuccess(SubmitOrderResponse bean) {
        orderId = bean.getOrderId();
        // Posted before the password dialog, so listeners learn that the order exists even if
        // payment never goes through.
        com.symerio.baselib.model.MessageEvent msg1 = new com.symerio.baselib.model.MessageEvent("SUBMIT_ORDER_SUCCESS");
        EventBus.getDefault().post(msg1);

        //确认密码
        showCustomerPasswordDialog();

    }

    @Override
    public void onSubmitFail(String msg) {
        showError(msg);
    }

    private void showCustomerPasswordDialog() {
        final PayPassDialog dialog = new PayPassDialog(getContext());
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                // The dialog is dismissed first. The password result then arrives in
                // onCheckSuccess or onCheckFaild.
                dialog.dismiss();
                checkPresenter.checkPassword(passContent);
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
                // Closing without a password leaves the order unpaid and sends the user to its
                // detail page.
                Intent intent = new Intent(getContext(), FoodOrderDetailActivity.class);
                intent.putExtra("orderId",orderId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onPayForget() {
                // Only the dialog closes here. The order has already been created, and the user
                // stays on this screen.
                dialog.dismiss();
            }
        });
    }


    @Override
    public void onPaySuccess(String orderId) {
        // Uses the order id handed back by the payment result rather than the field.
        EventBus.getDefault().post(new MessageEvent("PAY_SUCCESS"));
        Intent intent = new Intent(getContext(), FoodOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPayFail(String msg) {
        // A failed payment also moves to the detail page, using the order id kept from the submit.
        Intent intent = new Intent(getContext(), FoodOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onGetSendFee(SendFeeResponse bean) {
        sendFee = bean.getPrice();
        mTvSendFee.setText("¥" + sendFee);
        // Shows the food total plus the fee to two decimals. For example, 20.0 plus "3.5" shows as
        // 23.50.
        mTvPrice.setText("￥" + String.format("%.2f", totalPrice + Double.valueOf(sendFee)));
    }

    @Override
    public void onGetDiscount(double v) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        submitPresenter.destroy();
        payPresenter.destroy();
    }

    @Override
    public void onCheckSuccess(ResponseBean bean) {
        // Payment starts only after the password is accepted, and it pays the order created in
        // onSubmitSuccess.
        payPresenter.payOrder(orderId);
    }

    @Override
    public void onCheckFaild() {
        // A rejected password ends the same way as closing the dialog: the order remains unpaid
        // and its detail page opens.
        Intent intent = new Intent(getContext(), FoodOrderDetailActivity.class);
        intent.putExtra("orderId",orderId);
        startActivity(intent);
        finish();
    }
}
