/*
 * Fetches the repair items under one parent, given by parent_id, and passes the parsed
 * RepairServiceItemResponse to a RepairServiceItemView. Unlike the sibling presenters it shows no
 * progress dialog, so neither callback hides one. A failure only shows the fixed network message.
 */
package com.symerio.property.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.property.net.PostRequest;
import com.symerio.property.response.RepairServiceItemResponse;
import com.symerio.property.view.RepairServiceItemView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class RepairServiceItemPresenter extends IBasePresenter {

    RepairServiceItemView mView;

    public RepairServiceItemPresenter(Context mContext, IBaseView mView) {
        super(mContext, mView);
        this.mView = (RepairServiceItemView) mView;
    }

    public void getData(String parent_id){
        PostRequest.getInstance().repairItemList(parent_id, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                RepairServiceItemResponse bean = JSON.parseObject(responseObj.toString(), RepairServiceItemResponse.class);
                // Any non-null result is delivered, including one with no items; a null parse
                // result is dropped without an error.
                if(bean != null){
                    onGetData(bean);
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                showError("网络连接失败，请检查网络");
            }
        });
    }

    /**
     * 获取数据
     * @param bean
     */
    private void onGetData(RepairServiceItemResponse bean){
        // Skips delivery when the constructor got a null view.
        if(mView != null){
            mView.onGetData(bean);
        }
    }
}
