/*
 * Holds the list of room types, each wrapped in an object with a single roomType string.
 */
package com.symerio.ccrccustomerapp.response;

import java.util.List;

/** indoorShow listVrRoomType: the room types of the VR rooms. */
public class RoomTypeListResponse {
    private String status;
    private String message;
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * This one-field class matches a reply in which each type is an object such as {"roomType":
     * ...}. Map the items to plain strings with getRoomType() when only the names are needed.
     */
    public static class ListBean {
        private String roomType;

        public String getRoomType() {
            return roomType;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }
    }
}
