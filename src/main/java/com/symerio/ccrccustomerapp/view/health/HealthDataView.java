/*
 * Callbacks for a paged health-data list: one delivers the first page, one delivers appended
 * pages, and two signal that loading more or refreshing has finished. OnGetData and OnLoadMore
 * start with a capital O, so implementers must match that case exactly.
 */
package com.symerio.ccrccustomerapp.view.health;

import com.symerio.baselib.base.IBaseView;
import com.symerio.ccrccustomerapp.response.health.HealthDataResponse;

public interface HealthDataView extends IBaseView {
    void OnGetData(HealthDataResponse response);

    void OnLoadMore(HealthDataResponse response);

    void onFinishLoadMore();

    void onFinishRefresh();
}
