/*
 * Contract for items that supply a string to show as their time.
 */
package com.symerio.ccrccustomerapp.module

interface IDateTimeData {
    fun getShowTime(): String
}
