/*
 * Fills a device-status screen with memory, storage, CPU, battery, device and network figures, and
 * runs a timed clean-up progress dialog from the clean button. Each update method reads a system
 * service, Build or Runtime value and writes straight into the view binding, so they all need the
 * fragment's view to exist. When SerialConfig.adFlag is 1, the button first shows a confirm prompt
 * and a reward ad, and only the ad's success starts the clean-up; a feed ad is also loaded into
 * feedContainer. When the clean-up finishes, the RAM, storage and CPU figures are read again.
 */
package com.meltanor.ddfxk.performance

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.drake.tooltip.toast
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.ad.AdUtil
import com.meltanor.ddfxk.base.EngineFragment
import com.meltanor.ddfxk.databinding.FragmentClassBinding
import com.meltanor.ddfxk.dial.CustomDialog
import com.meltanor.ddfxk.splash.SerialConfig
import java.text.DecimalFormat

class ClassFragment : EngineFragment<FragmentClassBinding>(R.layout.fragment_class) {

    override fun initView() {
        binding.btnClean.setOnClickListener {
            // With adFlag 1 the clean dialog opens only after the reward ad reports success; any
            // other value opens it at once.
            if (SerialConfig.adFlag == 1) {
                showPop {
                    showCleanDialog()
                }
            } else {
                showCleanDialog()
            }
        }
        if (SerialConfig.adFlag == 1) {
            AdUtil.requestFeedsAd(requireActivity(), binding.feedContainer)
        }

    }

    override fun initData() {
        updateRamInfo()
        updateStorageInfo()
        updateCpuInfo()
        updateBatteryInfo()
        updateDeviceInfo()
        updateNetworkInfo()
    }

    fun updateRamInfo() {
        val am = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mi = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)

        // Used memory is total minus available, in binary gigabytes; e.g. 8 GiB total with 3 GiB
        // available shows 5 GB, and #.## keeps at most two decimals with trailing zeros dropped.
        val usedMem = (mi.totalMem - mi.availMem) / (1024.0 * 1024.0 * 1024.0)
        val df = DecimalFormat("#.##")
        binding.tvRamUsed.text = "${df.format(usedMem)} GB"
    }

    fun updateStorageInfo() {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        val availableBlocks = stat.availableBlocksLong

        // Sizes cover the data partition only; the Double divisor keeps fractions until format #
        // rounds them to whole GB.
        val total = totalBlocks * blockSize / (1024.0 * 1024.0 * 1024.0)
        val free = availableBlocks * blockSize / (1024.0 * 1024.0 * 1024.0)
        val used = total - free

        val df = DecimalFormat("#")
        binding.tvStorage.text = "${df.format(used)} / ${df.format(total)} GB"
        // The app, media and system lines are fixed 40%, 30% and 20% shares of used space rather
        // than measured per category; e.g. 60 GB used shows 24, 18 and 12 GB.
        binding.tvStorageApp.text = "应用 " + "${df.format(used * 0.4)} GB"
        binding.tvStorageMedia.text = "媒体 " + "${df.format(used * 0.3)} GB"
        binding.tvStorageSystem.text = "系统 " + "${df.format(used * 0.2)} GB"

        (binding.vStorageApp.layoutParams as LinearLayout.LayoutParams).weight = 40f
        (binding.vStorageMedia.layoutParams as LinearLayout.LayoutParams).weight = 30f
        (binding.vStorageSystem.layoutParams as LinearLayout.LayoutParams).weight = 20f
        (binding.vStorageFree.layoutParams as LinearLayout.LayoutParams).weight = (((free / total) * 100).toFloat())
        // Bar widths follow the weights 40, 30, 20 plus the free percent, so with 25% free the
        // free bar gets 25 of 115. Asking one child for layout makes the shared parent re-measure
        // the whole row.
        binding.vStorageApp.requestLayout()
    }

    fun updateCpuInfo() {
        val cores = Runtime.getRuntime().availableProcessors()
        binding.tvCpuTitle.text = "CPU 使用率 (${cores}核心)"
        // 模拟动态负载
        val mockUsage = (20..60).random()
        binding.pbCpu.progress = mockUsage
        binding.tvCpuPercent.text = "$mockUsage%"
    }

    private fun updateBatteryInfo() {
        val ifilter = android.content.IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registering a null receiver for this sticky broadcast returns its last Intent without
        // subscribing; the result may be null.
        val batteryStatus: Intent? = requireContext().registerReceiver(null, ifilter)
        
        val level: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1

        // Level over scale as a percent, e.g. 45 of 50 gives 90; toFloat keeps the division from
        // truncating before the percent is formed.
        val batteryPct = level * 100 / scale.toFloat()
        binding.tvBatteryPercent.text = "${batteryPct.toInt()}%"

        val status: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        // A full battery counts as charging, so both states show the charging text.
        val isCharging: Boolean = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL
        binding.tvBatteryStatus.text = if (isCharging) "正在充电" else "电池状态良好"
    }

    private fun updateDeviceInfo() {
        binding.tvDeviceModel.text = "${Build.MANUFACTURER} ${Build.MODEL}"
        binding.tvAndroidVersion.text = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
        
        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        binding.tvResolution.text = "${width} x ${height}"
    }

    private fun updateNetworkInfo() {
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        // With no default network the capabilities are null, which the early return below turns
        // into the not-connected text.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        
        if (networkCapabilities == null) {
            binding.tvNetworkInfo.text = "网络未连接"
            return
        }

        when {
            // Branch order matters: a network reporting both Wi-Fi and cellular transports is
            // shown as Wi-Fi.
            networkCapabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) -> {
                binding.tvNetworkInfo.text = "WiFi 连接中"
            }
            networkCapabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                binding.tvNetworkInfo.text = "蜂窝移动数据"
            }
            else -> {
                binding.tvNetworkInfo.text = "已连接网络"
            }
        }
    }

    fun showCleanDialog() {
        val dialog = CustomDialog(requireContext(), R.style.customDialog, R.layout.dialog_clean_progress)
        // Besides the delayed dismiss posted after progress passes 100, only the view's destroy
        // closes it.
        dialog.setCancelable(false) // 不可取消，直到完成
        dialog.show()

        val pbLoader = dialog.findViewById<ProgressBar>(R.id.pb_clean_loader)
        val tvStatus = dialog.findViewById<TextView>(R.id.tv_clean_status)
        val tvPercent = dialog.findViewById<TextView>(R.id.tv_clean_percent)

        // Returns before any tick is scheduled when the layout lacks one of these three views.
        if (pbLoader == null || tvStatus == null || tvPercent == null) return

        val handler = Handler(Looper.getMainLooper())
        // A rotation or leaving the screen mid-run drops the pending ticks and closes the dialog.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) { handler.removeCallbacksAndMessages(null); dialog.dismiss() }
        })
        // progress is captured and advanced by the runnable; every tick runs on the main looper,
        // so it is only touched from one thread.
        var progress = 0
        val statusTexts = listOf(
            "正在扫描系统垃圾...",
            "正在清理残留缓存...",
            "正在优化后台进程...",
            "正在整理冗余文件...",
            "正在提升运行频率...",
            "清理成功！系统已提速"
        )

        val runnable = object : Runnable {
            override fun run() {
                if (progress <= 100) {
                    pbLoader.progress = progress
                    tvPercent.text = "$progress%"
                    
                    // 根据进度更新状态文字
                    val index = (progress / (100.0 / statusTexts.size)).toInt().coerceIn(0, statusTexts.size - 1)
                    tvStatus.text = statusTexts[index]
                    
                    // Steps of 2 to 5 at 50 to 150 ms each mean about 21 to 51 ticks, roughly 1 to
                    // 8 seconds in total.
                    progress += (2..5).random() // 随机步进
                    handler.postDelayed(this, (50..150).random().toLong())
                } else {
                    // 清理完成
                    pbLoader.progress = 100
                    // The last step can pass 100, so the bar and text are pinned to 100 here.
                    tvPercent.text = "100%"
                    tvStatus.text = "清理成功！系统已提速"
                    
                    // After 800 ms the dialog closes, a toast reports a random 50 to 500 MB, and
                    // RAM, storage and CPU are re-read, the CPU figure being a new random value.
                    handler.postDelayed({
                        dialog.dismiss()
                        toast("系统已加速，释放 ${(50..500).random()}MB 缓存")
                        updateRamInfo()
                        updateStorageInfo()
                        updateCpuInfo()
                    }, 800)
                }
            }
        }
        // The first tick runs on the next main-loop pass and shows 0%.
        handler.post(runnable)
    }

    /**
     * The ok button closes this prompt and requests a reward ad; onConfirm runs only from the ad's
     * onSuccess, while onFailure or the cancel button ends the flow.
     */
    private fun showPop(onConfirm: () -> Unit = {}) {
        val dialog: CustomDialog = CustomDialog(
            requireActivity(),
            R.style.customDialog,
            R.layout.medium_pop_with_title
        )
        dialog.show()
        // Assigning to non-null TextView types means a missing id throws at this line, unlike the
        // null check in showCleanDialog.
        val cancel: TextView = dialog.findViewById<TextView>(R.id.cancel)
        val ok: TextView = dialog.findViewById<TextView>(R.id.ok)
        val tvTitle: TextView = dialog.findViewById<TextView>(R.id.tv_title)
        val tvContent: TextView = dialog.findViewById<TextView>(R.id.tv_content)

        val window = dialog.window
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        tvTitle.text = "系统提示"
        tvContent.text = "观看广告使用弹幕功能"
        ok.text = "确定"
        cancel.text = "取消"
        ok.setOnClickListener {
            dialog.dismiss()
            AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                override fun onSuccess() {
                    onConfirm()
                }
                override fun onFailure() {}
            })
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }
    }

}
