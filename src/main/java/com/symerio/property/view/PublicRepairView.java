/*
 * Paged-list callbacks for public repairs: end the refresh or load-more state, then receive a
 * first page or a further page.
 */
package com.symerio.property.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.property.response.PublicRepairResponse;

public interface PublicRepairView extends IBaseView {
    void finishRefresh();
    void finishLoadMore();
    void onLoadMore(PublicRepairResponse model);
    void onGetData(PublicRepairResponse model);
}
