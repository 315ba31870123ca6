/*
 * Callback SubmitOrderPresenter invokes once the server answers an order submission with status
 * "100".
 */
package com.symerio.ccrcmanage.market.view;

import com.symerio.baselib.base.IBaseView;

public interface SubmitOrderView extends IBaseView {

    void submitSuccess();
}
