/*
 * Drives a paged health-data list for a HealthDataView. refresh and loadMore share getData, whose
 * isLoad flag decides which finishing callback the view receives. On both success and failure that
 * callback runs first. A status of "100" then delivers the parsed response through OnGetData,
 * while other statuses and transport failures show an error.
 */
package com.symerio.ccrccustomerapp.presenter.health;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.ccrccustomerapp.net.PostRequest;
import com.symerio.ccrccustomerapp.response.health.HealthDataResponse;
import com.symerio.ccrccustomerapp.view.health.HealthDataView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class HealthDataPresenter extends IBasePresenter {


    HealthDataView mView;

    /**
     * Page counter, reset to 1 by refresh.
     */
    private int page = 1;

    public HealthDataPresenter(Context c, IBaseView view) {
        super(c, view);
        // The cast requires the view to implement HealthDataView.
        this.mView = (HealthDataView) view;

    }

    public void refresh() {
        page = 1;
        getData(false);
    }

    public void loadMore() {
        getData(true);
    }

    /**
     * isLoad is final so the anonymous listener can read it: true finishes load-more and false
     * finishes refresh. Example: loadMore passes true, so a failed request calls onFinishLoadMore
     * and then shows the network error.
     */
    private void getData(final boolean isLoad) {
        PostRequest.getInstance().getHealthData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (isLoad) {
                    onFinishLoadMore();
                }else{
                    onFinishRefresh();
                }
                HealthDataResponse response = JSON.parseObject(responseObj.toString(),HealthDataResponse.class);
                if(response.getStatus().equals("100")){
                    OnGetData(response);
                }else{
                    showError(response.getMessage());
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                if (isLoad) {
                    onFinishLoadMore();
                }else{
                    onFinishRefresh();
                }
                showError("网络连接失败，请检查网络");
            }
        });
    }

    private void OnGetData(HealthDataResponse bean) {
        if (mView != null) {
            mView.OnGetData(bean);
        }
    }

    private void OnLoadMore(HealthDataResponse bean) {
        if (mView != null) {
            mView.OnLoadMore(bean);
        }
    }

    private void onFinishRefresh() {
        if (mView != null) {
            mView.onFinishRefresh();
        }
    }

    private void onFinishLoadMore() {
        if (mView != null) {
            mView.onFinishLoadMore();
        }
    }

}
