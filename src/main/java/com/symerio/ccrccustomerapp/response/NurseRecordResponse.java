/*
 * Holds a list of service records. Each record has an id, the service name, when and by whom it
 * was carried out, and its execute status, all as strings copied from the reply.
 */
package com.symerio.ccrccustomerapp.response;

import java.util.List;

/** serviceApp arrayListServiceRecord: the housekeeping service records of one execute status. */
public class NurseRecordResponse {
    private String status;
    private String message;
    /**
     * This is null unless the parser sets it. A missing key gives null, while an empty array in
     * the reply gives an empty List.
     */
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
        private String id;
        private String serviceName;
        /**
         * This is a raw string, so parse it before sorting records by time.
         */
        private String executeTime;
        private String executor;
        /**
         * The status is compared as text. Read it from each record rather than assuming one value
         * for the whole list.
         */
        private String executeStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getExecuteTime() {
            return executeTime;
        }

        public void setExecuteTime(String executeTime) {
            this.executeTime = executeTime;
        }

        public String getExecutor() {
            return executor;
        }

        public void setExecutor(String executor) {
            this.executor = executor;
        }

        public String getExecuteStatus() {
            return executeStatus;
        }

        public void setExecuteStatus(String executeStatus) {
            this.executeStatus = executeStatus;
        }
    }
}
