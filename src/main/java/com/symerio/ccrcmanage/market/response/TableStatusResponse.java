/*
 * Describes one table's state: the call's status and message, plus a DataBean whose siteStatus
 * tells free from taken and whose clubBillId, name and parentName describe the table and its open
 * bill. Every value is a string set and read through the accessors.
 */
package com.symerio.ccrcmanage.market.response;

/** A table's state (m=tableStatus): siteStatus "0" free, else taken with its open bill. */

public class TableStatusResponse {
    private String status;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    private String message;
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        /**
         * Kept as a string, so callers compare it with "0" as text, not as a number.
         */
        private String siteStatus;
        public String getSiteStatus() { return siteStatus; }
        public void setSiteStatus(String siteStatus) { this.siteStatus = siteStatus; }
        private String clubBillId;
        public String getClubBillId() { return clubBillId; }
        public void setClubBillId(String clubBillId) { this.clubBillId = clubBillId; }
        private String name;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        private String parentName;
        public String getParentName() { return parentName; }
        public void setParentName(String parentName) { this.parentName = parentName; }
    }
}
