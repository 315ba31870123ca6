/*
 * Shows the repair service types under one parent category as tabs, with one item list page per
 * type. onCreate reads the parent id and title from the intent, builds the views, and asks the
 * presenter for the types. The presenter answers through onGetType, which creates one
 * RepairServiceItemFragment per type and binds the tabs to the pager. While the activity is
 * registered on the EventBus, a "SUBMIT_SUCCESS" message closes it.
 */
package com.symerio.property.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.symerio.baselib.adapter.MyPagerAdapter;
import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.model.MessageEvent;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.ToolbarUtils;
import com.symerio.property.R;
import com.symerio.property.fragment.RepairServiceItemFragment;
import com.symerio.property.presenter.RepairServiceTypePresenter;
import com.symerio.property.response.FamilyRepairServiceTypeResponse;
import com.symerio.property.view.RepairServiceTypeView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairServiceActivity extends BaseActivity implements RepairServiceTypeView {

    private Toolbar mToolBar;
    private TextView mTvTitle;
    private TabLayout mTabLay;
    private ViewPager mViewPager;
    /**
     * Parallel to titles: the fragment at index i is labelled by the title at index i.
     */
    private List<Fragment> views=new ArrayList<>();
    private MyPagerAdapter pagerAdapter;
    private List<String> titles=new ArrayList<>();

    private String parentId;
    private RepairServiceTypePresenter typePresenter;
    private String title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LigntBarUtils.setBarInWhite(this);
        setContentView(R.layout.activity_repair_service);
        // Parent category id that decides which service types the presenter fetches.
        parentId=getIntent().getStringExtra("parentId");
        title=getIntent().getStringExtra("title");
        initView();
        ToolbarUtils.setToolbar(this,mToolBar);
        // Created only after initView, because the onGetType callback fills the pager and tabs
        // found there.
        typePresenter=new RepairServiceTypePresenter(getContext(),this);
        typePresenter.getType(parentId);



    }

    private void initView() {
        mToolBar = (Toolbar) findViewById(R.id.tool_bar);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTabLay = (TabLayout) findViewById(R.id.tab_lay);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mTvTitle.setText(title);
    }

    @Override
    public void onGetType(FamilyRepairServiceTypeResponse typeResponse) {

        // Each type adds one tab title and one fragment whose "repairServiceTypeId" argument holds
        // the type id. For example, three types give three tabs, each page loading its own type's
        // items.
        for (FamilyRepairServiceTypeResponse.ListBean bean:typeResponse.getList()) {
            titles.add(bean.getName());
            RepairServiceItemFragment fragment=new RepairServiceItemFragment();
            Bundle bundle=new Bundle();
            bundle.putString("repairServiceTypeId",bean.getId());
            fragment.setArguments(bundle);
            views.add(fragment);

        }
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), views, titles);
        mViewPager.setAdapter(pagerAdapter);
        // Called after the adapter is set, so the tabs take their labels from the adapter's
        // titles.
        mTabLay.setupWithViewPager(mViewPager);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times in one lifetime, so registration is checked first to avoid
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(MessageEvent event) {
        String msg = event.getMessage();
        switch (msg) {
            case "SUBMIT_SUCCESS":
                finish();
                break;

        }
    }
}
