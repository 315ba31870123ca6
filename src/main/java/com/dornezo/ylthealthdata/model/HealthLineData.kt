package com.dornezo.ylthealthdata.model

/**
 * One point of a trend line: x (the reading's index), y (the value), the time label under it and an
 * optional text for the value.
 */
class HealthLineData(
    private val x: Float,
    private val y: Float,
    private val xText: String,
    private val yText: String? = null
) : ILineChartData {

    override fun isNormal(): Boolean = true

    override fun getXValue(): Float = x

    override fun getYValue(): Float = y

    override fun getXText(): String? = xText

    override fun getYText(): String? = yText
}
