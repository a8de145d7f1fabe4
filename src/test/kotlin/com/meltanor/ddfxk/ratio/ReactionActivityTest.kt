/*
 * These tests check ReactionActivity's tap-to-start reaction game on Robolectric's paused main
 * looper, where idleFor moves the fake clock forward. waitForGreen runs the red phase: it reads
 * the random green delay from the looper's next scheduled task, checks the screen is still red one
 * millisecond before it, then steps onto it. Each test then idles a chosen number of milliseconds
 * before tapping, so the reported time equals that idle exactly. The tests check the result text,
 * the rating band for the time, and what an early tap does.
 */
package com.meltanor.ddfxk.ratio

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.meltanor.ddfxk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// Instrumenting the activity makes its System.currentTimeMillis() follow the looper's clock.
@Config(instrumentedPackages = ["com.meltanor.ddfxk.ratio.ReactionActivity"])
@RunWith(RobolectricTestRunner::class)
class ReactionActivityTest {

    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * With the default of 0, only tasks already due run, and the clock does not move.
     */
    private fun idle(ms: Long = 0) = looper.idleFor(Duration.ofMillis(ms))

    /**
     * The activity is opened through ReactionActivity.start on a plain host, and the intent that
     * start queued is used to build it.
     */
    private fun open(): ReactionActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ReactionActivity.start(host)
        return Robolectric.buildActivity(ReactionActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * This cast only works once a tap has swapped the initial shape drawable for a plain colour.
     */
    private fun View.colour() = (background as ColorDrawable).color

    /** Taps to start, waits until just before green, checks red, then waits for green; returns the delay. */
    private fun waitForGreen(a: ReactionActivity): Long {
        val b = a.binding
        b.flTestArea.performClick()
        idle(20)
        // This gives the delay counted from the tap. Example: green is scheduled for tap+2000 and
        // the clock is now at tap+20, so 1980 plus 20 gives 2000.
        val delay = looper.nextScheduledTaskTime.toMillis() - SystemClock.uptimeMillis() + 20
        assertTrue("delay $delay", delay in 1500..4499)
        // 20 plus (delay − 21) puts the clock 1 ms short of the green switch.
        idle(delay - 21)
        assertEquals(Color.parseColor("#F44336"), b.flTestArea.colour())
        assertEquals("准备...", b.tvMainText.text.toString())
        assertEquals("等待屏幕变绿", b.tvSubText.text.toString())
        idle(1)
        assertEquals(Color.parseColor("#4CAF50"), b.flTestArea.colour())
        assertEquals("快点击！", b.tvMainText.text.toString())
        assertEquals(View.GONE, b.tvSubText.visibility)
        return delay
    }

    @Test
    fun tapWaitsOnRedTurnsGreenAndShowsReactionTime() {
        val a = open()
        val b = a.binding
        // Before the first tap the area still has the card shape, so colour() cannot be used yet.
        assertEquals(R.drawable.shape_u_card, shadowOf(b.flTestArea.background).createdFromResId)
        assertEquals("点击立刻开始", b.tvMainText.text.toString())

        waitForGreen(a)
        idle(230)
        // performClick runs only the text view's own listener, so this relies on the text views
        // ending the round just as the area does.
        b.tvMainText.performClick()
        assertEquals(Color.parseColor("#2196F3"), b.flTestArea.colour())
        assertEquals("230 ms", b.tvMainText.text.toString())
        assertEquals("超越常人！还可以更快\n点击屏幕再试一次", b.tvSubText.text.toString())
    }

    @Test
    fun ratingBandsFollowTheMilliseconds() {
        val a = open()
        // Each pair sits on both sides of a boundary: below 150, 150 to 249, 250 to 349, and 350
        // or more.
        val bands = linkedMapOf(
            149L to "猎豹般的反应！", 150L to "超越常人！还可以更快", 249L to "超越常人！还可以更快",
            250L to "正常发挥，处于中游水平", 349L to "正常发挥，处于中游水平", 350L to "有点迟钝，该喝杯咖啡了"
        )
        val delays = mutableSetOf<Long>()
        for ((ms, band) in bands) {
            // The same activity is reused; the tap inside waitForGreen on a result screen starts
            // the next round.
            delays += waitForGreen(a)
            idle(ms)
            a.binding.tvSubText.performClick()
            assertEquals("$ms ms", a.binding.tvMainText.text.toString())
            assertEquals("$band\n点击屏幕再试一次", a.binding.tvSubText.text.toString())
        }
        // Six rounds sharing one delay would mean it is not random.
        assertTrue(delays.size > 1)
    }

    @Test
    fun tapWhileRedSaysTooEarlyAndNeverTurnsGreen() {
        val b = open().binding
        b.flTestArea.performClick()
        // At 1000 ms the second tap lands before the 1500 ms minimum. The 5000 ms that follow pass
        // the 4499 ms maximum, so the screen must stay blue: the pending switch to green has been
        // dropped.
        idle(1000)
        b.flTestArea.performClick()
        idle(5000)
        assertEquals(Color.parseColor("#2196F3"), b.flTestArea.colour())
        assertEquals("点得太快了！", b.tvMainText.text.toString())
        assertEquals("点击屏幕再试一次", b.tvSubText.text.toString())
        // A tap on the too-early screen starts a new red round.
        b.flTestArea.performClick()
        assertEquals("准备...", b.tvMainText.text.toString())
    }
}
