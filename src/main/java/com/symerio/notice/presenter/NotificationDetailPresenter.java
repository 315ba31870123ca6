/*
 * Loads one notification by its id and hands the parsed result to the view. getDetail shows a
 * progress dialog and posts the id through PostRequest. When the reply arrives, it hides the
 * dialog, parses the JSON with fastjson into NotificationDetailResponse and forwards it only when
 * the status is "100". A network failure shows an error message instead.
 */
package com.symerio.notice.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.notice.net.PostRequest;
import com.symerio.notice.response.NotificationDetailResponse;
import com.symerio.notice.view.NotificationDetailView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class NotificationDetailPresenter extends IBasePresenter{

    NotificationDetailView mView;

    public NotificationDetailPresenter(Context context, IBaseView iView) {
        super(context, iView);
        // The view passed in must implement NotificationDetailView, or this cast throws
        // ClassCastException.
        mView = (NotificationDetailView) iView;
    }

    public void getDetail(String id){

        showProgress("正在加载中...");
        PostRequest.getInstance().notificationDetail(id, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // The dialog is hidden before parsing, so it is already closed if parsing throws.
                hideDialog();
                NotificationDetailResponse bean = JSON.parseObject(responseObj.toString(), NotificationDetailResponse.class);
                // Any status other than "100" ends here with no view callback.
                if (bean.getStatus().equals("100")){
                    onGetSuccess(bean);
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                showError("网络连接失败，请检查网络");
            }
        });

    }

    private void onGetSuccess(NotificationDetailResponse bean){
        // A null view makes the result be dropped quietly.
        if (mView!=null){
            mView.onGetSuccess(bean);
        }

    }
}
