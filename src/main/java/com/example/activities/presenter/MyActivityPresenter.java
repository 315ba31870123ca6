/*
 * Loads the signed-in user's activities for a screen with pull-to-refresh. The request's Call is
 * kept so that destory can cancel it. Both the success and failure paths hide the dialog and end
 * the refresh first. Then a status of "100" passes the parsed list to the view, and any other
 * status shows the server's message.
 */
package com.example.activities.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.example.activities.net.PostRequest;
import com.example.activities.response.MyActivityResponse;
import com.example.activities.view.MyActivityView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

import okhttp3.Call;

public class MyActivityPresenter extends IBasePresenter {

    private MyActivityView mView;
    private Call call;

    public MyActivityPresenter(Context context, IBaseView view) {
        super(context, view);
        mView = (MyActivityView) view;
    }

    public void getMyActivity(){
        // The field keeps only the newest Call, so destory cancels the latest request and not
        // earlier ones.
        call = PostRequest.getInstance().getMyActivity(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                // The refresh is ended before parsing, so the indicator stops whatever the
                // response holds.
                finishRefesh();
                MyActivityResponse response = JSON.parseObject(responseObj.toString(), MyActivityResponse.class);
                // The comparison is written as "100".equals(...), so a missing status falls to the
                // error branch without a NullPointerException.
                if("100".equals(response.getStatus())){
                    OnGetList(response);
                }else {
                    showError(response.getMessage());
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                finishRefesh();
                showError("网络连接失败，请检查网络");
            }
        });
    }

    private void OnGetList(MyActivityResponse bean){
        if(mView != null){
            mView.OnGetList(bean);
        }
    }

    private void finishRefesh(){
        if(mView != null){
            mView.finishRefesh();
        }
    }

    /**
     * Call this when the screen is torn down, so that a request still running is cancelled. The
     * reference is kept after cancelling.
     */
    public void destory(){
        if(call != null){
            call.cancel();
        }
    }
}
