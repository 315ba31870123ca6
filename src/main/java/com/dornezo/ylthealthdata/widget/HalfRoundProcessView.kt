/*
 * Draws a half-ring gauge with three layers: a translucent outer arc, a progress arc split into
 * coloured segments by breakpoint values, and a rotated arrow bitmap that marks the current value.
 * The setters only store state and call invalidate. draw rebuilds the paints on every pass and
 * derives the arc geometry from the view's width and height. The segment between values[i-1] and
 * values[i] uses colors[i-1], so the colour list needs at least one entry fewer than the value
 * list.
 */
package com.dornezo.ylthealthdata.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.dornezo.ylthealthdata.R

class HalfRoundProcessView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var outCirclePaint:Paint? = null
    private var processPaint:Paint? = null
    private var arrowPaint:Paint? = null

    private var outWidth = 8 * 2f  //外圈宽度
    private var outColor = Color.parseColor("#20000000")
    private var processWidth = 29 * 2f //进度条宽度

    private var currentValue = 0f //当前值

    private var processColors:List<Int>? = null
    private var processValues:List<Float>? = null

    public fun setCurrentValue(currentValue:Float){
        this.currentValue = currentValue
        invalidate()
    }

    public fun setValues(processColors:List<Int>,processValues:List<Float>){
        this.processColors = processColors
        this.processValues = processValues
        invalidate()
    }

    private fun initPaint(){
        outCirclePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            // The outer stroke is the progress width plus outWidth on each side, so it shows as a
            // border outWidth thick around the progress arc.
            strokeWidth = processWidth+outWidth*2
            color = outColor
        }

        processPaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = processWidth
        }

        arrowPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeWidth = 2f
        }
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        initPaint()

        val startX = width/2f
        val startY = height.toFloat()
        // The radius is the smaller of half the width and the height, minus half the outer stroke.
        // For a 560 by 280 view: stroke 58+32=90, radius 280-45=235.
        val radio = Math.min(startX,startY) - outCirclePaint?.strokeWidth!!/2
        val outRect = RectF(startX-radio,processPaint!!.strokeWidth,startX+radio,radio*2+processPaint!!.strokeWidth)

        // This starts at -182 and sweeps 184 degrees, reaching 2 degrees past each end of the
        // 180-degree progress arc.
        canvas!!.drawArc(outRect,-182f,184f,false,outCirclePaint!!)


        val processRect = RectF(startX-radio,processPaint!!.strokeWidth,startX+radio,radio*2+processPaint!!.strokeWidth)

        // With no breakpoints, only an invisible half arc is drawn and the method returns before
        // the arrow.
        if (processValues.isNullOrEmpty()){
            processPaint!!.color = Color.TRANSPARENT
            canvas?.drawArc(processRect,-180f,180f,false,processPaint!!)
            return
        }

        var startAngle = -180f
        // The range comes from the first and last entries, so the angles below assume the values
        // are in ascending order.
        val minValue = processValues!![0]
        val maxValue = processValues!!.last()
        for (index in processValues!!.indices){
            if (index!=0){
                processPaint!!.color = if (processColors==null)  Color.WHITE else processColors!![index-1]
                // Each segment's sweep is its share of the range times 180. Values [0,30,60,100]
                // give sweeps of 54, 54 and 72.
                val sweepAngle = (processValues!![index]-processValues!![index-1])/(maxValue - minValue) * 180
                canvas?.drawArc(processRect,startAngle,sweepAngle.toFloat(),false,processPaint!!)
                startAngle += sweepAngle
                Log.d("dasdad",""+sweepAngle+index)
            }
        }

        // The arrow is drawn only when the current value lies inside [min, max].
        if (currentValue < minValue || currentValue>maxValue){
            return
        }

        // This moves the origin to the arc's left edge near its centre line. Arrow Y values are
        // measured upward from here and negated when drawn.
        canvas?.translate(processRect.left,Math.min(startX,startY)+processPaint!!.strokeWidth/2-outWidth)
        //画箭头

        val currentDegree = (currentValue - minValue) / (maxValue - minValue)*180

        // X is radius times (1 - cos), so a value of 0 maps to 0, 90 degrees maps to the radius,
        // and 180 degrees maps to twice the radius. For example, current 50 in 0..100 gives 90
        // degrees.
        val arrowStartX = radio-radio*Math.cos(Math.toRadians(currentDegree.toDouble())).toFloat()
        val arrowStartY = (Math.min(startX,startY)-processPaint!!.strokeWidth)* Math.sin(Math.toRadians(currentDegree.toDouble())).toFloat()
        canvas?.save()
        // The resource is decoded and copied on every draw.
        val bitmap = BitmapFactory.decodeResource(resources,R.drawable.icon_arrow).copy(Bitmap.Config.ARGB_8888, true)

        val matrix = Matrix()
        // The bitmap turns clockwise by the same angle the value has moved along the arc.
        matrix.postRotate(currentDegree)

        val outBitmap = Bitmap.createBitmap(bitmap,0,0,bitmap.width,bitmap.height,matrix,true)

        if (outBitmap!=null){
            // Up to 90 degrees, the shift uses half the rotated height. Past 90, it works from the
            // mirrored angle 180 - degree and adds the bitmap width.
            val fixX = if (currentDegree <= 90){
                outBitmap.height/2* Math.sin(Math.toRadians(currentDegree.toDouble())).toFloat()
            }else{
                Math.abs(outBitmap.width*Math.cos(Math.toRadians((180-currentDegree).toDouble())).toFloat() + (outBitmap.height/2)* Math.sin(Math.toRadians((180-currentDegree).toDouble())).toFloat())
            }
            val newStartX = arrowStartX - fixX

            // Above 90 degrees the cosine is negative, so the subtraction still raises Y.
            val newStartY = if (currentDegree<=90){
                Log.d("a1dqasxas","123")
                arrowStartY+outBitmap.height/2* Math.cos(Math.toRadians(currentDegree.toDouble())).toFloat()
            }else{
                arrowStartY - outBitmap.height/2* Math.cos(Math.toRadians(currentDegree.toDouble())).toFloat()
            }

            canvas?.drawBitmap(outBitmap,newStartX,-newStartY,arrowPaint)
            canvas?.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val result = measureWidth(widthMeasureSpec)
        setMeasuredDimension(result,measureHeight(heightMeasureSpec))
    }

    /**
     * EXACTLY keeps the given size, AT_MOST caps it at 280, and any other mode uses 280.
     */
    private fun measureHeight(measureSpec: Int):Int{
        var mode = MeasureSpec.getMode(measureSpec)
        var specSize = MeasureSpec.getSize(measureSpec)
        Log.d("HalfRound_height",specSize.toString())
        specSize = when(mode){
            MeasureSpec.EXACTLY-> specSize
            MeasureSpec.AT_MOST-> minOf(280,specSize)
            else-> 280
        }
        return specSize
    }

    /**
     * This applies the same rules as the height, with 560 in place of 280.
     */
    private fun measureWidth(measureSpec: Int): Int {
        var mode = MeasureSpec.getMode(measureSpec)
        var specSize = MeasureSpec.getSize(measureSpec)
        Log.d("HalfRound_width",specSize.toString())
        specSize = when(mode){
            MeasureSpec.EXACTLY-> specSize
            MeasureSpec.AT_MOST-> minOf(560,specSize)
            else-> 560
        }
        return specSize
    }
}
