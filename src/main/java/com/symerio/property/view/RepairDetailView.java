/*
 * Callbacks for a repair's detail screen: receive its detail data, or be told of a cancellation.
 */
package com.symerio.property.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.property.response.RepairDetailResponse;

public interface RepairDetailView extends IBaseView {
    void onCancel();
    void onGetData(RepairDetailResponse bean);
}
