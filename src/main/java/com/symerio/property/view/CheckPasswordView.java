/*
 * Callbacks a screen implements for a password check: the response on success, or a failure
 * signal.
 */
package com.symerio.property.view;

import com.symerio.baselib.base.IBaseView;
import com.example.vuandroidadsdk.response.ResponseBean;

public interface CheckPasswordView extends IBaseView {
    void onCheckSuccess(ResponseBean response);
    void onCheckFaild();
}
