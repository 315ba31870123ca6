/*
 * Shows a vertical list of call entries, with spaced dividers, under a white status bar and a
 * toolbar. onCreate inflates the layout, binds the views and builds the adapter, sets up the
 * toolbar, then gives the adapter its rows. A tap on any row is passed through the adapter's
 * listener to toCall.
 */
package com.symerio.videocall.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.ToolbarUtils;
import com.symerio.videocall.R;
import com.symerio.videocall.adapter.VideoCallAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoCallListActivity extends BaseActivity {

    private TextView mTvTitle;

    private Toolbar mToolBar;

    private RecyclerView mRvList;

    private VideoCallAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LigntBarUtils.setBarInWhite(this);
        setContentView(R.layout.activity_video_call_list);
        initView();
        // Must follow initView, because mToolBar is still null until initView has looked it up.
        ToolbarUtils.setToolbar(this, mToolBar);

        // Must follow initView as well, since mAdapter is created there and setItems would fail on
        // null.
        initData();
    }
    private void initView() {
        mToolBar = findViewById(R.id.tool_bar);
        mTvTitle = findViewById(R.id.tv_title);
        mRvList = findViewById(R.id.rv_list);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The divider's own drawable replaces the default list divider, so the gap between rows
        // comes from diver_line_10.
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.diver_line_10));
        mRvList.addItemDecoration(divider);
        mAdapter = new VideoCallAdapter(getContext());
        mRvList.setAdapter(mAdapter);
        // The row position passed in is ignored, so every row leads to the same toCall.
        mAdapter.setOnVideoClickListner((v, position) -> {
            toCall();
        });
    }

    private void initData() {
        // The row count alone decides what shows here: five empty strings give five rows, and the
        // adapter binds no item text.
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 5; i ++) {
            items.add("");
        }
        mAdapter.setItems(items);
    }

    private void toCall() {
    }
}
