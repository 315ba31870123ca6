/*
 * Callback that delivers the login response to the view once login succeeds.
 */
package com.symerio.ccrccustomerapp.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.ccrccustomerapp.response.LoginResponse;

public interface LoginView extends IBaseView {
    void onLoginSuccess(LoginResponse response);
}
