/*
 * Callback through which LifeIconPresenter delivers the parsed first-level category list.
 */
package com.symerio.lifeservice.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.lifeservice.response.LifeIconResponse;

public interface LifeIconView extends IBaseView {
    public void onGetData(LifeIconResponse bean);
}
