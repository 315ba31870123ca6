/*
 * Wraps one food order reply: a status and message around a single data record. The record holds
 * bill amounts, status fields and delivery fields. It also holds the diner's name, address and
 * phone, the meal time and dates, the site name, and the line items in billDetail. Most amounts
 * are strings while discountAmount is a double, so a caller that combines them must parse the
 * strings first. Each line item has an int status and count but a string price.
 */
package com.symerio.orderfood.response;

import java.util.List;

/** One food order (m=orderDetail). */

public class OrderDetailResponse {
    private String status;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    private String message;
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    /**
     * A single object rather than a list; it stays null until set.
     */
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        /**
         * billAmount, finalAmount and shippingFee are strings. For example, "30.00" must be read
         * as 30.0 before it can be combined with a discountAmount of 5.0.
         */
        private String billAmount;
        public String getBillAmount() { return billAmount; }
        public void setBillAmount(String billAmount) { this.billAmount = billAmount; }
        private String clubBillId;
        public String getClubBillId() { return clubBillId; }
        public void setClubBillId(String clubBillId) { this.clubBillId = clubBillId; }
        /**
         * billStatus and sendStatus are text codes; this class does not interpret them.
         */
        private String billStatus;
        public String getBillStatus() { return billStatus; }
        public void setBillStatus(String billStatus) { this.billStatus = billStatus; }
        private String evaluateContent;
        public String getEvaluateContent() { return evaluateContent; }
        public void setEvaluateContent(String evaluateContent) { this.evaluateContent = evaluateContent; }
        private String sendStatus;
        public String getSendStatus() { return sendStatus; }
        public void setSendStatus(String sendStatus) { this.sendStatus = sendStatus; }
        private String sendTime;
        public String getSendTime() { return sendTime; }
        public void setSendTime(String sendTime) { this.sendTime = sendTime; }
        /**
         * Text here, while each line's nums below is an int, so a total of lines is not directly
         * comparable without a parse.
         */
        private String nums;
        public String getNums() { return nums; }
        public void setNums(String nums) { this.nums = nums; }
        private String remark;
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
        private String finalAmount;
        public String getFinalAmount() { return finalAmount; }
        public void setFinalAmount(String finalAmount) { this.finalAmount = finalAmount; }
        /**
         * The record's only numeric amount; it starts at 0.0 until set.
         */
        private double discountAmount;
        public double getDiscountAmount() { return discountAmount; }
        public void setDiscountAmount(double discountAmount) { this.discountAmount = discountAmount; }
        private String shippingFee;
        public String getShippingFee() { return shippingFee; }
        public void setShippingFee(String shippingFee) { this.shippingFee = shippingFee; }
        private String oldManName;
        public String getOldManName() { return oldManName; }
        public void setOldManName(String oldManName) { this.oldManName = oldManName; }
        /**
         * The field and its accessors share the spelling billAdress, so any mapping by name must
         * use that spelling.
         */
        private String billAdress;
        public String getBillAdress() { return billAdress; }
        public void setBillAdress(String billAdress) { this.billAdress = billAdress; }
        private String billDate;
        public String getBillDate() { return billDate; }
        public void setBillDate(String billDate) { this.billDate = billDate; }
        private String mobile;
        public String getMobile() { return mobile; }
        public void setMobile(String mobile) { this.mobile = mobile; }
        /**
         * This field and settleDate and weekDayDate below are plain text; no date parsing happens
         * here.
         */
        private String timeTypeName;
        public String getTimeTypeName() { return timeTypeName; }
        public void setTimeTypeName(String timeTypeName) { this.timeTypeName = timeTypeName; }
        private String settleDate;
        public String getSettleDate() { return settleDate; }
        public void setSettleDate(String settleDate) { this.settleDate = settleDate; }
        private String weekDayDate;
        public String getWeekDayDate() { return weekDayDate; }
        public void setWeekDayDate(String weekDayDate) { this.weekDayDate = weekDayDate; }
        private String siteName;
        public String getSiteName() { return siteName; }
        public void setSiteName(String siteName) { this.siteName = siteName; }
        private List<BillDetailBean> billDetail;
        public List<BillDetailBean> getBillDetail() { return billDetail; }
        public void setBillDetail(List<BillDetailBean> billDetail) { this.billDetail = billDetail; }
        /**
         * One line of the order. status and nums are ints but price is text, so a product such as
         * "12.5" × 2 = 25.0 needs the price parsed first.
         */
        public static class BillDetailBean {
            private int status;
            public int getStatus() { return status; }
            public void setStatus(int status) { this.status = status; }
            private String price;
            public String getPrice() { return price; }
            public void setPrice(String price) { this.price = price; }
            private int nums;
            public int getNums() { return nums; }
            public void setNums(int nums) { this.nums = nums; }
            private String expenseItemName;
            public String getExpenseItemName() { return expenseItemName; }
            public void setExpenseItemName(String expenseItemName) { this.expenseItemName = expenseItemName; }
            private String logoPath;
            public String getLogoPath() { return logoPath; }
            public void setLogoPath(String logoPath) { this.logoPath = logoPath; }
        }
    }
}
