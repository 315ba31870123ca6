/*
 * Callback through which the view receives a PersoanInfoResponse holding personal information.
 */
package com.symerio.ccrccustomerapp.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.ccrccustomerapp.response.PersoanInfoResponse;

public interface PersonalInfoView extends IBaseView {
    void onGetInfo(PersoanInfoResponse response);
}
