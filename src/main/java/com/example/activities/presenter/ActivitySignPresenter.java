/*
 * Loads the activity list page by page for a view that supports refresh and load-more. refresh
 * resets the page index and starts a new generation, and loadMore continues from the current
 * index. A response that arrives after a newer refresh is discarded, so that old pages never mix
 * into a new list. The page index moves forward only after a successful page that has items.
 */
package com.example.activities.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.example.activities.net.PostRequest;
import com.example.activities.response.ActivityListResponse;
import com.example.activities.view.ActivitySignView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

import okhttp3.Call;

public class ActivitySignPresenter extends IBasePresenter {

    /**
     * Page index sent as start. It starts at 0 and each non-empty successful page raises it by
     * one. For example, refresh fetches page 0, which returns items, so start becomes 1 and the
     * next loadMore fetches page 1.
     */
    private int start = 0;

    /**
     * Raised by each refresh. Each request captures the value it started with, so a response from
     * before the latest refresh can be recognised and dropped.
     */
    private int generation = 0;

    ActivitySignView mView;

    Call dataCall;

    public ActivitySignPresenter(Context context, IBaseView view) {
        super(context, view);
        mView = (ActivitySignView) view;
    }

    public void refresh(String key){
        start = 0;
        generation++;
        getData(false,key);
    }

    public void loadMore(String key){
        getData(true,key);
    }

    private void getData(final boolean isLoad,String key){
        // gen is captured now, when the request is sent, so that it can be compared with
        // generation when the response arrives.
        final int gen = generation;
        dataCall = PostRequest.getInstance().activityList(start, key,new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // The refresh and load-more indicators are stopped before the generation check, so
                // they stop even when the response is stale and discarded.
                if(isLoad){
                    onFinishLoadMore();
                }else {
                    onFinishRefresh();
                }
                // A stale response, such as a loadMore that was sent before a refresh, leaves the
                // list and start unchanged.
                if(gen != generation){
                    return;
                }
                ActivityListResponse bean = JSON.parseObject(responseObj.toString(),ActivityListResponse.class);
                if(bean.getStatus().equals("100")){
                    if(isLoad){
                        onLoadMore(bean);
                    }else {
                        onGetData(bean);
                    }
                    // An empty page leaves start where it was, so the next loadMore asks for the
                    // same page again.
                    if(bean.getList().size() > 0){
                        start += 1;
                    }
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                if(isLoad){
                    onFinishLoadMore();
                }else {
                    onFinishRefresh();
                }
            }
        });
    }

    private void onGetData(ActivityListResponse bean){
        if(mView != null){
            mView.onGetData(bean);
        }
    }

    private void onLoadMore(ActivityListResponse bean){
        if(mView != null){
            mView.onLoadMore(bean);
        }
    }

    private void onFinishRefresh(){
        if(mView != null){
            mView.onFinishRefresh();
        }
    }

    private void onFinishLoadMore(){
        if(mView != null){
            mView.onFinishLoadMore();
        }
    }
}
