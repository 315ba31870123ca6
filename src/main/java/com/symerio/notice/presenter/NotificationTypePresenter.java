/*
 * Fetches the child categories of a parent id and reports them to a NotificatonTypeView. getType
 * shows a progress dialog and posts the parent id through PostRequest. The reply is parsed into
 * NotificationTypeResponse, and status "100" goes to onGetSuccess; any other status goes to
 * onNoData. A network failure hides the dialog and shows an error, with no view callback.
 */
package com.symerio.notice.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.notice.net.PostRequest;
import com.symerio.notice.response.NotificationTypeResponse;
import com.symerio.notice.view.NotificatonTypeView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class NotificationTypePresenter extends IBasePresenter{

    private NotificatonTypeView mView;

    public NotificationTypePresenter(Context context, IBaseView mBaseView) {
        super(context, mBaseView);
        // The view passed in must implement NotificatonTypeView, or this cast throws
        // ClassCastException.
        mView = (NotificatonTypeView) mBaseView;
    }

    public void getType(String parentId){

        showProgress("正在加载数据...");

        PostRequest.getInstance().getNotificationType(parentId, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {

                // The dialog is closed before parsing, so it does not stay open whatever the reply
                // holds.
                hideDialog();
                NotificationTypeResponse responseBean = JSON.parseObject(responseObj.toString(), NotificationTypeResponse.class);
                if (responseBean.getStatus().equals("100")){
                    onGetSuccess(responseBean);
                }else {
                    // Any status other than "100" is reported as no data, whatever the reason.
                    noData();
                }

            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                // After a failure, neither onGetSuccess nor onNoData is called.
                showError("网络连接失败，请检查网络");

            }
        });

    }

    private void onGetSuccess(NotificationTypeResponse bean){

        // If the view is null, the result is dropped.
        if (mView!=null){
            mView.onGetSuccess(bean);
        }

    }

    private void noData(){
        if (mView!=null){
            mView.onNoData();
        }

    }
}
