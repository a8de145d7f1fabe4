/*
 * Drives the barrage screens under Robolectric. Each test launches BarrageActivity through its own
 * start helper and then builds the activity from the intent that helper fired. The first test
 * types text, cycles the colour swatches and starts the show. It then checks BarrageShowActivity
 * by drawing its scrolling view onto a Canvas that records drawText, and sends it touch events.
 * The second test checks that an empty text only toasts. Posted work runs only when idle advances
 * the main looper, so results and started intents appear after idle.
 */
package com.meltanor.ddfxk.ratio

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BarrageActivityTest {

    /**
     * Advances the main looper by ms of virtual time and runs each task due by then. With 0, only
     * tasks already due run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Builds BarrageActivity from the intent that start fired on a plain host activity, so
     * whatever start puts in that intent reaches the screen.
     */
    private fun open(): BarrageActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BarrageActivity.start(host)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(BarrageActivity::class.java, intent).setup().get()
    }

    /**
     * The text, x position, paint colour and text size of the drawText call recorded by draw.
     */
    private class Drawn(val text: String, val x: Float, val color: Int, val size: Float)

    /**
     * Renders the view into a Canvas subclass that records drawText instead of painting. If there
     * are several calls, the last one wins. If there are none, the !! throws and the test fails.
     */
    private fun draw(view: View): Drawn {
        var drawn: Drawn? = null
        view.draw(object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                drawn = Drawn(text, x, paint.color, paint.textSize)
            }
        })
        return drawn!!
    }

    @Test
    fun typedTextInChosenColourOpensTheShowAndATapClosesIt() {
        val a = open()
        val b = a.binding
        // Before anything is typed, the preview shows its placeholder. Clearing the field later
        // brings the placeholder back.
        assertEquals("预览内容", b.tvPreview.text.toString())
        b.etText.setText("  你好\n弹幕 ")
        // The preview keeps the typed text as it is, with its outer spaces and its newline.
        assertEquals("  你好\n弹幕 ", b.tvPreview.text.toString())
        b.etText.setText("")
        assertEquals("预览内容", b.tvPreview.text.toString())
        b.etText.setText("  你好\n弹幕 ")

        // Each swatch is paired with the fill its ring must keep. The same ARGB value is the text
        // colour the preview takes when that swatch is picked.
        val swatches = listOf(
            b.vColorWhite to Color.WHITE, b.vColorRed to 0xFFFF5252.toInt(), b.vColorGreen to 0xFF4CAF50.toInt(),
            b.vColorBlue to 0xFF2196F3.toInt(), b.vColorYellow to 0xFFFFEB3B.toInt()
        )
        val density = b.root.resources.displayMetrics.density
        // Picks run from the last swatch to the first, so each pick changes the selection. After
        // each pick only the chosen ring has a 3dp stroke and the rest have 1dp, in pixels (dp ×
        // density + 0.5) truncated. At density 2 that gives 6 and 2.
        for ((chosen, color) in swatches.reversed()) {
            chosen.performClick()
            assertEquals(color, b.tvPreview.currentTextColor)
            for ((swatch, fill) in swatches) {
                val ring = shadowOf(swatch.background as GradientDrawable)
                assertEquals(fill, ring.lastSetColor)
                assertEquals(((if (swatch === chosen) 3 else 1) * density + 0.5f).toInt(), ring.strokeWidth)
            }
        }
        b.vColorBlue.performClick()
        b.btnStart.performClick()
        idle()

        val intent = shadowOf(a).nextStartedActivity
        assertEquals(BarrageShowActivity::class.java.name, intent.component!!.className)
        // The show is built only from the editor's intent, so its text and colour can reach it
        // only through that intent.
        val show = Robolectric.buildActivity(BarrageShowActivity::class.java, intent).setup().get()
        idle()
        val first = draw(show.binding.scrolling)
        // The show trims the text and turns its newline into a space.
        assertEquals("你好 弹幕", first.text)
        assertEquals(0xFF2196F3.toInt(), first.color)
        // The text size is three quarters of the screen height in pixels.
        assertEquals(show.resources.displayMetrics.heightPixels * 0.75f, first.size)
        // A second draw, with no time advanced, is already further left, so drawing itself moves
        // the text.
        assertTrue(draw(show.binding.scrolling).x < first.x)

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
            show.packageManager.getActivityInfo(show.componentName, 0).screenOrientation)

        // Real touches: a drag moves the text and leaves the show open, a tap closes it.
        fun touch(action: Int, x: Float) =
            show.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 100f, 0))
        val before = draw(show.binding.scrolling).x
        touch(MotionEvent.ACTION_DOWN, 50f)
        touch(MotionEvent.ACTION_MOVE, 250f)
        touch(MotionEvent.ACTION_UP, 250f)
        // The 50→250 drag adds 200 px to the 8 px leftward step of the next draw: before − 8 +
        // 200.
        assertEquals(before - 8 + 200, draw(show.binding.scrolling).x)
        // This draw steps left again, so it lands left of the position just asserted.
        assertTrue(draw(show.binding.scrolling).x < before + 192)
        // A drag does not count as a tap, so the show stays open.
        assertFalse(show.isFinishing)
        // A 2 px move between down and up still counts as a tap, and the show finishes.
        touch(MotionEvent.ACTION_DOWN, 50f)
        touch(MotionEvent.ACTION_UP, 52f)
        assertTrue(show.isFinishing)
    }

    @Test
    fun startWithNoTextToastsAndOpensNothing() {
        val a = open()
        a.binding.btnStart.performClick()
        idle()
        assertEquals("请输入弹幕内容", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivity)
    }
}
