/*
 * Fetches a base-data list for a parent id and hands it to a BaseDataView. getBaseData shows
 * progress and posts through the PostRequest singleton. On success it parses the JSON body and
 * forwards it together with the same parentId; a transport failure ends in a network error
 * message.
 */
package com.symerio.ccrccustomerapp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.ccrccustomerapp.net.PostRequest;
import com.symerio.ccrccustomerapp.response.BaseDataResponse;
import com.symerio.ccrccustomerapp.view.BaseDataView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class BaseDataPresenter extends IBasePresenter {

    private BaseDataView mView;

    public BaseDataPresenter(Context c, IBaseView view) {
        super(c, view);
        mView = (BaseDataView) view;
    }


    /**
     * The parentId is captured by the listener and echoed back to the view, so the view can match
     * each result to the parent it asked for.
     */
    public void getBaseData(final String parentId) {
        showProgress("");
        PostRequest.getInstance().getBaseList(parentId, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // hideDialog runs before parsing, so it still runs if the body cannot be parsed.
                hideDialog();
                BaseDataResponse response = JSON.parseObject(responseObj.toString(), BaseDataResponse.class);
                // A response whose list is null is dropped with neither a view callback nor an
                // error.
                if (response.getList() != null) {
                    onGetData(parentId,response);
                }

            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                showError("网络连接失败，请检查网络");
            }
        });
    }


    private void onGetData(String parentId,BaseDataResponse bean) {
        if (mView != null) {
            mView.onGetData(parentId,bean);
        }
    }
}
