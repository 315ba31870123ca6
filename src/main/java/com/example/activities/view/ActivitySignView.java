package com.example.activities.view;

import com.example.activities.response.ActivityListResponse;
import com.symerio.baselib.base.IBaseView;

/**
 * Screens that show the paged activity list (the list screen and the home cards).
 */
public interface ActivitySignView extends IBaseView {
    void onGetData(ActivityListResponse bean);

    void onLoadMore(ActivityListResponse bean);

    void onFinishRefresh();

    void onFinishLoadMore();
}
