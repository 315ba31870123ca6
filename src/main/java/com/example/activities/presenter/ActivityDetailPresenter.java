/*
 * Loads one activity's details for the detail screen. getDetail shows a progress dialog, sends the
 * request and keeps its Call. On a status of "100" the parsed response goes to the view; otherwise
 * the server's message is shown as an error. releaseHttp cancels a request that is still running.
 */
package com.example.activities.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.example.activities.net.PostRequest;
import com.example.activities.response.ActivityDetailResponse;
import com.example.activities.view.ActivityDetailView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

import okhttp3.Call;

public class ActivityDetailPresenter extends IBasePresenter {

    ActivityDetailView mView;
    Call call;
    public ActivityDetailPresenter(Context context, IBaseView view) {
        super(context, view);
        mView = (ActivityDetailView) view;
    }

    /**
     * The returned Call is also kept in the field, so that releaseHttp can cancel it. Calling this
     * again replaces the stored Call, and releaseHttp then reaches only the newest one.
     */
    public Call getDetail(String id){
        showProgress("");
        call = PostRequest.getInstance().activityDetail(id, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // The dialog is hidden before parsing, so it closes even if the response does not
                // parse.
                hideDialog();
                ActivityDetailResponse response = JSON.parseObject(responseObj.toString(),ActivityDetailResponse.class);
                if(response.getStatus().equals("100")){
                    onGetDetail(response);
                }else {
                    showError(response.getMessage());
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                showError("网络连接失败，请检查网络");
            }
        });
        return call;
    }

    private void onGetDetail(ActivityDetailResponse bean){
        if(mView != null){
            mView.onGetDetail(bean);
        }
    }

    /**
     * Call this when the view is going away, so that a request still in flight is cancelled. The
     * field is cleared, so a second call does nothing.
     */
    public void releaseHttp(){
        if(call != null){
            call.cancel();
            call = null;
        }
    }
}
