/*
 * Holds one order as a single item on top of ResponseBean. The item carries the order's state,
 * customer, times and price as strings, plus a details list of lines and a comments list. The
 * three bean classes are nested statically to match the nesting of the JSON objects, so each one
 * can be created without an outer instance.
 */
package com.symerio.ccrccustomerapp.response.order;

import com.example.vuandroidadsdk.response.ResponseBean;

import java.util.List;

/** One service order: its state, customer, lines and progress comments. */
public class OrderDetailResponse extends ResponseBean {
    /**
     * This is null unless the parser finds an item object, so check it before reading any order
     * field.
     */
    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {
        /**
         * This is the order's own state, read through getItem().getStatus(). It is separate from
         * anything the base class holds about the reply itself.
         */
        private String status;
        private String address;
        /**
         * Both times stay as the server's text, so parse them before comparing or sorting.
         */
        private String appointmentTime;
        private String customer;
        private String customerMobile;
        private String orderTime;
        /**
         * This is the order-level price as a string. Each line has its own price in DetailsBean,
         * and nothing here checks that the lines add up to this value.
         */
        private String price;
        private List<DetailsBean> details;
        private List<CommentsBean> comments;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getCustomerMobile() {
            return customerMobile;
        }

        public void setCustomerMobile(String customerMobile) {
            this.customerMobile = customerMobile;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        public static class DetailsBean {
            private String name;
            /**
             * num and price are strings. Integer.parseInt("3") gives 3, but a blank or decimal
             * value such as "2.5" throws NumberFormatException, so guard the parse.
             */
            private String num;
            private String price;
            /**
             * logoPath is a path string used as sent.
             */
            private String logoPath;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getLogoPath() {
                return logoPath;
            }

            public void setLogoPath(String logoPath) {
                this.logoPath = logoPath;
            }
        }

        /**
         * A comment holds only a time and text, with no author. Comments come in the order of the
         * reply's array.
         */
        public static class CommentsBean {
            private String commentTime;
            private String content;

            public String getCommentTime() {
                return commentTime;
            }

            public void setCommentTime(String commentTime) {
                this.commentTime = commentTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
