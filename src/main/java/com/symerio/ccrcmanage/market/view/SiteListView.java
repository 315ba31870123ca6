/*
 * Callback through which a presenter hands its view a parsed SiteListResponse.
 */
package com.symerio.ccrcmanage.market.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.orderfood.response.SiteListResponse;

public interface SiteListView extends IBaseView {
    void onGetSiteList(SiteListResponse bean);
}
