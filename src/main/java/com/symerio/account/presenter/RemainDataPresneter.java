/*
 * Fetches the balance data for a given id and account id and passes it to a RemainDataView. A
 * progress dialog is shown before the request and dismissed in both callbacks, after which the
 * view gets either the parsed response or a failure message.
 */
package com.symerio.account.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.account.net.PostRequest;
import com.symerio.account.response.RemainDataResponse;
import com.symerio.account.view.RemainDataView;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class RemainDataPresneter extends IBasePresenter {
    private RemainDataView mView;

    public RemainDataPresneter(Context context, IBaseView view) {
        super(context, view);
        this.mView = (RemainDataView) view;
    }

    public void getRemainData(String oldId,String accountId) {
        showProgress("");
        PostRequest.getInstance().getRemain(oldId,accountId, new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                hideDialog();
                RemainDataResponse response = JSON.parseObject(reasonObj.toString(), RemainDataResponse.class);
                // Comparing from the constant side means a missing status goes to the failure
                // branch with the server's message instead of throwing.
                if ("100".equals(response.getStatus())) {
                    onGetData(response);
                } else {
                    onGetFail(response.getMessage());
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                // Transport failures reuse onGetFail with a fixed network message, so the view
                // handles both kinds of failure through one callback.
                onGetFail("网络连接失败，请检查网络");
            }
        });
    }

    private void onGetData(RemainDataResponse bean){
        if (mView != null)
            mView.onGetData(bean);
    }

    private void onGetFail(String msg){
        if(mView!=null)
            mView.onGetFail(msg);
    }
}
