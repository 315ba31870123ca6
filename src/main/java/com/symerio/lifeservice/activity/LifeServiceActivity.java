/*
 * Shows the life-service categories as a grid of icons loaded through LifeIconPresenter, and opens
 * LifeItemActivity for the tapped category. The grid and adapter are built before
 * presenter.getData is called, so onGetData can fill the adapter when the list arrives.
 */
package com.symerio.lifeservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.ToolbarUtils;
import com.symerio.lifeservice.R;
import com.symerio.lifeservice.adapter.LifeIconAdapter;
import com.symerio.lifeservice.presenter.LifeIconPresenter;
import com.symerio.lifeservice.response.LifeIconResponse;
import com.symerio.lifeservice.view.LifeIconView;

public class LifeServiceActivity extends BaseActivity implements LifeIconView {

    private Toolbar mToolBar;
    private TextView mTvTitle;
    private GridView mGvIcon;
    private LifeIconPresenter presenter;
    private LifeIconAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar is styled before setContentView inflates the layout.
        LigntBarUtils.setBarInWhite(this);

        setContentView(R.layout.activity_life_service);

        presenter  = new LifeIconPresenter(getContext(),this);

        initView();
        ToolbarUtils.setToolbar(this, mToolBar);

        presenter.getData();

    }

    private void initView() {
        mToolBar = (Toolbar) findViewById(R.id.tool_bar);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mGvIcon = (GridView) findViewById(R.id.gv_icon);

        mAdapter = new LifeIconAdapter(getContext());
        mGvIcon.setAdapter(mAdapter);

        mGvIcon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes the adapter holds the LifeIconResponse.ListBean items set in
                // onGetData.
                LifeIconResponse.ListBean object = (LifeIconResponse.ListBean) mAdapter.getItem(position);
                Intent intent = new Intent(getContext(), LifeItemActivity.class);
                // Keys "parentId" and "title" match what LifeItemActivity reads in its onCreate.
                // There the id is passed to its presenter and the name becomes the header.
                intent.putExtra("parentId",object.getId());
                intent.putExtra("title",object.getName());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onGetData(LifeIconResponse bean) {
        mAdapter.setItems(bean.getList());
    }
}
