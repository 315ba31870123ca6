/*
 * Response holder for the exchangeable-items call, made of a status, a message and a list of
 * ExchangeItemData entries. Every accessor only stores or returns its field, so the list reads as
 * null until it is set.
 */
package com.symerio.ccrccustomerapp.response.volunteer;

import java.util.List;

/** serviceApp listVolunteerGoods: the items points can be exchanged for. */
public class ExchangeItemListResponse {
    private String status;
    private String message;
    private List<ExchangeItemData> list;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ExchangeItemData> getList() {
        return list;
    }

    public void setList(List<ExchangeItemData> list) {
        this.list = list;
    }
}
