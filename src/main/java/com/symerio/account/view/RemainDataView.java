package com.symerio.account.view;

import com.symerio.account.response.RemainDataResponse;
import com.symerio.baselib.base.IBaseView;

/**
 * The balance of the card account, or why it could not be had.
 */
public interface RemainDataView extends IBaseView {
    void onGetData(RemainDataResponse bean);

    void onGetFail(String msg);
}
