/*
 * Carries the detail of one volunteer activity. Status and message describe the call, activity
 * holds one ActivityBean with the activity's own fields, and list holds one ListBean per signed-up
 * volunteer. Each volunteer's sex is a nested SexBean with an id and a name rather than a plain
 * string, so the structure is three levels deep. All members only store and return values, so
 * anything left unset reads as null.
 */
package com.symerio.ccrccustomerapp.response.volunteer;

import java.util.Date;
import java.util.List;

/** serviceApp volunActDetail: one volunteer activity and the volunteers signed up for it. */
public class VolunteerDetailResponse {
    private String status;
    private String message;
    /**
     * A single object, not a list. It is null until set, so screens reading activity fields have
     * to check it first.
     */
    private ActivityBean activity;
    /**
     * Null until set, so a volunteer count or loop has to treat null as no entries.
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

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Holds more than the list entries of the other volunteer responses: it adds actPrincipal,
     * actContent and an end date, but has no actCount or actSoforDate.
     */
    public static class ActivityBean {
        private String id;
        private String picturePath;
        private String actName;
        private String actIntegral;
        private String actSite;
        private String actPrincipal;
        /**
         * actHeadCount and actIntegral are Strings here as elsewhere, so any comparison or sum
         * needs parsing first.
         */
        private String actHeadCount;
        private String actContent;
        private String actStatus;
        /**
         * Start and end are set independently, and the bean keeps whatever pair it is given.
         */
        private Date actStartDate;
        private Date actEndDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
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

        public String getActSite() {
            return actSite;
        }

        public void setActSite(String actSite) {
            this.actSite = actSite;
        }

        public String getActPrincipal() {
            return actPrincipal;
        }

        public void setActPrincipal(String actPrincipal) {
            this.actPrincipal = actPrincipal;
        }

        public String getActHeadCount() {
            return actHeadCount;
        }

        public void setActHeadCount(String actHeadCount) {
            this.actHeadCount = actHeadCount;
        }

        public String getActContent() {
            return actContent;
        }

        public void setActContent(String actContent) {
            this.actContent = actContent;
        }

        public String getActStatus() {
            return actStatus;
        }

        public void setActStatus(String actStatus) {
            this.actStatus = actStatus;
        }

        public Date getActStartDate() {
            return actStartDate;
        }

        public void setActStartDate(Date actStartDate) {
            this.actStartDate = actStartDate;
        }

        public Date getActEndDate() {
            return actEndDate;
        }

        public void setActEndDate(Date actEndDate) {
            this.actEndDate = actEndDate;
        }
    }

    /**
     * One signed-up volunteer. Its name and picture path sit beside a sex object instead of a flat
     * sex field.
     */
    public static class ListBean {
        private String id;
        private String picturePath;
        private String name;
        /**
         * A nested object, so showing the sex text reads getSex().getName(). getSex() returns null
         * until set.
         */
        private SexBean sex;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public SexBean getSex() {
            return sex;
        }

        public void setSex(SexBean sex) {
            this.sex = sex;
        }
    }

    /**
     * The id and display name of a sex value. Both are Strings, so an id comparison uses equals.
     */
    public static class SexBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
