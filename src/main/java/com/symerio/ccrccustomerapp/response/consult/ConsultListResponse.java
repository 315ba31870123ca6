/*
 * Holds the consultation messages as a list, in the order the reply gives them. Each message has a
 * sender id, text content, a service name and a creation Date.
 */
package com.symerio.ccrccustomerapp.response.consult;

import java.util.Date;
import java.util.List;

/** serviceApp pushMessageRecordList: the consultation chat; userId "0" is the resident's own message. */
public class ConsultListResponse {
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
         * userId is a string, so compare it with equals, for example "0".equals(userId). Using ==
         * tests identity, not content.
         */
        private String userId;
        private String content;
        private String serviceName;
        /**
         * The getter returns the held Date, so copy it before changing it or the bean's value
         * changes too. The class does no sorting, so sort the list by this field if an order is
         * needed.
         */
        private Date createTime;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

    }

}
