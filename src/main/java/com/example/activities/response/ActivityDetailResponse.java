/*
 * Holds one activity's detail reply: the activity's own fields, the enrolled elders as head photo
 * paths only, and the activity's photos. Each nested class only stores values through getter and
 * setter pairs. Nothing is derived or checked, and every field stays null until its setter runs.
 */
package com.example.activities.response;

import com.example.vuandroidadsdk.response.ResponseBean;
import java.io.Serializable;
import java.util.List;

/**
 * One activity with the elders enrolled and its photos (serviceApp activityDetail).
 */
public class ActivityDetailResponse extends ResponseBean {
    /**
     * Null until set, so getActivity() returns null when no activity was stored.
     */
    private ActivityBean activity;
    /**
     * Unlike the list in ActivityListResponse, neither list starts empty, so both stay null when
     * absent.
     */
    private List<ListPersonBean> listPerson;
    private List<ListPhotoBean> listPhoto;

    /**
     * Returns the stored object itself, so changes made through it show in this response.
     */
    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    /**
     * The list is handed out as it is, not copied.
     */
    public List<ListPersonBean> getListPerson() {
        return listPerson;
    }

    public void setListPerson(List<ListPersonBean> listPerson) {
        this.listPerson = listPerson;
    }

    public List<ListPhotoBean> getListPhoto() {
        return listPhoto;
    }

    public void setListPhoto(List<ListPhotoBean> listPhoto) {
        this.listPhoto = listPhoto;
    }

    /**
     * Unlike ListPhotoBean, this class is not Serializable, so it cannot be put in a Bundle as a
     * Serializable by itself.
     */
    public static class ActivityBean {
        /**
         * The status arrives as a string; nothing here maps it to a state.
         */
        private String activityStatus;
        private String activityName;
        private String activityPerson;
        private String activityPlace;
        private String picturePath;
        /**
         * DateBean is the type nested in ResponseBean; it is reachable unqualified because the
         * enclosing class extends ResponseBean.
         */
        private DateBean startDate;
        private DateBean endDate;
        /**
         * The limit is text here, while ActivityListResponse keeps personLimit as an int.
         */
        private String personLimit;
        /**
         * The three limit fields and the three charge fields are all strings, stored
         * independently; no code here relates one to another.
         */
        private String personLimit_y;
        private String personLimit_ab;
        /**
         * Kept as a string, so any sum or comparison needs the caller to parse it.
         */
        private String chargeAmount;
        private String chargeAmount_y;
        private String chargeAmount_ab;

        public String getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityPerson() {
            return activityPerson;
        }

        public void setActivityPerson(String activityPerson) {
            this.activityPerson = activityPerson;
        }

        public String getActivityPlace() {
            return activityPlace;
        }

        public void setActivityPlace(String activityPlace) {
            this.activityPlace = activityPlace;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public DateBean getStartDate() {
            return startDate;
        }

        public void setStartDate(DateBean startDate) {
            this.startDate = startDate;
        }

        public DateBean getEndDate() {
            return endDate;
        }

        public void setEndDate(DateBean endDate) {
            this.endDate = endDate;
        }

        public String getPersonLimit() {
            return personLimit;
        }

        public void setPersonLimit(String personLimit) {
            this.personLimit = personLimit;
        }

        public String getPersonLimit_y() {
            return personLimit_y;
        }

        public void setPersonLimit_y(String personLimit_y) {
            this.personLimit_y = personLimit_y;
        }

        public String getPersonLimit_ab() {
            return personLimit_ab;
        }

        public void setPersonLimit_ab(String personLimit_ab) {
            this.personLimit_ab = personLimit_ab;
        }

        public String getChargeAmount() {
            return chargeAmount;
        }

        public void setChargeAmount(String chargeAmount) {
            this.chargeAmount = chargeAmount;
        }

        public String getChargeAmount_y() {
            return chargeAmount_y;
        }

        public void setChargeAmount_y(String chargeAmount_y) {
            this.chargeAmount_y = chargeAmount_y;
        }

        public String getChargeAmount_ab() {
            return chargeAmount_ab;
        }

        public void setChargeAmount_ab(String chargeAmount_ab) {
            this.chargeAmount_ab = chargeAmount_ab;
        }
    }

    public static class ListPersonBean {
        /**
         * The only value kept for each enrolled elder.
         */
        private String headPhotoPath;

        public String getHeadPhotoPath() {
            return headPhotoPath;
        }

        public void setHeadPhotoPath(String headPhotoPath) {
            this.headPhotoPath = headPhotoPath;
        }
    }

    /**
     * Serializable, so an ArrayList of these can be put in an Intent or Bundle as a Serializable
     * extra.
     */
    public static class ListPhotoBean implements Serializable {
        private String picturePath;

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }
    }
}
