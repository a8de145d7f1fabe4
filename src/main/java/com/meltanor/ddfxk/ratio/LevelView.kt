package com.meltanor.ddfxk.ratio

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.View
import kotlin.math.hypot

/**
 * 水平仪：圆形水准泡，气泡随倾斜向高处移动，平放时居中
 */
class LevelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The bubble's offset from the centre as a share of the free radius, x and y in -1..1. */
    var bubbleX = 0f
        private set
    var bubbleY = 0f
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 3f }

    /**
     * Takes the accelerometer's x and y in m/s². Lying flat reads 0 and centres the bubble; a
     * raised right edge (x > 0) moves it right, a raised top edge (y > 0) moves it up; a full g
     * on an axis puts it at the rim.
     */
    fun updateOffsets(x: Float, y: Float) {
        var bx = x / SensorManager.GRAVITY_EARTH
        var by = -y / SensorManager.GRAVITY_EARTH
        val distance = hypot(bx, by)
        if (distance > 1f) {
            bx /= distance
            by /= distance
        }
        bubbleX = bx
        bubbleY = by
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = minOf(cx, cy) * 0.9f
        val bubbleRadius = radius * 0.15f

        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#E8F5E9")
        canvas.drawCircle(cx, cy, radius, paint)
        paint.style = Paint.Style.STROKE
        paint.color = Color.parseColor("#4CAF50")
        canvas.drawCircle(cx, cy, radius, paint)
        canvas.drawCircle(cx, cy, bubbleRadius * 1.3f, paint)
        canvas.drawLine(cx - radius, cy, cx + radius, cy, paint)
        canvas.drawLine(cx, cy - radius, cx, cy + radius, paint)

        paint.style = Paint.Style.FILL
        val free = radius - bubbleRadius
        canvas.drawCircle(cx + bubbleX * free, cy + bubbleY * free, bubbleRadius, paint)
    }
}
