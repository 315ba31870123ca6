/*
 * Callback with no payload, telling the view a password change succeeded.
 */
package com.symerio.ccrccustomerapp.view;

import com.symerio.baselib.base.IBaseView;

public interface ChangePasswordView extends IBaseView {
    void onChangeSuccess();
}
