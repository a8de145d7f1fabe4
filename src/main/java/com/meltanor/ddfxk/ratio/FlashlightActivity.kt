/*
 * Turns the device torch on and off through CameraManager, with a steady mode and an SOS blinking
 * mode. initData picks a camera id, and both click handlers do nothing but toast while that id is
 * null. SOS mode re-posts a runnable on a main-thread handler that flips the torch every 300 ms.
 * The two modes switch each other off through the shared isFlashOn and isSosOn flags. onDestroy
 * turns the torch off and clears pending callbacks.
 */
package com.meltanor.ddfxk.ratio

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.drake.tooltip.toast
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.ActivityFlashlightBinding

/**
 * 手电筒，支持 SOS 爆闪
 */
class FlashlightActivity : EngineActivity<ActivityFlashlightBinding>(R.layout.activity_flashlight) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FlashlightActivity::class.java))
        }
    }

    private var isFlashOn = false
    private var isSosOn = false

    private lateinit var cameraManager: CameraManager
    private var cameraId: String? = null

    private val handler = Handler(Looper.getMainLooper())

    private var isSosLightCurrentlyOn = false

    /**
     * Each run flips isSosLightCurrentlyOn and schedules itself again, so the torch is on for 300
     * ms and off for 300 ms. The loop ends at the next run after isSosOn goes false, or when
     * removeCallbacks drops the pending post.
     */
    private val sosRunnable = object : Runnable {
        override fun run() {
            if (!isSosOn) return
            isSosLightCurrentlyOn = !isSosLightCurrentlyOn
            tryToggleFlash(isSosLightCurrentlyOn)
            handler.postDelayed(this, 300)
        }
    }

    override fun initData() {
        // With no flash feature, cameraManager stays uninitialised and cameraId stays null. That
        // null id is what keeps tryToggleFlash and the click handlers from touching cameraManager.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            toast("您的设备不支持手电筒功能")
            return
        }

        cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
        try {
            val cameraIdList = cameraManager.cameraIdList
            // Takes the first id in the list whatever its facing. An empty list leaves cameraId
            // null, so the torch counts as unavailable.
            cameraId = cameraIdList.firstOrNull()
        } catch (e: Exception) {
            e.printStackTrace()
            toast("无法连接到相机硬件")
        }
    }

    override fun initView() {
        statusBarColor(Color.parseColor("#4CAF50"))
        darkMode(true)

        binding.ivBack.throttleClick { finish() }

        // This single mutable drawable is later cast back and recoloured by updateUI, so it must
        // be set before the first updateUI call.
        val bgCircle = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor("#1A1A1A"))
            setStroke(dp2px(4f), Color.parseColor("#333333"))
        }
        binding.flSwitchContainer.background = bgCircle

        // 默认关灯
        updateUI(false)

        binding.flSwitchContainer.throttleClick {
            if (cameraId == null) {
                toast("手电筒不可用")
                return@throttleClick
            }

            // Pressing the main switch during SOS stops the blink loop first, so the runnable
            // cannot flip the torch after the steady state is set.
            if (isSosOn) {
                isSosOn = false
                handler.removeCallbacks(sosRunnable)
                binding.tvSos.text = "SOS 爆闪"
                binding.tvSos.setTextColor(Color.WHITE)
            }

            isFlashOn = !isFlashOn
            tryToggleFlash(isFlashOn)
            updateUI(isFlashOn)
        }

        binding.llSos.throttleClick {
            if (cameraId == null) {
                toast("手电筒不可用")
                return@throttleClick
            }

            isSosOn = !isSosOn
            if (isSosOn) {
                binding.tvSos.text = "停止 SOS 爆闪"
                binding.tvSos.setTextColor(Color.parseColor("#FF5252"))

                // Clears steady mode and resets the phase to off, so the first run of sosRunnable
                // turns the torch on.
                isFlashOn = false
                updateUI(false)
                isSosLightCurrentlyOn = false

                handler.post(sosRunnable)
            } else {
                binding.tvSos.text = "SOS 爆闪"
                binding.tvSos.setTextColor(Color.WHITE)

                handler.removeCallbacks(sosRunnable)
                // removeCallbacks only drops a pending run, and the torch may still be lit from
                // the last flip, so it is switched off explicitly.
                tryToggleFlash(false)
            }
        }
    }

    private fun tryToggleFlash(turnOn: Boolean) {
        if (cameraId == null) return
        try {
            // setTorchMode exists only from API 23, so on older releases the call is skipped and
            // the torch never changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cameraManager.setTorchMode(cameraId!!, turnOn)
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateUI(isOn: Boolean) {
        val bg = binding.flSwitchContainer.background as GradientDrawable
        if (isOn) {
            bg.setColor(Color.parseColor("#4CAF50"))
            bg.setStroke(dp2px(6f), Color.parseColor("#81C784"))
            binding.ivPowerIcon.setColorFilter(Color.WHITE)
            binding.tvStatus.text = "松开关闭"
            binding.tvStatus.setTextColor(Color.parseColor("#4CAF50"))
        } else {
            bg.setColor(Color.parseColor("#1A1A1A"))
            bg.setStroke(dp2px(4f), Color.parseColor("#333333"))
            binding.ivPowerIcon.setColorFilter(Color.parseColor("#666666"))
            binding.tvStatus.text = "触摸开启"
            binding.tvStatus.setTextColor(Color.parseColor("#888888"))
        }
    }

    /**
     * Rounds to the nearest pixel. For example, 4 dp at density 2.75 gives 11.0 + 0.5 = 11.5,
     * which truncates to 11.
     */
    private fun dp2px(dp: Float): Int {
        val scale = resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Turns the torch off only if a mode was active. It then drops every pending message on
        // this handler, so sosRunnable cannot run after destruction.
        if (isFlashOn || isSosOn) {
            tryToggleFlash(false)
        }
        handler.removeCallbacksAndMessages(null)
    }
}
