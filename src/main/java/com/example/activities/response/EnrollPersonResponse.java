/*
 * Holds the elders enrolled in one activity, each with a name, living place and head photo path as
 * strings, all null until set.
 */
package com.example.activities.response;

import com.example.vuandroidadsdk.response.ResponseBean;
import java.util.List;

/**
 * The elders enrolled in one activity (serviceApp activityPerson).
 */
public class EnrollPersonResponse extends ResponseBean {
    /**
     * Null, not empty, when no list was stored, so callers need a null check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Not Serializable, unlike ListBean in RoomMemberResponse.
     */
    public static class ListBean {
        private String oldManName;
        private String livePlace;
        private String headPhotoPath;

        public String getOldManName() {
            return oldManName;
        }

        public void setOldManName(String oldManName) {
            this.oldManName = oldManName;
        }

        public String getLivePlace() {
            return livePlace;
        }

        public void setLivePlace(String livePlace) {
            this.livePlace = livePlace;
        }

        public String getHeadPhotoPath() {
            return headPhotoPath;
        }

        public void setHeadPhotoPath(String headPhotoPath) {
            this.headPhotoPath = headPhotoPath;
        }
    }
}
