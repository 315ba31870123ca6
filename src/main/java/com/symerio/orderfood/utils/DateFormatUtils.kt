/*
 * Computes week and month boundary dates, either from the current time or from a given date, by
 * setting and shifting Calendar fields. The Sunday helpers build on the Monday helpers by adding
 * six days.
 */
package com.symerio.orderfood.utils

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

object DateFormatUtils {

    //获取每周周一的日期
    fun getWeekMonday(): Date {
        val cal = GregorianCalendar()
        cal.firstDayOfWeek = Calendar.MONDAY// 以周一为首日
        cal.time = Date()
        // With Monday as the first day of the week, setting DAY_OF_WEEK stays inside the
        // Monday-started week. A Sunday input therefore moves back six days, not forward one, and
        // the time of day is kept.
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek)// 周一
        return cal.time
    }

    //获取每周周一的日期
    fun getWeekMondayByDate(date: Date): Date {
        val cal = GregorianCalendar()
        cal.firstDayOfWeek = Calendar.MONDAY// 以周一为首日
        cal.time = date
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek)// 周一
        return cal.time
    }

    //获取每周周末的日期
    fun getWeekSunday(): Date {
        val c = Calendar.getInstance()
        c.time = DateFormatUtils.getWeekMonday()
        c.add(Calendar.DATE, 6)
        return c.time//周末
    }

    //获取每周周末的日期
    fun getWeekSundayByDate(date: Date): Date {
        val expectMonday = DateFormatUtils.getWeekMondayByDate(date)

        val c = Calendar.getInstance()
        c.time = expectMonday
        // Six days after the Monday is the Sunday of that week, so Monday the 3rd gives Sunday the
        // 9th. The date rolls into the next month when needed.
        c.add(Calendar.DATE, 6)
        return c.time//周末
    }

    //每月第一天
    fun getMonthFirst(): Date {
        val calendar = GregorianCalendar()
        calendar.time = Date()
        calendar.set(Calendar.DAY_OF_MONTH, 1)// 设置为1号,当前日期既为本月第一天
        return calendar.time
    }

    //每月的最后
    fun getMonthLast(): Date {
        val ca = GregorianCalendar()
        ca.time = Date()
        ca.set(Calendar.DAY_OF_MONTH, 1)
        ca.add(Calendar.MONTH, 1)
        // Going to day 1, adding a month and stepping back a day lands on the month's last day. In
        // a leap-year February, 1 Feb becomes 1 Mar and then 29 Feb.
        ca.add(Calendar.DAY_OF_MONTH, -1)
        return ca.time
    }
}
