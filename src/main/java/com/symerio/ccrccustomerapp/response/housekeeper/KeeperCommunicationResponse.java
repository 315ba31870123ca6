/*
 * Holds a response whose payload is a list of communication records, each kept as four plain
 * string fields with getters and setters. It extends ResponseBean, so it also carries whatever
 * that base type defines. No field is parsed or checked here.
 */
package com.symerio.ccrccustomerapp.response.housekeeper;

import com.symerio.ccrcmanage.market.response.ResponseBean;

import java.util.List;

public class KeeperCommunicationResponse extends ResponseBean {

    /**
     * Stays null until setList is called, so callers must handle a null list as well as an empty
     * one.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    /**
     * Holds one communication record; every field, including the time, is stored as a raw string
     * and returned unchanged.
     */
    public static class ListBean {

        private String communicationRecordType;
        private String communicationTime;
        private String communicationType;
        private String communicationContent;

        public String getCommunicationRecordType() {
            return communicationRecordType;
        }

        public void setCommunicationRecordType(String communicationRecordType) {
            this.communicationRecordType = communicationRecordType;
        }

        public String getCommunicationTime() {
            return communicationTime;
        }

        public void setCommunicationTime(String communicationTime) {
            this.communicationTime = communicationTime;
        }

        public String getCommunicationType() {
            return communicationType;
        }

        public void setCommunicationType(String communicationType) {
            this.communicationType = communicationType;
        }

        public String getCommunicationContent() {
            return communicationContent;
        }

        public void setCommunicationContent(String communicationContent) {
            this.communicationContent = communicationContent;
        }
    }
}
