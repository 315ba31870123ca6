package com.symerio.ccrccustomerapp.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * A plain shape drawable: fill colour, an optional stroke and rounded corners (all sizes in px).
 */
object CreateDrawable {
    fun create(bg: Int, stroke: Int = 0, strokeWidth: Int = 0, radius: Int = 0): Drawable {
        val drawable = GradientDrawable()
        drawable.setColor(bg)
        drawable.setStroke(strokeWidth, stroke)
        drawable.cornerRadius = radius.toFloat()
        return drawable
    }
}
