/*
 * Holds the courses an elder is enrolled in: the call's status and message and a list of DataBean
 * entries. Each entry carries the course's id, name, start and end dates, timetable, number, site,
 * teacher, a date and a picture, all as strings. Unlike the course list answer, the flag here is a
 * plain status field, and there is no total count for paging.
 */
package com.symerio.olduniversity.response;

import java.util.List;

/**
 * The courses the elder is enrolled in (collegeCourseApp myCourse); success is status "200".
 */
public class MyLessonsResponse {
    private String status;
    private String message;
    /**
     * Null when absent and stored as given; an empty list and a missing one need separate checks
     * before showing the courses.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String courseName;
        /**
         * Dates are kept as text; comparing two of them as strings only orders them correctly if
         * both use the same fixed-width, year-first form.
         */
        private String startDate;
        private String endDate;
        private String courseTimeTable;
        private String number;
        private String site;
        private String teacher;
        /**
         * A single date string beside startDate and endDate; nothing here parses any date, so its
         * form is whatever the answer carries.
         */
        private String date;
        private String picture;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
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

        public String getCourseTimeTable() {
            return courseTimeTable;
        }

        public void setCourseTimeTable(String courseTimeTable) {
            this.courseTimeTable = courseTimeTable;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
