/*
 * Parses a string into a Date with the default-locale medium date format, giving null for null,
 * empty or unparseable input.
 */
package com.symerio.account.utils

import java.text.DateFormat
import java.util.Date

/**
 * 将字符串转换为日期
 */
fun String?.toDate(): Date? =
        if (this.isNullOrEmpty())
            null
        else
            try {
                DateFormat.getDateInstance().parse(this)
            }catch (e:Exception){
                null
            }
