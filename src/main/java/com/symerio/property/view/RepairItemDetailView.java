/*
 * Single callback that hands a screen the detail data of one repair item once loaded.
 */
package com.symerio.property.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.property.response.RepairItemDetailResponse;

public interface RepairItemDetailView extends IBaseView {
    void onGetData(RepairItemDetailResponse response);
}
