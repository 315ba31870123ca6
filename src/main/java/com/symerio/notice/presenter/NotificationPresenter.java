/*
 * Pages through the notification list of one category and reports the results to a
 * NotificationView. The page field is shared by refresh and loadMore: refresh sets it back to 1,
 * and each non-empty reply moves it forward by one. Each reply is parsed with fastjson and sent to
 * the view's refresh or loadMore. The indicator for that kind of request is then finished. An
 * empty reply or a network failure shows a message, finishes that indicator and leaves the page
 * unchanged.
 */
package com.symerio.notice.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.notice.net.PostRequest;
import com.symerio.notice.response.NotificationListResponseBean;
import com.symerio.notice.view.NotificationView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class NotificationPresenter extends IBasePresenter {


    /**
     * The next page to request, counted from 1.
     */
    private int page = 1;

    Context context;
    NotificationView mView;

    public NotificationPresenter(Context mContext, IBaseView mBaseView) {
        super(mContext, mBaseView);
        this.context = mContext;
        this.mView = (NotificationView) mBaseView;
    }

    public void refresh(String catId) {
        this.page = 1;
        // false marks this as a refresh, so the reply replaces the list instead of appending to
        // it.
        getNotificationList(false, catId);
    }

    public void loadMore(String catId) {
        getNotificationList(true, catId);
    }


    /**
     * 获取通知列表
     */
    private void getNotificationList(final boolean isLoad, String catId) {

        // The page number is read when the request is sent, not when the reply comes back.
        PostRequest.getInstance().notificationList(page, catId, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                NotificationListResponseBean bean = JSON.parseObject(responseObj.toString(), NotificationListResponseBean.class);
                // Success here depends only on the list being non-null and non-empty; the reply's
                // status is not checked.
                if (bean.getList() != null && bean.getList().size() > 0) {
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        if (isLoad) {
                            loadMore(bean);
                            finishLoadMore();
                        } else {
                            refresh(bean);
                            finishRefresh();

                        }
                        // For example, after a refresh gets page 1 the counter becomes 2, so the
                        // next loadMore asks for page 2.
                        page++;
                    }

                }else {
                    // On an empty refresh, the view's refresh is not called, so items already
                    // shown stay in the adapter.
                    showError("当前无通知");
                    if (isLoad){
                        finishLoadMore();
                    }else {
                        finishRefresh();
                    }
                }

            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                showFaild("网络连接失败，请检查网络");

                // isLoad is final so this callback can use it to pick which indicator to stop.
                if (isLoad){
                    finishLoadMore();
                }else {
                    finishRefresh();
                }

            }
        });



    }


    /**
     * Each helper below checks for a null view first, so a missing view means the call is skipped.
     */
    private void refresh(NotificationListResponseBean bean) {
        if (mView != null) {
            mView.refresh(bean);
        }

    }

    private void loadMore(NotificationListResponseBean bean) {
        if (mView != null) {
            mView.loadMore(bean);
        }
    }

    private void finishRefresh() {

        if (mView != null) {
            mView.finishRefresh();
        }

    }

    private void finishLoadMore() {
        if (mView != null) {
            mView.finishLoadMore();
        }
    }

}
