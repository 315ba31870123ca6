/*
 * Callback TableListPresenter invokes with the TableListResponse only when its status is "100".
 */
package com.symerio.ccrcmanage.market.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.ccrcmanage.market.response.TableListResponse;

public interface TableListView extends IBaseView {
    void onGetTableList(TableListResponse bean);
}
