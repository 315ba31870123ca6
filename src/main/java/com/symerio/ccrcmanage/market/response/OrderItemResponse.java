/*
 * Models a reply listing order entries, each with its nested detail lines, as plain getter/setter
 * beans. It extends ResponseBean, so the status and message read by the presenters sit alongside
 * the list. Each ListBean holds one bill's identifiers, name, confirm time and count. Its
 * detailJSON holds DetailJSONBean lines with item name, type, price and amount.
 */
package com.symerio.ccrcmanage.market.response;

import java.util.List;

public class OrderItemResponse extends ResponseBean{

    /**
     * Left null until set, so a reply without a list yields null rather than an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order entry; siteItemId and clubBillId identify it, and the nested detailJSON list
     * carries its line items.
     */
    public static class ListBean {
        private String siteItemId;
        private String clubBillId;
        private String clubBillName;
        private String confirmTime;
        /**
         * Primitive int, so an entry whose nums is never set reads as 0 rather than null.
         */
        private int nums;
        /**
         * Holds the line items of this entry and is null until set.
         */
        private List<DetailJSONBean> detailJSON;

        public String getClubBillId() {
            return clubBillId;
        }

        public void setClubBillId(String clubBillId) {
            this.clubBillId = clubBillId;
        }

        public String getSiteItemId() {
            return siteItemId;
        }

        public void setSiteItemId(String siteItemId) {
            this.siteItemId = siteItemId;
        }

        public String getClubBillName() {
            return clubBillName;
        }

        public void setClubBillName(String clubBillName) {
            this.clubBillName = clubBillName;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        public List<DetailJSONBean> getDetailJSON() {
            return detailJSON;
        }

        public void setDetailJSON(List<DetailJSONBean> detailJSON) {
            this.detailJSON = detailJSON;
        }

        /**
         * One line of an order entry, pairing an expense item and its type name with a price and
         * an amount.
         */
        public static class DetailJSONBean {
            private String clubBillDetailId;
            private String expenseItemName;
            /**
             * clubBillDetailAmount holds whole numbers only, while expenseItemPrice is a double
             * and can carry decimals such as 12.5.
             */
            private int clubBillDetailAmount;
            private String expenseTypeName;
            private double expenseItemPrice;
            private String expenseItemId;

            public String getExpenseItemId() {
                return expenseItemId;
            }

            public void setExpenseItemId(String expenseItemId) {
                this.expenseItemId = expenseItemId;
            }

            public String getClubBillDetailId() {
                return clubBillDetailId;
            }

            public void setClubBillDetailId(String clubBillDetailId) {
                this.clubBillDetailId = clubBillDetailId;
            }

            public String getExpenseItemName() {
                return expenseItemName;
            }

            public void setExpenseItemName(String expenseItemName) {
                this.expenseItemName = expenseItemName;
            }

            public int getClubBillDetailAmount() {
                return clubBillDetailAmount;
            }

            public void setClubBillDetailAmount(int clubBillDetailAmount) {
                this.clubBillDetailAmount = clubBillDetailAmount;
            }

            public String getExpenseTypeName() {
                return expenseTypeName;
            }

            public void setExpenseTypeName(String expenseTypeName) {
                this.expenseTypeName = expenseTypeName;
            }

            public double getExpenseItemPrice() {
                return expenseItemPrice;
            }

            public void setExpenseItemPrice(double expenseItemPrice) {
                this.expenseItemPrice = expenseItemPrice;
            }
        }
    }
}
