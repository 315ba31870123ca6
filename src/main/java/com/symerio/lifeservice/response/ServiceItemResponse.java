/*
 * Holds the service items of one category: the call's status and message plus a list of ListBean
 * entries with id, name, price and unit. Every item field is a string, so price stays text (for
 * example "30") and any arithmetic needs a parse first.
 */
package com.symerio.lifeservice.response;

import java.util.List;

/**
 * life.do listItem: the service items of one category (price and unit as shown, e.g. "30" / "小时").
 */
public class ServiceItemResponse {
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

    public static class ListBean {
        private String id;
        private String name;
        /**
         * Stored as text, so an empty or non-numeric value passes through here unchecked and only
         * fails where it is parsed.
         */
        private String price;
        private String unit;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
