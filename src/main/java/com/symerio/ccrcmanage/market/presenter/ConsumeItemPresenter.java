/*
 * Loads the consumed items of one order form from the server and passes them to a
 * ConsumeItemListView. getItem opens progress and calls PostRequest.getItemList. When the reply
 * arrives it closes the dialog, parses it into ConsumeItemResponse and forwards it with the row
 * position only for status "100". Any other status shows the server's message, and a failed
 * request shows the text NetCofig derives from the OkHttpException.
 */
package com.symerio.ccrcmanage.market.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.ccrcmanage.market.config.NetCofig;
import com.symerio.ccrcmanage.market.net.PostRequest;
import com.symerio.orderfood.response.ConsumeItemResponse;
import com.symerio.ccrcmanage.market.view.ConsumeItemListView;
import com.example.vuandroidadsdk.okhttp.exception.OkHttpException;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class ConsumeItemPresenter extends IBasePresenter {

    ConsumeItemListView mView;

    public ConsumeItemPresenter(Context context, IBaseView view) {
        super(context, view);
        mView = (ConsumeItemListView) view;
    }

    /**
     * position is final so the anonymous listener can capture it; it is returned unchanged so the
     * view knows which row the items belong to.
     */
    public void getItem(final int position, String orderFormId) {
        showProgress("");
        PostRequest.getInstance().getItemList(orderFormId, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                ConsumeItemResponse response = JSON.parseObject(responseObj.toString(), ConsumeItemResponse.class);
                if (response.getStatus().equals("100")) {
                    onGetConsumeItem(position, response);
                } else {
                    showError(response.getMessage());
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                showError(NetCofig.getErrorText((OkHttpException) reasonObj));
            }
        });
    }

    private void onGetConsumeItem(int position, ConsumeItemResponse bean) {
        if(null != mView){
            mView.onGetConsumeItem(position,bean);
        }
    }
}
