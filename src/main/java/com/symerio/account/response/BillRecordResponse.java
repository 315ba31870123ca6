/*
 * Reply for the bill list: list holds one page of bills, and billAmount holds a total sent
 * alongside it. Every field, money included, is a String, so sorting or adding amounts needs
 * parsing first. Each list entry's fields stay null until set.
 */
package com.symerio.account.response;

import com.example.vuandroidadsdk.response.ResponseBean;
import java.util.List;

/**
 * consumptionApp orderClubBill: one page of bills of the period and the total of the period.
 */
public class BillRecordResponse extends ResponseBean {
    /**
     * Stored as sent and not summed from list, so it need not equal the total of this page's
     * finalAmount values.
     */
    private String billAmount;
    private List<ListBean> list;

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One bill row. finalAmount, actualAmount, returnMoney and cardBalance are independent
     * strings, and no rule here ties one to another.
     */
    public static class ListBean {
        private String id;
        private String siteName;
        private String billStatus;
        private String confirmTime;
        private String finalAmount;
        private String actualAmount;
        private String cardBalance;
        private String returnMoney;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public String getBillStatus() {
            return billStatus;
        }

        public void setBillStatus(String billStatus) {
            this.billStatus = billStatus;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }

        public String getFinalAmount() {
            return finalAmount;
        }

        public void setFinalAmount(String finalAmount) {
            this.finalAmount = finalAmount;
        }

        public String getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(String actualAmount) {
            this.actualAmount = actualAmount;
        }

        public String getCardBalance() {
            return cardBalance;
        }

        public void setCardBalance(String cardBalance) {
            this.cardBalance = cardBalance;
        }

        public String getReturnMoney() {
            return returnMoney;
        }

        public void setReturnMoney(String returnMoney) {
            this.returnMoney = returnMoney;
        }

    }
}
