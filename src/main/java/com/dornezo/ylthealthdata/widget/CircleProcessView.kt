/*
 * Draws a circular progress indicator: a thick translucent outer ring, a white arc that sweeps
 * clockwise from the top in proportion to progress out of 100, and a white dot marking the arc's
 * start once progress is above zero. setProgress either stores the value and redraws at once, or,
 * after setEnableAni(true), animates from 0 to the target over one second and redraws on every
 * frame. The paints are rebuilt from the color and width fields on each onDraw.
 */
package com.dornezo.ylthealthdata.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.min

class CircleProcessView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var outColor = Color.parseColor("#20000000")
    private var outCircleWidth = 40f
    private lateinit var outRoundPaint: Paint

    private var pointColor = Color.WHITE
    private var pointRadius = 20f
    private lateinit var pointPaint: Paint

    private var progressWidth = 15f
    private lateinit var progressPaint: Paint

    /**
     * Percent of a full turn, so the default of 75 draws a three-quarter arc.
     */
    private var progress = 75f

    private var needAni = false// 是否需要带动画

    private fun initPaint() {
        //外环的paint
        outRoundPaint = Paint().apply {
            isAntiAlias = true
            color = outColor
            style = Paint.Style.STROKE
            strokeWidth = outCircleWidth
            strokeCap = Paint.Cap.ROUND
        }
        pointPaint = Paint().apply {
            isAntiAlias = true
            color = pointColor
            style = Paint.Style.FILL
        }
        progressPaint = Paint().apply {
            isAntiAlias = true
            color = pointColor
            style = Paint.Style.STROKE
            strokeWidth = progressWidth
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * 开启动画.
     * @param enableAni Boolean
     */
    fun setEnableAni(enableAni: Boolean){
        // setProgress reads this flag when it is called, so set it before calling setProgress.
        needAni = enableAni
    }

    fun setProgress(progress: Float) {
        if (!needAni) {
            this.progress = progress
            invalidate()
        } else {
            startAni(progress)
        }
    }

    private fun startAni(persent:Float) {
        // Each animation starts from 0, not from the progress currently shown.
        val ani = ValueAnimator.ofFloat(0f, persent)
        ani.interpolator = DecelerateInterpolator() //设置动画速率 变化
        ani.addUpdateListener{
            progress = it.animatedValue as Float
            invalidate()
        }
        ani.duration = 1000
        ani.start()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Running this before any drawing guarantees that the lateinit paints are assigned.
        initPaint()
        val cx = width/2f
        val cy = height/2f
        // Half the outer stroke is subtracted so the thick ring stays inside the view, so a
        // 200x200 view gives a radius of 100-20=80.
        val radius= min(cx, cy)-outCircleWidth/2
        //绘制外环
        canvas!!.drawCircle(cx, cy, radius, outRoundPaint)
        //绘制进度的起始点
        if (progress>0f) {
            // The dot sits at the top of the arc's circle, cy minus radius plus half the outer
            // stroke, which is exactly where the arc begins at -90 degrees.
            canvas.drawCircle(width/2f, cy-radius+outCircleWidth/2, pointRadius, pointPaint)
        }
        val rectF = RectF(cx-radius+outCircleWidth/2, cy-radius+outCircleWidth/2, cx+radius-outCircleWidth/2, cy+radius-outCircleWidth/2)
        // A start of -90 degrees is twelve o'clock, and progress 75 sweeps 270 degrees clockwise.
        canvas.drawArc(rectF, -90f, 360f*(progress/100), false, progressPaint)
    }

}
