/*
 * Wraps one date-time string and returns it unchanged as the displayed time.
 */
package com.symerio.ccrccustomerapp.module

data class DateTimeData(var timeDate: String) : IDateTimeData {
    override fun getShowTime(): String {
        return this.timeDate
    }
}
