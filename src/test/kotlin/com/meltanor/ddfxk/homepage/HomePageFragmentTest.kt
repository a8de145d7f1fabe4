/*
 * Drives the home tab of a real MainActivity under Robolectric by tapping every tool tile,
 * checking the recent-tools list those taps fill, and running the clean dialog. Each test gets a
 * fresh activity from launch. The main looper is idled after every click so that posted work
 * settles before the asserts. The home page is found by the tag that FragmentStateAdapter gives
 * page 0, and the recent list is read from the rows its RecyclerView has laid out.
 */
package com.meltanor.ddfxk.homepage

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.ratio.*
import com.meltanor.ddfxk.splash.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomePageFragmentTest {
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * The restart test reassigns this, so the activity getter then returns the relaunched
     * instance.
     */
    private var controller: ActivityController<MainActivity> = launch()
    private val activity get() = controller.get()

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup()
    private fun home() = activity.supportFragmentManager.findFragmentByTag("f0") as HomePageFragment
    private fun click(v: View) {
        v.performClick()
        looper.idle()
    }
    /**
     * nextStartedActivity removes the intent it returns, so each call sees only what was started
     * since the previous call.
     */
    private fun started() = shadowOf(activity).nextStartedActivity?.component?.className

    private fun rows() = home().binding.rvRecent.let { rv -> (0 until rv.childCount).map(rv::getChildAt) }
    private fun recent() = rows().map { it.findViewById<TextView>(R.id.tv_name).text.toString() }

    @Test
    fun eachTileOpensItsToolAndIsRecorded() {
        val b = home().binding
        assertEquals(View.VISIBLE, b.tvEmptyRecent.visibility)
        val tiles = listOf(
            b.llLed to BarrageActivity::class, b.llTorch to FlashlightActivity::class,
            b.llRuler to RulerActivity::class, b.llCompass to CompassActivity::class,
            b.llSpeedTest to SpeedTestActivity::class, b.llExchangeRate to ExchangeRateActivity::class,
            b.llUnitConvert to UnitConvertActivity::class, b.llLevel to LevelActivity::class
        )
        for ((tile, tool) in tiles) {
            click(tile)
            assertEquals(tool.java.name, started())
        }
        // Pausing and resuming is what the assertions below rely on to see the recent list
        // refreshed with the tools just opened.
        controller.pause().resume()
        looper.idle()
        assertEquals(View.GONE, b.tvEmptyRecent.visibility)
        // The list is newest first, so the level tile, tapped last, heads it.
        assertEquals(
            listOf("水平仪", "单位换算", "汇率查询", "网速测试", "指南针", "尺子", "手电筒", "手持弹幕"),
            recent()
        )
        // Rows come in reverse tap order, so the reversed tile list pairs each row with the tool
        // it must open again.
        for ((row, tool) in rows().zip(tiles.reversed().map { it.second })) {
            click(row)
            assertEquals(tool.java.name, started())
        }
    }

    @Test
    fun recentListIsNewestFirstUniqueCappedAndKeptAcrossRestart() {
        // Child 1 of the tab bar is the tools tab, whose page carries the tag f1.
        activity.binding.ctLayout.getChildAt(1).performClick()
        looper.idle()
        val tools = activity.supportFragmentManager.findFragmentByTag("f1") as RatioFragment
        with(tools.binding) {
            listOf(llHoroscope, llValueCalc, llShellScreenshot, llBarrage, llBase64, llWheel, llJoke, llFlashlight)
        }.forEach(::click)
        activity.binding.ctLayout.getChildAt(0).performClick()
        looper.idle()
        val b = home().binding
        click(b.llTorch)
        click(b.llRuler)
        // Simulated time passes before the torch is tapped a second time.
        looper.idleFor(Duration.ofMillis(600))
        click(b.llTorch)

        // The activity is destroyed and relaunched, so the list below is read back from whatever
        // outlives the first instance.
        controller.pause().stop().destroy()
        controller = launch()
        looper.idle()
        // Nine distinct tools were opened, with the flashlight tile and the torch tile both giving
        // 手电筒 three uses in all. Each tool appears once, at its latest use, and the oldest one,
        // the horoscope, drops off to keep eight rows.
        assertEquals(listOf("手电筒", "尺子", "随机笑话", "决定罗盘", "Base64", "手持弹幕", "带壳截图", "性价比计算"), recent())
    }

    @Test
    fun cleanTileRunsProgressToFullThenToastsFreedSize() {
        click(home().binding.llClean)
        val dialog = ShadowDialog.getLatestDialog()
        val percent = dialog.findViewById<TextView>(R.id.tv_clean_percent)
        assertTrue(dialog.isShowing)
        // Ten seconds of simulated time is enough here for the progress to reach 100% and the
        // dialog to close.
        looper.idleFor(Duration.ofSeconds(10))
        assertFalse(dialog.isShowing)
        assertEquals("100%", percent.text.toString())
        assertTrue(ShadowToast.getTextOfLatestToast().matches(Regex("系统已加速，释放 \\d+MB 缓存")))

        ShadowToast.reset()
        click(home().binding.llClean)
        val running = ShadowDialog.getLatestDialog()
        // Recreating mid-run must close the dialog and stop its pending result, so no toast
        // arrives afterwards.
        controller.recreate()
        assertFalse(running.isShowing)
        looper.idleFor(Duration.ofSeconds(10))
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
