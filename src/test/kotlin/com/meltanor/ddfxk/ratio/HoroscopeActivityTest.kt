/*
 * Tests HoroscopeActivity: it opens on the zodiac sign for today's date, its four period tabs
 * restyle and refill the reading, and its header opens a bottom-sheet picker listing every sign.
 * reading checks each field of the shown reading against ZodiacData. It returns the star counts
 * and lucky values as a fingerprint, so tests can compare readings across tabs. stars checks each
 * row of five star images, and pick opens the sheet and taps a row. Every tap idles the main
 * looper for 600 ms, so handlers and short animations finish before assertions.
 */
package com.meltanor.ddfxk.ratio

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meltanor.ddfxk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HoroscopeActivityTest {

    private fun View.tap() {
        performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * Builds HoroscopeActivity from the intent that its start helper fired on a plain host
     * activity.
     */
    private fun open(): HoroscopeActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HoroscopeActivity.start(host)
        return Robolectric.buildActivity(HoroscopeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * The four tab views in on-screen order, today first. Each is paired with the period word that
     * must follow the sign name in the analysis text.
     */
    private fun HoroscopeActivity.tabs() = binding.run {
        listOf(tvTabToday to "今日", tvTabTomorrow to "明日", tvTabWeek to "本周", tvTabMonth to "本月")
    }

    /** Lit stars per row, checking each row is lit stars followed by grey ones. */
    private fun stars(row: ViewGroup): Int {
        // Reads the resource id that each star ImageView's drawable was created from.
        val ids = (0 until row.childCount).map { shadowOf((row.getChildAt(it) as ImageView).drawable).createdFromResId }
        val lit = ids.count { it == R.mipmap.ic_star_full }
        // The expected list of full stars followed by empty ones checks the count, the order and
        // the row length of five. For example, full, full, empty, empty, empty returns 2.
        assertEquals(List(lit) { R.mipmap.ic_star_full } + List(5 - lit) { R.mipmap.ic_star_empty }, ids)
        return lit
    }

    /**
     * Checks name, date range, period prefix, a quote from quotePool, a lucky sign that is a real
     * sign, a lucky number in 1..9 and a time in "N:00 - N:00" form. Returns the four star counts
     * and four lucky strings.
     */
    private fun HoroscopeActivity.reading(sign: Zodiac, period: String): List<Any> = binding.run {
        assertEquals("${sign.name} (${sign.enName})", tvSignName.text.toString())
        assertEquals(sign.dateRange, tvSignDate.text.toString())
        assertTrue(tvAnalysisContent.text.startsWith("${sign.name}$period："))
        assertTrue(tvQuoteContent.text.toString() in ZodiacData.quotePool)
        assertTrue(ZodiacData.signs.any { it.name == tvLuckyPair.text.toString() })
        assertTrue(tvLuckyNum.text.toString().toInt() in 1..9)
        assertTrue(tvLuckyTime.text.matches(Regex("(\\d+):00 - (\\d+):00")))
        listOf(stars(starsOverall), stars(starsLove), stars(starsCareer), stars(starsWealth),
            tvLuckyColor.text.toString(), tvLuckyNum.text.toString(), tvLuckyPair.text.toString(), tvLuckyTime.text.toString())
    }

    private fun HoroscopeActivity.pick(index: Int): BottomSheetDialog {
        binding.llLuckHeader.tap()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // findViewHolderForAdapterPosition is non-null only for rows that are laid out, so the !!
        // also asserts the row exists in the sheet.
        sheet.findViewById<RecyclerView>(R.id.rv_zodiac)!!.findViewHolderForAdapterPosition(index)!!.itemView.tap()
        return sheet
    }

    @Test
    fun opensOnTodaysSignAndEachPeriodTabRestylesAndRefillsTheReading() {
        val a = open()
        val today = Calendar.getInstance()
        val month = today.get(Calendar.MONTH) + 1
        val firstDays = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)
        // For 1-based month m, today's sign index is (m + 9) % 12 on or after that month's entry
        // in firstDays, and (m + 8) % 12 before it. For 25 March, 25 ≥ 21 gives index 0; for 10
        // March it gives index 11.
        val sign = ZodiacData.signs[(month + if (today.get(Calendar.DAY_OF_MONTH) >= firstDays[month - 1]) 9 else 8) % 12]
        val opening = a.reading(sign, "今日")

        val white = ContextCompat.getColor(a, R.color.white)
        val grey = ContextCompat.getColor(a, R.color.color_66)
        val readings = mutableListOf<List<Any>>()
        // Taps tomorrow, week and month, then today last. Every tap changes the tab, and the final
        // reading can be compared with the opening one.
        for ((tab, period) in a.tabs().drop(1) + a.tabs().take(1)) {
            tab.tap()
            for ((other, _) in a.tabs()) {
                // Only the selected tab has white text and a background. The others are grey with
                // no background.
                assertEquals(if (other === tab) white else grey, other.currentTextColor)
                if (other === tab) assertNotNull(other.background) else assertNull(other.background)
            }
            readings += a.reading(sign, period)
        }
        // Coming back to today gives the opening reading again, so a reading depends on sign and
        // period, not on the number of taps.
        assertEquals(opening, readings.last())
        // The four periods give four different fingerprints.
        assertEquals(4, readings.toSet().size)
    }

    @Test
    fun headerOpensTheSignPickerAndThePickedSignIsShown() {
        val a = open()
        // Week is selected before picking, so the picked sign must be shown for the current tab,
        // not for today.
        a.binding.tvTabWeek.tap()
        val sheet = a.pick(3)
        val rv = sheet.findViewById<RecyclerView>(R.id.rv_zodiac)!!
        // The sheet lists the signs in ZodiacData order.
        assertEquals(ZodiacData.signs.map { it.name }, (0 until rv.adapter!!.itemCount).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_name).text.toString()
        })
        // Tapping a row closes the sheet.
        assertFalse(sheet.isShowing)
        assertEquals("巨蟹座 (Cancer)", a.binding.tvSignName.text.toString())
        a.reading(ZodiacData.signs[3], "本周")
    }

    @Test
    fun everySignHasAReadingForEveryPeriod() {
        val a = open()
        for (i in ZodiacData.signs.indices) {
            a.pick(i)
            for ((tab, period) in a.tabs()) {
                tab.tap()
                a.reading(ZodiacData.signs[i], period)
            }
        }
    }
}
