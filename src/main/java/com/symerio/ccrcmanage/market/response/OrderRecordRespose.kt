/*
 * Holds a message and status pair as an immutable data class.
 */
package com.symerio.ccrcmanage.market.response

data class OrderRecordRespose(val message: String, val status: String)
