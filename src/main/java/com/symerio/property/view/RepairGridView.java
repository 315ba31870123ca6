/*
 * Single callback that hands a screen the repair grid data once it has been fetched.
 */
package com.symerio.property.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.property.response.RepairGridResponse;

public interface RepairGridView extends IBaseView {
    void onGetData(RepairGridResponse model);
}
