/*
 * Holds the reply for the resident's accounts: a status and message, a top-level useType string,
 * and a list of accounts. Each account has an id, an area id and a display name, all kept as
 * strings.
 */
package com.symerio.ccrccustomerapp.response;

import java.util.List;

/** clientApp accountList: the resident's card accounts. */
public class AccountListResponse {
    private String status;
    private String message;
    private String useType;
    /**
     * This stays null unless a parser calls setList, so check it before iterating.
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

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The class is static so that a JSON parser can create it without an instance of the outer
     * class. Its field names must match the keys of each account object.
     */
    public static class ListBean {
        private String accountId;
        private String areaId;
        private String accountName;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

    }

}
