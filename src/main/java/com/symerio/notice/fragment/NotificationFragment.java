/*
 * Shows a pull-to-refresh list of notifications for one category and opens a detail screen when a
 * row is tapped. onCreateView reads the category id from the arguments, builds the presenter and
 * the views, then starts a refresh. Pulling down asks NotificationPresenter for page one. The
 * presenter answers through the NotificationView methods here: refresh or loadMore fill the
 * adapter, and finishRefresh or finishLoadMore stop the indicator. Load-more is switched off on
 * the layout, so this screen itself only ever starts refreshes.
 */
package com.symerio.notice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.symerio.baselib.base.BaseFragment;
import com.symerio.notice.R;
import com.symerio.notice.activity.NotificationDetailActivity;
import com.symerio.notice.adapter.NotificationAdapter;
import com.symerio.notice.presenter.NotificationPresenter;
import com.symerio.notice.response.NotificationListResponseBean;
import com.symerio.notice.view.NotificationView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

public class NotificationFragment extends BaseFragment implements NotificationView {

    private TwinklingRefreshLayout mRefreshLay;
    private ListView mLvNotification;

    private NotificationAdapter mAdapter;

    private NotificationPresenter presenter;

    private String catId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container; the framework attaches the
        // returned view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_notification, null);
        // The presenter must exist before the refresh listener is set up and startRefresh runs,
        // because both use it.
        presenter = new NotificationPresenter(getContext(), this);
        // The arguments must carry a "catId" entry; without an arguments bundle this line throws a
        // NullPointerException.
        catId = getArguments().getString("catId");
        initView(view);
        // startRefresh fires onRefresh on the listener set in initRefresh, which makes the first
        // request. That is why it comes after initView.
        mRefreshLay.startRefresh();
        return view;

    }

    private void initView(View view) {
        mRefreshLay = (TwinklingRefreshLayout) view.findViewById(R.id.refresh_lay);
        mLvNotification = (ListView) view.findViewById(R.id.lv_notification);

        initRefresh();

        mAdapter = new NotificationAdapter(getContext());
        mLvNotification.setAdapter(mAdapter);

        mLvNotification.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes the adapter holds only ListBean items; position indexes the
                // adapter directly.
                NotificationListResponseBean.ListBean notification = (NotificationListResponseBean.ListBean) mAdapter.getItem(position);
                Intent intent = new Intent(getContext(), NotificationDetailActivity.class);
                // The whole bean goes as an extra, so its type has to be Serializable or
                // Parcelable.
                intent.putExtra("data", notification);
                // If the detail activity is already on top, it is reused and gets the intent
                // through onNewIntent instead of a new instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

    }

    private void initRefresh() {

        // With load-more off, only the pull-down header can start a request.
        mRefreshLay.setEnableLoadmore(false);
        ProgressLayout headerView = new ProgressLayout(getContext());
        headerView.setColorSchemeResources(R.color.color_main_green);
        mRefreshLay.setHeaderView(headerView);

        mRefreshLay.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resets the presenter's page counter to 1 and fetches that page for this
                // category.
                presenter.refresh(catId);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Nothing beyond the default runs here, since load-more is disabled above.
                super.onLoadMore(refreshLayout);
            }
        });
    }

    @Override
    public void refresh(NotificationListResponseBean bean) {

        // Replaces all adapter items, while loadMore below appends to them.
        mAdapter.setItems(bean.getList());

    }

    @Override
    public void loadMore(NotificationListResponseBean bean) {
        mAdapter.addItems(bean.getList());

    }

    @Override
    public void finishRefresh() {
        // Stops the header spinner. The presenter calls this after a filled, an empty or a failed
        // refresh, so the spinner never stays running.
        mRefreshLay.finishRefreshing();

    }

    @Override
    public void finishLoadMore() {

        mRefreshLay.finishLoadmore();
    }
}
