/*
 * Holds one service item's details: the call's status and message plus an ItemBean with id, name,
 * HTML remark, price and unit. Price is a double here, unlike the list answer where it is a
 * string, so it can be handed on as a number without parsing.
 */
package com.symerio.lifeservice.response;

/**
 * life.do itemDetail: one service item; remark is HTML. The price is a number, as the booking screen reads it
 * (getDoubleExtra).
 */
public class ServiceItemDetailResponse {
    private String status;
    private String message;
    /**
     * Null until set, so callers check it before reading the item.
     */
    private ItemBean item;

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

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {
        private String id;
        private String name;
        private String remark;
        /**
         * A primitive double, so a missing price reads as 0.0 rather than null, and 0.0 cannot be
         * told apart from a free item.
         */
        private double price;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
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
