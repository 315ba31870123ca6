/*
 * Draws a line chart by hand on a Canvas from the data sets handed to setData. The setters only
 * store state and call invalidate. onDraw then maps y values between yMin and yMax, and x values
 * between the smallest and largest x of all points, onto the area inside fixed dp margins. The
 * owner adds points straight to a DataSet's list, so a new point shows only after the next
 * invalidate.
 */
package com.dornezo.ylthealthdata.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dornezo.ylthealthdata.model.ILineChartData

/**
 * A plain line chart (no chart library is served here): a y axis from min to max with labelCount
 * labels, one coloured line per data set, the points' time labels along the x axis and the set names
 * as a legend. Shows the no-data text while no set has a point.
 */
class LineChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /** One line: its name (legend), colour and points in the order added. */
    class DataSet(val name: String, val color: Int) {
        /**
         * Points are joined in list order, not sorted by x.
         */
        val points: MutableList<ILineChartData> = ArrayList()
    }

    val dataSets: MutableList<DataSet> = ArrayList()
    var noDataText: String = ""
        private set
    var yMax = 100f
        private set
    var yMin = 0f
        private set
    private var labelCount = 5

    private val density = resources.displayMetrics.density
    private val axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#CCCCCC"); strokeWidth = density }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#999999"); textSize = 10 * density }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 2 * density }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    fun setNoDataText(text: String) {
        noDataText = text
        invalidate()
    }

    fun setData(sets: List<DataSet>) {
        dataSets.clear()
        // Only the set references are copied, so the sets stay shared with the caller and points
        // added to them later are drawn.
        dataSets.addAll(sets)
        invalidate()
    }

    fun setYAxis(max: Float, min: Float, labelCount: Int) {
        yMax = max
        yMin = min
        // At least 2 labels keeps labelCount - 1, the divisor in onDraw, above zero.
        this.labelCount = Math.max(2, labelCount)
        invalidate()
    }

    fun hasData(): Boolean = dataSets.any { it.points.isNotEmpty() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!hasData()) {
            val w = textPaint.measureText(noDataText)
            // The text is centred horizontally; height / 2 is its baseline.
            canvas.drawText(noDataText, (width - w) / 2, height / 2f, textPaint)
            return
        }
        // The 36 dp left margin leaves room for the y labels drawn at 2 dp.
        val left = 36 * density
        val right = width - 12 * density
        val top = 24 * density
        val bottom = height - 24 * density
        // Equal or reversed bounds fall back to a range of 1, so yOf never divides by zero.
        val range = if (yMax > yMin) yMax - yMin else 1f
        // yMin maps to bottom and yMax to top: with 0..100, a value of 25 sits a quarter of the
        // way up.
        fun yOf(v: Float) = bottom - (v - yMin) / range * (bottom - top)

        // y axis labels and grid lines
        for (i in 0 until labelCount) {
            // Labels are evenly spaced: 0..100 with 5 labels gives 0, 25, 50, 75, 100.
            val v = yMin + range * i / (labelCount - 1)
            val y = yOf(v)
            canvas.drawLine(left, y, right, y, axisPaint)
            // Labels are rounded to whole numbers; drawing 4 dp lower puts the text roughly
            // centred on its grid line.
            canvas.drawText(String.format("%.0f", v), 2 * density, y + 4 * density, textPaint)
        }

        val all = dataSets.flatMap { it.points }
        // hasData() returned true above, so the list is non-empty and minOf and maxOf cannot
        // throw.
        val xMin = all.minOf { it.getXValue() }
        val xMax = all.maxOf { it.getXValue() }
        val xRange = if (xMax > xMin) xMax - xMin else 1f
        // When every point has the same x, all of them are drawn at the horizontal centre.
        fun xOf(v: Float) = if (xMax > xMin) left + (v - xMin) / xRange * (right - left) else (left + right) / 2

        // time labels of the first set, at most 4 so they do not overlap
        val labelled = dataSets.first { it.points.isNotEmpty() }.points
        // With 8 points the step is 2, giving labels at indices 0, 2, 4 and 6; with fewer than 8
        // points every point is labelled.
        val step = Math.max(1, labelled.size / 4)
        for (i in labelled.indices step step) {
            val p = labelled[i]
            // Points without a time label are skipped, and the loop still advances by step.
            val text = p.getXText() ?: continue
            val w = textPaint.measureText(text)
            canvas.drawText(text, xOf(p.getXValue()) - w / 2, bottom + 14 * density, textPaint)
        }

        var legendX = left
        for (set in dataSets) {
            // Each set's colour is applied before its line, dots and legend dot are drawn; the
            // text stays grey.
            linePaint.color = set.color
            dotPaint.color = set.color
            for (i in set.points.indices) {
                val p = set.points[i]
                val x = xOf(p.getXValue())
                val y = yOf(p.getYValue())
                if (i > 0) {
                    val q = set.points[i - 1]
                    // Joins each point to the one added before it.
                    canvas.drawLine(xOf(q.getXValue()), yOf(q.getYValue()), x, y, linePaint)
                }
                canvas.drawCircle(x, y, 3 * density, dotPaint)
            }
            canvas.drawCircle(legendX + 4 * density, 10 * density, 4 * density, dotPaint)
            canvas.drawText(set.name, legendX + 12 * density, 14 * density, textPaint)
            // The next legend entry starts after this name plus 24 dp for the dot and the gap.
            legendX += 24 * density + textPaint.measureText(set.name)
        }
    }
}
