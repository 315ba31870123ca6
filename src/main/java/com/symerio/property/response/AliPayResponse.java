package com.symerio.property.response;

import com.example.vuandroidadsdk.response.ResponseBean;

/**
 * Alipay pre-pay answer: data is the order info handed to AliPayRequest.PayForOrder.
 */
public class AliPayResponse extends ResponseBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
