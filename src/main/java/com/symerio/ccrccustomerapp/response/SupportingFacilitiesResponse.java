/*
 * Holds picture paths under the key data. Each entry is an object with one webPath string.
 */
package com.symerio.ccrccustomerapp.response;

import java.util.List;

/** indoorShow listImages / listImagesPTSS / listImagesYYXC: picture paths. */
public class SupportingFacilitiesResponse {
    private String status;
    private String message;
    /**
     * The field is named data, not list as in the other replies here. A name-based parser fills it
     * only under this name.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The path is used as sent; nothing here checks it or completes it.
         */
        private String webPath;

        public String getWebPath() {
            return webPath;
        }

        public void setWebPath(String webPath) {
            this.webPath = webPath;
        }
    }
}
