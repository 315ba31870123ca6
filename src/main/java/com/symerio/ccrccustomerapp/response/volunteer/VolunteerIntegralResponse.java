/*
 * Carries one page of the points history: status, message and a list of entries. Each entry has a
 * balance, an item, the points it took and a time. Fields are plain storage with no defaults, so a
 * missing list or value reads as null.
 */
package com.symerio.ccrccustomerapp.response.volunteer;

import java.util.Date;
import java.util.List;

/** serviceApp volunteerIntegral: a page of the points history, newest first; residueIntegral is the balance after each entry. */
public class VolunteerIntegralResponse {
    private String status;
    private String message;
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * All point amounts are Strings. Code that adds them up or compares them must parse each
         * one and decide what a null or non-numeric value means.
         */
        private String residueIntegral;
        private String goods;
        private String needIntegral;
        /**
         * A java.util.Date, so the JSON reader has to turn the server's time format into it.
         */
        private Date operateTime;

        public String getResidueIntegral() {
            return residueIntegral;
        }

        public void setResidueIntegral(String residueIntegral) {
            this.residueIntegral = residueIntegral;
        }

        public String getGoods() {
            return goods;
        }

        public void setGoods(String goods) {
            this.goods = goods;
        }

        public String getNeedIntegral() {
            return needIntegral;
        }

        public void setNeedIntegral(String needIntegral) {
            this.needIntegral = needIntegral;
        }

        public Date getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(Date operateTime) {
            this.operateTime = operateTime;
        }
    }
}
