/*
 * Opens the search screen the way a user would, from the home tab's search bar, and checks its
 * tool list and its filter. The search activity is built from the exact intent the home page
 * fired. type forces a layout so that every matching row exists as a child before the names are
 * read.
 */
package com.meltanor.ddfxk.homepage

import android.os.Looper
import android.widget.TextView
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.ratio.Md5Activity
import com.meltanor.ddfxk.splash.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun openSearch(): SearchActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentByTag("f0") as HomePageFragment
        home.binding.llSearch.performClick()
        looper.idle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    /**
     * The list is laid out 100000 px tall so that no row is left out. The equality check then
     * proves that every adapter item got a view.
     */
    private fun SearchActivity.type(text: String): List<String> {
        binding.etSearch.setText(text)
        looper.idle()
        val rv = binding.rvSearch
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 100000)
        assertEquals(rv.adapter!!.itemCount, rv.childCount)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
    }

    @Test
    fun searchBarListsAllToolsFiltersAndOpensTappedTool() {
        val search = openSearch()
        // All 19 tools are listed before anything is typed.
        assertEquals(19, search.binding.rvSearch.adapter!!.itemCount)
        assertEquals(listOf("MD5查询"), search.type("md5"))
        search.binding.rvSearch.getChildAt(0).performClick()
        looper.idle()
        assertEquals(Md5Activity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
    }

    @Test
    fun filterMatchesNameOrDescriptionIgnoringCase() {
        val search = openSearch()
        // Uppercase input still matches Base64. 手速 finds the reaction test even though its name
        // does not contain that text.
        assertEquals(listOf("Base64"), search.type("BASE"))
        assertEquals(listOf("反应力测试"), search.type("手速"))
        // Several matches keep the list's own order.
        assertEquals(listOf("随机笑话", "随机数生成"), search.type("随机"))
        assertEquals(emptyList<String>(), search.type("xyz"))
        // Clearing the text brings back all 19 tools.
        assertEquals(19, search.type("").size)
    }
}
