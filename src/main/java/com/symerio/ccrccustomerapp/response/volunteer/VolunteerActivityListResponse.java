/*
 * Carries one page of volunteer activities with status, message and a list of ListBean entries.
 * The fields are plain storage: setters replace the reference, getters return it, and nothing is
 * defaulted. An absent list reads as null, while an empty page reads as an empty list.
 */
package com.symerio.ccrccustomerapp.response.volunteer;

import java.util.Date;
import java.util.List;

/** serviceApp listVolunteerActivity: a page of volunteer activities. */
public class VolunteerActivityListResponse {
    private String status;
    private String message;
    /**
     * This ListBean is a separate nested type from MyVolunteerResponse.ListBean even though the
     * fields match. Code that handles both lists must treat them as two types or convert between
     * them.
     */
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One activity in the page. actHeadCount, actIntegral and actCount are Strings, so any
     * arithmetic on them needs parsing, and a null or non-numeric value has to be handled first.
     */
    public static class ListBean {
        private String id;
        private String actHeadCount;
        private String picturePath;
        private String actStatus;
        private String actName;
        private String actIntegral;
        private String actCount;
        private String actSite;
        /**
         * Both dates are mutable java.util.Date objects. The getter returns the stored instance,
         * so changing the returned Date changes the bean.
         */
        private Date actSoforDate;
        private Date actStartDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getActHeadCount() {
            return actHeadCount;
        }

        public void setActHeadCount(String actHeadCount) {
            this.actHeadCount = actHeadCount;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public String getActStatus() {
            return actStatus;
        }

        public void setActStatus(String actStatus) {
            this.actStatus = actStatus;
        }

        public String getActName() {
            return actName;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }

        public String getActIntegral() {
            return actIntegral;
        }

        public void setActIntegral(String actIntegral) {
            this.actIntegral = actIntegral;
        }

        public String getActCount() {
            return actCount;
        }

        public void setActCount(String actCount) {
            this.actCount = actCount;
        }

        public String getActSite() {
            return actSite;
        }

        public void setActSite(String actSite) {
            this.actSite = actSite;
        }

        public Date getActSoforDate() {
            return actSoforDate;
        }

        public void setActSoforDate(Date actSoforDate) {
            this.actSoforDate = actSoforDate;
        }

        public Date getActStartDate() {
            return actStartDate;
        }

        public void setActStartDate(Date actStartDate) {
            this.actStartDate = actStartDate;
        }
    }
}
