/*
 * Shared event message that makes both repair list fragments reload.
 */
package com.symerio.property.config;

public class RepairConfig {
    public static final String SUBMIT_SUCCESS = "SUBMIT_SUCCESS";
}
