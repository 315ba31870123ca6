/*
 * Holds one shared integer message code, FINISH_MSG, equal to 1.
 */
package com.symerio.baselib.receiver;

public class ReceiverConfig {
    public static final int FINISH_MSG = 0x00000001;
}
