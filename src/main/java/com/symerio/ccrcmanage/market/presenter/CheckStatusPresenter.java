/*
 * Asks the server for the status of one order form and hands the parsed result to a
 * CheckStatusView. checkStatus shows progress and sends the id through the shared PostRequest
 * instance. In the callback it closes the dialog and parses the JSON into TableStatusResponse.
 * Only when the status is "100" does it forward the response together with the caller's position;
 * other statuses and network failures go to showError.
 */
package com.symerio.ccrcmanage.market.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.ccrcmanage.market.config.NetCofig;
import com.symerio.ccrcmanage.market.net.PostRequest;
import com.symerio.ccrcmanage.market.response.TableStatusResponse;
import com.symerio.ccrcmanage.market.view.CheckStatusView;
import com.example.vuandroidadsdk.okhttp.exception.OkHttpException;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class CheckStatusPresenter extends IBasePresenter {

    CheckStatusView mView;

    public CheckStatusPresenter(Context context, IBaseView view) {
        super(context, view);
        // The cast requires the view to implement CheckStatusView; a null view stays null and is
        // handled by the guard in onGetStauts.
        mView = (CheckStatusView) view;
    }

    public void checkStatus(final int position, String orderFormId) {
        showProgress("");
        PostRequest.getInstance().getTableStutas(orderFormId, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                TableStatusResponse response = JSON.parseObject(responseObj.toString(), TableStatusResponse.class);
                if (response.getStatus().equals("100")) {
                    onGetStauts(position, response);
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

    private void onGetStauts(int position, TableStatusResponse bean) {
        if (null != mView) {
            mView.onGetStauts(position, bean);
        }
    }
}
