/*
 * Callback through which a presenter hands its view a parsed OrderItemResponse.
 */
package com.symerio.ccrcmanage.market.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.ccrcmanage.market.response.OrderItemResponse;

public interface OrderItemView extends IBaseView {
    void onGetData(OrderItemResponse bean);
}
