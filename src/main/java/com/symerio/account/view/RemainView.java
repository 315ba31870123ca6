/*
 * The contract a balance screen offers its presenter for one RemainResponse.
 */
package com.symerio.account.view;

import com.symerio.account.response.RemainResponse;
import com.symerio.baselib.base.IBaseView;

public interface RemainView extends IBaseView {
    void onGetData(RemainResponse bean);
}
