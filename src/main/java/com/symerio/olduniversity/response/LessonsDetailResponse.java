/*
 * Holds one course as a single ItemBean in which the answer's own statuss and message sit beside
 * the course fields. ItemBean carries the course's name, type, dates, timetable, number, teacher,
 * site, money, application window, remark, picture, its own status and apply, plus a list of
 * ListsBean entries. ItemBean and ListsBean are Serializable, so the whole course can be written
 * by Java serialization, for example into an extra.
 */
package com.symerio.olduniversity.response;

import java.io.Serializable;
import java.util.List;

/**
 * One course (collegeCourseApp detail): the answer's status and message come inside item.
 */
public class LessonsDetailResponse {
    /**
     * Null when the answer has no item, in which case there is no statuss to read either; check
     * item before testing success.
     */
    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    /**
     * Serializable together with ListsBean; a field of a non-serializable type added here would
     * make writing the course fail at run time.
     */
    public static class ItemBean implements Serializable {
        /**
         * The answer's flag, spelled statuss; the status field further down is a second, separate
         * value, and the two are set and read independently.
         */
        private String statuss;
        private String message;
        private String id;
        private String courseName;
        private String courseType;
        private String startDate;
        private String endDate;
        private String courseTimeTable;
        private String number;
        private String teacher;
        private String site;
        private String money;
        private String applyStartDate;
        private String applyEndDate;
        private String remark;
        private String picture;
        /**
         * Unlike LessonListResponse.DataBean, which maps the JSON key "status" into statusX, this
         * class binds status straight to its own field through its plain accessors.
         */
        private String status;
        private String apply;
        /**
         * Each ListsBean holds a head and a name1 string; the list keeps the order it was set in
         * and is null when absent, so check before iterating.
         */
        private List<ListsBean> lists;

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

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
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

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getApply() {
            return apply;
        }

        public void setApply(String apply) {
            this.apply = apply;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        /**
         * Must stay Serializable because ItemBean holds a list of these; head and name1 are kept
         * as plain strings.
         */
        public static class ListsBean implements Serializable {
            private String head;
            private String name1;

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getName1() {
                return name1;
            }

            public void setName1(String name1) {
                this.name1 = name1;
            }
        }
    }
}
