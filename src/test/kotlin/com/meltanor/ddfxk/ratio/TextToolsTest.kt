/*
 * These tests check the Base64, MD5 and joke tool activities. Each activity is opened through its
 * own start() on a host. The tests fill the input, tap the buttons, and then check the output
 * view, the latest toast and the system clipboard. tap() moves the clock 600 ms after each click
 * so that posted work has run before any assertion.
 */
package com.meltanor.ddfxk.ratio

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TextToolsTest {

    /**
     * The start lambda gets the host, and the activity is then built from the intent that start
     * queued.
     */
    private inline fun <reified T : Activity> open(start: (Context) -> Unit): T {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        return Robolectric.buildActivity(T::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun View.tap() {
        performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * The text of the first item in the primary clip, or null when nothing has been copied.
     */
    private fun clip() = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        .primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun base64EncodesAndDecodesUtf8AndCopiesTheOutput() {
        val b = open<Base64Activity> { Base64Activity.start(it) }.binding
        b.etInput.setText("你好, ddfxk")
        b.btnEncode.tap()
        // The expected encoding ends with a newline, and the copy must keep it.
        assertEquals("5L2g5aW9LCBkZGZ4aw==\n", b.etOutput.text.toString())
        assertEquals("加密成功", toast())
        b.btnCopy.tap()
        assertEquals("5L2g5aW9LCBkZGZ4aw==\n", clip())
        assertEquals("复制成功", toast())

        // Feeding the copied text back in, newline included, must decode to the original UTF-8
        // string.
        b.etInput.setText(clip())
        b.btnDecode.tap()
        assertEquals("你好, ddfxk", b.etOutput.text.toString())
        assertEquals("解密成功", toast())
        // Input without a trailing newline decodes as well.
        b.etInput.setText("YWJj")
        b.btnDecode.tap()
        assertEquals("abc", b.etOutput.text.toString())
    }

    @Test
    fun base64ToastsEmptyInputInvalidInputAndNothingToCopy() {
        val b = open<Base64Activity> { Base64Activity.start(it) }.binding
        // Before any conversion, copying only raises a toast and leaves the clipboard empty.
        b.btnCopy.tap()
        assertEquals("暂无转换结果", toast())
        assertNull(clip())
        b.btnEncode.tap()
        assertEquals("请输入要加密的内容", toast())
        b.btnDecode.tap()
        assertEquals("请输入要解密的内容", toast())
        // Input that fails to decode raises a toast with the error and leaves the output empty.
        b.etInput.setText("YWJjZ")
        b.btnDecode.tap()
        assertEquals("解密失败：非法Base64字符", toast())
        assertEquals("", b.etOutput.text.toString())
    }

    @Test
    fun md5ShowsLowerCaseHexDigestAndCopiesIt() {
        val b = open<Md5Activity> { Md5Activity.start(it) }.binding
        b.etInput.setText("hello")
        b.btnCalc.tap()
        // The digest is shown as 32 lower-case hex digits.
        assertEquals("5d41402abc4b2a76b9719d911017c592", b.tvResult.text.toString())
        b.etInput.setText("你好")
        b.btnCalc.tap()
        assertEquals("7eca689f0d3389d9dea66ae112e5cfd7", b.tvResult.text.toString())
        b.btnCopy.tap()
        assertEquals("7eca689f0d3389d9dea66ae112e5cfd7", clip())
        assertEquals("结果已复制到剪贴板", toast())
    }

    @Test
    fun md5ToastsEmptyInputAndPlaceholderCopy() {
        val b = open<Md5Activity> { Md5Activity.start(it) }.binding
        b.btnCalc.tap()
        assertEquals("请输入待计算文本", toast())
        // An empty input leaves the placeholder text in the result view.
        assertEquals("这里将显示计算结果...", b.tvResult.text.toString())
        // Copying refuses to put the placeholder on the clipboard.
        b.btnCopy.tap()
        assertEquals("暂无计算结果可复制", toast())
        assertNull(clip())
    }

    @Test
    fun jokeShownOnOpeningNextNeverRepeatsAndCopies() {
        val b = open<JokeActivity> { JokeActivity.start(it) }.binding
        var shown = b.tvJokeContent.text.toString()
        assertTrue(shown.isNotEmpty())
        val seen = mutableSetOf(shown)
        // Each of the 50 draws must differ from the joke just before it. The test only bans
        // back-to-back repeats, and needs more than five distinct jokes overall.
        repeat(50) {
            b.btnNext.tap()
            val next = b.tvJokeContent.text.toString()
            assertNotEquals(shown, next)
            shown = next
            seen += next
        }
        assertTrue(seen.size > 5)
        b.btnCopy.tap()
        // Copy takes the joke currently shown.
        assertEquals(shown, clip())
        assertEquals("笑话已复制到剪贴板", toast())
    }
}
