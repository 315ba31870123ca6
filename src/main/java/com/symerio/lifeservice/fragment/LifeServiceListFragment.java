/*
 * Shows the service items of one service type as a vertical list and opens the detail screen for a
 * tapped item. onCreateView inflates the layout and sets up the RecyclerView through initView. It
 * then reads the type id from the fragment arguments and asks a ServiceItemPresenter to load that
 * type. The presenter later calls onGetData, which fills the adapter. The click listener reads the
 * tapped row back from that same adapter, so the row shown and the id sent come from one data set.
 */
package com.symerio.lifeservice.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symerio.baselib.base.BaseFragment;
import com.symerio.lifeservice.R;
import com.symerio.lifeservice.activity.ServiceItemDetailActivity;
import com.symerio.lifeservice.adapter.ServiceItemAdapter;
import com.symerio.lifeservice.presenter.ServiceItemPresenter;
import com.symerio.lifeservice.response.ServiceItemResponse;
import com.symerio.lifeservice.view.ServiceItemView;

import java.util.Objects;

public class LifeServiceListFragment extends BaseFragment implements ServiceItemView {

    private RecyclerView mRvItem;
    private ServiceItemAdapter mAdapter;
    private String         id;
    private ServiceItemPresenter presenter;

    public LifeServiceListFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_life_service_list, container, false);
        // initView runs before the presenter is created, so mAdapter already exists by the time
        // onGetData can be reached.
        initView(view);
        Bundle b = this.getArguments();
        // The caller must supply arguments with an "id" entry, which the presenter sends as
        // serviceTypeId.
        id = b.getString("id");
        presenter = new ServiceItemPresenter(getContext(), this);
        presenter.getData(id);
        return view;
    }

    private void initView(View view) {
        mRvItem = (RecyclerView) view.findViewById(R.id.rv_item);
        mRvItem.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        Context context = Objects.requireNonNull(getContext());
        DividerItemDecoration decoration = new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.diver_line));
        mRvItem.addItemDecoration(decoration);
        mAdapter = new ServiceItemAdapter(getContext());
        mRvItem.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ServiceItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter element is cast to ListBean, and its id becomes the "id" extra read
                // by the detail activity.
                ServiceItemResponse.ListBean bean = (ServiceItemResponse.ListBean) mAdapter.getObject(position);
                Intent intent = new Intent(getContext(), ServiceItemDetailActivity.class);
                intent.putExtra("id",bean.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onGetData(ServiceItemResponse bean) {
        mAdapter.setItems(bean.getList());
    }
}
