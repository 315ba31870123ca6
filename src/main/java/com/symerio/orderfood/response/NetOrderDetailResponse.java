/*
 * Holds one settled bill. The header has totals, a discount, the payment, account and bill codes,
 * a remark, and a settle time of the imported DateBean type, followed by a list of lines. Each
 * line carries the values the bill recorded, such as amount, itemPrice, the discounts and a
 * status. It also carries two working fields: selectNum, which starts at 1, and isSelect, which
 * starts false. A caller can mark lines and choose a count per line without changing the recorded
 * values.
 */
package com.symerio.orderfood.response;

import com.symerio.ccrcmanage.market.response.DateBean;

import java.util.List;

/**
 * A bill with its lines (m=tableConsumeDetail): read by the refund screen and by the market till's
 * bill detail (same endpoint, one shape).
 */

public class NetOrderDetailResponse {
    private String status;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    private String message;
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    private double finalAmount;
    public double getFinalAmount() { return finalAmount; }
    public void setFinalAmount(double finalAmount) { this.finalAmount = finalAmount; }
    private String cCardId;
    public String getcCardId() { return cCardId; }
    public void setcCardId(String cCardId) { this.cCardId = cCardId; }
    /**
     * The header discount is a double. On each line, detailDiscount is an int and discount a
     * double; this class does not relate the three.
     */
    private double discount;
    public double getDiscount() { return discount; }
    public void setDiscount(double discount) { this.discount = discount; }
    private String payment;
    public String getPayment() { return payment; }
    public void setPayment(String payment) { this.payment = payment; }
    private String accountName;
    public String getAccountName() { return accountName; }
    public void setAccountName(String accountName) { this.accountName = accountName; }
    private String billCode;
    public String getBillCode() { return billCode; }
    public void setBillCode(String billCode) { this.billCode = billCode; }
    private String accountCode;
    public String getAccountCode() { return accountCode; }
    public void setAccountCode(String accountCode) { this.accountCode = accountCode; }
    private String remark;
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    /**
     * A DateBean rather than text, so readers use that type's accessors to get the time.
     */
    private DateBean settleTime;
    public DateBean getSettleTime() { return settleTime; }
    public void setSettleTime(DateBean settleTime) { this.settleTime = settleTime; }
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }
    public static class ListBean {
        private String id;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        private String name;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        /**
         * An int; itemPrice below is a double, so mixing them in arithmetic widens to double.
         */
        private int amount;
        public int getAmount() { return amount; }
        public void setAmount(int amount) { this.amount = amount; }
        /**
         * Starts at 1, so a newly read line already has one unit chosen. Nothing in this class
         * bounds it against amount.
         */
        private int selectNum = 1;
        public int getSelectNum() { return selectNum; }
        public void setSelectNum(int selectNum) { this.selectNum = selectNum; }
        private double itemPrice;
        public double getItemPrice() { return itemPrice; }
        public void setItemPrice(double itemPrice) { this.itemPrice = itemPrice; }
        private int detailDiscount;
        public int getDetailDiscount() { return detailDiscount; }
        public void setDetailDiscount(int detailDiscount) { this.detailDiscount = detailDiscount; }
        private double discount;
        public double getDiscount() { return discount; }
        public void setDiscount(double discount) { this.discount = discount; }
        private String logoPath;
        public String getLogoPath() { return logoPath; }
        public void setLogoPath(String logoPath) { this.logoPath = logoPath; }
        /**
         * Starts false, so no line is marked until a caller sets it.
         */
        private boolean isSelect;
        public boolean isSelect() { return isSelect; }
        public void setSelect(boolean isSelect) { this.isSelect = isSelect; }
        /**
         * Text; this class leaves its values uninterpreted.
         */
        private String detailStatus;
        public String getDetailStatus() { return detailStatus; }
        public void setDetailStatus(String detailStatus) { this.detailStatus = detailStatus; }
        private String itemProjectName;
        public String getItemProjectName() { return itemProjectName; }
        public void setItemProjectName(String itemProjectName) { this.itemProjectName = itemProjectName; }
    }
}
