/*
 * Loads the item list of one service type for a ServiceItemView, such as LifeServiceListFragment.
 * getData shows progress, posts the id as serviceTypeId, and hides the indicator in both
 * callbacks. A parsed ServiceItemResponse reaches the view only when its list is non-null, and a
 * failure shows the network-failure message.
 */
package com.symerio.lifeservice.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.lifeservice.net.PostRequest;
import com.symerio.lifeservice.response.ServiceItemResponse;
import com.symerio.lifeservice.view.ServiceItemView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class ServiceItemPresenter extends IBasePresenter {

    ServiceItemView mView;

    public ServiceItemPresenter(Context mContext, IBaseView mIBaseView) {
        super(mContext, mIBaseView);
        // The view must implement ServiceItemView, or this cast throws.
        mView = (ServiceItemView) mIBaseView;
    }

    public void getData(String id) {
        showProgress("");
        PostRequest.getInstance().getServiceItem(id, new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                hideDialog();
                ServiceItemResponse bean = JSON.parseObject(reasonObj.toString(), ServiceItemResponse.class);
                // A null list ends the call silently, without either view callback.
                if (bean.getList() != null) {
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

    private void onGetData(ServiceItemResponse bean) {
        if (mView != null) {
            mView.onGetData(bean);
        }
    }
}
