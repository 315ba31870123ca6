/*
 * Carries a single text message, posted by one screen and matched by string in another.
 */
package com.symerio.baselib.model;

/**
 * An EventBus message between screens ("SUBMIT_SUCCESS", "#REFRESH_LOGIN", ...).
 */
public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
