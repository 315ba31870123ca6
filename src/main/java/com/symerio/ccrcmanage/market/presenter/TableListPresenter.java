/*
 * Fetches a table list for a given id and hands the parsed TableListResponse to TableListView. A
 * progress indicator shows during the request, and an error message appears when the reply status
 * is not "100" or the request fails.
 */
package com.symerio.ccrcmanage.market.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.ccrcmanage.market.config.NetCofig;
import com.symerio.ccrcmanage.market.net.PostRequest;
import com.symerio.ccrcmanage.market.response.TableListResponse;
import com.symerio.ccrcmanage.market.view.TableListView;
import com.example.vuandroidadsdk.okhttp.exception.OkHttpException;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class TableListPresenter extends IBasePresenter {

    TableListView mView;

    public TableListPresenter(Context context, IBaseView mView) {
        super(context, mView);
        // Requires a view implementing TableListView; any other IBaseView fails the cast.
        this.mView = (TableListView)mView;
    }

    public void getTableList(String id){
        showProgress("");
        PostRequest.getInstance().getTableList(id, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // Progress is hidden first in both callbacks, before any parsing, so it closes
                // whether the reply succeeds or not.
                hideDialog();
                TableListResponse response = JSON.parseObject(responseObj.toString(), TableListResponse.class);
                if (response.getStatus().equals("100")){
                    onGetTableList(response);
                }else {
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

    private void onGetTableList(TableListResponse bean){
        // Delivery is skipped when no view is attached.
        if (mView!=null){
            mView.onGetTableList(bean);
        }
    }
}
