/*
 * Spaces and draws the divider lines of a RecyclerView grid. getItemOffsets and onDraw repeat one
 * rule for the last column and the last row, so the gap each cell gets matches the lines drawn
 * into it. Both take the span count from spanCount and the item count from the adapter, and they
 * count every item as one span wide.
 */
package com.dornezo.ylthealthdata.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornezo.ylthealthdata.R

/**
 * Thin lines between the cells of a grid: below every row but the last, and right of every column
 * but the last.
 */
class DividerGridItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Half the density rounded down, but at least 1 px: density 3.0 gives (3.5).toInt() = 3, then
     * 3 / 2 = 1; density 4.0 gives 2.
     */
    private val lineWidth = Math.max(1, (context.resources.displayMetrics.density + 0.5f).toInt() / 2)
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.health_divider)
        style = Paint.Style.FILL
    }

    /**
     * Without a GridLayoutManager the span is 1, so every cell counts as the last column and gets
     * only bottom lines.
     */
    private fun spanCount(parent: RecyclerView): Int =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val span = spanCount(parent)
        // For example, with span 3, position 2 gives 3 % 3 = 0, so it is in the last column.
        val lastColumn = (position + 1) % span == 0
        // The last row starts at count minus that row's size: count 7 and span 3 leave 1, so only
        // position 6; count 6 gives positions 3 to 5.
        val lastRow = position >= count - (if (count % span == 0) span else count % span)
        // Only right and bottom offsets are set, so each line sits in the gap after its cell.
        outRect.set(0, 0, if (lastColumn) 0 else lineWidth, if (lastRow) 0 else lineWidth)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        val span = spanCount(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val position = parent.getChildAdapterPosition(child)
            val lastColumn = (position + 1) % span == 0
            val lastRow = position >= count - (if (count % span == 0) span else count % span)
            // below the cell
            val top = child.bottom + params.bottomMargin
            // Reaching lineWidth past the right edge fills the square where this line meets the
            // vertical one.
            if (!lastRow) c.drawRect(child.left.toFloat(), top.toFloat(), (child.right + if (lastColumn) 0 else lineWidth).toFloat(), (top + lineWidth).toFloat(), paint)
            // right of the cell
            val left = child.right + params.rightMargin
            if (!lastColumn) c.drawRect(left.toFloat(), child.top.toFloat(), (left + lineWidth).toFloat(), (child.bottom + if (lastRow) 0 else lineWidth).toFloat(), paint)
        }
    }
}
