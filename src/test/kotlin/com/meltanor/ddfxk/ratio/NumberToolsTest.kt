/*
 * Tests three number tools: a random generator, a unit-price comparator and a unit converter. Each
 * is launched through its start helper on a host activity and driven through its binding. open
 * builds the activity from the intent that start fired and idles 600 ms. tap clicks and idles the
 * same way. toast and clip read the latest toast text and the clipboard's first item, or null.
 * generate fills range and count, clicks generate and parses the result list.
 */
package com.meltanor.ddfxk.ratio

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.ScrollView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NumberToolsTest {

    /**
     * reified lets T::class.java name the requested activity at each call.
     */
    private inline fun <reified T : Activity> open(start: (Context) -> Unit): T {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        return Robolectric.buildActivity(T::class.java, shadowOf(host).nextStartedActivity).setup().get()
            .also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun View.tap() {
        performClick()
        idle()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Null when nothing has been copied.
     */
    private fun clip() = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        .primaryClip?.getItemAt(0)?.text?.toString()

    private fun RandomActivity.generate(min: String, max: String, count: String): List<Int> {
        binding.etMin.setText(min)
        binding.etMax.setText(max)
        binding.etCount.setText(count)
        binding.btnGenerate.tap()
        // The result must be integers separated by ", ". Any other text makes toInt throw, which
        // fails the test.
        return binding.tvResult.text.split(", ").map { it.toInt() }
    }

    @Test
    fun randomGivesTheCountOfNumbersInRangeAndCopiesThem() {
        val a = open<RandomActivity> { RandomActivity.start(it) }
        // Eight numbers, each within −2..6 inclusive.
        val numbers = a.generate("-2", "6", "8")
        assertEquals(8, numbers.size)
        assertTrue(numbers.all { it in -2..6 })
        a.binding.btnCopy.tap()
        assertEquals(numbers.joinToString(", "), clip())
        assertEquals("随机数已复制到剪贴板", toast())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // lays the thousand numbers out on real lines
    fun randomSwapsBoundsCapsAtAThousandAndGivesOneForCountUnderOne() {
        val a = open<RandomActivity> { RandomActivity.start(it) }
        // Min 10 and max 3 are swapped into 3..10, and a count of 5000 is capped at 1000 with a
        // toast. With 1000 draws from 8 values, both ends appear.
        val many = a.generate("10", "3", "5000")
        assertEquals("为保证体验，单次最多生成1000个", toast())
        assertEquals(1000, many.size)
        assertEquals(3..10, many.min()..many.max())
        // The thousand numbers push copy below the screen; the page scrolls to it.
        val copy = a.binding.btnCopy
        val shown = Rect()
        // After the long result, copy is off screen.
        assertFalse(copy.getGlobalVisibleRect(shown))
        // Finds the nearest ScrollView ancestor and scrolls to the bottom of its content. The
        // scroll is clamped at the end.
        val scroll = generateSequence(copy.parent) { it.parent }.filterIsInstance<ScrollView>().first()
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        idle()
        // Copy is now fully visible.
        assertTrue(copy.getGlobalVisibleRect(shown) && shown.height() == copy.height)
        // A count of 0, or an empty count, gives one number.
        assertEquals(1, a.generate("1", "9", "0").size)
        assertEquals(1, a.generate("1", "9", "").size)
    }

    @Test
    fun randomToastsEmptyBoundNonNumberAndNothingToCopy() {
        val b = open<RandomActivity> { RandomActivity.start(it) }.binding
        // Copy with no result toasts and leaves the clipboard empty.
        b.btnCopy.tap()
        assertEquals("暂无结果可复制", toast())
        assertNull(clip())
        b.etMin.setText("1")
        // With only min filled in, generate toasts and does nothing else.
        b.btnGenerate.tap()
        assertEquals("请完整输入区间的最值", toast())
        // An 11-digit max is rejected as not a valid number, and the result keeps its placeholder.
        b.etMax.setText("99999999999")
        b.btnGenerate.tap()
        assertEquals("请输入合法数字", toast())
        assertEquals("在此揭晓随机内容...", b.tvResult.text.toString())
    }

    @Test
    fun valueCalcShowsUnitPricesAndTheCheaperItemWithItsSaving() {
        val b = open<ValueCalcActivity> { ValueCalcActivity.start(it) }.binding
        b.etPriceA.setText("10")
        b.etWeightA.setText("500")
        b.etPriceB.setText("12")
        b.etWeightB.setText("400")
        // 10 / 500 = 0.02 per g and 12 / 400 = 0.03. A is cheaper by (0.03 − 0.02) / 0.03 = 33.3%,
        // and the saving is 0.01 × 1000 = ¥10.00 per kg. Results update on each text change, with
        // no click.
        assertEquals("单位均价: ¥0.0200 / g", b.tvUnitPriceA.text.toString())
        assertEquals("单位均价: ¥0.0300 / g", b.tvUnitPriceB.text.toString())
        assertEquals(View.VISIBLE, b.llResult.visibility)
        assertEquals("商品 A 比 商品 B 划算 33.3% !", b.tvResTip.text.toString())
        assertEquals("建议购买 商品 A，节省 ¥10.00 / kg", b.tvResDetail.text.toString())

        // 12 / 800 = 0.015, so B is cheaper by (0.02 − 0.015) / 0.02 = 25.0% and saves ¥5.00 per
        // kg.
        b.etWeightB.setText("800")
        assertEquals("单位均价: ¥0.0150 / g", b.tvUnitPriceB.text.toString())
        assertEquals("商品 B 比 商品 A 划算 25.0% !", b.tvResTip.text.toString())
        assertEquals("建议购买 商品 B，节省 ¥5.00 / kg", b.tvResDetail.text.toString())
    }

    @Test
    fun valueCalcHidesResultWhileEitherWeightIsMissing() {
        val b = open<ValueCalcActivity> { ValueCalcActivity.start(it) }.binding
        b.etPriceA.setText("10")
        b.etPriceB.setText("12")
        b.etWeightA.setText("500")
        // While a weight is missing, its unit price reads 0.0000 and the result panel is hidden.
        // It comes back once both weights are set.
        assertEquals(View.GONE, b.llResult.visibility)
        assertEquals("单位均价: ¥0.0000 / g", b.tvUnitPriceB.text.toString())
        b.etWeightB.setText("400")
        assertEquals(View.VISIBLE, b.llResult.visibility)
        b.etWeightA.setText("")
        assertEquals(View.GONE, b.llResult.visibility)
        assertEquals("单位均价: ¥0.0000 / g", b.tvUnitPriceA.text.toString())
    }

    @Test
    fun unitConvertConvertsThroughBaseUnitsSwapsAndCopies() {
        val b = open<UnitConvertActivity> { UnitConvertActivity.start(it) }.binding
        // The converter opens on metres to kilometres.
        assertEquals("米 (m)", b.spFromUnit.selectedItem)
        assertEquals("千米 (km)", b.spToUnit.selectedItem)
        b.etAmount.setText("1500")
        // 1500 m is 1.5 km. Trailing zeros are dropped, so 3000 gives "3".
        assertEquals("1.5", b.tvResult.text.toString())
        b.etAmount.setText("3000")
        assertEquals("3", b.tvResult.text.toString())
        b.ivSwap.tap()
        assertEquals("千米 (km)", b.spFromUnit.selectedItem)
        // After the swap, 3000 km is 3000000, written out in full.
        assertEquals("3000000", b.tvResult.text.toString())
        b.spFromUnit.setSelection(6)
        b.spToUnit.setSelection(7)
        b.etAmount.setText("2")
        idle()
        // Units 6 and 7 differ by a ratio of 1760.
        assertEquals("3520", b.tvResult.text.toString())

        // Changing category resets both unit spinners to that category's defaults.
        b.spCategory.setSelection(1)
        idle()
        assertEquals("千克/公斤 (kg)", b.spFromUnit.selectedItem)
        assertEquals("吨 (t)", b.spToUnit.selectedItem)
        b.etAmount.setText("2500")
        assertEquals("2.5", b.tvResult.text.toString())
        b.spFromUnit.setSelection(3)
        idle()
        b.etAmount.setText("250")
        // Very small results are written as plain decimals, not in exponent form.
        assertEquals("0.00000025", b.tvResult.text.toString())

        b.spCategory.setSelection(2)
        idle()
        assertEquals("公顷 (ha)", b.spFromUnit.selectedItem)
        b.etAmount.setText("250")
        // The area category starts from hectares, and copy puts the shown result on the clipboard.
        assertEquals("2.5", b.tvResult.text.toString())
        b.btnCopy.tap()
        assertEquals("2.5", clip())
        assertEquals("计算结果已复制！", toast())
    }

    @Test
    fun unitConvertShowsZeroForUnparsableInputAndWillNotCopyIt() {
        val b = open<UnitConvertActivity> { UnitConvertActivity.start(it) }.binding
        b.etAmount.setText("5")
        // Text that cannot be parsed shows "0.00", and copy refuses it, leaving the clipboard
        // empty.
        b.etAmount.setText("-")
        assertEquals("0.00", b.tvResult.text.toString())
        b.btnCopy.tap()
        assertEquals("暂无结果可复制", toast())
        assertNull(clip())
    }
}
