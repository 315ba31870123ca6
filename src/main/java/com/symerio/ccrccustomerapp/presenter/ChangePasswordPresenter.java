/*
 * Validates a password change locally, then submits it and reports the outcome to a
 * ChangePasswordView. The checks run in a fixed order and stop at the first failure with an error
 * message. Only input that passes all of them reaches the server, and only a returned status of
 * "100" leads to onChangeSuccess; any other status shows the server's message.
 */
package com.symerio.ccrccustomerapp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.ccrccustomerapp.net.PostRequest;
import com.symerio.ccrccustomerapp.view.ChangePasswordView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;
import com.example.vuandroidadsdk.response.ResponseBean;

public class ChangePasswordPresenter extends IBasePresenter {

    private Context context;

    private ChangePasswordView mView;

    public ChangePasswordPresenter(Context c, IBaseView view) {
        super(c, view);
        context = c;
        mView = (ChangePasswordView) view;
    }

    /**
     * 修改密码
     *
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     * @param again       确认新密码
     */
    public void changePassword(String oldPassword, String newPassword, String again) {
        if (TextUtils.isEmpty(oldPassword)) {
            showError("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            showError("请输入新密码");
            return;
        }
        // The empty check above must come first, because isDigitsOnly treats an empty string as
        // all digits. Example: "12345" fails on length, "12a456" fails on digits, and "123456"
        // passes.
        if (!TextUtils.isDigitsOnly(newPassword) || newPassword.length() != 6) {
            showError("请输入6位数字密码");
            return;
        }
        if (TextUtils.isEmpty(again)) {
            showError("请再次输入新密码");
            return;
        }
        // The match is tested only after both fields are known to be non-empty. Together with the
        // checks above, this means again is also a six-digit string here.
        if (!newPassword.equals(again)) {
            showError("两次输入不一致");
            return;
        }
        showProgress("正在修改密码");
        PostRequest.getInstance().changePassword(oldPassword, newPassword, again, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                ResponseBean bean = JSON.parseObject(responseObj.toString(), ResponseBean.class);
                if (bean.getStatus().equals("100")) {
                    changeSuccess();
                } else {
                    showError(bean.getMessage());
                }
                // Unlike the other presenters, hideDialog runs after the result is handled, so it
                // is skipped if parsing or the status comparison throws.
                hideDialog();
            }

            @Override
            public void onFailure(Object reasonObj) {
                showError("网络连接失败，请检查网络");
                hideDialog();
            }
        });
    }

    private void changeSuccess() {
        if (mView != null) {
            mView.onChangeSuccess();
        }
    }
}
