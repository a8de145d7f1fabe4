/*
 * Shows the home screen: tool tiles open their activities, a timed progress dialog plays a
 * cache-clean sequence, and a "recently used" list sits below. Each tile tap goes through
 * navigateTo, which saves a record to a JSON list in shared preferences and then launches the
 * tool. onResume reads that list back and rebuilds the recycler, where each record launches its
 * tool by name through launchToolByName. When SerialConfig.adFlag is 1, the barrage tool first
 * needs a confirm dialog and a reward ad, and a feed ad is requested into the feed container. The
 * tool name is the shared key, so a name saved by navigateTo must match a branch in
 * launchToolByName for its recent entry to open anything.
 */
package com.meltanor.ddfxk.homepage

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.tooltip.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.ad.AdUtil
import com.meltanor.ddfxk.base.EngineFragment
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.FragmentHomepageBinding
import com.meltanor.ddfxk.dial.CustomDialog
import com.meltanor.ddfxk.ratio.BarrageActivity
import com.meltanor.ddfxk.ratio.Base64Activity
import com.meltanor.ddfxk.ratio.ColorPickerActivity
import com.meltanor.ddfxk.ratio.CompassActivity
import com.meltanor.ddfxk.ratio.ExchangeRateActivity
import com.meltanor.ddfxk.ratio.FlashlightActivity
import com.meltanor.ddfxk.ratio.HoroscopeActivity
import com.meltanor.ddfxk.ratio.JokeActivity
import com.meltanor.ddfxk.ratio.LevelActivity
import com.meltanor.ddfxk.ratio.Md5Activity
import com.meltanor.ddfxk.ratio.RandomActivity
import com.meltanor.ddfxk.ratio.ReactionActivity
import com.meltanor.ddfxk.ratio.RulerActivity
import com.meltanor.ddfxk.ratio.ShellScreenshotActivity
import com.meltanor.ddfxk.ratio.SpeedTestActivity
import com.meltanor.ddfxk.ratio.UnitConvertActivity
import com.meltanor.ddfxk.ratio.ValueCalcActivity
import com.meltanor.ddfxk.ratio.WatermarkActivity
import com.meltanor.ddfxk.ratio.WheelActivity
import com.meltanor.ddfxk.splash.SerialConfig

/**
 * 首页：常用工具入口、清理缓存与最近使用的工具
 */
class HomePageFragment : EngineFragment<FragmentHomepageBinding>(R.layout.fragment_homepage) {
    /**
     * One Gson instance serves both reading and writing the history list, so the stored JSON has a
     * single format.
     */
    private val gson = Gson()
    /**
     * Key of the history list inside the "ddfxk_prefs" preferences file, shared by
     * saveToolToHistory and setupRecentList.
     */
    private val PREF_HISTORY = "tool_history"
    /**
     * Upper bound on saved history records; saveToolToHistory trims the oldest entry once a ninth
     * is added.
     */
    private val MAX_HISTORY = 8

    override fun initView() {
        // With adFlag 1 the barrage launch and its history record happen only after the reward ad
        // reports success; otherwise both happen at once.
        binding.llLed.throttleClick {
            if (SerialConfig.adFlag==1){
                showPop {
                    navigateTo(ToolItem("手持弹幕", "应援神器", R.mipmap.ic_t_barrage) { BarrageActivity.start(it) })
                }
            }else{
                navigateTo(ToolItem("手持弹幕", "应援神器", R.mipmap.ic_t_barrage) { BarrageActivity.start(it) })
            }

        }
        binding.llTorch.throttleClick {
            navigateTo(ToolItem("手电筒", "照亮黑暗", R.mipmap.ic_h_torch) { FlashlightActivity.start(it) })
        }
        binding.llClean.throttleClick {
            showCleanDialog()
        }
        binding.llRuler.throttleClick {
            navigateTo(ToolItem("尺子", "物理测量", R.mipmap.ic_h_ruler) { RulerActivity.start(it) })
        }
        binding.llCompass.throttleClick {
            navigateTo(ToolItem("指南针", "定位导航", R.mipmap.ic_h_compass) { CompassActivity.start(it) })
        }
        binding.llSpeedTest.throttleClick {
            navigateTo(ToolItem("网速测试", "网络监测", R.mipmap.ic_h_network) { SpeedTestActivity.start(it) })
        }
        binding.llExchangeRate.throttleClick {
            navigateTo(ToolItem("汇率查询", "实时换算", R.mipmap.ic_h_currency) { ExchangeRateActivity.start(it) })
        }
        binding.llUnitConvert.throttleClick {
            navigateTo(ToolItem("单位换算", "全能转换", R.mipmap.ic_h_unit) { UnitConvertActivity.start(it) })
        }
        binding.llLevel.throttleClick {
            navigateTo(ToolItem("水平仪", "倾斜度量", R.mipmap.ic_h_level) { LevelActivity.start(it) })
        }
        // Search opens directly and is not recorded in the history.
        binding.llSearch.throttleClick {
            SearchActivity.start(requireContext())
        }
        // The feed ad is requested once per view creation, only when the ad flag is 1.
        if (SerialConfig.adFlag==1) {
            AdUtil.requestFeedsAd(requireActivity(), binding.feedContainer)
        }
    }

    /**
     * Plays a timed progress animation with changing status text, then dismisses itself and toasts
     * a freed size.
     */
    private fun showCleanDialog() {
        val dialog = CustomDialog(requireContext(), R.style.customDialog, R.layout.dialog_clean_progress)
        // Back and outside taps cannot close the dialog, so only the timed callback at the end,
        // or the view's destroy, dismisses it.
        dialog.setCancelable(false)
        dialog.show()

        // If any of these three views is missing from the layout, no animation is scheduled.
        val pb = dialog.findViewById<ProgressBar>(R.id.pb_clean_loader)
        val tvStatus = dialog.findViewById<TextView>(R.id.tv_clean_status)
        val tvPercent = dialog.findViewById<TextView>(R.id.tv_clean_percent)

        if (pb != null && tvStatus != null && tvPercent != null) {
            // The main-looper handler runs every tick on the UI thread, so the views can be
            // updated directly.
            val handler = Handler(Looper.getMainLooper())
            // A rotation or closing the screen mid-run drops the pending ticks and the dialog.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) { handler.removeCallbacksAndMessages(null); dialog.dismiss() }
            })
            // Progress lives outside the Runnable so each repost continues from the last value.
            var progress = 0

            val statusTexts = listOf(
                "正在扫描系统垃圾...",
                "正在清理残留缓存...",
                "正在优化后台进程...",
                "正在整理冗余文件...",
                "正在提升运行频率...",
                "清理成功！系统已提速"
            )

            // The Runnable reposts itself with postDelayed until progress passes 100; at 2 to 5
            // per tick this takes between 21 and 51 ticks, each 50 to 150 ms apart.
            handler.post(object : Runnable {
                override fun run() {
                    // Exactly 100 is still shown here; the next tick then overshoots, for example
                    // 99 + 5 = 104, and moves to the final branch.
                    if (progress <= 100) {
                        pb.progress = progress
                        tvPercent.text = "$progress%"

                        // 根据进度刷新文案
                        val statusIndex = (progress / (100.0 / statusTexts.size)).toInt()
                            .coerceIn(0, statusTexts.size - 1)
                        tvStatus.text = statusTexts[statusIndex]

                        progress += (2..5).random()
                        handler.postDelayed(this, (50..150).random().toLong())
                    } else {
                        // 结束流程
                        pb.progress = 100
                        tvPercent.text = "100%"
                        tvStatus.text = "清理成功！系统已提速"

                        // This closing callback goes through the same handler, so the ON_DESTROY
                        // observer also cancels it if the view goes away within the 800 ms.
                        handler.postDelayed({
                            dialog.dismiss()
                            // 模拟释放的缓存大小
                            val freed = (50..500).random()
                            toast("系统已加速，释放 ${freed}MB 缓存")
                        }, 800)
                    }
                }
            })
        }
    }


    override fun onResume() {
        super.onResume()
        // Rebuilding the list on every resume means a tool just opened shows at the top when the
        // user returns.
        setupRecentList()
    }

    override fun initData() {
    }
    /**
     * 统一的页面跳转方法：跳转前先记录到历史记录
     */
    fun navigateTo(tool: ToolItem) {
        // The record is saved before launch, so the history updates even when the launched
        // activity fails to open.
        saveToolToHistory(tool)
        tool.action.invoke(requireContext())
    }

    /**
     * 将一项工具加入到本地存储的历史队列中
     */
    private fun saveToolToHistory(tool: ToolItem) {
        val prefs = requireContext().getSharedPreferences("ddfxk_prefs", Context.MODE_PRIVATE)
        val json = prefs.getString(PREF_HISTORY, "[]")
        val type = object : TypeToken<MutableList<ToolRecord>>() {}.type

        val currentList: MutableList<ToolRecord> = gson.fromJson(json, type)

        // A tool that is already in the list is removed first, so opening it again moves it to the
        // front and adds no duplicate.
        currentList.removeAll { it.name == tool.name }

        currentList.add(0, ToolRecord(tool.name, tool.desc, tool.iconRes))

        // Since each save adds at most one record, removing one tail entry keeps the list at
        // MAX_HISTORY: 8 existing plus 1 new gives 9, and the oldest is dropped.
        if (currentList.size > MAX_HISTORY) {
            currentList.removeAt(currentList.size - 1)
        }

        // apply() writes asynchronously, but the in-memory preferences already hold the new value
        // when setupRecentList reads it on the next resume.
        prefs.edit().putString(PREF_HISTORY, gson.toJson(currentList)).apply()
    }

    /**
     * 从本地存储加载并渲染“最近使用”列表
     */
    private fun setupRecentList() {
        val prefs = requireContext().getSharedPreferences("ddfxk_prefs", Context.MODE_PRIVATE)
        val json = prefs.getString(PREF_HISTORY, "[]")
        val type = object : TypeToken<MutableList<ToolRecord>>() {}.type
        // With no stored value, the "[]" default parses to an empty list, and the empty-state text
        // is shown.
        val records: MutableList<ToolRecord> = gson.fromJson(json, type)

        if (records.isNotEmpty()) {
            binding.rvRecent.visibility = View.VISIBLE
            binding.tvEmptyRecent.visibility = View.GONE

            // The stored description is replaced by a fixed "最近使用过" label, and the launch action
            // is rebuilt from the name, because the lambda of a ToolItem is not saved in JSON.
            val listItems = records.map { record ->
                ToolItem(record.name, "最近使用过", record.iconRes) {
                    // 从记录转回跳转动作
                    launchToolByName(record.name, it)
                }
            }

            binding.rvRecent.layoutManager = LinearLayoutManager(requireContext())
            // Tapping a recent item runs the action directly, without navigateTo, so the history
            // order does not change from this list.
            binding.rvRecent.adapter = SearchAdapter(listItems) { item ->
                item.action.invoke(requireContext())
            }
        } else {
            binding.rvRecent.visibility = View.GONE
            binding.tvEmptyRecent.visibility = View.VISIBLE
        }
    }

    /**
     * 根据工具名称跳转
     */
    private fun launchToolByName(name: String, context: Context) {
        // A name with no matching branch does nothing, because this when has no else.
        when (name) {
            "反应力测试" -> ReactionActivity.start(context)
            "尺子" -> RulerActivity.start(context)
            "取色器" -> ColorPickerActivity.start(context)
            "指南针" -> CompassActivity.start(context)
            "手电筒" -> FlashlightActivity.start(context)
            "水平仪" -> LevelActivity.start(context)
            "MD5查询" -> Md5Activity.start(context)
            "决定罗盘" -> WheelActivity.start(context)
            "单位换算" -> UnitConvertActivity.start(context)
            "图片水印" -> WatermarkActivity.start(context)
            "带壳截图" -> ShellScreenshotActivity.start(context)
            "手持弹幕" -> if (SerialConfig.adFlag == 1) showPop { BarrageActivity.start(context) } else BarrageActivity.start(context)
            "星座运势" -> HoroscopeActivity.start(context)
            "汇率查询" -> ExchangeRateActivity.start(context)
            "网速测试" -> SpeedTestActivity.start(context)
            "随机笑话" -> JokeActivity.start(context)
            "性价比计算" -> ValueCalcActivity.start(context)
            "Base64" -> Base64Activity.start(context)
            "随机数生成" -> RandomActivity.start(context)
        }
    }

    /**
     * 确认弹窗
     */
    private fun showPop(onConfirm: () -> Unit={}) {
        // The dialog can be closed by back or an outside tap, which just dismisses it without any
        // ad.
        val dialog = CustomDialog(requireActivity(), R.style.customDialog, R.layout.medium_pop_with_title)
            dialog.show()
            val cancel: TextView = dialog.findViewById(R.id.cancel)
            val ok: TextView = dialog.findViewById(R.id.ok)
            val tvContent: TextView = dialog.findViewById(R.id.tv_content)
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.findViewById<TextView>(R.id.tv_title).text="系统提示"
            tvContent.text="观看广告使用弹幕功能"
            ok.text="确定"
            cancel.text="取消"
            // The dialog closes before the ad request, so the ad is not shown on top of it.
            ok.setOnClickListener {
                dialog.dismiss()
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() { //激励视频成功时回调
                        // onConfirm runs only on reward success; for the barrage tile it also
                        // records the tool in history at this point.
                        onConfirm.invoke()
                    }
                    override fun onFailure() {

                    }
                })
            }
            // Cancel only dismisses; onConfirm is not called.
            cancel.setOnClickListener { dialog.dismiss() }
    }
}
