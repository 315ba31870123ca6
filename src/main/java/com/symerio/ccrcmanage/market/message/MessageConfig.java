/*
 * Two integer message codes exposed as shared public constants.
 */
package com.symerio.ccrcmanage.market.message;

/**
 * 此处用于放置message的常量
 */

public class MessageConfig {
    public static final int REFRESH_STATUS = 975121;

    public static final int FINISH_PAY = 975139;
}
