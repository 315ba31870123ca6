/*
 * Shows repair service categories in a grid and opens RepairServiceActivity for the tapped one,
 * passing its id as parentId and its name as title. RepairGridPresenter fetches the list once the
 * views exist, and onGetData fills the adapter. The activity also listens on EventBus for
 * SUBMIT_SUCCESS, which FamilyRepairSubmitActivity posts after a successful submit, and finishes
 * itself then so the user does not land back on the grid.
 */
package com.symerio.property.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.model.MessageEvent;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.ToolbarUtils;
import com.symerio.property.R;
import com.symerio.property.adapter.RepairGridAdapter;
import com.symerio.property.presenter.RepairGridPresenter;
import com.symerio.property.response.RepairGridResponse;
import com.symerio.property.view.RepairGridView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyRepairTypeActivity extends BaseActivity implements RepairGridView {

    private Toolbar mToolBar;
    private TextView mTvTitle;
    private GridView mGvIcon;
    private RepairGridAdapter mAdapter;
    private RepairGridPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LigntBarUtils.setBarInWhite(this);
        setContentView(R.layout.activity_family_repair_type);
        presenter = new RepairGridPresenter(getContext(), this);
        initView();
        ToolbarUtils.setToolbar(this, mToolBar);
        // Fetching starts only after initView, since onGetData writes into the adapter created
        // there.
        presenter.getData();
    }

    private void initView() {
        mToolBar =  findViewById(R.id.tool_bar);
        mGvIcon =  findViewById(R.id.gv_icon);
        mTvTitle =  findViewById(R.id.tv_title);
        // Builds whose package name contains gaomicustomerapp get a different title; other builds
        // keep the layout's title.
        if (getPackageName().contains("gaomicustomerapp")) {
            mTvTitle.setText("家居服务");
        }
        mAdapter = new RepairGridAdapter(getContext());
        mGvIcon.setAdapter(mAdapter);
        mGvIcon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's items are RepairGridResponse.ListBean entries set by onGetData,
                // hence the cast.
                RepairGridResponse.ListBean bean = (RepairGridResponse.ListBean) mAdapter.getItem(position);
                Intent intent = new Intent(getContext(),RepairServiceActivity.class);
                intent.putExtra("parentId",bean.getId());
                intent.putExtra("title",bean.getName());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onGetData(RepairGridResponse bean) {
        mAdapter.setItems(bean.getList());
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, and EventBus rejects registering the
        // same subscriber twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only on destroy keeps the subscription alive while the submit screen is on
        // top, so the success event still reaches this screen.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(MessageEvent event) {
        // Messages other than SUBMIT_SUCCESS are ignored.
        switch (event.getMessage()) {
            case "SUBMIT_SUCCESS":
                finish();
                break;
        }
    }
}
