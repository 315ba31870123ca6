/*
 * Shows the service items under one category in a vertical list and opens an item's detail screen
 * when a row is tapped. onCreate reads the category title and parentId from the launching intent,
 * builds the list and adapter, then asks ServiceItemPresenter for data. The presenter answers
 * through onGetData, which fills the adapter. Tapping a row starts ServiceItemDetailActivity with
 * that item's id.
 */
package com.symerio.lifeservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.ToolbarUtils;
import com.symerio.lifeservice.R;
import com.symerio.lifeservice.adapter.ServiceItemAdapter;
import com.symerio.lifeservice.presenter.ServiceItemPresenter;
import com.symerio.lifeservice.response.ServiceItemResponse;
import com.symerio.lifeservice.view.ServiceItemView;

import java.util.Objects;

public class LifeItemActivity extends BaseActivity implements ServiceItemView {


    private Toolbar mToolBar;
    private TextView mTvTitle;
    private RecyclerView mRvItem;

    private ServiceItemPresenter presenter;
    private String title, parentId;
    private ServiceItemAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_item);

        // Read before initView, which writes title into the header TextView.
        title = getIntent().getStringExtra("title");
        parentId = getIntent().getStringExtra("parentId");

        presenter = new ServiceItemPresenter(getContext(), this);
        LigntBarUtils.setBar(this);
        initView();
        ToolbarUtils.setToolbar(this, mToolBar);

        // Requested last so mAdapter already exists when onGetData delivers the list.
        presenter.getData(parentId);
    }

    private void initView() {
        mToolBar = (Toolbar) findViewById(R.id.tool_bar);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mRvItem = (RecyclerView) findViewById(R.id.rv_item);

        mTvTitle.setText(title);

        mRvItem.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        // requireNonNull throws NullPointerException at once if getContext returns null.
        DividerItemDecoration decoration = new DividerItemDecoration(Objects.requireNonNull(getContext()), RecyclerView.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.diver_line));
        mRvItem.addItemDecoration(decoration);

        mAdapter = new ServiceItemAdapter(getContext());
        mRvItem.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new ServiceItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter's item at the tapped position is cast to
                // ServiceItemResponse.ListBean, so the adapter must hold those beans, as onGetData
                // supplies.
                ServiceItemResponse.ListBean object = (ServiceItemResponse.ListBean) mAdapter.getObject(position);
                Intent intent = new Intent(getContext(),ServiceItemDetailActivity.class);
                // ServiceItemDetailActivity reads this back under the same "id" key.
                intent.putExtra("id",object.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onGetData(ServiceItemResponse bean) {
        mAdapter.setItems(bean.getList());
    }
}
