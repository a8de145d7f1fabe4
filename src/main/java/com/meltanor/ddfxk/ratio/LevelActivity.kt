/*
 * Turns the device into a bubble level. Raw accelerometer readings move a level view, are shown as
 * rough degree values, and set a balanced or unbalanced status. initData looks up the sensor,
 * onResume and onPause register and unregister this activity as listener, and onSensorChanged
 * drives every display update.
 */
package com.meltanor.ddfxk.ratio

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.ActivityLevelBinding
import androidx.core.content.ContextCompat

class LevelActivity : EngineActivity<ActivityLevelBinding>(R.layout.activity_level),
    SensorEventListener {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LevelActivity::class.java))
        }
    }

    /**
     * Set in initData; onResume and onPause both use it, so initData must have run before the
     * activity resumes or the lateinit access throws.
     */
    private lateinit var sensorManager: SensorManager
    /**
     * Null when the device has no accelerometer; then no listener is registered and the views keep
     * their initial content.
     */
    private var accelerometer: Sensor? = null

    override fun initData() {
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)

        binding.ivBack.throttleClick { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Registered on each resume and removed in onPause, so readings arrive only while the
        // activity is in the foreground.
        accelerometer?.also { sensor ->
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            // x and y are acceleration along the device axes in m/s²; lying flat puts gravity
            // almost entirely on z, so both come out near 0.
            val xAxis = event.values[0]
            val yAxis = event.values[1]
            val zAxis = event.values[2]

            binding.levelView.updateOffsets(xAxis, yAxis)
            
            // 显示一下数值（加速度乘以 9 近似换算为角度）
            binding.tvX.text = "%.1f°".format(xAxis * 9)
            // For example, x = 1.0 m/s² shows "9.0°", and a full 9.81 on one axis shows "88.3°",
            // close to 90° when the device stands on its edge.
            binding.tvY.text = "%.1f°".format(yAxis * 9)
            
            // 如果都很接近0，说明平整
            if (kotlin.math.abs(xAxis) < 0.5f && kotlin.math.abs(yAxis) < 0.5f) {
                // Both axes must be strictly inside ±0.5 m/s² (±4.5° in the displayed units); a
                // reading of exactly 0.5 counts as not level.
                binding.tvStatus.text = "已平衡"
                binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.green))
            } else {
                binding.tvStatus.text = "请平放测量"
                binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.radar_gray))
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
