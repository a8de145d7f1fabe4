/*
 * Checks the mine tab: the version and cache-size readouts, cache clearing, and the rows that open
 * other screens or system settings. mine builds a fresh MainActivity, taps tab 3 and takes the
 * page tagged f3, setting main for later checks. opened takes the intent main fired, checks its
 * target class, and starts that activity from the intent so its views can be inspected.
 */
package com.meltanor.ddfxk.mine

import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.splash.MainActivity
import com.meltanor.ddfxk.splash.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private lateinit var main: MainActivity

    private fun mine(): MineFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.ctLayout.getChildAt(3).performClick()
        looper.idle()
        return main.supportFragmentManager.findFragmentByTag("f3") as MineFragment
    }

    /**
     * The looper is idled after the click so toasts and started intents are in place before the
     * caller checks them.
     */
    private fun click(v: View) = v.performClick().also { looper.idle() }

    private inline fun <reified T : android.app.Activity> opened(): T {
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Collects the text of every TextView beneath v, depth first, so text inside nested layouts is
     * found.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsVersionAndCacheSizeAndClearCacheEmptiesIt() {
        // 2048 bytes in a subfolder plus 1024 in the external cache make 3072 bytes, shown as
        // 3.00KB. This proves that both folders and nested files are counted.
        val nested = File(app.cacheDir, "img/a.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        val external = File(app.externalCacheDir, "b.bin").apply { writeBytes(ByteArray(1024)) }
        val b = mine().binding
        assertEquals("v1.1.0", b.tvVersion.text.toString())
        assertEquals("3.00KB", b.tvCacheSize.text.toString())
        click(b.llCleanCache)
        // The nested folder is gone too, but cacheDir itself is kept.
        assertFalse(nested.exists() || nested.parentFile!!.exists() || external.exists())
        assertTrue(app.cacheDir.isDirectory)
        // The readout is refreshed right after clearing.
        assertEquals("0B", b.tvCacheSize.text.toString())
        assertEquals("缓存清理完成", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutAndContactOpenUnderToolbarWhoseBackCloses() {
        val b = mine().binding
        click(b.rlAbout)
        val about = opened<AboutUsActivity>()
        // The about page writes the version with a capital V, unlike the tab's v1.1.0.
        assertEquals("版本号 V1.1.0", about.binding.versionName.text.toString())
        assertEquals("关于我们", about.toolbarBinding.actionTitle.text.toString())
        // The toolbar's left action finishes the page.
        click(about.toolbarBinding.actionLeft)
        assertTrue(about.isFinishing)

        click(b.rlMessage)
        val contact = opened<ContactActivity>()
        assertEquals("联系我们", contact.toolbarBinding.actionTitle.text.toString())
        // The contact text sits somewhere inside fl_content, so the whole subtree is searched.
        assertTrue(texts(contact.findViewById(R.id.fl_content)).any { it.startsWith("使用中遇到问题") })
        click(contact.toolbarBinding.actionLeft)
        assertTrue(contact.isFinishing)
    }

    @Test
    fun privacyAndUserAgreementOpenTheirPages() {
        val b = mine().binding
        for ((row, url) in listOf(
            b.rlPrivacy to "https://docs.example/app/privacy.html",
            b.rlClean to "https://docs.example/app/user.html"
        )) {
            click(row)
            val web = opened<WebViewActivity>()
            // lastLoadedUrl records what the shadow WebView was asked to load, so no network is
            // involved.
            assertEquals(url, shadowOf(web.binding.webView).lastLoadedUrl)
        }
    }

    @Test
    fun updateToastsNewestAndPermissionsOpensAppDetails() {
        val b = mine().binding
        click(b.llUpdate)
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast())
        click(b.llPermissions)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The settings intent points at this app's own package.
        assertEquals(Uri.parse("package:com.meltanor.ddfxk"), intent.data)
    }
}
