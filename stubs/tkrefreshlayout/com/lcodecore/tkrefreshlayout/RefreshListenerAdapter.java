// Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter: the callbacks the layout calls on a refresh (pull
// down or startRefresh) and on a load-more (pull up); both do nothing unless overridden.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public RefreshListenerAdapter() {
    }

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
