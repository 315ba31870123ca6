/*
 * Reply for one page of the account's consumption records, each entry a ListBean of plain strings.
 * The entry shape matches RechargeRecordResponse.ListBean plus payType. The two are separate
 * classes, so one cannot stand in for the other.
 */
package com.symerio.account.response;

import com.example.vuandroidadsdk.response.ResponseBean;
import java.util.List;

/**
 * clientApp billRecord: one page of the consumption records of the account.
 */
public class PayHistoryResponse extends ResponseBean {
    /**
     * Null until set, so an unset list and an empty page look different to callers.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String chargeTypeName;
        private String chargeTime;
        private String receivedMoney;
        /**
         * Kept as sent; nothing here turns it into a label.
         */
        private String payType;

        public String getChargeTypeName() {
            return chargeTypeName;
        }

        public void setChargeTypeName(String chargeTypeName) {
            this.chargeTypeName = chargeTypeName;
        }

        public String getChargeTime() {
            return chargeTime;
        }

        public void setChargeTime(String chargeTime) {
            this.chargeTime = chargeTime;
        }

        public String getReceivedMoney() {
            return receivedMoney;
        }

        public void setReceivedMoney(String receivedMoney) {
            this.receivedMoney = receivedMoney;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

    }
}
