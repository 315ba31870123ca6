/*
 * Callback a presenter uses to give its view an int status with the matching TableStatusResponse.
 */
package com.symerio.ccrcmanage.market.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.ccrcmanage.market.response.TableStatusResponse;

public interface CheckStatusView extends IBaseView {
    void onGetStauts(int status, TableStatusResponse bean);
}
