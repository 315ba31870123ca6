/*
 * Builds one tab per service type under a parent category, each tab backed by a
 * LifeServiceListFragment. onCreate reads parentId and title from the intent, sets the header,
 * then asks ServiceTypePresenter for the types. onGetType turns the reply into parallel title and
 * fragment lists, and only then attaches the pager adapter and links the tabs to it.
 */
package com.symerio.lifeservice.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.symerio.baselib.adapter.MyPagerAdapter;
import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.ToolbarUtils;
import com.symerio.lifeservice.R;
import com.symerio.lifeservice.fragment.LifeServiceListFragment;
import com.symerio.lifeservice.presenter.ServiceTypePresenter;
import com.symerio.lifeservice.response.ServiceTypeResponse;
import com.symerio.lifeservice.view.ServiceTypeView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class LifeServiceListActivity extends BaseActivity implements ServiceTypeView {

    private Toolbar mToolBar;
    private TextView mTvTitle;
    private TabLayout mTabLay;
    private ViewPager mViewPager;
    private ServiceTypePresenter presenter;
    private String parentId, title;

    private MyPagerAdapter pagerAdapter;

    /**
     * titles and views are filled in step, one entry each per type, so index i of both refers to
     * the same type.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> views = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LigntBarUtils.setBarInWhite(this);

        setContentView(R.layout.activity_life_service_list);

        parentId = getIntent().getStringExtra("parentId");
        title = getIntent().getStringExtra("title");

        presenter = new ServiceTypePresenter(getContext(), this);

        initView();
        ToolbarUtils.setToolbar(this, mToolBar);

        presenter.getType(parentId);
    }

    private void initView() {
        mToolBar = (Toolbar) findViewById(R.id.tool_bar);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTabLay = (TabLayout) findViewById(R.id.tab_lay);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);

        mTvTitle.setText(title);
    }

    @Override
    public void onGetType(ServiceTypeResponse bean) {
        // A null list leaves the pager without any adapter, so no tabs appear.
        if (bean.getList()!=null){
            for (ServiceTypeResponse.ListBean bean1:bean.getList()){
                titles.add(bean1.getName());
                LifeServiceListFragment fragment = new LifeServiceListFragment();
                Bundle bundle = new Bundle();
                // Each fragment gets its type id under the "id" argument key; for types A and B
                // this yields titles [A, B] and two fragments carrying A's and B's ids.
                bundle.putString("id", bean1.getId());
                fragment.setArguments(bundle);
                views.add(fragment);
            }

            pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(),views,titles);
            mViewPager.setAdapter(pagerAdapter);
            // Linking happens after setAdapter so the tabs can take their labels from the adapter.
            mTabLay.setupWithViewPager(mViewPager);

        }
    }
}
