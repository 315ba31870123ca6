/*
 * Builds SpannableString values that join text pieces and give each piece its own absolute text
 * size in dp, because the true flag on AbsoluteSizeSpan means dip. One function also colors the
 * leading value blue or red, depending on whether the reading is normal. Every function joins the
 * pieces first and then places spans on consecutive index ranges taken from the piece lengths.
 */
package com.dornezo.ylthealthdata.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

object SpannableStringUtils {

    /**
     * 健康的数据
     * @param value String
     * @param unit String
     * @param isNormal Boolean
     * @return SpannableString
     */
    fun setHealthStatusSpan(value: String, unit: String, isNormal: Boolean): SpannableString {
        val s = SpannableString(value + unit)
        // Value "72" with unit "bpm" gives "72bpm": range 0..2 is drawn at 15dp and range 2..5 at
        // 12dp.
        s.setSpan(AbsoluteSizeSpan(15, true), 0, value.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        s.setSpan(AbsoluteSizeSpan(12, true), value.length, s.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        val color = if (isNormal) "#5d98ed" else "#e55c5c"
        var spColor = Color.parseColor(color)
        // Only the value range is colored, so the unit keeps the default text color.
        s.setSpan(ForegroundColorSpan(spColor), 0, value.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return s
    }


    /**
     * 两段数据的字号不一样
     * @param value1 String
     * @param value2 String
     * @param size1 Int
     * @param size2 Int
     * @return SpannableString
     */
    fun setSizeSpan(value1: String, value2: String, size1: Int, size2: Int): SpannableString {
        val s = SpannableString(value1+value2)
        s.setSpan(AbsoluteSizeSpan(size1, true), 0, value1.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        s.setSpan(AbsoluteSizeSpan(size2, true), value1.length, s.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return s
    }


    /**
     * 多段数据不一样字号
     * @param values Array<String>
     * @param sizes IntArray
     * @return SpannableString
     */
    fun setSizeSpan(values: Array<String>, sizes: IntArray): SpannableString {
        // Sizes must have at least as many entries as values, since sizes[i] is read for every
        // piece.
        val emptyString = StringBuilder()
        values.forEach { v->emptyString.append(v) }
        var start = 0
        val s = SpannableString(emptyString.toString())
        values.forEachIndexed { i, v->
            s.setSpan(AbsoluteSizeSpan(sizes[i], true), start, start+v.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            // Advancing start by each piece's length keeps the spans back to back, so ["1","23"]
            // gives the ranges 0..1 and 1..3.
            start += v.length
        }
        return s
    }

}
