/*
 * Loads the repair types under the category parent_id from secondTypeList and hands them to a
 * RepairServiceTypeView through onGetType. A progress dialog covers the request and is hidden
 * first in both callbacks.
 */
package com.symerio.property.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.property.net.PostRequest;
import com.symerio.property.response.FamilyRepairServiceTypeResponse;
import com.symerio.property.view.RepairServiceTypeView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class RepairServiceTypePresenter extends IBasePresenter {

    RepairServiceTypeView mView;

    public RepairServiceTypePresenter(Context mContext, IBaseView mView) {
        super(mContext, mView);
        this.mView = (RepairServiceTypeView) mView;
    }

    public void getType(String parent_id){
        showProgress("");
        PostRequest.getInstance().secondTypeList(parent_id, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                FamilyRepairServiceTypeResponse bean = JSON.parseObject(responseObj.toString(), FamilyRepairServiceTypeResponse.class);
                if(bean != null) {
                    // An empty or missing list is dropped silently: the dialog is already hidden,
                    // but no view callback or error message follows. This differs from
                    // RepairGridPresenter, which reports the empty case.
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        onGetType(bean);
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
    private void onGetType(FamilyRepairServiceTypeResponse bean){
        // Guards against a null view passed to the constructor, in which case the types are
        // discarded.
        if(mView != null){
            mView.onGetType(bean);
        }
    }
}
