/*
 * Single callback that hands a screen the list of repair service items once it has been fetched.
 */
package com.symerio.property.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.property.response.RepairServiceItemResponse;

public interface RepairServiceItemView extends IBaseView {
    void onGetData(RepairServiceItemResponse model);
}
