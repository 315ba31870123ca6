/*
 * Reply listing the resident's card accounts. Each ListBean can be a row of a contrarywind picker,
 * which labels it with accountName. The outer useType sits beside the list as its own value.
 */
package com.symerio.account.response;

import com.contrarywind.interfaces.IPickerViewData;
import com.example.vuandroidadsdk.response.ResponseBean;
import java.util.List;

/**
 * clientApp accountList: the resident's card accounts (useType "1" = staff).
 */
public class AccountListResponse extends ResponseBean {
    /**
     * Separate from each ListBean's useType; nothing here keeps them equal.
     */
    private String useType;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<ListBean> list;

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

    public static class ListBean implements IPickerViewData {
        private String accountId;
        private String accountName;
        private String areaId;
        private String useType;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getUseType() {
            return useType;
        }

        public void setUseType(String useType) {
            this.useType = useType;
        }

        @Override
        public String getPickerViewText() {
            // The picker's row label, so the name shown for each account in the picker comes from
            // here.
            return accountName;
        }

    }
}
