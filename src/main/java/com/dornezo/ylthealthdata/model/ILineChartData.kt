/*
 * Defines what a chart point supplies: a normal flag, float X and Y positions, and optional axis
 * labels.
 */
package com.dornezo.ylthealthdata.model

interface ILineChartData {

    /**
     * 是否正常
     */
    fun isNormal(): Boolean

    fun getXValue(): Float

    fun getYValue(): Float

    /**
     * 绘制X轴文案
     */
    fun getXText(): String?

    /**
     * 绘制Y轴文案
     */
    fun getYText(): String?

}
