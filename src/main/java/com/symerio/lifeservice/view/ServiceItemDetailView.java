/*
 * Callback through which ServiceItemDetailPresenter delivers a parsed response whose item is
 * non-null.
 */
package com.symerio.lifeservice.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.lifeservice.response.ServiceItemDetailResponse;

public interface ServiceItemDetailView extends IBaseView {
    public void onGetData(ServiceItemDetailResponse bean);
}
