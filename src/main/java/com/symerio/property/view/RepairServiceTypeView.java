/*
 * Single callback that hands a screen the family repair service types once they have been fetched.
 */
package com.symerio.property.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.property.response.FamilyRepairServiceTypeResponse;

public interface RepairServiceTypeView extends IBaseView {
    void onGetType(FamilyRepairServiceTypeResponse model);
}
