/*
 * Holds one notice: the call's status and message plus its infoId, title, HTML content and
 * creation time. The time is wrapped in a CreateTimeBean that holds only a long, so the creation
 * moment arrives as a nested object rather than a flat field.
 */
package com.symerio.notice.response;

/**
 * clientApp.do infoDetail: one notice; content is HTML.
 */
public class NotificationDetailResponse {
    private String status;
    private String message;
    private String infoId;
    private String title;
    private String content;
    private CreateTimeBean createTime;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CreateTimeBean getCreateTime() {
        return createTime;
    }

    public void setCreateTime(CreateTimeBean createTime) {
        this.createTime = createTime;
    }

    public static class CreateTimeBean {
        /**
         * A primitive long, so a missing time reads as 0 rather than null, and callers cannot tell
         * the two apart.
         */
        private long time;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
