package com.symerio.ccrcmanage.market.message;

/**
 * An EventBus message of the till, by code (MessageConfig: 975121 refresh the table state, 975139
 * paid).
 */
public class MessageEvent {
    private int message_code;
    private String message;

    public MessageEvent(int code) {
        this.message_code = code;
        this.message = String.valueOf(code);
    }

    public int getMessage_code() {
        return message_code;
    }

    public String getMessage() {
        return message;
    }
}
