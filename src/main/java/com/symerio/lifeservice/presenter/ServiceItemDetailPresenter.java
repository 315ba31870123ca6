/*
 * Loads one service item's detail for a ServiceItemDetailView. getData shows progress and posts
 * the id as serviceItemId. Both callbacks hide the indicator before anything else. A success is
 * parsed into ServiceItemDetailResponse and handed to the view only if its item is non-null, while
 * a failure shows the network-failure message.
 */
package com.symerio.lifeservice.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.lifeservice.net.PostRequest;
import com.symerio.lifeservice.response.ServiceItemDetailResponse;
import com.symerio.lifeservice.view.ServiceItemDetailView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class ServiceItemDetailPresenter extends IBasePresenter {

    ServiceItemDetailView mView;

    public ServiceItemDetailPresenter(Context mContext, IBaseView mIBaseView) {
        super(mContext, mIBaseView);
        // The constructor requires a view that implements ServiceItemDetailView; any other
        // IBaseView fails this cast.
        mView = (ServiceItemDetailView) mIBaseView;
    }

    public void getData(String id) {
        showProgress("");
        PostRequest.getInstance().serviceDetail(id, new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                hideDialog();
                ServiceItemDetailResponse bean = JSON.parseObject(reasonObj.toString(), ServiceItemDetailResponse.class);
                // When item is null, neither onGetData nor showError runs, so the view sees
                // nothing after the dialog closes.
                if (bean.getItem() != null) {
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

    private void onGetData(ServiceItemDetailResponse bean) {
        if (mView != null) {
            mView.onGetData(bean);
        }
    }
}
