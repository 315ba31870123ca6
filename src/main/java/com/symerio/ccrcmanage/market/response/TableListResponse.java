/*
 * Holds a venue's table list as status, message and a list of LeftTypeModule entries, each read
 * through plain accessors.
 */
package com.symerio.ccrcmanage.market.response;

import com.symerio.ccrcmanage.market.module.LeftTypeModule;

import java.util.List;

/** The tables of a venue (m=tableListYLT). */

public class TableListResponse {
    private String status;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    private String message;
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    /**
     * Null unless set; the setter stores the given list itself, without copying it.
     */
    private List<LeftTypeModule> list;
    public List<LeftTypeModule> getList() { return list; }
    public void setList(List<LeftTypeModule> list) { this.list = list; }
}
