/*
 * Wraps a list of sites, each with an id, a name and two image path fields.
 */
package com.symerio.orderfood.response;

import java.util.List;

/** Sites (m=siteListYLT): orderfood reads logoPath, the market till reads path. */

public class SiteListResponse {
    private String status;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    private String message;
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }
    /**
     * logoPath and path are kept side by side, and nothing here copies one into the other. A
     * reader that uses only one field gets nothing when the reply fills only the other.
     */
    public static class ListBean {
        private String siteId;
        public String getSiteId() { return siteId; }
        public void setSiteId(String siteId) { this.siteId = siteId; }
        private String name;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        /**
         * Not given a default, so it is null until set.
         */
        private String logoPath;
        public String getLogoPath() { return logoPath; }
        public void setLogoPath(String logoPath) { this.logoPath = logoPath; }
        private String path;
        public String getPath() { return path; }
        public void setPath(String path) { this.path = path; }
    }
}
