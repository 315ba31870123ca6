/*
 * Holds the venues that can be reserved as ListBean entries, each with an id, name and status, all
 * strings; the list stays null until set.
 */
package com.example.activities.response;

import com.example.vuandroidadsdk.response.ResponseBean;
import java.io.Serializable;
import java.util.List;

/**
 * The venues that can be reserved, with their state (serviceApp roomList).
 */
public class ActivityRoomListResponse extends ResponseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Serializable, so an entry can be put in an Intent or Bundle extra.
     */
    public static class ListBean implements Serializable {
        private String roomId;
        private String roomName;
        /**
         * The status is kept as text; nothing here interprets it.
         */
        private String statusId;

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getStatusId() {
            return statusId;
        }

        public void setStatusId(String statusId) {
            this.statusId = statusId;
        }
    }
}
