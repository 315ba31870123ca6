/*
 * Callback through which ServiceItemPresenter delivers a parsed item list for display.
 */
package com.symerio.lifeservice.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.lifeservice.response.ServiceItemResponse;

public interface ServiceItemView extends IBaseView {
    public void onGetData(ServiceItemResponse bean);
}
