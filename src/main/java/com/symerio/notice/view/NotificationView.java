/*
 * Callbacks that a notification list screen implements to receive refresh and load-more results
 * and to end each loading indicator.
 */
package com.symerio.notice.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.notice.response.NotificationListResponseBean;

public interface NotificationView extends IBaseView {
    void refresh(NotificationListResponseBean bean);

    void loadMore(NotificationListResponseBean bean);

    void finishRefresh();

    void finishLoadMore();
}
