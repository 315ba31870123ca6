/*
 * Wraps the reply to a card search: status, message, and a list of matching cards. Each card has a
 * holder name, a room number, a balance, a user id and an account id.
 */
package com.symerio.orderfood.response;

import java.io.Serializable;
import java.util.List;

/** Diner cards found by a keyword (m=findCardList). */

public class FindCardListBean {
    private String status;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    private String message;
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    /**
     * Nothing here replaces a missing list with an empty one, so this may be null.
     */
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    /**
     * Only the nested card type is Serializable, so a single chosen card can be passed on while
     * the outer reply cannot.
     */
    public static class DataBean implements Serializable {
        private String name;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        private String roomNo;
        public String getRoomNo() { return roomNo; }
        public void setRoomNo(String roomNo) { this.roomNo = roomNo; }
        /**
         * The balance is text, so it must be parsed before any arithmetic; "12.50" keeps its
         * trailing zero until parsed.
         */
        private String balMoney;
        public String getBalMoney() { return balMoney; }
        public void setBalMoney(String balMoney) { this.balMoney = balMoney; }
        private String userId;
        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        private String accountId;
        public String getAccountId() { return accountId; }
        public void setAccountId(String accountId) { this.accountId = accountId; }
    }
}
