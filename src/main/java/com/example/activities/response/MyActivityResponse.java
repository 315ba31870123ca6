/*
 * Holds the resident's enrolled activities as ListBean entries, each with an id, name, two
 * statuses, three dates, an image path and a star total. The statuses and the star total are
 * strings, and every field is null until set. Nothing here derives one value from another.
 */
package com.example.activities.response;

import com.example.vuandroidadsdk.response.ResponseBean;
import java.util.List;

/**
 * The activities the resident enrolled in (serviceApp listMyActivity).
 */
public class MyActivityResponse extends ResponseBean {
    /**
     * Null when no list was stored; getList() returns it uncopied.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String activityId;
        private String activityName;
        private String activityStatus;
        /**
         * The evaluation status is a string kept apart from activityStatus; the two are set
         * independently.
         */
        private String evaluateStatus;
        /**
         * Three DateBean values of ResponseBean's nested type; each stays null when absent.
         */
        private DateBean applyTime;
        private DateBean signTime;
        private DateBean evaluateTime;
        /**
         * Named imgPath here, while the other activity replies use picturePath.
         */
        private String imgPath;
        /**
         * Kept as a string, so showing it as a rating needs the caller to parse it.
         */
        private String totalStar;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public String getEvaluateStatus() {
            return evaluateStatus;
        }

        public void setEvaluateStatus(String evaluateStatus) {
            this.evaluateStatus = evaluateStatus;
        }

        public DateBean getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(DateBean applyTime) {
            this.applyTime = applyTime;
        }

        public DateBean getSignTime() {
            return signTime;
        }

        public void setSignTime(DateBean signTime) {
            this.signTime = signTime;
        }

        public DateBean getEvaluateTime() {
            return evaluateTime;
        }

        public void setEvaluateTime(DateBean evaluateTime) {
            this.evaluateTime = evaluateTime;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getTotalStar() {
            return totalStar;
        }

        public void setTotalStar(String totalStar) {
            this.totalStar = totalStar;
        }
    }
}
