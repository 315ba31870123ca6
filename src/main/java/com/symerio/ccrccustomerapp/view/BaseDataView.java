/*
 * Hands a view each base-data response with its type string, so one view can tell several requests
 * apart.
 */
package com.symerio.ccrccustomerapp.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.ccrccustomerapp.response.BaseDataResponse;

public interface BaseDataView extends IBaseView {
    void onGetData(String type, BaseDataResponse response);
}
