/*
 * Creates DividerItemDecoration instances for vertical lists that draw a chosen drawable between
 * items, using R.drawable.diver_line when none is given.
 */
package com.symerio.baselib.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.symerio.baselib.R

object DividerLineUtils {
    fun dividerLine(context:Context): DividerItemDecoration {
        return dividerLine(context,R.drawable.diver_line)
    }

    fun dividerLine(context:Context,resId:Int):DividerItemDecoration{
        val dividerItemDecoration = DividerItemDecoration(context,DividerItemDecoration.VERTICAL)
        // The !! throws NullPointerException if the drawable lookup yields null, so resId must
        // name a usable drawable.
        val drawable: Drawable = ContextCompat.getDrawable(context, resId)!!
        dividerItemDecoration.setDrawable(drawable)
        return  dividerItemDecoration
    }
}
