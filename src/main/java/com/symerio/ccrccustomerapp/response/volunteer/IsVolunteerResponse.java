package com.symerio.ccrccustomerapp.response.volunteer;

/** clientApp identity: the resident's identity (whether a volunteer). */
public class IsVolunteerResponse {
    private String status;
    private String message;
    private String identity;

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
}
