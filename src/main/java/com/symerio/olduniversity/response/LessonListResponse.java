/*
 * Holds one page of courses: the success flag statuss, a message, recordsTotal and the page's
 * DataBean entries. Each course carries its type, name, state, money, counts, course and
 * application dates, timetable and picture, every one kept as a string. The course's own state
 * arrives under the JSON key "status" but is stored in statusX, while the answer-level flag is
 * named statuss.
 */
package com.symerio.olduniversity.response;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * One page of courses (collegeCourseApp courseList). Success is statuss "200"; recordsTotal counts all
 * courses that match.
 */
public class LessonListResponse {
    /**
     * Spelled statuss, unlike the status field of the other answers; this class has no getStatus,
     * so code shared with them cannot read the flag that way.
     */
    private String statuss;
    private String message;
    /**
     * A string count of all matching courses, not of this page; parse it before comparing with
     * data.size() to tell whether more pages remain, e.g. 45 total with 30 loaded means 15 more.
     */
    private String recordsTotal;
    private List<DataBean> data;

    public String getStatuss() {
        return statuss;
    }

    public void setStatuss(String statuss) {
        this.statuss = statuss;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(String recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String courseType;
        private String courseName;
        private String statusX;
        /**
         * money and count, like every field here, are strings; any sum or comparison needs a parse
         * first.
         */
        private String money;
        private String count;
        private String apply;
        private String startDate;
        private String endDate;
        private String applyStartDate;
        private String applyEndDate;
        private String courseTimeTable;
        private String picture;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        /**
         * Both accessors map statusX to the JSON key "status" for fastjson, one for reading and
         * one for writing; removing either annotation makes that direction use the bean name
         * statusX instead.
         */
        @JSONField(name = "status")
        public String getStatusX() {
            return statusX;
        }

        @JSONField(name = "status")
        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getApply() {
            return apply;
        }

        public void setApply(String apply) {
            this.apply = apply;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getApplyStartDate() {
            return applyStartDate;
        }

        public void setApplyStartDate(String applyStartDate) {
            this.applyStartDate = applyStartDate;
        }

        public String getApplyEndDate() {
            return applyEndDate;
        }

        public void setApplyEndDate(String applyEndDate) {
            this.applyEndDate = applyEndDate;
        }

        public String getCourseTimeTable() {
            return courseTimeTable;
        }

        public void setCourseTimeTable(String courseTimeTable) {
            this.courseTimeTable = courseTimeTable;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
