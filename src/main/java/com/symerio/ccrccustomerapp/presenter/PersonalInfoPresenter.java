/*
 * Requests personal information, which takes no arguments, and hands the parsed
 * PersoanInfoResponse to the PersonalInfoView only when its status is "100". Otherwise the server
 * message or a network error is shown.
 */
package com.symerio.ccrccustomerapp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.ccrccustomerapp.net.PostRequest;
import com.symerio.ccrccustomerapp.response.PersoanInfoResponse;
import com.symerio.ccrccustomerapp.view.PersonalInfoView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class PersonalInfoPresenter extends IBasePresenter {
    /**
     * This field is set in the constructor by casting the view, so the view passed in must
     * implement PersonalInfoView or construction throws ClassCastException.
     */
    PersonalInfoView mView;

    public PersonalInfoPresenter(Context c, IBaseView view) {
        super(c, view);
        this.mView = (PersonalInfoView) view;
    }


    public void getInfo() {
        PostRequest.getInstance().personalInfo(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // Both callbacks call hideDialog before anything else, so it runs even if parsing
                // the body throws.
                hideDialog();
                PersoanInfoResponse response = JSON.parseObject(responseObj.toString(),PersoanInfoResponse.class);
                if (response.getStatus().equals("100")) {
                    onGetInfo(response);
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

    private void onGetInfo(PersoanInfoResponse bean) {
        if (mView != null) {
            mView.onGetInfo(bean);
        }
    }
}
