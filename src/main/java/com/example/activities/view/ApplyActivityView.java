package com.example.activities.view;

import com.example.vuandroidadsdk.response.ResponseBean;
import com.symerio.baselib.base.IBaseView;

/**
 * The enrolment screen: the server accepted the enrolment, or refused it with its answer.
 */
public interface ApplyActivityView extends IBaseView {
    void onApplySuccess(String message);

    void onApplyFailed(ResponseBean bean);
}
