/*
 * Paged-list callbacks for personal repairs: end the refresh or load-more state, then receive a
 * first page or a further page.
 */
package com.symerio.property.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.property.response.PersonalRepairListResponse;

public interface RepairListView extends IBaseView {
    void finishRefresh();
    void finishLoadMore();
    void onLoadMore(PersonalRepairListResponse model);
    void onGetData(PersonalRepairListResponse model);
}
