/*
 * Holds the flat profile reply as strings: name, living area, room and member type for display, a
 * second user name and password pair, and an account balance. Nothing here is nested or converted.
 */
package com.symerio.ccrccustomerapp.response;

/** clientApp personalInfo: the resident's profile card and chat account. */
public class PersoanInfoResponse {
    private String status;
    private String message;
    private String name;
    /**
     * liveArea and room are separate strings, so join them when one address line is needed.
     */
    private String liveArea;
    private String room;
    private String memberType;
    private String gmUserName;
    private String gmPassword;
    /**
     * A string such as "12.50" keeps its exact digits. Parse it with BigDecimal rather than double
     * before doing arithmetic, because 0.1 + 0.2 in double gives 0.30000000000000004.
     */
    private String accountMoney;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLiveArea() {
        return liveArea;
    }

    public void setLiveArea(String liveArea) {
        this.liveArea = liveArea;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getGmUserName() {
        return gmUserName;
    }

    public void setGmUserName(String gmUserName) {
        this.gmUserName = gmUserName;
    }

    public String getGmPassword() {
        return gmPassword;
    }

    public void setGmPassword(String gmPassword) {
        this.gmPassword = gmPassword;
    }

    public String getAccountMoney() {
        return accountMoney;
    }

    public void setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
    }

}
