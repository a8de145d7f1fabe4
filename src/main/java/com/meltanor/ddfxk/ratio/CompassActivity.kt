/*
 * Shows a compass heading from accelerometer and magnetometer readings. Listeners are registered
 * in onResume for each sensor the device has, and removed in onPause. sensorManager is lateinit,
 * so initData must set it before either callback runs. Each event copies its values into gravity
 * or geomagnetic. The latest pair is then turned into a rotation matrix and an orientation, and
 * the azimuth is normalized to 0–360. That value drives the compass view, the number and the
 * direction label.
 */
package com.meltanor.ddfxk.ratio

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.ActivityCompassBinding

class CompassActivity : EngineActivity<ActivityCompassBinding>(R.layout.activity_compass),
    SensorEventListener {

    private lateinit var sensorManager: SensorManager
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null

    private var lastAzimuth = 0f

    // 缓存重力与地磁场数据的数组
    private val gravity = FloatArray(3)
    /**
     * These buffers are reused on every event, so the frequent sensor callbacks allocate no new
     * arrays.
     */
    private val geomagnetic = FloatArray(3)
    /**
     * Row-major 3×3 matrix, written by getRotationMatrix and read by getOrientation.
     */
    private val rotationMatrix = FloatArray(9)
    private val orientation = FloatArray(3)

    override fun initData() {
        // 初始化传感器管理器
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    }

    companion object {
        fun start(context: Context){
            val intent = Intent(context, CompassActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)

        binding.ivBack.throttleClick {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // 注册硬件传感器监听
        accelerometer?.also {
            // A sensor missing from the device is skipped without notice, and then no heading is
            // ever shown.
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
        magnetometer?.also {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        super.onPause()
        // 停止监听传感器，节省耗电
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {

        // 缓存加速度计与磁力计数据
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            // The buffers keep their last values between events, so each reading is combined with
            // the most recent reading of the other sensor.
            System.arraycopy(event.values, 0, gravity, 0, event.values.size)
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, event.values.size)
        }

        // 1. 获取旋转矩阵
        if (SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)) {
            // 2. 计算方向角(弧度转角度)
            SensorManager.getOrientation(rotationMatrix, orientation)

            // 计算方位角，负值加 360 转为正角度
            var azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()
            // getOrientation gives the azimuth in −180..180 degrees after conversion. For example,
            // −90 becomes 270.
            azimuth = if (azimuth < 0) azimuth + 360f else azimuth
            updateCompassUI(azimuth)
        }
    }

    /**
     * toInt truncates for the number text, so 359.7 shows as "359".
     */
    private fun updateCompassUI(azimuth: Float) {
        // 更新绘图 View
        binding.compassView.updateAzimuth(azimuth)

        // 更新顶部数字
        binding.tvAngle.text = azimuth.toInt().toString()

        // 更新方位文字
        binding.tvDirection.text = getDirectionText(azimuth)
    }

    private fun getDirectionText(azimuth: Float): String {
        return when {
            // Branches are checked in order, so a shared boundary goes to the earlier label. For
            // example, 22.5 gives 北 and 67.5 gives 东北. Both 0 and 360 map to 北.
            azimuth in 337.5f..360.0f || azimuth in 0.0f..22.5f -> "北"
            azimuth in 22.5f..67.5f -> "东北"
            azimuth in 67.5f..112.5f -> "东"
            azimuth in 112.5f..157.5f -> "东南"
            azimuth in 157.5f..202.5f -> "南"
            azimuth in 202.5f..247.5f -> "西南"
            azimuth in 247.5f..292.5f -> "西"
            azimuth in 292.5f..337.5f -> "西北"
            else -> "北"
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // 可在此处监听罗盘精度变化，当磁场干扰时精度会降低，可提示用户校准（画 8 字）
    }
}
