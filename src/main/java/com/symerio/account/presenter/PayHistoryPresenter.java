/*
 * Loads paged consumption records for AxunUser.userId and hands them to a PayHistoryView. refresh
 * resets the page counter to 1 and delivers through onGetList, while loadMore requests the current
 * page and delivers through onLoadingMore. The shared page field advances only after a non-empty
 * page, so an empty result is asked for again on the next loadMore.
 */
package com.symerio.account.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.account.net.PostRequest;
import com.symerio.account.response.PayHistoryResponse;
import com.symerio.account.view.PayHistoryView;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.baselib.utils.AxunUser;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class PayHistoryPresenter extends IBasePresenter {
    PayHistoryView mView;
    int page = 1;

    public PayHistoryPresenter(Context context, IBaseView view) {
        super(context, view);
        mView = (PayHistoryView) view;
    }

    public void refresh(){
        page = 1;
        getList(false);
    }

    public void loadMore(){
        getList(true);
    }

    private void getList(final boolean isLoad) {
        PostRequest.getInstance().consumeRecord(AxunUser.userId, page, new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                // The refresh or load-more indicator is stopped before parsing, so it ends
                // whatever the response holds.
                if(isLoad){
                    finishLoadMore();
                }else {
                    finishRefresh();
                }
                PayHistoryResponse response = JSON.parseObject(reasonObj.toString(), PayHistoryResponse.class);
                if (response.getStatus().equals("100")) {
                    if(isLoad){
                        onLoadingMore(response);
                    }else {
                        // The response reaches the view even when its list is empty, so the view
                        // also hears about an empty result.
                        onGetList(response);
                    }
                    // For example, refresh fetches page 1 and, if rows come back, sets page to 2.
                    // loadMore then asks for page 2; if that page is empty, page stays 2 and a
                    // no-more-data message is shown.
                    if(response.getList().size()>0){
                        page++;
                    }else {
                        if(isLoad)
                            showError("暂无更多数据");
                        else
                            showError("暂无数据");
                    }
                } else {
                    showError(response.getMessage());
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                if(isLoad){
                    finishLoadMore();
                }else {
                    finishRefresh();
                }
                showError("网络连接失败，请检查网络");
            }
        });
    }

    private void onGetList(PayHistoryResponse bean){
        if(mView!=null)
            mView.onGetList(bean);
    }

    void onLoadingMore(PayHistoryResponse bean){
        if(mView!=null)
            mView.onLoadingMore(bean);
    }

    private void finishRefresh(){
        if(mView!=null)
            mView.finishRefresh();
    }

    private void finishLoadMore(){
        if(mView!=null)
            mView.finishLoadMore();
    }
}
