package com.meltanor.ddfxk.base

import android.os.SystemClock
import android.view.View

/**
 * A click listener that lets the first click through and drops any further click that comes
 * within [interval] ms of the last one let through.
 */
fun View.throttleClick(interval: Long = 500, block: (View) -> Unit) {
    var last: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val previous = last
        if (previous == null || now - previous >= interval) {
            last = now
            block(view)
        }
    }
}
