/*
 * Fetches the first-level category list for a LifeIconView. getData shows a progress indicator,
 * posts through PostRequest, and hides the indicator first in either callback. On success the text
 * is parsed with fastjson into LifeIconResponse and forwarded only when its list is non-null. On
 * failure a network-failure message is shown instead.
 */
package com.symerio.lifeservice.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.lifeservice.net.PostRequest;
import com.symerio.lifeservice.response.LifeIconResponse;
import com.symerio.lifeservice.view.LifeIconView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class LifeIconPresenter extends IBasePresenter {

    LifeIconView mView;

    public LifeIconPresenter(Context mContext, IBaseView mIBaseView) {
        super(mContext, mIBaseView);
        // The view passed in must implement LifeIconView, or this cast throws ClassCastException.
        mView = (LifeIconView) mIBaseView;
    }

    public void getData() {
        showProgress("");
        PostRequest.getInstance().getFirstList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                hideDialog();
                LifeIconResponse bean = JSON.parseObject(reasonObj.toString(), LifeIconResponse.class);
                // A response with a null list reaches neither the view nor showError, so the
                // screen gets no call at all.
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

    private void onGetData(LifeIconResponse bean) {
        if (mView != null) {
            mView.onGetData(bean);
        }
    }
}
