package com.symerio.account.response;

import com.example.vuandroidadsdk.response.ResponseBean;

/**
 * The balance answer handed to RemainView (RemainPresenter asks nothing yet).
 */
public class RemainResponse extends ResponseBean {
    private String accountMoney;

    public String getAccountMoney() {
        return accountMoney;
    }

    public void setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
    }

}
