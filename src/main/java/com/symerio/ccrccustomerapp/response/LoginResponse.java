/*
 * Holds the flat login reply: status and message, the identity string, and the resident's name and
 * two ids, with no nested objects.
 */
package com.symerio.ccrccustomerapp.response;

/** clientApp login: the resident and identity (isOldMan / isVolunteer / isOldManAndVolunteer). */
public class LoginResponse {
    private String status;
    private String message;
    /**
     * This is a plain string, so any test against an identity value must match case and spelling
     * exactly.
     */
    private String identity;
    /**
     * Ids are strings, so a value such as "0012" keeps its leading zeros. A number type would turn
     * it into 12.
     */
    private String oldManId;
    private String name;
    private String houseOwnerId;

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

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getOldManId() {
        return oldManId;
    }

    public void setOldManId(String oldManId) {
        this.oldManId = oldManId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHouseOwnerId() {
        return houseOwnerId;
    }

    public void setHouseOwnerId(String houseOwnerId) {
        this.houseOwnerId = houseOwnerId;
    }

}
