package com.meltanor.ddfxk

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.meltanor.ddfxk.splash.MainActivity
import com.meltanor.ddfxk.stub.ApiStubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The app's start in its host, Robolectric: not part of the test run (the README's start command
 * runs it alone). It starts the API stand-in, resolves the launcher from the manifest and starts
 * it, then writes target/start.png and prints the texts shown.
 *   -Dstart.tab=N shows tab N (0 home, 1 tools, 2 performance, 3 mine);
 *   -Dstart.activity=NAME starts that activity of the app instead, e.g. ratio.JokeActivity.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h860dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        val server = ApiStubServer.start(0)
        System.setProperty("ddfxk.exchangeApi", ApiStubServer.baseUrl(server))
        System.setProperty("ddfxk.speedApi", ApiStubServer.baseUrl(server))
        try {
            val app = RuntimeEnvironment.getApplication()
            val name = System.getProperty("start.activity")
            val intent = if (name.isNullOrEmpty()) {
                app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            } else {
                Intent().setClassName(app, "${app.packageName}.$name")
            }
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            System.getProperty("start.tab")?.toIntOrNull()?.let {
                (activity as MainActivity).binding.ctLayout.getChildAt(it).performClick()
            }
            ShadowLooper.idleMainLooper()
            Thread.sleep(300)
            ShadowLooper.idleMainLooper()

            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/start.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Started ${activity.javaClass.name}; screen written to ${png.absolutePath}")
            printTexts(root)
            shadowOf(activity.mainLooper).idle()
        } finally {
            server.stop(0)
        }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
