/*
 * Holds the notice categories: the call's status and message plus a list of ListBean entries, each
 * only an id and a name.
 */
package com.symerio.notice.response;

import java.util.List;

/**
 * parameterApp.do search (parentId 184000): the notice categories.
 */
public class NotificationTypeResponse {
    private String status;
    private String message;
    /**
     * Null until set; the setter stores the given list as is.
     */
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
     * One category; id and name stay strings as received, with no check that either is present.
     */
    public static class ListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
