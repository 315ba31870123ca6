/*
 * Wraps the discount reply: status, message, and the discount as text.
 */
package com.symerio.orderfood.response;

/** The site's discount in percent (m=getSiteDiscountYLT); 100 means none. */

public class DiscountResponse {
    private String status;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    private String message;
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    /**
     * Held as text, so a caller must parse it first; for example "90" gives a factor of 90 / 100 =
     * 0.9.
     */
    private String discount;
    public String getDiscount() { return discount; }
    public void setDiscount(String discount) { this.discount = discount; }
}
