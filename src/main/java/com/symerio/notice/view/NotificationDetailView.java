/*
 * Callback for a screen that receives one notification's detail response once it loads.
 */
package com.symerio.notice.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.notice.response.NotificationDetailResponse;

public interface NotificationDetailView extends IBaseView {
    void onGetSuccess(NotificationDetailResponse bean);
}
