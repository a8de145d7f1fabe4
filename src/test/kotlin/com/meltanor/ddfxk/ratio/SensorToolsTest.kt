/*
 * These tests check the compass, level, ruler and flashlight activities against Robolectric's
 * shadow sensor, camera and package managers. The sensor tests add fake sensors before building
 * the activity, push readings with send, and then read the labels and the custom views. field()
 * builds a magnetic vector for a chosen heading, so the expected angle is known in advance. The
 * ruler test fakes 401 dpi and records every line and label through a Canvas subclass. The
 * flashlight tests set the flash feature and a camera "0" before setup, then drive the torch with
 * clicks and looper time.
 */
package com.meltanor.ddfxk.ratio

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import com.meltanor.ddfxk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class SensorToolsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The shadow of the app's SensorManager; it holds the added sensors and the registered
     * listeners.
     */
    private val sensors get() = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Each test calls this before building the activity, so the sensor already exists when the
     * activity looks it up.
     */
    private fun addSensor(type: Int) = ShadowSensor.newInstance(type).also { sensors.addSensor(it) }

    /**
     * Builds one event for sensor with the given values and delivers it to every listener
     * registered on it.
     */
    private fun send(sensor: Sensor, vararg v: Float) =
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(v).build())

    /** Field seen by a phone lying flat whose top points [heading] degrees clockwise from north. */
    private fun field(heading: Double): FloatArray {
        // Horizontal strength is 20 and vertical is −40. North in device axes sits heading degrees
        // anticlockwise from +y. Example: at 90° the vector is (−20, 0, −40), so north is to the
        // device's left and its top points east.
        val r = Math.toRadians(heading)
        return floatArrayOf((-20 * sin(r)).toFloat(), (20 * cos(r)).toFloat(), -40f)
    }

    /**
     * After the click, the clock moves 600 ms so that posted work finishes before the assertions.
     */
    private fun click(v: View) {
        v.performClick()
        looper.idleFor(Duration.ofMillis(600))
    }

    @Test
    fun compassTurnsReadingsIntoHeadingAndStopsOnPause() {
        val acc = addSensor(Sensor.TYPE_ACCELEROMETER)
        val mag = addSensor(Sensor.TYPE_MAGNETIC_FIELD)
        val controller = Robolectric.buildActivity(CompassActivity::class.java).setup()
        val b = controller.get().binding

        // A magnetic reading alone leaves the angle at "0"; the heading appears only once an
        // accelerometer reading has also arrived.
        send(mag, *field(100.6))
        assertEquals("0", b.tvAngle.text.toString())
        send(acc, 0f, 0f, 9.81f)
        // The label truncates 100.6 to "100", while the compass view keeps the fraction.
        assertEquals("100", b.tvAngle.text.toString())
        assertEquals("东", b.tvDirection.text.toString())
        assertEquals(100.6f, b.compassView.azimuth, 0.1f)

        // Pausing must unregister the listener, so a later reading leaves the label unchanged.
        controller.pause()
        assertFalse(sensors.hasListener(controller.get()))
        send(mag, *field(200.0))
        assertEquals("100", b.tvAngle.text.toString())
    }

    @Test
    fun compassWrapsWestwardAnglesAndNamesEverySector() {
        val acc = addSensor(Sensor.TYPE_ACCELEROMETER)
        val mag = addSensor(Sensor.TYPE_MAGNETIC_FIELD)
        val b = Robolectric.buildActivity(CompassActivity::class.java).setup().get().binding
        send(acc, 0f, 0f, 9.81f)
        // North appears at both ends because the last heading, 349.5, wraps round to north.
        val words = listOf("北", "东北", "东", "东南", "南", "西南", "西", "西北", "北")
        for ((i, word) in words.withIndex()) {
            // The headings are 10.5, then 34.5, 79.5 and so on up to 349.5. Each lies 10.5° short
            // of a multiple of 45, inside the sector centred there, and the ones past 180 check
            // that the angle stays positive.
            val heading = if (i == 0) 10.5 else i * 45.0 - 10.5
            send(mag, *field(heading))
            assertEquals("$heading", word, b.tvDirection.text.toString())
            // toInt truncates, so 34.5 is expected as "34".
            assertEquals(heading.toInt().toString(), b.tvAngle.text.toString())
            assertEquals(heading.toFloat(), b.compassView.azimuth, 0.1f)
        }
    }

    @Test
    fun levelShowsTiltAndTellsWhenFlat() {
        val acc = addSensor(Sensor.TYPE_ACCELEROMETER)
        val controller = Robolectric.buildActivity(LevelActivity::class.java).setup()
        val b = controller.get().binding
        val g = SensorManager.GRAVITY_EARTH

        // The expected degrees equal nine times the raw reading: 0.2 gives 1.8° and −0.3 gives
        // −2.7°.
        send(acc, 0.2f, -0.3f, 9.8f)
        assertEquals("1.8°", b.tvX.text.toString())
        assertEquals("-2.7°", b.tvY.text.toString())
        assertEquals("已平衡", b.tvStatus.text.toString())
        assertEquals(ContextCompat.getColor(app, R.color.green), b.tvStatus.currentTextColor)
        // The bubble uses reading/g, with the Y sign flipped: −0.3 gives +0.3/g.
        assertEquals(0.2f / g, b.levelView.bubbleX, 1e-4f)
        assertEquals(0.3f / g, b.levelView.bubbleY, 1e-4f)

        // Here 3 gives 27.0°, and a reading this far off flat flips the status text and its
        // colour.
        send(acc, 3f, 1f, 9f)
        assertEquals("27.0°", b.tvX.text.toString())
        assertEquals("请平放测量", b.tvStatus.text.toString())
        assertEquals(ContextCompat.getColor(app, R.color.radar_gray), b.tvStatus.currentTextColor)
        assertEquals(3f / g, b.levelView.bubbleX, 1e-4f)

        controller.pause()
        assertFalse(sensors.hasListener(controller.get()))
    }

    @Test
    fun levelNeedsBothAxesFlatAndKeepsBubbleInsideTheRim() {
        val acc = addSensor(Sensor.TYPE_ACCELEROMETER)
        val b = Robolectric.buildActivity(LevelActivity::class.java).setup().get().binding
        for (xy in listOf(floatArrayOf(0.6f, 0f), floatArrayOf(0f, -0.5f), floatArrayOf(0.49f, 0.5f))) {
            // Each case first sends a flat reading, so a stale "tilted" status cannot make the
            // check pass. The cases show that 0.5 on either axis already counts as tilted.
            send(acc, 0.1f, 0.1f, 9.8f)
            send(acc, xy[0], xy[1], 9.8f)
            assertEquals(xy.toList().toString(), "请平放测量", b.tvStatus.text.toString())
        }
        // The raw bubble would be (1, 1), which lies outside the rim. It must be pulled back onto
        // the unit circle, with both parts still positive after the Y flip.
        send(acc, 9.8f, -9.8f, 0f)
        val v = b.levelView
        assertEquals(1f, v.bubbleX * v.bubbleX + v.bubbleY * v.bubbleY, 1e-4f)
        assertTrue(v.bubbleX > 0 && v.bubbleY > 0)

        send(acc, 0f, 3.4f, 9.2f) // top edge raised about 20°: the bubble rises above the centre
        var bubble = floatArrayOf()
        // This records the centre of the last circle drawn, which the test takes as the bubble.
        v.draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, r: Float, p: Paint) { bubble = floatArrayOf(cx, cy) }
        })
        // A zero X reading keeps the bubble centred horizontally.
        assertEquals(v.width / 2f, bubble[0], 1e-3f)
        assertTrue(bubble[1] < v.height / 2f)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real font metrics for the labels' bounds
    fun rulerDrawsRealMillimetres() {
        val activity = Robolectric.buildActivity(RulerActivity::class.java).setup().get()
        val dm = activity.resources.displayMetrics
        // 401 dpi gives 401/25.4 ≈ 15.79 px per millimetre.
        dm.xdpi = 401f
        dm.ydpi = 401f
        val ticks = mutableListOf<FloatArray>()
        val labels = mutableListOf<Pair<String, Float>>()
        val canvas = object : Canvas() {
            override fun drawLine(x0: Float, y0: Float, x1: Float, y1: Float, p: Paint) {
                // For each line it stores the starting y and the horizontal length.
                ticks += floatArrayOf(y0, x1 - x0)
            }
            override fun drawText(t: String, x: Float, y: Float, p: Paint) {
                labels += t to y
            }
        }
        val view = activity.binding.rulerView
        assertTrue(view.height > 0)
        view.draw(canvas)

        val mm = 401f / 25.4f
        // There is one tick per whole millimetre, from 0 up to the height. Example: a height of
        // 1000 px gives 63.3 mm, so 64 ticks.
        assertEquals((view.height / mm).toInt() + 1, ticks.size)
        ticks.forEachIndexed { i, (y, len) ->
            assertEquals(i * mm, y, 0.01f)
            // Ticks are 6 mm long every centimetre, 4 mm at each half centimetre, and 2 mm
            // otherwise.
            assertEquals(mm * if (i % 10 == 0) 6 else if (i % 5 == 0) 4 else 2, len, 0.01f)
        }
        // There is one label per centimetre. With 64 ticks, (63)/10 = 6, so the labels run "0" to
        // "6".
        assertEquals((0..(ticks.size - 1) / 10).map { "$it" }, labels.map { it.first })
        assertEquals(10 * mm, labels[2].second - labels[1].second, 0.01f)
        val p = Paint().apply { textSize = mm * 3 }
        // With text 3 mm high, every label must fit between 0 and the view height, and the labels
        // at the ends must not be clipped.
        labels.forEach { (t, y) -> assertTrue(t, y + p.ascent() >= 0 && y + p.descent() <= view.height) }
    }

    private fun flashActivity(hasFlash: Boolean) =
        Robolectric.buildActivity(FlashlightActivity::class.java).also {
            // These are set inside also, before setup, so the activity's create sees both the
            // feature and camera "0".
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, hasFlash)
            shadowOf(app.getSystemService(CameraManager::class.java))
                .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        }.setup()

    @Test
    fun flashlightSwitchAndSosDriveTheTorchUntilLeft() {
        val controller = flashActivity(true)
        val b = controller.get().binding
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        fun torch() = cameras.getTorchMode("0")

        // Each press of the switch toggles the torch, and the status text and colour follow it.
        click(b.flSwitchContainer)
        assertTrue(torch())
        assertEquals("松开关闭", b.tvStatus.text.toString())
        assertEquals(Color.parseColor("#4CAF50"), b.tvStatus.currentTextColor)
        click(b.flSwitchContainer)
        assertFalse(torch())
        assertEquals("触摸开启", b.tvStatus.text.toString())

        b.llSos.performClick()
        looper.idle()
        assertEquals("停止 SOS 爆闪", b.tvSos.text.toString())
        // The torch was lit as SOS started. Each 300 ms step flips it, which gives off, on, off,
        // on.
        val blinks = (1..4).map { looper.idleFor(Duration.ofMillis(300)); torch() }
        assertEquals(listOf(false, true, false, true), blinks)
        // Stopping SOS turns the torch off, and no pending blink turns it back on during the next
        // 2 s.
        click(b.llSos)
        assertFalse(torch())
        assertEquals("SOS 爆闪", b.tvSos.text.toString())
        looper.idleFor(Duration.ofSeconds(2))
        assertFalse(torch())

        click(b.llSos)
        // Pressing the switch during SOS ends the blinking and leaves the torch on steadily.
        click(b.flSwitchContainer)
        assertEquals("SOS 爆闪", b.tvSos.text.toString())
        assertEquals(Color.WHITE, b.tvSos.currentTextColor)
        looper.idleFor(Duration.ofSeconds(2))
        assertTrue(torch())
        assertEquals("松开关闭", b.tvStatus.text.toString())

        // Leaving the activity turns the torch off.
        controller.pause().stop().destroy()
        assertFalse(torch())
    }

    @Test
    fun flashlightLeftDuringSosStopsBlinking() {
        val controller = flashActivity(true)
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        controller.get().binding.llSos.performClick()
        looper.idle()
        assertTrue(cameras.getTorchMode("0"))
        controller.pause().stop().destroy()
        // After destroy, no scheduled blink may light the torch again.
        looper.idleFor(Duration.ofSeconds(2))
        assertFalse(cameras.getTorchMode("0"))
    }

    @Test
    fun flashlightWithoutFlashSaysUnavailable() {
        val b = flashActivity(false).get().binding
        // Without a flash, a toast appears as soon as the activity opens.
        assertEquals("您的设备不支持手电筒功能", ShadowToast.getTextOfLatestToast())
        for (control in listOf(b.flSwitchContainer, b.llSos)) {
            // The toast record is cleared, so each control must raise its own toast.
            ShadowToast.reset()
            click(control)
            assertEquals("手电筒不可用", ShadowToast.getTextOfLatestToast())
        }
        assertEquals("触摸开启", b.tvStatus.text.toString())
    }
}
