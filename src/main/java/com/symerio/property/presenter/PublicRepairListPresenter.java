/*
 * Pages through the public repair list for a PublicRepairView. refresh resets to page 1 and hands
 * the result to onGetData, while loadMore requests the current page and hands it to onLoadMore.
 * The page counter is the shared state. It advances only after a response with a non-empty results
 * list, so an empty page or a failure leaves it unchanged and the next loadMore asks for the same
 * page again. Each response first stops the matching refresh or load-more indicator, then delivers
 * data.
 */
package com.symerio.property.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.property.net.PostRequest;
import com.symerio.property.response.PublicRepairResponse;
import com.symerio.property.view.PublicRepairView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;

public class PublicRepairListPresenter extends IBasePresenter {
    public PublicRepairListPresenter(Context context, IBaseView view) {
        super(context, view);
        mView = (PublicRepairView)view;
    }

    PublicRepairView mView;

    /**
     * The next page to request, starting at 1; only refresh resets it, and only a non-empty
     * response advances it.
     */
    private int page = 1;

    public void refresh() {
        // Example: after refresh returns results, page becomes 2. A loadMore then asks for page 2,
        // and if that comes back empty, page stays at 2.
        page = 1;
        getData(false);
    }

    public void loadMore() {
        getData(true);
    }

    private void getData(final boolean isLoad) {
        PostRequest.getInstance().getPublicRepairList(String.valueOf(page), new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // The indicator is stopped before parsing, so it stops even when the body parses
                // to null.
                if (isLoad) {
                    finishLoadMore();
                } else {
                    finishRefresh();
                }

                PublicRepairResponse bean = JSON.parseObject(responseObj.toString(), PublicRepairResponse.class);

                // A null parse delivers nothing, shows no message and leaves page unchanged.
                if (bean != null) {
                    if (isLoad) {
                        onLoadMore(bean);
                    } else {
                        // The bean reaches the view before the emptiness check, so the view also
                        // receives responses whose results are empty.
                        onGetData(bean);
                    }

                    if (bean.getResults() != null && bean.getResults().size() != 0) {
                        page += 1;
                    } else {
                        if (isLoad) {
                            // The message depends on the request kind: an empty load-more means
                            // the list has no further pages, while an empty refresh means there
                            // are no records at all.
                            showError("暂无更多数据");
                        }else {
                            showError("当前无报修记录");
                        }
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
            }
        });
    }

    private void onGetData(PublicRepairResponse result) {
        if (mView != null) {
            mView.onGetData(result);
        }
    }

    private void onLoadMore(PublicRepairResponse result) {
        if (mView != null) {
            mView.onLoadMore(result);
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
