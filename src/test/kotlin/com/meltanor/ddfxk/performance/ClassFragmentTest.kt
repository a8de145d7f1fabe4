/*
 * Tests the performance tab by faking what the system reports (memory, storage, battery, network
 * and build) and then checking the formatted figures. report, battery and network each set one
 * source. open builds a MainActivity and taps to a tab, and page finds a tab's fragment by its
 * pager tag. The fakes are set before open, and the clean test changes them afterwards to see them
 * re-read. SerialConfig.adFlag is global, so it is put back to 0 after each test so that the ad
 * gate does not carry over.
 */
package com.meltanor.ddfxk.performance

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.homepage.HomePageFragment
import com.meltanor.ddfxk.splash.MainActivity
import com.meltanor.ddfxk.splash.SerialConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
class ClassFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * One GiB in bytes, the unit all fake sizes are given in.
     */
    private val gib = 1024L * 1024 * 1024

    @After
    fun resetFlags() {
        SerialConfig.adFlag = 0
    }

    /**
     * Total memory is fixed at 8 GiB, and available memory is set so that used memory comes out at
     * usedGib. Storage is registered in 4096-byte blocks, so 64 GiB total is 16777216 blocks.
     */
    private fun report(usedGib: Double, totalGib: Long, availGib: Long) {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            totalMem = 8 * gib
            availMem = totalMem - (usedGib * gib).toLong()
        })
        ShadowStatFs.registerStats(Environment.getDataDirectory(), (totalGib * gib / 4096).toInt(), 0, (availGib * gib / 4096).toInt())
    }

    /**
     * The scale is 200, so a level of 90 reads as 45%.
     */
    private fun battery(level: Int, status: Int) = app.sendStickyBroadcast(
        Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
            .putExtra(BatteryManager.EXTRA_SCALE, 200).putExtra(BatteryManager.EXTRA_STATUS, status)
    )

    private fun network(transport: Int?) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null transport leaves the active network with no capabilities, which is the
        // not-connected case.
        val caps = transport?.let { t -> ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(t) } }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun open(tab: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.tab(tab)
        return main
    }

    private fun MainActivity.page(i: Int) = supportFragmentManager.findFragmentByTag("f$i")!!

    @Test
    fun showsFiguresComputedFromSystemReports() {
        report(3.5, 64, 16)
        battery(90, BatteryManager.BATTERY_STATUS_DISCHARGING)
        network(NetworkCapabilities.TRANSPORT_WIFI)
        ShadowBuild.setManufacturer("Acme")
        ShadowBuild.setModel("X1")
        ShadowBuild.setVersionRelease("15")
        val b = (open(2).page(2) as ClassFragment).binding
        val cores = Runtime.getRuntime().availableProcessors()
        assertEquals("3.5 GB", b.tvRamUsed.text.toString())
        // Used storage is total minus free, 64 − 16 = 48.
        assertEquals("48 / 64 GB", b.tvStorage.text.toString())
        assertEquals(listOf("应用 19 GB", "媒体 14 GB", "系统 10 GB"),
            listOf(b.tvStorageApp, b.tvStorageMedia, b.tvStorageSystem).map { it.text.toString() })
        assertEquals("CPU 使用率 (${cores}核心)", b.tvCpuTitle.text.toString())
        // CPU use is not faked, so only a range is checked, and the text must agree with the bar.
        assertTrue(b.pbCpu.progress in 20..60)
        assertEquals("${b.pbCpu.progress}%", b.tvCpuPercent.text.toString())
        assertEquals("45%", b.tvBatteryPercent.text.toString())
        assertEquals("电池状态良好", b.tvBatteryStatus.text.toString())
        assertEquals("Acme X1", b.tvDeviceModel.text.toString())
        // The API level comes from the running SDK, not from the release string set above.
        assertEquals("Android 15 (API 35)", b.tvAndroidVersion.text.toString())
        // Under the 400dp by 800dp mdpi qualifiers one dp is one pixel.
        assertEquals("400 x 800", b.tvResolution.text.toString())
        assertEquals("WiFi 连接中", b.tvNetworkInfo.text.toString())
    }

    @Test
    fun networkAndChargingStatesShowTheirText() {
        val cases = listOf(
            Triple(NetworkCapabilities.TRANSPORT_CELLULAR, BatteryManager.BATTERY_STATUS_CHARGING, "蜂窝移动数据" to "正在充电"),
            Triple(NetworkCapabilities.TRANSPORT_ETHERNET, BatteryManager.BATTERY_STATUS_FULL, "已连接网络" to "正在充电"),
            Triple(null, BatteryManager.BATTERY_STATUS_NOT_CHARGING, "网络未连接" to "电池状态良好")
        )
        // Each case changes the fakes and then opens a new activity to read them.
        for ((transport, status, expected) in cases) {
            network(transport)
            battery(100, status)
            val b = (open(2).page(2) as ClassFragment).binding
            assertEquals(expected, b.tvNetworkInfo.text.toString() to b.tvBatteryStatus.text.toString())
        }
    }

    @Test
    fun cleanButtonRunsCleanDialogAndRefreshesFigures() {
        report(2.0, 64, 32)
        val b = (open(2).page(2) as ClassFragment).binding
        assertEquals("2 GB", b.tvRamUsed.text.toString())
        // These are changed after the page is shown, so 6.25 GB and 96 = 128 − 32 can only appear
        // if cleaning reads the figures again.
        report(6.25, 128, 32)
        b.btnClean.performClick()
        looper.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<View>(R.id.pb_clean_loader) != null && dialog.isShowing)
        looper.idleFor(Duration.ofSeconds(10))
        assertFalse(dialog.isShowing)
        assertTrue(ShadowToast.getTextOfLatestToast().matches(Regex("系统已加速，释放 \\d+MB 缓存")))
        assertEquals("6.25 GB", b.tvRamUsed.text.toString())
        assertEquals("96 / 128 GB", b.tvStorage.text.toString())

        ShadowToast.reset()
        val rotated = Robolectric.buildActivity(MainActivity::class.java).setup()
        rotated.get().tab(2)
        (rotated.get().page(2) as ClassFragment).binding.btnClean.performClick()
        val running = ShadowDialog.getLatestDialog()
        // Recreating while the dialog runs must close it and drop its pending result, so no toast
        // follows.
        rotated.recreate()
        assertFalse(running.isShowing)
        looper.idleFor(Duration.ofSeconds(10))
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    /**
     * Taps a gated button and checks the ad prompt. It then taps ok and, ten seconds later, checks
     * that the prompt has closed and no later dialog has replaced it.
     */
    private fun refuseAd(button: View) {
        button.performClick()
        looper.idle()
        val pop = ShadowDialog.getLatestDialog()
        assertEquals("观看广告使用弹幕功能", pop.findViewById<TextView>(R.id.tv_content).text.toString())
        pop.findViewById<TextView>(R.id.ok).performClick()
        looper.idleFor(Duration.ofSeconds(10))
        assertFalse(pop.isShowing)
        assertEquals(pop, ShadowDialog.getLatestDialog())
    }

    private fun MainActivity.tab(i: Int) {
        binding.ctLayout.getChildAt(i).performClick()
        looper.idle()
    }

    @Test
    fun withAdsOnBarrageAndCleanGoOnOnlyAfterRewardedAd() {
        SerialConfig.adFlag = 1
        val main = open(0)
        val home = main.page(0) as HomePageFragment
        refuseAd(home.binding.llLed)
        // The barrage tool was not started.
        assertNull(shadowOf(main).nextStartedActivity)
        main.tab(2)
        refuseAd((main.page(2) as ClassFragment).binding.btnClean)
        // The clean never ran, so there is no freed-size toast.
        assertNull(ShadowToast.getTextOfLatestToast())
        main.tab(0)
        // The refused barrage was not added to the recent list.
        assertEquals(View.VISIBLE, home.binding.tvEmptyRecent.visibility)
    }
}
