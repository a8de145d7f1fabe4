/*
 * Draws a circular wheel split into equal pie slices, one per option, with each label laid along
 * its slice and a white dot at the centre. Options arrive only through setOptions, which stores a
 * copy and requests a redraw. Nothing is drawn while the list is empty. Slice 0 starts at the
 * canvas zero angle (3 o'clock) and the slices run clockwise, which the activity's result maths
 * depends on.
 */
package com.meltanor.ddfxk.ratio

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class WheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var options = mutableListOf<String>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()
    private val textRect = Rect()

    // 霓虹鲜艳色系
    private val colors = intArrayOf(
        0xFF4CAF50.toInt(),
        0xFF2196F3.toInt(),
        0xFFFF9800.toInt(),
        0xFFE91E63.toInt(),
        0xFF9C27B0.toInt(),
        0xFFFF5252.toInt()
    )

    init {
        textPaint.color = Color.WHITE
        textPaint.textSize = sp2px(14f).toFloat()
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isFakeBoldText = true
    }

    fun setOptions(newOptions: List<String>) {
        this.options = newOptions.toMutableList()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (options.isEmpty()) return

        // The wheel is the largest circle that fits the smaller side, centred in the view.
        val size = minOf(measuredWidth, measuredHeight)
        val radius = size / 2f
        val centerX = measuredWidth / 2f
        val centerY = measuredHeight / 2f
        
        rectF.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)

        val sweepAngle = 360f / options.size

        for (i in options.indices) {
            // Colours repeat every six slices.
            paint.color = colors[i % colors.size]
            val startAngle = i * sweepAngle
            
            // 绘制扇形
            canvas.drawArc(rectF, startAngle, sweepAngle, true, paint)

            // 绘制文本
            canvas.save()
            // Turning the canvas to the slice's bisector lets the label be drawn on a plain
            // horizontal line at 60% of the radius.
            canvas.rotate(startAngle + sweepAngle / 2, centerX, centerY)
            val text = options[i]
            // Labels longer than six characters are cut to their first six plus "..".
            val displayText = if (text.length > 6) text.substring(0, 6) + ".." else text
            
            // 文本放置在半径 60% 处
            canvas.drawText(
                displayText, 
                centerX + radius * 0.6f, 
                centerY + sp2px(5f) / 2f, // 微调垂直中心对齐
                textPaint
            )
            canvas.restore()
        }
        
        // 绘制中心圆点
        paint.color = Color.WHITE
        canvas.drawCircle(centerX, centerY, radius * 0.15f, paint)
    }

    private fun sp2px(sp: Float): Int {
        val scalePxDensity = resources.displayMetrics.scaledDensity
        // Adding 0.5 rounds to the nearest pixel; for example, 14sp at density 3 gives 42.5, which
        // truncates to 42.
        return (sp * scalePxDensity + 0.5f).toInt()
    }
}
