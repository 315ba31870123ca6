/*
 * Fetches the repair category list from FirstTypeList once and hands it to a RepairGridView. A
 * progress dialog covers the request, and both callbacks hide it first. A response whose list is
 * null or empty becomes an error message instead of a view update. A null parse result produces
 * neither.
 */
package com.symerio.property.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.property.net.PostRequest;
import com.symerio.property.response.RepairGridResponse;
import com.symerio.property.view.RepairGridView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class RepairGridPresenter extends IBasePresenter {

    RepairGridView mView;

    public RepairGridPresenter(Context mContext, IBaseView mView) {
        super(mContext, mView);
        this.mView = (RepairGridView) mView;
    }

    public void getData(){
        showProgress("");
        PostRequest.getInstance().FirstTypeList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                RepairGridResponse bean = JSON.parseObject(responseObj.toString(), RepairGridResponse.class);
                if(bean != null) {
                    // Because of this check the view only ever receives a non-empty list, so
                    // RepairGridView.onGetData need not handle the empty case.
                    if(bean.getList() != null && bean.getList().size() > 0) {
                        onGetData(bean);
                    }
                    else{
                        showError("当前无可维修项目");
                    }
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
    private void onGetData(RepairGridResponse bean){
        // Drops the result when the constructor was given a null view.
        if(mView != null){
            mView.onGetData(bean);
        }
    }
}
