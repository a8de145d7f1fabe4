/*
 * Shows one line of text full screen in the given colour. It keeps the screen on, hides the system
 * bars and lets the layout extend under a display cutout. start writes the text and colour as
 * intent extras, and the text size is taken from the laid-out root height. A tap anywhere closes
 * the screen, and onWindowFocusChanged hides the bars again whenever focus returns.
 */
package com.meltanor.ddfxk.ratio

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.databinding.ActivityBarrageShowBinding

class BarrageShowActivity : EngineActivity<ActivityBarrageShowBinding>(R.layout.activity_barrage_show) {

    companion object {
        private const val EXTRA_TEXT = "extra_text"
        private const val EXTRA_COLOR = "extra_color"

        fun start(context: Context, text: String, color: Int) {
            val intent = Intent(context, BarrageShowActivity::class.java).apply {
                putExtra(EXTRA_TEXT, text)
                putExtra(EXTRA_COLOR, color)
            }
            context.startActivity(intent)
        }
    }

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The cutout mode field exists only from API 28, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // A missing text extra becomes an empty string and a missing colour becomes white, so the
        // screen still opens if started without start().
        val rawText = intent.getStringExtra(EXTRA_TEXT) ?: ""
        // Line breaks become spaces so the message stays on one line. For "Hi\nthere " the shown
        // text is "Hi there".
        val safeText = rawText.replace("\n", " ").replace("\r", " ").trim()
        val textColor = intent.getIntExtra(EXTRA_COLOR, Color.WHITE)

        binding.scrolling.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.scrolling.text = safeText
        binding.scrolling.setTextColor(textColor)

        // Posted so it runs after layout, when the root height is known. The size is 75% of that
        // height in raw pixels, so a 1080 px tall root gets 810 px text. A zero height keeps the
        // size from the layout.
        binding.root.post {
            val h = binding.root.height.toFloat()
            if (h > 0) binding.scrolling.setTextSize(TypedValue.COMPLEX_UNIT_PX, h * 0.75f)
        }

        binding.root.setOnClickListener { finish() }
        // The scrolling text fills the screen and takes every touch, so a tap on it closes too.
        binding.scrolling.setOnClickListener { finish() }
    }

    override fun initData() {}

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // initView hides the bars only once, so hiding and the swipe behaviour are applied
            // again each time the window regains focus.
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
