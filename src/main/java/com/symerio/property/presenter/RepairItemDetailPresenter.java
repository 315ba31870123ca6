/*
 * Loads the detail of one repair item, identified by fault_id, and passes the parsed
 * RepairItemDetailResponse to a RepairItemDetailView. A progress dialog covers the request and is
 * hidden first in both callbacks. A network failure shows a fixed message.
 */
package com.symerio.property.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.property.net.PostRequest;
import com.symerio.property.response.RepairItemDetailResponse;
import com.symerio.property.view.RepairItemDetailView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class RepairItemDetailPresenter extends IBasePresenter {

    RepairItemDetailView mView;

    public RepairItemDetailPresenter(Context mContext, IBaseView mView) {
        super(mContext, mView);
        this.mView = (RepairItemDetailView) mView;
    }

    public void getDetail(String fault_id){
        showProgress("");
        PostRequest.getInstance().repairItemDetail(fault_id, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                RepairItemDetailResponse bean = JSON.parseObject(responseObj.toString(),RepairItemDetailResponse.class);
                // There is no emptiness check here, unlike the grid and type presenters. Any
                // non-null parse result reaches the view, while a null one ends the flow with no
                // error shown.
                if(bean != null) {
                    onGetData(bean);
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                showError("网络连接失败，请检查网络");
            }
        });
    }

    /**
     * 获取数据
     * @param bean
     */
    private void onGetData(RepairItemDetailResponse bean){
        // Skips delivery when the view given to the constructor was null.
        if(mView != null){
            mView.onGetData(bean);
        }
    }
}
