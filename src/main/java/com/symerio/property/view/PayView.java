/*
 * Callbacks a screen implements to receive an Alipay response and learn when payment has finished.
 */
package com.symerio.property.view;

import com.symerio.baselib.base.IBaseView;
import com.symerio.property.response.AliPayResponse;

public interface PayView extends IBaseView {
    void onAliPayResult(AliPayResponse model);
    void onFinishPay();
}
