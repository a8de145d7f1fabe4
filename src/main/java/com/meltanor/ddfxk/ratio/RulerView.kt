package com.meltanor.ddfxk.ratio

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * 尺子：沿左边缘按屏幕真实密度画毫米刻度，每 5 mm 加长，每 10 mm 标出厘米数
 */
class RulerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        strokeWidth = 2f
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // COMPLEX_UNIT_MM converts through the display's real dots per inch, not its density
        // bucket, so one step here is one millimetre on the glass.
        val pxPerMm = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1f, resources.displayMetrics)
        textPaint.textSize = pxPerMm * 3
        var mm = 0
        while (mm * pxPerMm <= height) {
            val y = mm * pxPerMm
            val len = when {
                mm % 10 == 0 -> pxPerMm * 6
                mm % 5 == 0 -> pxPerMm * 4
                else -> pxPerMm * 2
            }
            canvas.drawLine(0f, y, len, y, paint)
            if (mm % 10 == 0) {
                // Labels sit centred on their tick but are kept inside the view, so 0 shows whole.
                val base = maxOf(-textPaint.ascent(), minOf(y + textPaint.textSize / 3, height - textPaint.descent()))
                canvas.drawText("${mm / 10}", pxPerMm * 7, base, textPaint)
            }
            mm++
        }
    }
}
