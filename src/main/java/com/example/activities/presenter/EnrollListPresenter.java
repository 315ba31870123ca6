/*
 * Fetches the people enrolled in one activity, shows a progress dialog while the request runs, and
 * hides it on either outcome. On a status of "100" the parsed response goes to the view. Otherwise
 * the server's message is shown, and a network failure shows a fixed error.
 */
package com.example.activities.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.example.activities.net.PostRequest;
import com.example.activities.response.EnrollPersonResponse;
import com.example.activities.view.EnrollListView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class EnrollListPresenter extends IBasePresenter {

    EnrollListView mView;
    public EnrollListPresenter(Context context, IBaseView view) {
        super(context, view);
        mView = (EnrollListView) view;
    }

    /**
     * The Call returned by signinRecord is not stored, so this presenter cannot cancel a request
     * that is already running.
     */
    public void getData(String activityId){
        showProgress("");
        PostRequest.getInstance().signinRecord(activityId, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                EnrollPersonResponse response = JSON.parseObject(responseObj.toString(),EnrollPersonResponse.class);
                // Only a status of exactly "100" counts as success, and every other value is shown
                // as an error using the server's message.
                if(response.getStatus().equals("100")){
                    onGetData(response);
                }else {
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

    private void onGetData(EnrollPersonResponse bean){
        if(mView != null){
            mView.onGetData(bean);
        }
    }
}
