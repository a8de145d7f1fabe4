/*
 * Draws one line of text that moves left by `speed` pixels on each draw and re-enters from the
 * right edge. Touching pauses the scrolling so a finger can drag the text, and releasing resumes
 * from that spot. `onDraw` both paints and advances `offset`, and it requests the next frame only
 * while playing.
 */
package com.meltanor.ddfxk.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * 横向滚动跑马灯文字，支持触摸拖拽和暂停
 * 当 isPlaying=true 时自动从右向左循环滚动；false 时可手动拖拽移动
 */
class ScrollingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.LEFT
    }

    private var textWidth = 0f
    /**
     * `offset` is the text's left x. Dragging and auto-scrolling both change it, so a drag moves
     * the marquee's current position.
     */
    private var offset = 0f
    private var isPlaying = true
    private var lastX = 0f
    private var downX = 0f
    private var dragged = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var speed = 8f

    var text = ""
        set(value) {
            field = value
            textWidth = paint.measureText(value)
            offset = 0f
            invalidate()
        }

    fun setTextColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setTextSize(unit: Int, size: Float) {
        val scaled = TypedValue.applyDimension(unit, size, resources.displayMetrics)
        paint.textSize = scaled
        textWidth = paint.measureText(text)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isPlaying = false
                lastX = event.x
                downX = event.x
                dragged = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // The delta is taken from the previous event rather than from `downX`, so `offset`
                // tracks the finger across many move events.
                val dx = event.x - lastX
                offset += dx
                lastX = event.x
                // The total distance from `downX` decides `dragged`, so jitter within `touchSlop`
                // still counts as a tap.
                if (abs(event.x - downX) > touchSlop) dragged = true
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPlaying = true  // 松手后继续滚动
                // A tap that never dragged is a click, so the view's click listener still runs.
                if (event.action == MotionEvent.ACTION_UP && !dragged) performClick()
                invalidate()
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        if (text.isEmpty()) return
        // 垂直居中
        val fm = paint.fontMetrics
        // Ascent is negative, so this centres the glyph box. For example, height 100, ascent -30
        // and descent 10 give y = 50 + 10 = 60.
        val y = height / 2f - (fm.ascent + fm.descent) / 2f
        canvas.drawText(text, offset, y, paint)

        if (isPlaying) {
            offset -= speed
            // With `textWidth` 200, the text wraps once `offset` drops below -300.
            if (offset < -(textWidth + 100)) {
                offset = width.toFloat()  // 从右侧重新进入
            }
            // No frame is posted while paused, so scrolling restarts only through the invalidate
            // on touch-up.
            postInvalidateOnAnimation()
        }
    }
}
