/*
 * Requests the full site list, which needs no arguments, and delivers it to a SiteListView.
 * getList shows progress and calls PostRequest.getSiteList. On reply it closes the dialog, parses
 * SiteListResponse and forwards it only when the status is "100", otherwise showing the server's
 * message. A failed request shows the text NetCofig builds from the OkHttpException, and the cast
 * in onFailure requires the failure object to be of that type.
 */
package com.symerio.ccrcmanage.market.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.ccrcmanage.market.config.NetCofig;
import com.symerio.ccrcmanage.market.net.PostRequest;
import com.symerio.orderfood.response.SiteListResponse;
import com.symerio.ccrcmanage.market.view.SiteListView;
import com.example.vuandroidadsdk.okhttp.exception.OkHttpException;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class SiteListPresenter extends IBasePresenter {
    SiteListView mView;

    public SiteListPresenter(Context context, IBaseView view){
        super(context,view);
        mView = (SiteListView)view;
    }

    public void getList(){
        showProgress("");
        PostRequest.getInstance().getSiteList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                SiteListResponse response = JSON.parseObject(responseObj.toString(),SiteListResponse.class);
                if(response.getStatus().equals("100")){
                    onGetSiteList(response);
                }else{
                    showError(response.getMessage());
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                showError(NetCofig.getErrorText((OkHttpException)reasonObj));
            }
        });
    }

    /**
     * The null check lets a presenter built without a view drop the result instead of throwing.
     */
    private void onGetSiteList(SiteListResponse bean){
        if(null!=mView){
            mView.onGetSiteList(bean);
        }
    }
}
