/*
 * Holds the decoded answer to a member-card lookup: a status and message pair plus a nested
 * DataBean naming the resident by oldManId, name and accountId. Every value is a string or the
 * nested bean, set and read only through plain accessors, with no checks or conversions.
 */
package com.symerio.ccrcmanage.market.response;

/** The resident behind a member card (m=getInfoByAccountId). */

public class CustomerInfoResponse {
    private String status;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    private String message;
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    /**
     * Null until set, so callers check getData() before reading the resident's fields.
     */
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        private String oldManId;
        public String getOldManId() { return oldManId; }
        public void setOldManId(String oldManId) { this.oldManId = oldManId; }
        private String name;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        private String accountId;
        public String getAccountId() { return accountId; }
        public void setAccountId(String accountId) { this.accountId = accountId; }
    }
}
