/*
 * Meal-ordering screen that hosts a menu fragment in a pager and keeps the running basket of
 * selected dishes. The public basket methods addItem, reduce, remove and resetAll each end in
 * getPrice, which recomputes the total, updates the price label and marks the submit button
 * selected only while the basket is non-empty. Submitting forwards the basket, the total, the
 * supplier data and the site id to the order submission screen, and a SUBMIT_ORDER_SUCCESS event
 * clears everything.
 */
package com.symerio.orderfood.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.symerio.baselib.adapter.MyPagerAdapter;
import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.model.MessageEvent;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.SPUtils;
import com.symerio.baselib.utils.ToolbarUtils;
import com.symerio.orderfood.R;
import com.symerio.orderfood.fragment.AllMenuFragment;
import com.symerio.orderfood.module.SelectFoodModel;
import com.symerio.orderfood.response.SupplierListData;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFoodActivity extends BaseActivity {

    private Toolbar mToolbar;
    private TextView mTvTitle;
    private TabLayout mTabLay;
    private ViewPager mViewPager;
    private LinearLayout mLlPrice;
    private TextView mTvPrice;
    private TextView mTvSubmit;

    private MyPagerAdapter adapter;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> views = new ArrayList<>();
    private AllMenuFragment menuFragment;

    /**
     * Basket of selected dishes; SelectFoodModel.equals decides duplicates in addItem and removal
     * in remove.
     */
    private List<SelectFoodModel> items = new ArrayList<>();
    private String siteId;
    private String title;
    private double totalPrice = 0;

    private SupplierListData supplierData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        // siteId comes from the intent when present, otherwise from the saved preference.
        siteId = getIntent().hasExtra("siteId") ? getIntent().getStringExtra("siteId") : SPUtils.getStringSp(this, "siteId");
        LigntBarUtils.setBar(this);
        // Read before initView, because initTab passes it to the fragment; it may be null.
        supplierData = (SupplierListData) getIntent().getSerializableExtra("supplierData");
        setContentView(R.layout.activity_order_food);

        initView();
        ToolbarUtils.setToolbar(this, mToolbar);
    }

    private void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mTvTitle = findViewById(R.id.tv_title);
        mTabLay = findViewById(R.id.tab_lay);
        mViewPager = findViewById(R.id.view_pager);
        initTab();
        mLlPrice = findViewById(R.id.ll_price);
        mTvPrice = findViewById(R.id.tv_price);
        mTvSubmit = findViewById(R.id.tv_submit);
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }

        mViewPager.setOffscreenPageLimit(4);

        //提交订单按钮点击
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state, set by getPrice, means the basket is non-empty; otherwise a
                // toast asks the user to choose dishes first.
                if (mTvSubmit.isSelected()) {
                    Intent intent = new Intent(getContext(), SubmitOrderActivity.class);
                    // The basket list is passed as a Serializable extra, together with the total
                    // computed by getPrice.
                    intent.putExtra("data", (Serializable) items);
                    intent.putExtra("totalPrice", totalPrice);
                    intent.putExtra("supplierData", supplierData);
                    intent.putExtra("siteId", siteId);
                    startActivityForResult(intent, 100);
                } else {
                    showToast("请先选择菜品");
                }
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page index 3 hides the price bar, and every other page shows it.
                if (i == 3)
                    mLlPrice.setVisibility(View.GONE);
                else
                    mLlPrice.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Builds a single 全部菜单 (all menu) tab holding the menu fragment, with the site id and optional
     * supplier data as its arguments; the tab strip is then hidden.
     */
    private void initTab() {
        titles.add("全部菜单");
        menuFragment = new AllMenuFragment();
        Bundle bundle = new Bundle();
        if(supplierData != null){
            bundle.putSerializable("supplierData", supplierData);
        }
        bundle.putString("siteId", siteId);
        menuFragment.setArguments(bundle);
        views.add(menuFragment);

        adapter = new MyPagerAdapter(getSupportFragmentManager(), views, titles);
        mViewPager.setAdapter(adapter);
        mTabLay.setupWithViewPager(mViewPager);
        mTabLay.setVisibility(View.GONE);

    }

    /**
     * New models are appended; for a model already present (by equals), the matching entries take
     * the new quantity instead of getting a duplicate.
     */
    public void addItem(SelectFoodModel model) {
        if (!items.contains(model)) {
            items.add(model);
        } else {
            for (SelectFoodModel item : items) {
                if (model.equals(item)) {
                    item.setNum(model.getNum());
                }
            }
        }
        getPrice();
    }

    /**
     * Matches by id rather than equals and copies the new quantity; it never removes an entry,
     * which is left to remove.
     */
    public void reduce(SelectFoodModel model) {
        for (SelectFoodModel item : items) {
            if (model.getId().equals(item.getId())) {
                item.setNum(model.getNum());
            }
        }
        getPrice();
    }

    public void remove(SelectFoodModel model) {
        items.remove(model);
        getPrice();
    }

    /**
     * Sums price times quantity. For example, 2 × 12.5 plus 1 × 8 gives 33.0, shown as ￥33.00 with
     * two decimals.
     */
    private void getPrice() {
        double price = 0;
        for (SelectFoodModel item : items) {
            price += item.getPrice() * item.getNum();
        }
        String p = "￥" + String.format("%.2f", price);
        this.totalPrice = price;
        mTvPrice.setText(p);
        if (items.size() == 0) {
            mTvSubmit.setSelected(false);
        } else {
            mTvSubmit.setSelected(true);
        }
    }

    /**
     * 清空已选菜品
     */
    public void resetAll() {
        // Clears the fragment's own selection state first, then the basket, then recomputes, which
        // zeroes the total and deselects submit.
        if (menuFragment != null) menuFragment.resetAll();
        items.clear();
        getPrice();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The check is needed because onResume runs repeatedly, while unregistering happens only
        // in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent event) {
        // After a successful submission the basket and the menu selections are cleared.
        if (event.getMessage().equals("SUBMIT_ORDER_SUCCESS")) {
            resetAll();
        }
    }
}
