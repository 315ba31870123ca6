/*
 * Holds a list of programmes. Each has a media path, a title, a text body in the field named
 * context, and a creation Date.
 */
package com.symerio.ccrccustomerapp.response;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/** serviceApp gbList: the radio programmes (audio and video). ListBean travels as the extra "infoData". */
public class RadioListResponse {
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
     * This class is Serializable, so it can be put whole into an Intent or Bundle; its fields are
     * String and Date, which are both serializable. No serialVersionUID is declared, so Java
     * derives one from the class shape, and changing the fields changes it.
     */
    public static class ListBean implements Serializable {
        private String mp3Path;
        private String title;
        private String context;
        /**
         * Date is mutable and the getter returns the held instance, so changing the object
         * returned by getCreateTime() changes the bean.
         */
        private Date createTime;

        public String getMp3Path() {
            return mp3Path;
        }

        public void setMp3Path(String mp3Path) {
            this.mp3Path = mp3Path;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }
    }
}
