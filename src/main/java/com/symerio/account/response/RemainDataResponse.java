/*
 * Holds the parsed answer of a balance query: the ResponseBean fields plus a nested DataBean with
 * the account's money, id and name, all kept as strings and filled through the setters.
 */
package com.symerio.account.response;

import com.example.vuandroidadsdk.response.ResponseBean;

/**
 * clientApp getExpenseAccount: the balance of the card account.
 */
public class RemainDataResponse extends ResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field stays null until set; accountMoney is a String, so any parsing or number
     * formatting is left to whoever reads it.
     */
    public static class DataBean {
        private String accountMoney;
        private String userAccountId;
        private String userAccountName;

        public String getAccountMoney() {
            return accountMoney;
        }

        public void setAccountMoney(String accountMoney) {
            this.accountMoney = accountMoney;
        }

        public String getUserAccountId() {
            return userAccountId;
        }

        public void setUserAccountId(String userAccountId) {
            this.userAccountId = userAccountId;
        }

        public String getUserAccountName() {
            return userAccountName;
        }

        public void setUserAccountName(String userAccountName) {
            this.userAccountName = userAccountName;
        }

    }
}
