/*
 * Holds results in two levels: a list of groups, each with its own recordList of
 * HealthDataItemBean.
 */
package com.symerio.ccrccustomerapp.response.health;

import java.util.List;

/** clientApp healthManage: the resident's checks, one group per check. */
public class HealthDataResponse {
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
         * This list may be null or empty for a group even when the outer list is not, so check
         * both levels. For example, two groups of 3 and 4 records give 7 items in all.
         */
        private List<HealthDataItemBean> recordList;

        public List<HealthDataItemBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<HealthDataItemBean> recordList) {
            this.recordList = recordList;
        }
    }
}
