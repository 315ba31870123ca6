/*
 * Builds a GradientDrawable from a fill colour, stroke and corner radius. The defaults give a
 * white stroke of width 0 and square corners.
 */
package com.symerio.baselib.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

object CreateDrawable {
    fun create(color:Int,strokeColor:Int = Color.parseColor("#ffffff"), width:Int = 0,cornerRadius:Float = 0f): GradientDrawable {
        val nmGroupBg = GradientDrawable()
        nmGroupBg.setColor(color)
        nmGroupBg.setStroke(width, strokeColor)
        nmGroupBg.cornerRadius = cornerRadius
        return nmGroupBg
    }
}
