/*
 * Drives the two server steps of an Alipay payment for a PayView. prePayAli fetches the prepay
 * data for an order id and hands the parsed AliPayResponse to onAliPayResult. finishPay reports
 * that payment is complete and then calls onFinishPay. Both methods show a progress dialog and
 * hide it on any response. Both treat status "100" as success and otherwise only show the server
 * message or a network error.
 */
package com.symerio.property.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.property.net.PostRequest;
import com.symerio.property.response.AliPayResponse;
import com.symerio.property.view.PayView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;
import com.example.vuandroidadsdk.response.ResponseBean;

public class PayOrderPresenter extends IBasePresenter{
    public PayOrderPresenter(Context context, IBaseView view) {
        super(context, view);
        // The view must be a PayView, or this cast throws; mView is assigned only here.
        mView = (PayView)view;
    }

    PayView mView;
    public void prePayAli(String id) {
        showProgress("正在获取订单信息");
        PostRequest.getInstance().preAliPay(id, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();

                AliPayResponse bean = JSON.parseObject(responseObj.toString(), AliPayResponse.class);

                // Only status "100" reaches the view. Any other status just shows the server
                // message, and the view gets no callback.
                if (bean.getStatus().equals("100")) {
                    onAliPayResult(bean);
                } else {
                    showError(bean.getMessage());
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                showError("网络连接失败，请检查网络");
            }
        });
    }

    public void finishPay(String id) {
        // Shows a progress dialog with empty text, unlike prePayAli's loading message.
        showProgress("");
        PostRequest.getInstance().finishPay(id, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                ResponseBean bean = JSON.parseObject(responseObj.toString(), ResponseBean.class);

                if (bean.getStatus().equals("100")) {
                    onFinishPay();
                } else {
                    showError(bean.getMessage());
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                showError("网络连接失败，请检查网络");
            }
        });
    }

    private void onAliPayResult(AliPayResponse res) {
        if (mView != null) {
            mView.onAliPayResult(res);
        }
    }

    private void onFinishPay() {
        if (mView != null) {
            mView.onFinishPay();
        }
    }
}
