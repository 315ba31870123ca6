/*
 * Models a list of bills together with a summary of totals. The outer object holds a status, a
 * message, one TotalInfoBean and a list of ListBean, and each ListBean holds its own list of
 * BillDetailBean lines. Every value except two int fields in BillDetailBean is a String, including
 * amounts and dates, so nothing here parses or sums them. The only logic is ListBean.isFinish,
 * which derives a completion flag from two status strings.
 */
package com.symerio.orderfood.response;

import java.util.List;

public class OrderListResponse {
    /**
     * Null until set, so a caller reading totals must check for null before calling its getters.
     */
    private TotalInfoBean totalInfo;
    private String message;
    private String status;
    /**
     * The getter returns this same list reference, so changes made through it change this
     * response.
     */
    private List<ListBean> list;

    public TotalInfoBean getTotalInfo() {
        return totalInfo;
    }

    public void setTotalInfo(TotalInfoBean totalInfo) {
        this.totalInfo = totalInfo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Its three fields lack the private modifier, so classes in this package can read and write
     * them directly as well as through the accessors. Amounts are stored as text, with no
     * conversion or check between bill, refund and final totals.
     */
    public static class TotalInfoBean {
        String billTotal;
        String refundTotal;
        String finalTotal;

        public String getBillTotal() {
            return billTotal;
        }

        public void setBillTotal(String billTotal) {
            this.billTotal = billTotal;
        }

        public String getRefundTotal() {
            return refundTotal;
        }

        public void setRefundTotal(String refundTotal) {
            this.refundTotal = refundTotal;
        }

        public String getFinalTotal() {
            return finalTotal;
        }

        public void setFinalTotal(String finalTotal) {
            this.finalTotal = finalTotal;
        }
    }

    /**
     * One bill entry; apart from isFinish every method only stores or returns one field, and
     * fields that are never set stay null.
     */
    public static class ListBean {

        private String receivableMoney;
        private String siteName;
        private String weekDayDate;
        private String sendStatus;
        private String timeTypeName;
        private String mealDate;
        private String logoPath;
        private String billAmount;
        private String clubBillId;
        private String billAddress;
        private String billStatus;
        private String billDate;
        private String settleDate;
        private String id;
        private String oldManName;
        private String oldManId;
        /**
         * Null until set; the getter returns the same list reference rather than a copy.
         */
        private List<BillDetailBean> billDetail;

        public String getReceivableMoney() {
            return receivableMoney;
        }

        public void setReceivableMoney(String receivableMoney) {
            this.receivableMoney = receivableMoney;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public String getWeekDayDate() {
            return weekDayDate;
        }

        public void setWeekDayDate(String weekDayDate) {
            this.weekDayDate = weekDayDate;
        }

        public String getSendStatus() {
            return sendStatus;
        }

        public void setSendStatus(String sendStatus) {
            this.sendStatus = sendStatus;
        }

        public String getTimeTypeName() {
            return timeTypeName;
        }

        public void setTimeTypeName(String timeTypeName) {
            this.timeTypeName = timeTypeName;
        }

        public String getMealDate() {
            return mealDate;
        }

        public void setMealDate(String mealDate) {
            this.mealDate = mealDate;
        }

        public String getLogoPath() {
            return logoPath;
        }

        public void setLogoPath(String logoPath) {
            this.logoPath = logoPath;
        }

        public String getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
        }

        public String getClubBillId() {
            return clubBillId;
        }

        public void setClubBillId(String clubBillId) {
            this.clubBillId = clubBillId;
        }

        public String getBillAddress() {
            return billAddress;
        }

        public void setBillAddress(String billAddress) {
            this.billAddress = billAddress;
        }

        public String getBillStatus() {
            return billStatus;
        }

        /**
         * True only when billStatus is exactly "1" and sendStatus is exactly "3". For example,
         * billStatus "1" with sendStatus "2" gives false, and so does any null field, because the
         * constant string is the receiver of equals and so no NullPointerException can occur.
         * Matching is exact, so " 1" or "01" also give false. billStatus is read through its
         * getter while sendStatus is read from the field, which matters if a subclass overrides
         * getBillStatus.
         */
        public boolean isFinish() {
            return "1".equals(getBillStatus()) && "3".equals(sendStatus);
        }

        public void setBillStatus(String billStatus) {
            this.billStatus = billStatus;
        }

        public String getBillDate() {
            return billDate;
        }

        public void setBillDate(String billDate) {
            this.billDate = billDate;
        }

        public String getSettleDate() {
            return settleDate;
        }

        public void setSettleDate(String settleDate) {
            this.settleDate = settleDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOldManName() {
            return oldManName;
        }

        public void setOldManName(String oldManName) {
            this.oldManName = oldManName;
        }

        public String getOldManId() {
            return oldManId;
        }

        public void setOldManId(String oldManId) {
            this.oldManId = oldManId;
        }

        public List<BillDetailBean> getBillDetail() {
            return billDetail;
        }

        public void setBillDetail(List<BillDetailBean> billDetail) {
            this.billDetail = billDetail;
        }

        /**
         * One line of a bill. nums and status are ints and default to 0 when never set, whereas
         * the String fields, including price, default to null. Because price is text, any total
         * from nums times price must be computed by the caller after parsing.
         */
        public static class BillDetailBean {

            private String detailId;
            private int nums;
            private String expenseItemName;
            private String price;
            private int status;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDetailId() {
                return detailId;
            }

            public void setDetailId(String detailId) {
                this.detailId = detailId;
            }

            public int getNums() {
                return nums;
            }

            public void setNums(int nums) {
                this.nums = nums;
            }

            public String getExpenseItemName() {
                return expenseItemName;
            }

            public void setExpenseItemName(String expenseItemName) {
                this.expenseItemName = expenseItemName;
            }
        }
    }

}
