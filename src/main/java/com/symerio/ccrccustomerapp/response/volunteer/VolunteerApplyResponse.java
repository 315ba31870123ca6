package com.symerio.ccrccustomerapp.response.volunteer;

/** serviceApp volunteerApply: the answer to a sign-up or its cancellation. */
public class VolunteerApplyResponse {
    private String status;
    private String message;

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
}
