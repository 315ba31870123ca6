/*
 * Verifies a password with the server and reports the outcome to a CheckPasswordView. A progress
 * dialog is shown, the request goes out through PostRequest.checkPassword, and the dialog is
 * hidden before any result is handled. Status "100" passes the parsed response to onCheckSuccess.
 * Any other status shows the server message in a dialog and calls onCheckFaild, and a network
 * failure also calls onCheckFaild after an error message.
 */
package com.symerio.property.presenter;

import android.app.Dialog;
import android.content.Context;

import axun.com.quickdialog.dialog.SimpleDialog;
import axun.com.quickdialog.dialog.SimpleDialogInterface;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.property.net.PostRequest;
import com.symerio.property.view.CheckPasswordView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;
import com.example.vuandroidadsdk.response.ResponseBean;

public class CheckPasswordPresenter extends IBasePresenter{
    private Context context;

    public CheckPasswordPresenter(Context context, IBaseView view) {
        super(context, view);
        // The cast throws ClassCastException unless the view passed in is a CheckPasswordView;
        // mView is set only here.
        mView = (CheckPasswordView) view;
        this.context = context;
    }

    private CheckPasswordView mView;

    public void checkPassword(String password) {
        showProgress("正在验证密码");

        PostRequest.getInstance().checkPassword(password, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                ResponseBean bean = JSON.parseObject(responseObj.toString(), ResponseBean.class);

                // Comparing from the literal means a null status falls to the failure branch
                // instead of throwing.
                if ("100".equals(bean.getStatus())) {
                    onCheckSuccess(bean);
                } else {
                    SimpleDialog.getInstance(context).create().setMessage(bean.getMessage()).setPositiveButton(
                            new SimpleDialogInterface.MyDialogListener() {
                                @Override
                                public void OnClick(Dialog dialog, int checkId) {
                                    dialog.dismiss();
                                }
                            }
                    ).show();

                    // The view's failure callback runs right after show(), without waiting for the
                    // user to dismiss the message.
                    onCheckFaild();
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                showError("网络连接失败，请检查网络");
                onCheckFaild();
            }
        });
    }

    private void onCheckSuccess(ResponseBean bean) {
        if (mView != null) {
            mView.onCheckSuccess(bean);
        }
    }

    private void onCheckFaild() {
        if (mView != null) {
            mView.onCheckFaild();
        }
    }
}
