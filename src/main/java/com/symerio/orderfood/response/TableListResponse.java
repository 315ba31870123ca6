/*
 * Wraps a list of table records, each with its site id and name.
 */
package com.symerio.orderfood.response;

import java.io.Serializable;
import java.util.List;

/** Tables of a site (m=tableList). */

public class TableListResponse {
    private String status;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    private String message;
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    /**
     * Not replaced by an empty list when unfilled, so it may be null; ChooseTableAdapter shows
     * each element's name.
     */
    private List<DataBean> list;
    public List<DataBean> getList() { return list; }
    public void setList(List<DataBean> list) { this.list = list; }
    /**
     * Only the table record is Serializable, so one chosen table can be passed on while the reply
     * wrapper cannot.
     */
    public static class DataBean implements Serializable {
        private String siteId;
        public String getSiteId() { return siteId; }
        public void setSiteId(String siteId) { this.siteId = siteId; }
        private String name;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }
}
