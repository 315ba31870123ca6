package com.symerio.orderfood.response;

import java.util.List;

/** Dishes of a site (m=expenseItemList), for the à la carte menu and the market till. */

public class ConsumeItemResponse {
    private String status;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    private String message;
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    private List<ConsumeItemModule> list;
    public List<ConsumeItemModule> getList() { return list; }
    public void setList(List<ConsumeItemModule> list) { this.list = list; }
}
