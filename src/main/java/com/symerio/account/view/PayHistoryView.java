package com.symerio.account.view;

import com.symerio.account.response.PayHistoryResponse;
import com.symerio.baselib.base.IBaseView;

/**
 * Consumption records: a refreshed first page or one more page, and the end of each spinner.
 */
public interface PayHistoryView extends IBaseView {
    void onGetList(PayHistoryResponse bean);

    void onLoadingMore(PayHistoryResponse bean);

    void finishRefresh();

    void finishLoadMore();
}
