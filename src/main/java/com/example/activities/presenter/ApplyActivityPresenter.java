/*
 * Sends an enrolment for an activity. submit checks that a contact name and phone were entered,
 * showing a prompt and sending nothing when either is missing. It then shows a progress dialog and
 * posts the form. On a status of "100" the server message goes to the view's onApplySuccess, and
 * any other status hands the whole response to onApplyFailed. A network failure shows a fixed
 * error message.
 */
package com.example.activities.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.example.activities.net.PostRequest;
import com.example.activities.view.ApplyActivityView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;
import com.example.vuandroidadsdk.response.ResponseBean;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ApplyActivityPresenter extends IBasePresenter {

    ApplyActivityView mView;
    public ApplyActivityPresenter(Context context, IBaseView view) {
        super(context, view);
        mView = (ApplyActivityView) view;
    }

    public void submit(List<ConcurrentHashMap<String,String>> ids, String id,String name, String phone, String number,String remark){
        // TextUtils.isEmpty treats both null and "" as missing. Only name and phone are checked,
        // and ids, number and remark are passed on as given.
        if(TextUtils.isEmpty(name)){
            showError("请输入联系人");
            return;
        }
        if(TextUtils.isEmpty(phone)){
            showError("请输入联系电话");
            return;
        }
        showProgress("");
        PostRequest.getInstance().applyActivity(ids, id, name, phone, number, remark, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                ResponseBean bean = JSON.parseObject(responseObj.toString(),ResponseBean.class);
                if(bean.getStatus().equals("100")){
                    onApplySuccess(bean.getMessage());
                }else {
                    // The whole response bean goes to the view, so that the view decides how to
                    // present a refusal from the server instead of getting a plain error toast.
                    mView.onApplyFailed(bean);
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                showError("网络连接失败，请检查网络");
            }
        });
    }

    private void onApplySuccess(String message){
        if(mView != null){
            mView.onApplySuccess(message);
        }
    }
}
