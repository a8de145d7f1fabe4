// Stand-in for the status bar helpers of the com.drake statusbar library, which no registry
// serves: only the calls this app makes, written from its callers.
package com.drake.statusbar

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

/** Paints the status bar in [color]. */
fun Activity.statusBarColor(color: Int) {
    window.statusBarColor = color
}

/** With [darkMode] true the status bar's icons turn dark, for a light bar. */
fun Activity.darkMode(darkMode: Boolean = true) {
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = darkMode
}
