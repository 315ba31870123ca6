/*
 * Builds the order form for one service. onCreate reads the service id, title, unit price and unit
 * from the launching Intent, and initView fills the name and unit price from them. The plus and
 * minus buttons go through onClick, which changes the count shown in mTvNum, stops decrementing at
 * 1, and calls setPrice to show unit price times count. The count lives only as text in mTvNum, so
 * every step parses it back to an int. Tapping the time field opens a date-time picker that writes
 * the chosen date and time into that field.
 */
package com.symerio.lifeservice.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.ToolbarUtils;
import com.symerio.lifeservice.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SubmitServiceActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mTvReduce;//减按钮
    private TextView mTvNum;//次数
    private ImageView mTvAdd;//加按钮
    private TextView mTvTime;//时间
    private TextView mTvPrice;//价格
    private TextView mTvSubmit;//提交按钮
    private Toolbar mToolBar;
    private TextView mTvTitle;//标题
    private TextView mTvName;//服务名称
    private TextView mTvSingle;//服务单价
    private EditText mEdAddress;//服务地址
    private String serviceId;
    private String title;
    /**
     * Unit price from the Intent; 0 when the "price" extra is absent.
     */
    private double price;
    private String unit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化状态栏
        LigntBarUtils.setBarInWhite(this);
        // The extras must be read before initView, which uses price, title and unit to fill the
        // views.
        serviceId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        price = getIntent().getDoubleExtra("price", 0);
        unit = getIntent().getStringExtra("unit");
        // setContentView must run before initView, because every findViewById there looks in this
        // layout.
        setContentView(R.layout.activity_submit_service);
        initView();
        // Runs after initView because mToolBar is only assigned there.
        ToolbarUtils.setToolbar(this, mToolBar);
    }

    /*初始化布局*/
    private void initView() {
        mToolBar = findViewById(R.id.tool_bar);
        mTvTitle = findViewById(R.id.tv_title);
        mTvName = findViewById(R.id.tv_name);
        mTvSingle = findViewById(R.id.tv_single);
        mEdAddress = findViewById(R.id.ed_address);//服务地址
        //数量加减布局
        mTvReduce = findViewById(R.id.tv_reduce);
        mTvNum = findViewById(R.id.tv_num);
        mTvAdd = findViewById(R.id.tv_add);
        //时间按钮
        mTvTime = findViewById(R.id.tv_time);
        //价格
        mTvPrice = findViewById(R.id.tv_price);
        mTvSubmit = findViewById(R.id.tv_submit);
        //添加选中项
        mTvReduce.setSelected(true);
        //添加点击事件
        mTvReduce.setOnClickListener(this);
        mTvAdd.setOnClickListener(this);
        mTvTime.setOnClickListener(this);
        //设置单价价格
        mTvSingle.setText(setUnit(String.valueOf(price), unit));
        //设置名称
        mTvName.setText(title);
        mTvTitle.setText(title);
        //默认总价等于单价
        mTvPrice.setText(String.valueOf(price));
    }

    /*设置价格*/
    private SpannableString setUnit(String price, String unit) {
        String text = "￥" + price + "/" + unit;
        SpannableString spannableStr = new SpannableString(text);
        //设置价格大小
        spannableStr.setSpan(new AbsoluteSizeSpan(16, true), 0, text.length() - unit.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The split index text.length() - unit.length() - 1 is the position of "/". For price
        // "25.0" and unit "次", the text "￥25.0/次" has length 7, so indices 0–4 ("￥25.0") get 16dp
        // red and 5–6 ("/次") get 12dp gray. unit must be non-null because its length is read.
        spannableStr.setSpan(new AbsoluteSizeSpan(12, true), text.length() - unit.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置前景色
        spannableStr.setSpan(new ForegroundColorSpan(Color.RED), 0, text.length() - unit.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), text.length() - unit.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStr;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_reduce) {
            // A selected minus button means the count is already at its floor of 1, so it is not
            // decremented. For example, 2 becomes 1, the next check selects the button, and later
            // taps leave the count at 1.
            if (!mTvReduce.isSelected()) {
                mTvNum.setText(String.valueOf((Integer.valueOf(mTvNum.getText().toString()) - 1)));
            }
            if (Integer.valueOf(mTvNum.getText().toString()) == 1) {
                mTvReduce.setSelected(true);
            }
            setPrice();
        } else if (id == R.id.tv_add) {
            // Any increase lifts the count above 1, so the minus button is deselected and can
            // decrement again.
            if (mTvReduce.isSelected()) {
                mTvReduce.setSelected(false);
            }
            mTvNum.setText(String.valueOf((Integer.valueOf(mTvNum.getText().toString()) + 1)));
            setPrice();
        } else if (id == R.id.tv_time) {
            showTimePicker(mTvTime);
        }
    }

    /*设置价格*/
    private void setPrice() {
        // Integer.valueOf throws NumberFormatException if mTvNum holds anything but an integer
        // string. For example, price 25.0 and count 3 display "￥75.0".
        double totalPrice = price * Integer.valueOf(mTvNum.getText().toString());
        mTvPrice.setText("￥" + totalPrice);
    }

    /*显示时间选择器*/
    private void showTimePicker(final TextView textView) {
        // A new picker is built on each tap, and the selectable range starts at the current
        // moment. The listener writes into the TextView passed in.
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The pattern matches the picker's columns: year, month, day, hour and minute,
                // with seconds hidden by the last false in setType.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                textView.setText(format.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(17)//标题文字大小
                .setTitleText("请选择时间")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.color_main_green))//确定按钮文字颜色
                .setCancelColor(0xff999999)//取消按钮文字颜色
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(true)
                .isCyclic(false)
                .setRangDate(Calendar.getInstance(), null)
                .build();
        timePickerView.show();
    }
}
