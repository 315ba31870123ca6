/*
 * Callback through which ServiceTypePresenter delivers the subtype list, within the getType call.
 */
package com.symerio.lifeservice.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.lifeservice.response.ServiceTypeResponse;

public interface ServiceTypeView extends IBaseView {
    public void onGetType(ServiceTypeResponse bean);
}
