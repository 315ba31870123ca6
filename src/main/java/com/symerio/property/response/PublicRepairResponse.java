/*
 * Holds one page of common-area repair requests, each with its id, request time, status name,
 * free-text description and a list of attachments. Attachments are nested beans holding only a
 * webPath, so a row can load its images from those paths in the order the reply lists them.
 */
package com.symerio.property.response;

import com.example.vuandroidadsdk.response.ResponseBean;
import java.util.List;

/**
 * One page of public (common-area) repair requests.
 */
public class PublicRepairResponse extends ResponseBean {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {
        private String id;
        private String requestTime;
        private String statusName;
        private String description;
        /**
         * attachments has no default, so it is null unless the reply supplies it; check it before
         * counting or loading images.
         */
        private List<AttachmentsBean> attachments;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRequestTime() {
            return requestTime;
        }

        public void setRequestTime(String requestTime) {
            this.requestTime = requestTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<AttachmentsBean> getAttachments() {
            return attachments;
        }

        public void setAttachments(List<AttachmentsBean> attachments) {
            this.attachments = attachments;
        }

        /**
         * This attachment bean keeps only webPath, unlike the one in the repair detail reply,
         * which also carries fileType; a list row therefore cannot tell file kinds apart from this
         * data.
         */
        public static class AttachmentsBean {
            private String webPath;

            public String getWebPath() {
                return webPath;
            }

            public void setWebPath(String webPath) {
                this.webPath = webPath;
            }

        }

    }
}
