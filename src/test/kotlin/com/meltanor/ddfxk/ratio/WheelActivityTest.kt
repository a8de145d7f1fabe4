/*
 * These tests check WheelActivity's decision wheel. The options appear both as RecyclerView rows
 * and as wheel segments, and each add or delete must keep the two lists in the same order. A spin
 * runs a rotation animation; the test reads its end angle from the transformation matrix and works
 * out which segment sits under the pointer at 270°. The tall h1200dp screen keeps every row laid
 * out, which the lookups through findViewHolderForAdapterPosition need.
 */
package com.meltanor.ddfxk.ratio

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.animation.Transformation
import android.widget.TextView
import com.meltanor.ddfxk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.math.atan2

@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner::class)
class WheelActivityTest {

    /**
     * The default of 600 ms lets posted click work finish.
     */
    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun View.tap() {
        performClick()
        idle()
    }

    private fun open(): WheelActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WheelActivity.start(host)
        return Robolectric.buildActivity(WheelActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            .also { idle() }
    }

    /**
     * This reads only bound view holders; it would fail with !! if any row were off screen.
     */
    private fun WheelActivity.rows() = (0 until binding.rvOptions.adapter!!.itemCount).map {
        binding.rvOptions.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_option).text.toString()
    }

    /**
     * This treats every drawText call on the wheel as one segment label, in drawing order.
     */
    private fun WheelActivity.segments(): List<String> {
        val texts = mutableListOf<String>()
        binding.wheelView.draw(object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                texts += text
            }
        })
        return texts
    }

    private fun WheelActivity.delete(row: Int) {
        binding.rvOptions.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.iv_delete).tap()
    }

    @Test
    fun wheelAddsAndDeletesOptionsAndSpinsToTheOneUnderThePointer() {
        val a = open()
        val b = a.binding
        val options = mutableListOf("吃火锅", "喝奶茶", "吃烧烤", "出去玩", "在家睡觉")
        assertEquals(options, a.rows())
        assertEquals(options, a.segments())

        b.etNewOption.setText("看电影")
        b.tvAdd.tap()
        // A new option goes to the front, and the input field is cleared.
        options.add(0, "看电影")
        assertEquals("", b.etNewOption.text.toString())
        assertEquals(options, a.rows())
        assertEquals(options, a.segments())

        // After the insert, row 2 holds the second default option.
        a.delete(2)
        options.remove("喝奶茶")
        assertEquals(options, a.rows())
        assertEquals(options, a.segments())

        repeat(3) {
            b.btnSpin.performClick()
            assertEquals("转动罗盘中...", b.tvResult.text.toString())
            // 4100 ms lets the spin finish.
            idle(4100)
            val spin = b.wheelView.animation
            // The animation is evaluated at its end time to get the final rotation matrix.
            val end = Transformation().also { spin.getTransformation(spin.startTime + spin.duration, it) }
            val m = FloatArray(9).also { end.matrix.getValues(it) }
            // atan2 of sin over cos gives the rotation in −180..180 degrees, rounded to a whole
            // degree.
            val angle = Math.round(Math.toDegrees(atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X]).toDouble()))
            // This is the wheel-local angle under the pointer, normalised to 0..359. Example: an
            // angle of −100 gives 370 % 360, which is 10.
            val pointer = ((270 - angle) % 360 + 360) % 360
            // Segment i is taken to span i·360/n to (i+1)·360/n degrees. Example: with 5 options
            // and a pointer of 100, 100/72 gives index 1.
            val picked = options[(pointer / (360f / options.size)).toInt()]
            assertEquals("最终决定：$picked", b.tvResult.text.toString())
            assertEquals("为您决定好了：$picked", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun emptyTextAddsNothingAndSpinWithNoOptionsToasts() {
        val a = open()
        val b = a.binding
        // Tapping add with empty text adds nothing.
        b.tvAdd.tap()
        assertEquals(5, a.rows().size)
        repeat(5) { a.delete(0) }
        assertEquals(emptyList<String>(), a.rows())
        assertEquals(emptyList<String>(), a.segments())
        // A spin with no options raises a toast, leaves the result text unchanged and starts no
        // animation.
        b.btnSpin.tap()
        assertEquals("请先添加选项", ShadowToast.getTextOfLatestToast())
        assertEquals("点击下方按钮开始", b.tvResult.text.toString())
        assertNull(b.wheelView.animation)
    }
}
