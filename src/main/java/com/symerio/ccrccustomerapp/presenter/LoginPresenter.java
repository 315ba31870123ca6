/*
 * Checks that a mobile number and a password were entered, then posts a login request. When the
 * server answers with status "100", the mobile is stored through SPUtils under "login_account" and
 * the parsed LoginResponse goes to the LoginView. Any other status shows the server's message, and
 * a transport failure shows a network error.
 */
package com.symerio.ccrccustomerapp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.baselib.utils.SPUtils;
import com.symerio.ccrccustomerapp.net.PostRequest;
import com.symerio.ccrccustomerapp.response.LoginResponse;
import com.symerio.ccrccustomerapp.view.LoginView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class LoginPresenter extends IBasePresenter {

    Context context;

    LoginView mView;


    public LoginPresenter(Context c, IBaseView view) {
        super(c, view);
        context = c;
        // The cast requires the view passed in to implement LoginView, or construction fails with
        // ClassCastException.
        mView = (LoginView) view;
    }


    /**
     * mobile is final because the anonymous listener reads it when the response arrives. The
     * password is only passed through to the request.
     */
    public void login(final String mobile, String password) {
        if (TextUtils.isEmpty(mobile)) {
            showError("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showError("请输入密码");
            return;
        }
        showProgress("正在登录...");

        PostRequest.getInstance().login(mobile, password, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                LoginResponse response = JSON.parseObject(responseObj.toString(), LoginResponse.class);
                if (response.getStatus().equals("100")) {
                    // The account is written before the view is told about the successful login.
                    SPUtils.putStringSp(context,"login_account",mobile);
                    onLoginSuccess(response);
                } else {
                    showError(response.getMessage());
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                showError("网络连接失败，请检查网络");
            }
        });
    }

    private void onLoginSuccess(LoginResponse bean) {
        if (mView != null) {
            mView.onLoginSuccess(bean);
        }
    }
}
