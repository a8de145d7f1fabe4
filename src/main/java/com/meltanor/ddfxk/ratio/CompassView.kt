/*
 * Draws a compass dial whose ring, ticks and four direction labels rotate by minus the stored
 * azimuth, so north on the dial tracks north. A red dot above the ring is drawn before the
 * rotation and stays fixed as the device's heading. updateAzimuth stores a new heading and
 * invalidates, and onDraw repaints entirely from it.
 */
package com.meltanor.ddfxk.ratio

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 指南针表盘：刻度与东南西北，随方位角转动，使“北”始终指向磁北
 */
class CompassView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The last azimuth in degrees, 0 to 360 clockwise from north; the dial turns by minus it. */
    var azimuth = 0f
        /**
         * Only updateAzimuth writes it, so every change is followed by a redraw.
         */
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 3f }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    fun updateAzimuth(azimuth: Float) {
        this.azimuth = azimuth
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // 0.9 leaves room around the ring for the fixed marker; for example, a 400x600 view gives
        // cx 200 and a radius of 180.
        val radius = minOf(cx, cy) * 0.9f
        textPaint.textSize = radius / 6

        // 固定的指针：顶部红色三角所指即为手机朝向
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#FF5252")
        // Drawn before the rotation, so it never turns; its centre sits 1.05 radii above the
        // dial's centre, just outside the ring.
        canvas.drawCircle(cx, cy - radius - radius * 0.05f, radius * 0.04f, paint)

        canvas.save()
        // At azimuth 0 the dial is unrotated and north is at the top; at 90 it turns 90°
        // counterclockwise, which brings the east label, drawn at 90°, to the top.
        canvas.rotate(-azimuth, cx, cy)
        paint.style = Paint.Style.STROKE
        paint.color = Color.parseColor("#333333")
        canvas.drawCircle(cx, cy, radius, paint)
        // 每 10° 一个刻度，每 30° 加长
        for (deg in 0 until 360 step 10) {
            // Every third tick, at 0, 30 and so on up to 330, is long: 12 of the 36 ticks.
            val len = if (deg % 30 == 0) radius * 0.12f else radius * 0.06f
            canvas.save()
            canvas.rotate(deg.toFloat(), cx, cy)
            canvas.drawLine(cx, cy - radius, cx, cy - radius + len, paint)
            canvas.restore()
        }
        listOf("北", "东", "南", "西").forEachIndexed { i, label ->
            textPaint.color = if (i == 0) Color.parseColor("#FF5252") else Color.parseColor("#333333")
            canvas.save()
            // Label i is turned i × 90° clockwise from the top: north at 0, east at 90, south at
            // 180 and west at 270.
            canvas.rotate(i * 90f, cx, cy)
            canvas.drawText(label, cx, cy - radius * 0.65f, textPaint)
            canvas.restore()
        }
        // Undoes the dial rotation, so nothing drawn later in this frame is rotated.
        canvas.restore()
    }
}
