package com.symerio.ccrcmanage.market.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.ccrcmanage.market.response.SiteListResponse;

public interface SiteListView extends IBaseView {
    /**
     * This receives the parsed site list response.
     */
    void onGetSiteList(SiteListResponse bean);
}
