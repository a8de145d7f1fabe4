/*
 * These Robolectric tests drive the tool tab of MainActivity, which is the RatioFragment held
 * under tag "f1". The first test clicks every tile and checks that each one starts its own
 * activity, then checks that the home tab's recent list shows those tools. The second test sets
 * the SerialConfig flags and checks when an unlock dialog appears as the tab resumes, and where
 * the pager lands after the dialog is cancelled. One activity controller is built per test
 * instance, and every tab switch drains the main looper before any assertion. The flags are reset
 * after each test.
 */
package com.meltanor.ddfxk.ratio

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.homepage.HomePageFragment
import com.meltanor.ddfxk.splash.MainActivity
import com.meltanor.ddfxk.splash.SerialConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RatioFragmentTest {
    /**
     * Fetched fresh on each use; idle() runs every task already due on the paused main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * A field initialiser, so JUnit's new instance per test gives each test its own MainActivity,
     * already taken through create, start and resume.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity get() = controller.get()

    @After
    fun resetFlags() {
        // The flags live on SerialConfig rather than on this instance, so a value set in one test
        // would leak into the next without this reset.
        SerialConfig.adFlag = 0
        SerialConfig.functionAdFlag = 0
    }

    /**
     * Clicks the i-th child of the bottom bar, then idles so the pager switch and the fragment
     * lifecycle changes finish before the caller asserts.
     */
    private fun tab(i: Int) {
        activity.binding.ctLayout.getChildAt(i).performClick()
        looper.idle()
    }

    /**
     * Collects TextView texts depth-first under v, so a dialog's label can be found without
     * knowing its view ids.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun eachTileOpensItsToolAndShowsInHomeRecentList() {
        // With both flags at 0, moving to the tool tab must show no dialog at all.
        tab(1)
        assertNull(ShadowDialog.getLatestDialog())
        val b = (activity.supportFragmentManager.findFragmentByTag("f1") as RatioFragment).binding
        val tiles = listOf(
            b.llHoroscope to HoroscopeActivity::class, b.llValueCalc to ValueCalcActivity::class,
            b.llShellScreenshot to ShellScreenshotActivity::class, b.llBarrage to BarrageActivity::class,
            b.llBase64 to Base64Activity::class, b.llWheel to WheelActivity::class,
            b.llJoke to JokeActivity::class, b.llMd5 to Md5Activity::class,
            b.llWatermark to WatermarkActivity::class, b.llColorPicker to ColorPickerActivity::class,
            b.llRandom to RandomActivity::class, b.llReaction to ReactionActivity::class,
            b.llFlashlight to FlashlightActivity::class, b.llSpeedTest to SpeedTestActivity::class,
            b.llExchangeRate to ExchangeRateActivity::class, b.llUnitConvert to UnitConvertActivity::class
        )
        // nextStartedActivity removes the intent it returns, so each pass sees only the intent
        // queued by its own click.
        for ((tile, tool) in tiles) {
            tile.performClick()
            looper.idle()
            assertEquals(tool.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        tab(0)
        val rv = (activity.supportFragmentManager.findFragmentByTag("f0") as HomePageFragment).binding.rvRecent
        // rvRecent's children are only the rows laid out on screen; they must be the last eight
        // tiles clicked, newest first.
        assertEquals(
            listOf("单位换算", "汇率查询", "网速测试", "手电筒", "反应力测试", "随机数生成", "取色器", "图片水印"),
            (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
        )
    }

    @Test
    fun lockedToolsTabAsksForAdOrGoesBackToLeftTab() {
        // With both flags set to 1, switching to tab 3 and then to tab 1 must still show no
        // dialog.
        SerialConfig.adFlag = 1
        SerialConfig.functionAdFlag = 1
        tab(3)
        tab(1)
        assertNull(ShadowDialog.getLatestDialog())

        // The check runs on resume, so functionAdFlag is cleared, adFlag is kept at 1, and a
        // pause/resume is forced.
        SerialConfig.functionAdFlag = 0
        controller.pause().resume()
        looper.idle()
        val unlock = ShadowDialog.getLatestDialog()
        assertTrue(unlock.isShowing)
        assertEquals("观看激励视频后解锁整个工具页面全部功能", unlock.text(R.id.tv_content))
        // Confirming replaces the unlock dialog with a separate loading dialog; after idling, both
        // must be closed.
        unlock.findViewById<TextView>(R.id.ok).performClick()
        looper.idle()
        val loading = ShadowDialog.getLatestDialog()
        assertNotSame(unlock, loading)
        assertTrue("加载中..." in texts(loading.window!!.decorView))
        assertFalse(unlock.isShowing || loading.isShowing)

        // A second resume with the same flags must ask again.
        controller.pause().resume()
        looper.idle()
        val again = ShadowDialog.getLatestDialog()
        assertTrue(again.isShowing)
        again.findViewById<TextView>(R.id.cancel).performClick()
        // One second of looper time lets delayed work from the cancel run.
        looper.idleFor(Duration.ofSeconds(1))
        assertFalse(again.isShowing)
        // After cancelling, the pager, the static tab layout and the resumed fragment all point at
        // tab 3, the tab shown before tab 1.
        assertEquals(3, activity.binding.vp2.currentItem)
        assertEquals(3, MainActivity.mCtLayout.currentTab)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("f3")!!.isResumed)
    }
}
