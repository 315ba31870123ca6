/*
 * Holds a resident's call records under the key results rather than list. Each record holds the
 * caller and the receiver, two times kept as raw strings, and an answer type code.
 */
package com.symerio.ccrccustomerapp.response;

import java.util.List;

/** ringLetter list: the call records of a resident. */
public class CallRecordListResponse {
    private String status;
    private String message;
    /**
     * The field is named results to match the reply's key, because a setter-based parser finds it
     * by this name.
     */
    private List<ResultsBean> results;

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

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {
        /**
         * Both times stay as the server's text, so parse them before sorting or comparing.
         */
        private String gmIncomingTime;
        private String gmCommunicateTime;
        private String initiator;
        private String recipient;
        /**
         * This is a primitive int. If the reply lacks the key, the value stays 0, which cannot be
         * told apart from a real code of 0.
         */
        private int gmAnswerTypeId;

        public String getGmIncomingTime() {
            return gmIncomingTime;
        }

        public void setGmIncomingTime(String gmIncomingTime) {
            this.gmIncomingTime = gmIncomingTime;
        }

        public String getGmCommunicateTime() {
            return gmCommunicateTime;
        }

        public void setGmCommunicateTime(String gmCommunicateTime) {
            this.gmCommunicateTime = gmCommunicateTime;
        }

        public String getInitiator() {
            return initiator;
        }

        public void setInitiator(String initiator) {
            this.initiator = initiator;
        }

        public String getRecipient() {
            return recipient;
        }

        public void setRecipient(String recipient) {
            this.recipient = recipient;
        }

        public int getGmAnswerTypeId() {
            return gmAnswerTypeId;
        }

        public void setGmAnswerTypeId(int gmAnswerTypeId) {
            this.gmAnswerTypeId = gmAnswerTypeId;
        }
    }
}
