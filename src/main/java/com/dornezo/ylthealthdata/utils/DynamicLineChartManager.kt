package com.dornezo.ylthealthdata.utils

import com.dornezo.ylthealthdata.model.HealthLineData
import com.dornezo.ylthealthdata.widget.LineChartView

/**
 * Feeds a trend chart: one line per name, coloured by the colour at the same index. Each addEntry
 * call brings one point for every line, in the same order as the names.
 */
class DynamicLineChartManager(
    private val lineChart: LineChartView,
    names: MutableList<String>,
    colors: List<Int>
) {
    private val sets: List<LineChartView.DataSet> =
        names.mapIndexed { i, name -> LineChartView.DataSet(name, colors[Math.min(i, colors.size - 1)]) }

    init {
        lineChart.setData(sets)
    }

    fun setYAxis(max: Float, min: Float, labelCount: Int) {
        lineChart.setYAxis(max, min, labelCount)
    }

    /**
     * Adds entries[i] to line i and redraws; extra entries beyond the lines are ignored.
     */
    fun addEntry(entries: List<HealthLineData>) {
        for (i in entries.indices) {
            if (i < sets.size) sets[i].points.add(entries[i])
        }
        lineChart.invalidate()
    }
}
