/*
 * Reply listing the account's recharge records, each a ListBean of three strings. Beyond the list,
 * the class carries only the inherited status and message.
 */
package com.symerio.account.response;

import com.example.vuandroidadsdk.response.ResponseBean;
import java.util.List;

/**
 * clientApp getReChargeListYLT: the recharge records of the account.
 */
public class RechargeRecordResponse extends ResponseBean {
    /**
     * Null until set, so iterate only after a check.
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
        /**
         * Text, so a sum or sort over records must parse it first.
         */
        private String receivedMoney;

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

    }
}
