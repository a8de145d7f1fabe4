/*
 * Runs ExchangeRateActivity and SpeedTestActivity against a local stub HTTP server that starts
 * fresh for each test. point stores the stub's base URL in the two system properties used to
 * redirect both APIs, and stopServer clears them. Responses arrive off the main thread, so
 * awaitText polls for up to 20 s of real time. It idles the main looper and sleeps until a view
 * shows the expected text. pointAtClosedPort aims both APIs at a port whose socket was just
 * closed, so connections are refused and the failure paths run.
 */
package com.meltanor.ddfxk.ratio

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.meltanor.ddfxk.stub.ApiStubServer
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NetworkToolsTest {

    private lateinit var server: HttpServer
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port.
        server = ApiStubServer.start(0)
        point(ApiStubServer.baseUrl(server))
    }

    @After
    fun stopServer() {
        // Stops at once and clears both properties so no later test inherits them.
        server.stop(0)
        System.clearProperty("ddfxk.exchangeApi")
        System.clearProperty("ddfxk.speedApi")
    }

    private fun point(base: String) {
        System.setProperty("ddfxk.exchangeApi", base)
        System.setProperty("ddfxk.speedApi", base)
    }

    /**
     * The ServerSocket binds a free port and is closed by use, leaving nothing listening there.
     */
    private fun pointAtClosedPort() = point("http://127.0.0.1:" + ServerSocket(0).use { it.localPort })

    private fun click(v: View) {
        v.performClick()
        looper.idleFor(Duration.ofMillis(600))
    }

    /**
     * Fails with the current text if the deadline passes first.
     */
    private fun awaitText(view: TextView, text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (view.text.toString() != text && System.currentTimeMillis() < end) {
            looper.idle()
            Thread.sleep(5)
        }
        assertEquals(text, view.text.toString())
    }

    @Test
    fun exchangeRateConvertsSwapsAndShowsRate() {
        val b = Robolectric.buildActivity(ExchangeRateActivity::class.java).setup().get().binding
        b.etAmount.setText("100")
        b.btnConvert.performClick()
        // The button label changes as soon as it is clicked, before any response.
        assertEquals("正在查询全球汇率...", b.tvBtnText.text.toString())
        // 100 CNY at the stub's rate of 0.1404 is 14.04, shown with two decimals. The rate line
        // shows four decimals in green.
        awaitText(b.tvResult, "14.04 USD")
        assertEquals("当前汇率: 1 CNY ≈ 0.1404 USD", b.tvRateInfo.text.toString())
        assertEquals(Color.parseColor("#4CAF50"), b.tvRateInfo.currentTextColor)
        awaitText(b.tvBtnText, "获取实时汇率并计算")

        looper.idleFor(Duration.ofMillis(600))
        click(b.ivSwap)
        // Swap exchanges the two spinner positions, so from becomes 1 and to becomes 0.
        assertEquals(1 to 0, b.spFrom.selectedItemPosition to b.spTo.selectedItemPosition)
        b.etAmount.setText("2.5")
        click(b.btnConvert)
        // 2.5 at a rate of 7.12 gives 17.80.
        awaitText(b.tvResult, "17.80 CNY")
        awaitText(b.tvBtnText, "获取实时汇率并计算")

        // Empty, zero, negative and non-numeric amounts each toast, and the last result stays on
        // screen.
        for (amount in listOf("", "0", "-3", "abc")) {
            ShadowToast.reset()
            b.etAmount.setText(amount)
            click(b.btnConvert)
            assertEquals(amount, "请输入有效的兑换数字", ShadowToast.getTextOfLatestToast())
        }
        assertEquals("17.80 CNY", b.tvResult.text.toString())
    }

    @Test
    fun exchangeRateNeedsNoRequestForSameCurrencyAndReportsServerDown() {
        pointAtClosedPort()
        val b = Robolectric.buildActivity(ExchangeRateActivity::class.java).setup().get().binding
        b.etAmount.setText("8")
        // With the same currency on both sides, the amount is echoed with two decimals and a rate
        // of 1. The port is closed, so passing proves no request was needed, and no toast appears.
        b.spTo.setSelection(0)
        click(b.btnConvert)
        assertEquals("8.00", b.tvResult.text.toString())
        assertEquals("1 CNY = 1 CNY", b.tvRateInfo.text.toString())
        assertEquals("获取实时汇率并计算", b.tvBtnText.text.toString())
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        // Position 2 needs a request. The refused connection shows red failure text and a toast,
        // and keeps the previous result.
        b.spTo.setSelection(2)
        click(b.btnConvert)
        awaitText(b.tvRateInfo, "查询失败，请检查连接")
        assertEquals(Color.RED, b.tvRateInfo.currentTextColor)
        assertEquals("网络查询失败，请检查网络或稍后再试。", ShadowToast.getTextOfLatestToast())
        awaitText(b.tvBtnText, "获取实时汇率并计算")
        assertEquals("8.00", b.tvResult.text.toString())
    }

    @Test
    fun speedTestMeasuresPingDownloadUploadAndIgnoresSecondStart() {
        val b = Robolectric.buildActivity(SpeedTestActivity::class.java).setup().get().binding
        b.btnStart.performClick()
        assertEquals("测速中...", b.tvBtnText.text.toString())
        val end = System.currentTimeMillis() + 20_000
        // Runs one task at a time instead of idle, so the loop stops as soon as ping appears,
        // while the test is still running.
        while (b.tvPing.text.toString() == "--" && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        val ping = b.tvPing.text.toString()
        assertTrue(ping, ping.matches(Regex("\\d+")))
        // Moves the clock 600 ms forward. A second start while the test runs still leaves ping
        // unchanged.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        b.btnStart.performClick()
        assertEquals(ping, b.tvPing.text.toString())

        awaitText(b.tvMainStatus, "测试完成")
        for (speed in listOf(b.tvDownload, b.tvUpload)) {
            // Download and upload must parse as positive numbers.
            assertTrue(speed.text.toString(), speed.text.toString().toDouble() > 0)
        }
        assertEquals(ping, b.tvPing.text.toString())
        assertEquals("重新测试", b.tvBtnText.text.toString())
        assertEquals(Color.parseColor("#4CAF50"), b.tvMainStatus.currentTextColor)
    }

    @Test
    fun speedTestReportsServerDownAndCanRetry() {
        pointAtClosedPort()
        val b = Robolectric.buildActivity(SpeedTestActivity::class.java).setup().get().binding
        click(b.btnStart)
        awaitText(b.tvMainStatus, "网络连接异常")
        assertEquals(Color.RED, b.tvMainStatus.currentTextColor)
        assertEquals("--", b.tvPing.text.toString())
        assertEquals("重新测试", b.tvBtnText.text.toString())
        // A retry clears the error status at once, then fails the same way.
        b.btnStart.performClick()
        assertNotEquals("网络连接异常", b.tvMainStatus.text.toString())
        awaitText(b.tvMainStatus, "网络连接异常")
    }

    @Test
    fun speedTestReportsFailedUploadAsNetworkError() {
        // The upload endpoint is replaced by one that closes the exchange with no response.
        // Download still succeeds, and upload stays at "--".
        server.removeContext("/__up")
        server.createContext("/__up") { it.close() }
        val b = Robolectric.buildActivity(SpeedTestActivity::class.java).setup().get().binding
        click(b.btnStart)
        awaitText(b.tvMainStatus, "网络连接异常")
        assertTrue(b.tvDownload.text.toString().toDouble() > 0)
        assertEquals("--", b.tvUpload.text.toString())
    }
}
