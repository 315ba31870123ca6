package com.symerio.ccrcmanage.market.response

/**
 * Every date and time part is a separate Int; only time is a Long.
 */
data class SettleTime(val date: Int, val day: Int, val hours: Int, val minutes: Int, val month: Int, val nanos: Int, val seconds: Int, val time: Long, val timezoneOffset: Int, val year: Int)
