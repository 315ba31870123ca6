/*
 * Models a reply listing settled bills as getter/setter beans, extending ResponseBean so the
 * status and message come with the list.
 */
package com.symerio.ccrcmanage.market.response;

import java.util.List;

public class OrderListResponse extends ResponseBean{

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String clubBillId;
        private String billName;
        /**
         * Held as a DateBean object rather than a string, unlike the other fields of this entry.
         */
        private DateBean settleTime;
        /**
         * Kept as a String, so any arithmetic on it needs parsing first.
         */
        private String finalAmount;

        public String getClubBillId() {
            return clubBillId;
        }

        public void setClubBillId(String clubBillId) {
            this.clubBillId = clubBillId;
        }

        public String getBillName() {
            return billName;
        }

        public void setBillName(String billName) {
            this.billName = billName;
        }

        public DateBean getSettleTime() {
            return settleTime;
        }

        public void setSettleTime(DateBean settleTime) {
            this.settleTime = settleTime;
        }

        public String getFinalAmount() {
            return finalAmount;
        }

        public void setFinalAmount(String finalAmount) {
            this.finalAmount = finalAmount;
        }
    }
}
