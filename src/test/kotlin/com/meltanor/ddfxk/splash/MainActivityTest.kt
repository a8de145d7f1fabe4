/*
 * This test checks that the launcher intent resolves to MainActivity, and that clicking each
 * bottom tab moves ViewPager2 and the static mCtLayout to that index with the matching fragment
 * resumed. It visits tabs 0, 1, 2, 3 and then 0 again. Each time the tab changes, it checks that
 * previousTabPosition holds the tab shown before.
 */
package com.meltanor.ddfxk.splash

import android.os.Looper
import com.meltanor.ddfxk.homepage.HomePageFragment
import com.meltanor.ddfxk.mine.MineFragment
import com.meltanor.ddfxk.performance.ClassFragment
import com.meltanor.ddfxk.ratio.RatioFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherStartsOnHomeAndEachTabShowsItsPage() {
        val app = RuntimeEnvironment.getApplication()
        // Resolved from the manifest's launcher entry, so it fails if MainActivity is no longer
        // the launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val pages = listOf(HomePageFragment::class, RatioFragment::class, ClassFragment::class, MineFragment::class)
        var shown = 0
        // The order ends back on 0, which also checks leaving the last tab.
        for (tab in listOf(0, 1, 2, 3, 0)) {
            activity.binding.ctLayout.getChildAt(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(tab, activity.binding.vp2.currentItem)
            assertEquals(tab, MainActivity.mCtLayout.currentTab)
            // FragmentStateAdapter tags each page's fragment "f" + its position.
            val page = activity.supportFragmentManager.findFragmentByTag("f$tab")!!
            assertTrue(pages[tab].isInstance(page) && page.isResumed)
            // On the first pass tab 0 is already shown, so no change happens and the check is
            // skipped.
            if (tab != shown) assertEquals(shown, MainActivity.previousTabPosition)
            shown = tab
        }
    }
}
