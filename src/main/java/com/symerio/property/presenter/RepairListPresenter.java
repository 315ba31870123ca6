/*
 * Pages through the personal repair list for a pull-to-refresh screen. refresh restarts at page 1,
 * and loadMore continues from the page counter. Both go through getData, whose isLoad flag picks
 * which indicator to stop. The same flag decides whether results go to the view's onGetData or
 * onLoadMore. No progress dialog is shown; the view's refresh and load-more indicators take its
 * place.
 */
package com.symerio.property.presenter;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.property.net.PostRequest;
import com.symerio.property.response.PersonalRepairListResponse;
import com.symerio.property.view.RepairListView;
import com.example.vuandroidadsdk.okhttp.exception.OkHttpException;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class RepairListPresenter extends IBasePresenter {

    /**
     * This is the next page to request, and it only advances after a response that has results.
     * Example: refresh asks for page 1, gets rows, and page becomes 2. A loadMore then asks for 2;
     * if that comes back empty, page stays 2, so the next loadMore asks for 2 again.
     */
    private int page = 1;

    RepairListView mView;

    public RepairListPresenter(Context mContext, IBaseView mView) {
        super(mContext, mView);
        this.mView = (RepairListView) mView;
    }

    public void refresh() {
        page = 1;
        getData(false);
    }

    public void loadMore() {
        getData(true);
    }

    private void getData(final boolean isLoad) {
        PostRequest.getInstance().getPersonalRepaitList(String.valueOf(page), new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // The matching indicator is stopped before parsing, so it ends even when the parse
                // result is null.
                if (isLoad) {
                    finishLoadMore();
                } else {
                    finishRefresh();
                }
                PersonalRepairListResponse bean = JSON.parseObject(responseObj.toString(), PersonalRepairListResponse.class);
                if (bean != null) {
                    // The view is handed the response even when its results are empty. The message
                    // below follows that update rather than replacing it.
                    if (isLoad) {
                        onLoadMore(bean);
                    } else {
                        onGetData(bean);
                    }
                    if (bean.getResults() == null || bean.getResults().size() == 0) {
                        if (isLoad) {
                            showError("暂无更多数据");
                        } else {
                            showError("当前无报修记录");
                        }
                    } else {
                        page++;
                    }
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                if (isLoad) {
                    finishLoadMore();
                } else {
                    finishRefresh();
                }
                showError("网络连接失败，请检查网络");
                Log.d("httperror", ((OkHttpException) reasonObj).getEmsg().toString());
            }
        });
    }

    /**
     * 获取数据
     *
     * @param bean
     */
    private void onGetData(PersonalRepairListResponse bean) {
        if (mView != null) {
            mView.onGetData(bean);
        }
    }

    private void onLoadMore(PersonalRepairListResponse bean) {
        if (mView != null) {
            mView.onLoadMore(bean);
        }
    }

    /**
     * 关闭刷新
     */
    private void finishRefresh() {
        if (mView != null) {
            mView.finishRefresh();
        }
    }


    /**
     * 关闭加载更多
     */
    private void finishLoadMore() {
        if (mView != null) {
            mView.finishLoadMore();
        }
    }
}
