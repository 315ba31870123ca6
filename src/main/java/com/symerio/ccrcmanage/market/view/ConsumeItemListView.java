/*
 * Callback delivering consume items as a ConsumeItemResponse, tagged with an int type from the
 * caller.
 */
package com.symerio.ccrcmanage.market.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.orderfood.response.ConsumeItemResponse;

public interface ConsumeItemListView extends IBaseView {
    void onGetConsumeItem(int type ,ConsumeItemResponse bean);
}
