/*
 * Holds one page of the activity list as ListBean entries, each with the activity's id, name,
 * status, capacity, enrolment count, picture and dates. The list starts as an empty ArrayList, and
 * isApply is mapped through fastjson's JSONField. Otherwise each class only stores values through
 * getter and setter pairs.
 */
package com.example.activities.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.example.vuandroidadsdk.response.ResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the activity list (serviceApp activityList).
 */
public class ActivityListResponse extends ResponseBean {

    /**
     * Starts empty so getList() is not null before setList runs; setList(null) replaces it with
     * null.
     */
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        // Keeps the given list itself, with no copy.
        this.list = list;
    }

    public static class ListBean {
        private String activityId;
        private String activityName;
        private String activityStatus;
        /**
         * Defaults to false when never set.
         */
        private boolean isApply;
        /** Not sent by the server: the adapters write the enrol state here for the detail screen. */
        private String reason;
        /**
         * Both counts are ints and stay 0 when absent, so a missing limit reads the same as a real
         * 0.
         */
        private int personLimit;
        private int personNumber;
        private String picturePath;
        /**
         * DateBean is ResponseBean's nested type, inherited into scope; both dates stay null until
         * set.
         */
        private DateBean startTime;
        private DateBean endTime;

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

        /**
         * Pins the JSON key to isApply for both reading and writing, whatever name fastjson would
         * derive from isIsApply.
         */
        @JSONField(name = "isApply")
        public boolean isIsApply() {
            return isApply;
        }

        @JSONField(name = "isApply")
        public void setIsApply(boolean isApply) {
            this.isApply = isApply;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getPersonLimit() {
            return personLimit;
        }

        public void setPersonLimit(int personLimit) {
            this.personLimit = personLimit;
        }

        public int getPersonNumber() {
            return personNumber;
        }

        public void setPersonNumber(int personNumber) {
            this.personNumber = personNumber;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public DateBean getStartTime() {
            return startTime;
        }

        public void setStartTime(DateBean startTime) {
            this.startTime = startTime;
        }

        public DateBean getEndTime() {
            return endTime;
        }

        public void setEndTime(DateBean endTime) {
            this.endTime = endTime;
        }
    }
}
