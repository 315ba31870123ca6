/*
 * Single callback a screen implements to be told a repair submission succeeded.
 */
package com.symerio.property.view;

import com.symerio.baselib.base.IBaseView;

public interface SubmitRepairView extends IBaseView {
    void onSubmitSuccess();
}
