/*
 * Lists the repair service items of one service type in a pull-to-refresh RecyclerView and opens
 * RepairItemDetailActivity for a tapped item. The type id comes from the fragment arguments and is
 * sent to the presenter on every refresh. Load-more is switched off, so each result replaces the
 * whole list. Both onGetData and showError end the refresh animation, so the spinner stops whether
 * the request succeeds or fails.
 */
package com.symerio.property.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symerio.baselib.base.BaseFragment;
import com.symerio.property.R;
import com.symerio.property.activity.RepairItemDetailActivity;
import com.symerio.property.adapter.RepairServiceItemAdapter;
import com.symerio.property.presenter.RepairServiceItemPresenter;
import com.symerio.property.response.RepairServiceItemResponse;
import com.symerio.property.view.RepairServiceItemView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.Objects;

public class RepairServiceItemFragment extends BaseFragment implements RepairServiceItemView {
    private TwinklingRefreshLayout mRefreshLay;
    private RecyclerView mRvItem;
    private RepairServiceItemPresenter presenter;
    private RepairServiceItemAdapter mAdapter;
    /**
     * Read once from the arguments and reused for each refresh, so every reload asks for the same
     * service type.
     */
    private String repairServiceTypeId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be created with a Bundle carrying "repairServiceTypeId"; without
        // arguments getArguments() is null and this line fails.
        repairServiceTypeId = getArguments().getString("repairServiceTypeId");

        View view=inflater.inflate(R.layout.fragment_repair_service_item,container,false);
        // Created before initView, so the refresh listener already has a presenter when
        // startRefresh below fires.
        presenter=new RepairServiceItemPresenter(getContext(),this);
        initView(view);

        mRefreshLay.startRefresh();
        return view;
    }

    private void initView(View view) {
        mRefreshLay =view.findViewById(R.id.refresh_lay);
        mRvItem =view.findViewById(R.id.rv_item);

        mRvItem.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        // requireNonNull fails fast if the fragment is not attached to a context while the divider
        // is built.
        DividerItemDecoration decoration =new DividerItemDecoration(Objects.requireNonNull(getContext()),DividerItemDecoration.VERTICAL);//创建ItemDecoration
        // Replaces the default divider with the diver_line drawable drawn between rows.
        decoration.setDrawable(getResources().getDrawable(R.drawable.diver_line));
        mRvItem.addItemDecoration(decoration);

        mAdapter =new RepairServiceItemAdapter(getContext());
        mRvItem.setAdapter(mAdapter);

        initRefresh();

        mAdapter.setOnItemClickListener(new RepairServiceItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // getObject returns the row's ListBean, whose id the item detail screen uses.
                RepairServiceItemResponse.ListBean item = (RepairServiceItemResponse.ListBean) mAdapter.getObject(position);
                Intent intent=new Intent(getContext(), RepairItemDetailActivity.class);
                intent.putExtra("id",item.getId());
                startActivity(intent);
            }
        });
    }

    private void initRefresh() {
        // Only pull-to-refresh is offered; the list is loaded as one block, with no paging.
        mRefreshLay.setEnableLoadmore(false);

        ProgressLayout headerView=new ProgressLayout(getContext());
        headerView.setColorSchemeResources(R.color.color_main_green);
        mRefreshLay.setHeaderView(headerView);

        mRefreshLay.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Each pull reloads the items for repairServiceTypeId; the result arrives in
                // onGetData.
                presenter.getData(repairServiceTypeId);
            }
        });
    }

    @Override
    public void onGetData(RepairServiceItemResponse bean) {
        // Replaces all items with the new list, then stops the header, since this view has no
        // separate finishRefresh callback.
        mAdapter.setItems(bean.getList());
        mRefreshLay.finishRefreshing();
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // Stops the spinner after an error as well; without this the header would keep spinning
        // after a failed request.
        mRefreshLay.finishRefreshing();
    }
}
