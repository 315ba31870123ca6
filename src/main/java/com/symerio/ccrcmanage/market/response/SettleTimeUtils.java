/*
 * A public class with no members, holding no state and no behavior.
 */
package com.symerio.ccrcmanage.market.response;

public class SettleTimeUtils {
}
