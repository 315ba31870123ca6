/*
 * Fetches the order list for one site and hands it to an OrderItemView. getOrderItem shows
 * progress, calls PostRequest.getOrderList with the site id and closes the dialog in both
 * callbacks. Unlike the other network presenters here, it passes the parsed OrderItemResponse to
 * the view whatever its status, so the view must check it. Only a failed request goes to
 * showError.
 */
package com.symerio.ccrcmanage.market.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.ccrcmanage.market.config.NetCofig;
import com.symerio.ccrcmanage.market.net.PostRequest;
import com.symerio.ccrcmanage.market.response.OrderItemResponse;
import com.symerio.ccrcmanage.market.view.OrderItemView;
import com.example.vuandroidadsdk.okhttp.exception.OkHttpException;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class OrderItemPresenter extends IBasePresenter {

    OrderItemView mView;

    public OrderItemPresenter(Context context, IBaseView view) {
        super(context, view);
        mView = (OrderItemView) view;
    }

    public void getOrderItem(String siteId) {
        showProgress("");
        PostRequest.getInstance().getOrderList(siteId, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                OrderItemResponse response = JSON.parseObject(responseObj.toString(), OrderItemResponse.class);
                // No status check: an error reply reaches onGetData as a normal response.
                onGetData(response);
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                showError(NetCofig.getErrorText((OkHttpException) reasonObj));
            }
        });
    }

    private void onGetData(OrderItemResponse bean) {
        if (null != mView) {
            mView.onGetData(bean);
        }
    }
}
