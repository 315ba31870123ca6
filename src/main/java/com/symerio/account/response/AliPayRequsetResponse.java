package com.symerio.account.response;

import com.example.vuandroidadsdk.response.ResponseBean;

/**
 * consumptionApp getAliPayInfo: data is the Alipay order string.
 */
public class AliPayRequsetResponse extends ResponseBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
