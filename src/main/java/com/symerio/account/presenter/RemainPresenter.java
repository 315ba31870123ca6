/*
 * Presenter for a RemainView: the constructor casts the given view to RemainView and keeps it, and
 * onGetData forwards a RemainResponse to that view when it is not null.
 */
package com.symerio.account.presenter;

import android.content.Context;

import com.symerio.account.response.RemainResponse;
import com.symerio.account.view.RemainView;
import com.symerio.baselib.base.IBasePresenter;
import com.symerio.baselib.base.IBaseView;

public class RemainPresenter extends IBasePresenter {
    RemainView mView;

    public RemainPresenter(Context context, IBaseView view) {
        super(context, view);
        mView = (RemainView) view;
    }

    public void getRemain() {
    }

    private void onGetData(RemainResponse bean){
        if(mView!=null)
            mView.onGetData(bean);
    }
}
