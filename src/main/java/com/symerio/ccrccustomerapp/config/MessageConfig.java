/*
 * Collects message key strings, each starting with '#', as public constants so code that compares
 * message text can share one spelling.
 */
package com.symerio.ccrccustomerapp.config;

public class MessageConfig {
    public static final String LOGIN_SUCCESS = "#LOGIN_SUCCESS";
    public static final String REFRESH_ORDER = "#REFRESH_ORDER";
    public static final String REFRESH_LOGIN = "#REFRESH_LOGIN";
    public static final String REFRESH_CONSULT = "#REFRESH_CONSULT";
    public static final String CHECK_LOGIN = "#CHECK_LOGIN";
    public static final String SERVICE_RESET = "#SERVICE_RESET";
    public static final String PUSH_RESET = "#PUSH_RESET";
    public static final String REFRESH_VOLUNTEER = "#REFRESH_VOLUNTEER";
    public static final String CHECK_SERVICE = "#CHECK_SERVICE";
}
