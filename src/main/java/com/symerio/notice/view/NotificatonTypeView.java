/*
 * Callbacks for notification type loading: one receives the response, the other signals that there
 * is no data.
 */
package com.symerio.notice.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.notice.response.NotificationTypeResponse;

public interface NotificatonTypeView extends IBaseView {
    void onGetSuccess(NotificationTypeResponse bean);
    void onNoData();
}
