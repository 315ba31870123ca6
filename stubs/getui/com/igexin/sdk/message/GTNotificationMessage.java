// Stand-in for the push SDK's notification message (com.igexin.sdk.message.GTNotificationMessage): its payload text.
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private final String payload;

    public GTNotificationMessage(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }
}
