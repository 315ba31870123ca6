/*
 * Submits a rating (id, content and star) either for a personal repair through rating or for a
 * public repair through publiRating. When the server answers with status "100", it tells the
 * RatingView through onRatingSuccess. The two methods differ only in which PostRequest call they
 * make. Both show a progress dialog, hide it on any outcome, and otherwise show the server message
 * or a network error.
 */
package com.symerio.property.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;
import com.symerio.property.net.PostRequest;
import com.symerio.property.view.RatingView;
import com.example.vuandroidadsdk.okhttp.listener.DisposeDataListener;
import com.example.vuandroidadsdk.response.ResponseBean;

public class RatingPresenter extends IBasePresenter{
    public RatingPresenter(Context context, IBaseView view) {
        super(context, view);
        // The cast requires a RatingView; mView is set only here.
        mView = (RatingView)view;
    }

    RatingView mView;

    public void rating(String id, String content, String star) {
        showProgress("正在提交数据...");
        // The personal rating request carries userId but not accountId.
        PostRequest.getInstance().rating(id, content, star, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                ResponseBean bean = JSON.parseObject(responseObj.toString(), ResponseBean.class);

                if (bean.getStatus().equals("100")) {
                    onRatingSuccess();
                } else {
                    showError(bean.getMessage());
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                showError("网络连接失败，请检查网络");
            }
        });
    }

    public void publiRating(String id, String content, String star) {
        showProgress("正在提交数据...");
        // The public rating request carries both userId and accountId along with the rating
        // fields.
        PostRequest.getInstance().publicRating(id, content, star, new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                hideDialog();
                ResponseBean bean = JSON.parseObject(responseObj.toString(), ResponseBean.class);

                if (bean.getStatus().equals("100")) {
                    onRatingSuccess();
                } else {
                    showError(bean.getMessage());
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideDialog();
                showError("网络连接失败，请检查网络");
            }
        });
    }

    private void onRatingSuccess() {
        if (mView != null) {
            // Both rating kinds end in this one callback, so the view cannot tell from it which
            // kind was submitted.
            mView.onRatingSuccess();;
        }
    }
}
