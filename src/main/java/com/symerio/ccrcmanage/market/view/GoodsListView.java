/*
 * Callback through which a presenter hands its view a list of ConsumeItemModule goods.
 */
package com.symerio.ccrcmanage.market.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.orderfood.response.ConsumeItemModule;

import java.util.List;

public interface GoodsListView extends IBaseView {
    void onGetGoods(List<ConsumeItemModule> goods);
}
