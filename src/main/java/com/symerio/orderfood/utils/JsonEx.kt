/*
 * Parses JSON with fastjson into a reified type, and rounds doubles half-up to two decimals
 * through their string form, so 2.675 becomes 2.68.
 */
package com.symerio.orderfood.utils

import com.alibaba.fastjson.JSON

import java.math.BigDecimal

/**
 * Parse Json
 * */
inline fun <reified T> String.paresJson(): T {
    return JSON.parseObject(this, T::class.java)
}

/**
 * Set scale 2
 * */
fun Double.toMoneyDouble() = BigDecimal(this.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()

/**
 * Exposes the rounding as a plain function with its own JVM name.
 */
@JvmName("toMoneyDoubleOf") fun toMoneyDouble(d: Double) = d.toMoneyDouble()
