/*
 * Adds an orderId and an orderIdList to the fields inherited from ResponseBean; orderIdList is
 * held as a single String, and nothing here splits or parses it.
 */
package com.symerio.orderfood.response;

import com.example.vuandroidadsdk.response.ResponseBean;

public class SubmitOrderResponse extends ResponseBean{

    private String orderId;
    private String orderIdList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderIdList() {
        return orderIdList;
    }

    public void setOrderIdList(String orderIdList) {
        this.orderIdList = orderIdList;
    }
}
