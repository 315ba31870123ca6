/*
 * Holds the notices of one category: the call's status and message and a list of ListBean entries
 * with infoId, title, category and a CreateTimeBean time. ListBean and CreateTimeBean both
 * implement Serializable, so one entry can be written whole into an extra; the outer class does
 * not.
 */
package com.symerio.notice.response;

import java.io.Serializable;
import java.util.List;

/**
 * clientApp.do informList: the notices of one category. A ListBean travels to the detail screen as the
 * Serializable extra "data".
 */
public class NotificationListResponseBean {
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

    /**
     * Java serialization needs every field to be serializable too, which is why createTime's type
     * also implements it; a field added here of another type would make passing the entry fail at
     * run time.
     */
    public static class ListBean implements Serializable {
        private String infoId;
        private String title;
        private String category;
        private CreateTimeBean createTime;

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public CreateTimeBean getCreateTime() {
            return createTime;
        }

        public void setCreateTime(CreateTimeBean createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * A separate class from the detail answer's CreateTimeBean, though both hold only a long time.
     */
    public static class CreateTimeBean implements Serializable {
        private long time;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
