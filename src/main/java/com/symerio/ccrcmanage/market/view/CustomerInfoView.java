/*
 * Callback pair: one method receives the parsed CustomerInfoResponse, the other signals that
 * fetching it failed.
 */
package com.symerio.ccrcmanage.market.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.ccrcmanage.market.response.CustomerInfoResponse;

public interface CustomerInfoView extends IBaseView {
    void onGetCustomerInfo(CustomerInfoResponse bean);
    void onGetFailed();
}
