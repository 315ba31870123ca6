/*
 * Defines string constants naming order events: submit success, going back to the order, and
 * payment success or failure.
 */
package com.symerio.orderfood.config;

public class SubmitOrderMessage {
    public static final String SUBMIT_ORDER_SUCCESS = "SUBMIT_ORDER_SUCCESS";
    public static final String BACK_ORDER = "BACK_ORDER";
    public static final String PAY_SUCCESS = "PAY_SUCCESS";
    public static final String PAY_FAIL = "PAY_FAIL";
}
