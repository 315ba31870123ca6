/*
 * Contract through which a presenter hands a fetched consume-item response to its screen.
 */
package com.symerio.orderfood.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.orderfood.response.ConsumeItemResponse;

public interface ConsumeItemListView extends IBaseView {

    void onGetConsumeItem(ConsumeItemResponse bean);

}
