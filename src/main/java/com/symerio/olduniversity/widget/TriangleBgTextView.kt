/*
 * Text view that paints an arrow-shaped background: a filled rectangle with a right-pointing
 * triangle on its right edge, with the text drawn over it. Setting paintColor triggers a redraw.
 * The paint is rebuilt on every draw, so it always uses the current color.
 */
package com.symerio.olduniversity.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TriangleBgTextView : AppCompatTextView {
    private var paint: Paint? = null
    var paintColor = Color.parseColor("#6699ff")
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Horizontal width of the triangle tip in pixels; a 100-pixel-wide view gets a 75-pixel
     * rectangle and a triangle from x=75 to x=100.
     */
    private var triangleWidth = 25
    private var path = Path()


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun initPaint() {
        paint = Paint()
        paint?.apply {
            color = paintColor
            style = Paint.Style.FILL
        }
    }


    override fun draw(canvas: Canvas?) {
        initPaint()
        val rectF = RectF(
            0f, 0f, (width - triangleWidth).toFloat(), height.toFloat()
        )
        canvas?.drawRect(rectF, paint!!)
        path.reset()
        path.moveTo((width - triangleWidth).toFloat(), 0f) //设置绘图起点
        path.lineTo(width.toFloat(), height / 2.toFloat()) //绘制到右侧中点的线段
        path.lineTo((width - triangleWidth).toFloat(), height.toFloat()) //绘制到底边的线段
        path.close() //确保路径闭合  会自动闭合路径
        canvas?.drawPath(path,paint!!)
        // Called last so the text lands on top of the shape.
        super.draw(canvas)
    }
}
