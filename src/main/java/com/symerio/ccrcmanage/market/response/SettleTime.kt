package com.symerio.ccrcmanage.market.response

/**
 * Every date and time part is a separate Int; only time is a Long.
 */
data class DateBean(var date: Int = 0, var day: Int = 0, var hours: Int = 0, var minutes: Int = 0, var month: Int = 0, var nanos: Int = 0, var seconds: Int = 0, var time: Long = 0, var timezoneOffset: Int = 0, var year: Int = 0)
