/*
 * Builds vertical RecyclerView divider decorations that draw a drawable resource between items;
 * the one-argument overload uses the app's default divider drawable.
 */
package com.symerio.olduniversity.utils

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.symerio.olduniversity.R

object DividerLineUtils {
    fun dividerLine(context: Context):DividerItemDecoration{
        return dividerLine(context, R.drawable.diver_line)
    }

    fun dividerLine(context: Context,resId:Int):DividerItemDecoration {
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The !! throws if the resource id yields no drawable.
        divider.setDrawable(ContextCompat.getDrawable(context, resId)!!)
        return divider
    }
}
