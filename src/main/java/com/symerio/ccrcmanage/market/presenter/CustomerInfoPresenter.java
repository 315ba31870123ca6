/*
 * Looks up a member by card number and reports the result to a CustomerInfoView. getCustomerInfo
 * shows a progress message, guards against overlapping lookups with the inProcess flag, and sends
 * the card number through PostRequest. Both callbacks close the dialog and clear the flag before
 * handling the result. Status "100" delivers the parsed CustomerInfoResponse; any other status
 * shows the server message and also calls the view's onGetFailed, while a network failure only
 * shows the error text.
 */
package com.symerio.ccrcmanage.market.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.ccrcmanage.market.config.NetCofig;
import com.symerio.ccrcmanage.market.net.PostRequest;
import com.symerio.ccrcmanage.market.response.CustomerInfoResponse;
import com.symerio.ccrcmanage.market.view.CustomerInfoView;
import com.example.vuandroidadsdk.okhttp.exception.OkHttpException;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class CustomerInfoPresenter extends IBasePresenter {

    CustomerInfoView mView;
    /**
     * True from the moment a request is sent until either callback runs; a second call in that
     * window returns without sending another request.
     */
    boolean inProcess = false;

    public CustomerInfoPresenter(Context context, IBaseView view) {
        super(context, view);
        mView = (CustomerInfoView) view;
    }

    public void getCustomerInfo(String cardNumber) {
        showProgress("正在获取会员信息...");
        if (inProcess) {
            return;
        }
        inProcess = true;
        PostRequest.getInstance().getCustomerByCard(cardNumber, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                inProcess = false;
                CustomerInfoResponse response = JSON.parseObject(responseObj.toString(), CustomerInfoResponse.class);
                if (response.getStatus().equals("100")) {
                    onGetCustomerInfo(response);
                } else {
                    showError(response.getMessage());
                    onGetFailed();
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                inProcess = false;
                showError(NetCofig.getErrorText((OkHttpException) reasonObj));
            }
        });
    }

    private void onGetCustomerInfo(CustomerInfoResponse bean) {
        if (null != mView) {
            mView.onGetCustomerInfo(bean);
        }
    }

    private void onGetFailed() {
        if (null != mView) {
            mView.onGetFailed();
        }
    }
}
