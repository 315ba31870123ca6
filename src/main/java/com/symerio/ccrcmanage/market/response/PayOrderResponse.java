/*
 * Carries only the status and message strings returned for a payment, with plain accessors and no
 * further payload.
 */
package com.symerio.ccrcmanage.market.response;

/** Answer of a payment. */

public class PayOrderResponse {
    private String status;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    private String message;
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
