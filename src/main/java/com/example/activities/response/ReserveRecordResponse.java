/*
 * Holds the resident's venue reservations, each ListBean with the booker, venue name, start and
 * end time and purpose, all strings and null until set.
 */
package com.example.activities.response;

import com.example.vuandroidadsdk.response.ResponseBean;
import java.util.List;

/**
 * The resident's venue reservations (serviceApp listActivity).
 */
public class ReserveRecordResponse extends ResponseBean {
    /**
     * Null until set; getList() hands back the list itself.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Not Serializable, so its entries cannot be put in a Bundle as Serializable.
     */
    public static class ListBean {
        private String bookPerson;
        private String roomName;
        /**
         * The times are plain strings here, unlike the DateBean dates in the activity replies, so
         * they are shown or parsed as given.
         */
        private String startTime;
        private String endTime;
        private String purpose;

        public String getBookPerson() {
            return bookPerson;
        }

        public void setBookPerson(String bookPerson) {
            this.bookPerson = bookPerson;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getPurpose() {
            return purpose;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }
    }
}
