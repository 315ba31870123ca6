/*
 * Shows repair records from PublicRepairListPresenter in a pull-to-refresh ListView with paging,
 * and opens RepairDetailActivity when a row's click listener fires. onCreateView builds the list
 * and refresh layout, creates the presenter and starts a refresh. Pull and load-more gestures go
 * to the presenter, which reports back through the PublicRepairView callbacks that replace or
 * append rows and end the header or footer animation. While registered with EventBus, from onStart
 * to onDestroy, a SUBMIT_SUCCESS message restarts the refresh so the list reloads.
 */
package com.symerio.property.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.symerio.baselib.base.BaseFragment;
import com.symerio.baselib.model.MessageEvent;
import com.symerio.property.R;
import com.symerio.property.activity.RepairDetailActivity;
import com.symerio.property.adapter.PublicRepairAdapter;
import com.symerio.property.config.RepairConfig;
import com.symerio.property.presenter.PublicRepairListPresenter;
import com.symerio.property.response.PublicRepairResponse;
import com.symerio.property.ui.LoadingView;
import com.symerio.property.view.PublicRepairView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublicRepairListFragment extends BaseFragment implements PublicRepairView {
    private TwinklingRefreshLayout mRefreshLay;
    private ListView mLvRepair;
    /**
     * The refresh listener calls refresh() and loadMore() on this field, so it is set in
     * onCreateView before startRefresh fires.
     */
    private PublicRepairListPresenter presenter;
    private PublicRepairAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_repair_list,container,false);
        initView(view);
        presenter=new PublicRepairListPresenter(getContext(),this);
        // Triggers the listener's onRefresh, which loads the first page through the presenter
        // assigned just above.
        mRefreshLay.startRefresh();
        return view;
    }

    private void initView(View view) {
        mRefreshLay =view.findViewById(R.id.refresh_lay);
        mLvRepair =view.findViewById(R.id.lv_repair);
        mAdapter =new PublicRepairAdapter(getContext());
        mLvRepair.setAdapter(mAdapter);
        // iv_empty takes the list's place whenever the adapter has no rows.
        mLvRepair.setEmptyView(view.findViewById(R.id.iv_empty));

        initRefresh();

        // Clicks come from the adapter's own listener rather than the ListView's item-click
        // listener, so the adapter decides which view in a row reports the tap.
        mAdapter.setOnItemClickListener(new PublicRepairAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows hold PublicRepairResponse.ResultsBean objects, so the cast gives the bean
                // whose id is sent on.
                PublicRepairResponse.ResultsBean item= (PublicRepairResponse.ResultsBean) mAdapter.getItem(position);
                Intent intent=new Intent(getContext(), RepairDetailActivity.class);
                intent.putExtra("id",item.getId());
                // Type "2" marks entries from this list; PersonalRepairListFragment opens the same
                // activity with "1".
                intent.putExtra("type","2");
                startActivity(intent);
            }
        });
    }

    private void initRefresh() {
        ProgressLayout headerView=new ProgressLayout(getContext());
        // Pull-down shows a green progress header, and the LoadingView footer appears during
        // paging.
        headerView.setColorSchemeResources(R.color.color_main_green);
        mRefreshLay.setHeaderView(headerView);

        LoadingView bottomView=new LoadingView(getContext());
        mRefreshLay.setBottomView(bottomView);

        mRefreshLay.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The first page comes back through onGetData.
                presenter.refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The next page comes back through onLoadMore(PublicRepairResponse).
                presenter.loadMore();
            }
        });
    }

    @Override
    public void onGetData(PublicRepairResponse bean) {
        // Replaces all rows, so pages loaded earlier are discarded on refresh.
        mAdapter.setItems(bean.getResults());
    }

    @Override
    public void onLoadMore(PublicRepairResponse bean) {
        // Appends the new page below the rows already shown.
        mAdapter.addItems(bean.getResults());
    }

    @Override
    public void finishRefresh() {
        // Stops the pull-to-refresh header.
        mRefreshLay.finishRefreshing();
    }

    @Override
    public void finishLoadMore() {
        // Stops the load-more footer.
        mRefreshLay.finishLoadmore();
    }

    @Override
    public void onStart() {
        super.onStart();
        //注册
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the subscription that onStart created.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 订阅方法，接收发布的事件对象
     * ThreadMode.MAIN:响应在主线程
     * ThreadMode.POSTING : 响应在发送事件的线程中
     * ThreadMode.BACKGROUND: 响应在后台子线程中(发送事件的线程若是子线程,则响应在同一子线程.否则,新建子线程进行响应)
     * ThreadMode.ASYNC:响应在新建或子线程中
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(MessageEvent event) {
        String message = event.getMessage();
        // Messages other than SUBMIT_SUCCESS are ignored.
        switch (message){
            case RepairConfig.SUBMIT_SUCCESS:
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Starting the refresh again goes through presenter.refresh(), so the
                        // newly submitted entry appears at the top of the reloaded list.
                        mRefreshLay.startRefresh();
                    }
                });
                break;
        }
    }

}
