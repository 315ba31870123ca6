/*
 * Paints a filled shape behind the text: a rectangle with a triangle pointing right. Since
 * super.draw runs last, the text is drawn on top of the shape. The shape is filled with
 * paintColor, and the triangle takes the rightmost triangleWidth pixels.
 */
package com.symerio.baselib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class TriangleBgTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private var triangleWidth = 25
    private var path = Path()
    private var paint: Paint? = null

    var paintColor = Color.parseColor("#6699ff")
        set(value) {
            field = value
            invalidate()
        }

    private fun initPaint() {
        paint = Paint()
        paint?.color = paintColor
        paint?.style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas?) {
        // The paint is rebuilt on every draw, so a new paintColor takes effect at the redraw its
        // setter requests.
        initPaint()

        val f = RectF(0F, 0F, (width - triangleWidth).toFloat(), height.toFloat())

        canvas?.drawRect(f, paint!!)
        // 开始画三角形
        path.reset()
        path.moveTo((width - triangleWidth).toFloat(), 0F)
        // The tip sits at the right edge, halfway down. For example, a 200x60 view gets a
        // rectangle ending at x=175 and a tip at (200, 30).
        path.lineTo((width).toFloat(), height / 2F)
        path.lineTo((width - triangleWidth).toFloat(), (height ).toFloat())
        path.close()

        canvas?.drawPath(path, paint!!)


        super.draw(canvas)
    }

}
