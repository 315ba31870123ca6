/*
 * Shows a notice screen whose tabs come from a category request. onCreate builds the views and
 * asks NotificationTypePresenter for the types, and the presenter answers through the
 * NotificatonTypeView callbacks. onGetSuccess turns each returned category into a tab plus a
 * NotificationFragment that carries the category id as "catId". onNoData instead shows a single
 * fragment with an empty "catId" and hides the tab strip. viewList and titleList are filled in
 * step, so each page index matches its title, and both are handed together to MyPagerAdapter.
 */
package com.symerio.notice.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.symerio.baselib.adapter.MyPagerAdapter;
import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.ToolbarUtils;
import com.symerio.notice.R;
import com.symerio.notice.fragment.NotificationFragment;
import com.symerio.notice.presenter.NotificationTypePresenter;
import com.symerio.notice.response.NotificationTypeResponse;
import com.symerio.notice.view.NotificatonTypeView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity implements NotificatonTypeView {
    private TextView mTvTitle;
    private Toolbar mToolBar;
    private String title;
    private TabLayout mTabLay;
    private ViewPager mViewPager;
    /**
     * Pages and their titles are appended side by side, and the adapter reads both, so every
     * fragment added here comes with a matching title entry.
     */
    private ArrayList<Fragment> viewList=new ArrayList<>();
    private List<String> titleList=new ArrayList<>();
    private MyPagerAdapter mAdapter;
    private NotificationTypePresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LigntBarUtils.setBarInWhite(this);
        setContentView(R.layout.activity_notice);
        // The "title" extra is optional; when it is missing or empty, initView leaves the layout's
        // own text in the toolbar title.
        title=getIntent().getStringExtra("title");
        presenter=new NotificationTypePresenter(getContext(),this);
        initView();
        ToolbarUtils.setToolbar(this,mToolBar);
        // initView looks up the views before this request is sent, so whichever callback answers
        // finds the tab strip and pager already assigned.
        presenter.getType("184000");
    }
    private void initView(){
        mToolBar=findViewById(R.id.tool_bar);
        mTvTitle=findViewById(R.id.tv_title);
        mTabLay=findViewById(R.id.tab_lay);
        mViewPager=findViewById(R.id.view_pager);
        if(!TextUtils.isEmpty(title)){
            mTvTitle.setText(title);
        }
    }

    private void initTab(NotificationTypeResponse bean){
        mTabLay.setVisibility(View.VISIBLE);
        // Fixed mode shows every category tab at once rather than letting the strip scroll.
        mTabLay.setTabMode(TabLayout.MODE_FIXED);
        for(NotificationTypeResponse.ListBean listBean : bean.getList()){
            titleList.add(listBean.getName());
            mTabLay.addTab(mTabLay.newTab().setText(listBean.getName()));
            NotificationFragment fragment = new NotificationFragment();
            Bundle bundle = new Bundle();
            // Each fragment learns its category only through this "catId" argument; two categories
            // give two fragments, each holding its own id.
            bundle.putString("catId",listBean.getId());
            fragment.setArguments(bundle);
            viewList.add(fragment);
        }
        mAdapter=new MyPagerAdapter(getSupportFragmentManager(),viewList,titleList);
        mViewPager.setAdapter(mAdapter);
        mTabLay.setupWithViewPager(mViewPager);
    }

    @Override
    public void onGetSuccess(NotificationTypeResponse bean) {
        initTab(bean);
    }

    @Override
    public void onNoData() {
        NotificationFragment fragment = new NotificationFragment();
        Bundle bundle = new Bundle();
        // An empty "catId" and an empty title keep the pager at exactly one page when no
        // categories exist.
        bundle.putString("catId","");
        fragment.setArguments(bundle);
        viewList.add(fragment);
        titleList.add("");
        mTabLay.setVisibility(View.GONE);
        mAdapter=new MyPagerAdapter(getSupportFragmentManager(),viewList,titleList);
        mViewPager.setAdapter(mAdapter);
    }
}
