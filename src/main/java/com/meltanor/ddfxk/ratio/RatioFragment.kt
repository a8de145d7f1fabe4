/*
 * Shows a grid of tool entries and, on resume, may gate them behind a rewarded-ad unlock dialog.
 * When SerialConfig.adFlag is 1 and functionAdFlag is 0, onResume opens the dialog. Each press of
 * its watch button shows a loading dialog and requests a reward ad through AdUtil; the second
 * success sets functionAdFlag to 1. Cancelling sends MainActivity back to its previous tab. Every
 * tool click goes through navigateTo, which records the tool in a JSON history in shared
 * preferences and then runs the tool's start action.
 */
package com.meltanor.ddfxk.ratio

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.ad.AdUtil
import com.meltanor.ddfxk.base.EngineFragment
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.FragmentRatioBinding
import com.meltanor.ddfxk.homepage.ToolItem
import com.meltanor.ddfxk.homepage.ToolRecord
import com.meltanor.ddfxk.splash.MainActivity
import com.meltanor.ddfxk.splash.SerialConfig

class RatioFragment : EngineFragment<FragmentRatioBinding>(R.layout.fragment_ratio) {

    /**
     * Counts reward ad successes for this fragment instance only. It is not persisted, so a new
     * instance starts at 0, and the watch button shows it as progress out of two.
     */
    var watchedAdCount = 0
    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the dialog comes back each time the fragment returns to the
        // foreground until functionAdFlag becomes 1.
        if (SerialConfig.adFlag == 1 && SerialConfig.functionAdFlag == 0){
            showUnlockDialog()
        }
    }

    private fun showUnlockDialog() {
        // The cancel handler needs MainActivity's view pager, so no dialog is shown at all when
        // the host is any other activity.
        val mainActivity = requireActivity() as? MainActivity ?: return

        val view = layoutInflater.inflate(R.layout.medium_pop_with_title, null)
        // Not cancelable, so a back press or an outside touch cannot close it; the user must
        // choose watch or cancel.
        val dialog = AlertDialog.Builder(requireActivity())
            .setView(view)
            .setCancelable(false)
            .create()
        // Clears the window background so only the inflated layout's own background is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        view.findViewById<TextView>(R.id.tv_content).apply {
            text = "观看激励视频后解锁整个工具页面全部功能"
        }

        view.findViewById<TextView>(R.id.ok).apply {
            // Shows progress such as "1/ 2" once one ad has succeeded.
            text = "$watchedAdCount/ 2观看"
            setOnClickListener {
                // The unlock dialog closes before the ad loads, and the ad callbacks do not reopen
                // it; it can only reappear through a later onResume.
                dialog.dismiss()
                showLoading()
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener{
                    override fun onSuccess() {
                        hideLoading()
                        // The first success only counts. A success with watchedAdCount already at 1 sets the
                        // unlock flag, which stops onResume from showing the dialog.
                        if (watchedAdCount>0){
                            SerialConfig.functionAdFlag = 1
                            hideLoading()
                        }else{
                            watchedAdCount++
                        }
                    }
                    // A failed request leaves watchedAdCount and the unlock flag unchanged.
                    override fun onFailure() {
                        hideLoading()
                    }
                })
            }
        }

        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
            // Sets the tab layout and the view pager to the same previous index, so the selected
            // tab and the shown page stay in step.
            val previousTabPosition = MainActivity.previousTabPosition
            MainActivity.mCtLayout.currentTab = previousTabPosition
            mainActivity.binding.vp2.currentItem = previousTabPosition
        }

        dialog.show()
    }
    override fun initView() {
        // --- Horoscope ---
        binding.llHoroscope.throttleClick {
            navigateTo(ToolItem("星座运势", "查看今日幸运指数", R.mipmap.ic_t_stars) {
                HoroscopeActivity.start(it)
            })
        }
        // --- Value Calc ---
        binding.llValueCalc.throttleClick {
            navigateTo(ToolItem("性价比计算", "拒绝智商税小能手", R.mipmap.ic_t_calc) {
                ValueCalcActivity.start(it)
            })
        }
        // --- Shell Screenshot ---
        binding.llShellScreenshot.throttleClick {
            navigateTo(ToolItem("带壳截图", "精美手机外壳包装", R.mipmap.ic_t_phone) {
                ShellScreenshotActivity.start(it)
            })
        }
        // --- Barrage ---
        binding.llBarrage.throttleClick {
            navigateTo(ToolItem("手持弹幕", "全屏彩色滚动应援", R.mipmap.ic_t_barrage) {
                BarrageActivity.start(it)
            })
        }
        // --- Base64 ---
        binding.llBase64.throttleClick {
            navigateTo(ToolItem("Base64", "数据加解密转换", R.mipmap.ic_h_code) {
                Base64Activity.start(it)
            })
        }
        // --- Wheel ---
        binding.llWheel.throttleClick {
            navigateTo(ToolItem("决定罗盘", "专治各种纠结症", R.mipmap.ic_t_random) {
                WheelActivity.start(it)
            })
        }
        // --- Joke ---
        binding.llJoke.throttleClick {
            navigateTo(ToolItem("随机笑话", "每天一个冷笑话", R.mipmap.ic_t_joke) {
                JokeActivity.start(it)
            })
        }
        // --- MD5 ---
        binding.llMd5.throttleClick {
            navigateTo(ToolItem("MD5查询", "字符串哈希值计算", R.mipmap.ic_t_md5) {
                Md5Activity.start(it)
            })
        }
        // --- Watermark ---
        binding.llWatermark.throttleClick {
            navigateTo(ToolItem("图片水印", "保护你的版权安全", R.mipmap.ic_t_water) {
                WatermarkActivity.start(it)
            })
        }
        // --- Color Picker ---
        binding.llColorPicker.throttleClick {
            navigateTo(ToolItem("取色器", "精准捕捉屏幕色彩", R.mipmap.ic_t_color) {
                ColorPickerActivity.start(it)
            })
        }
        // --- Random ---
        binding.llRandom.throttleClick {
            navigateTo(ToolItem("随机数生成", "自定义范围随机抽取", R.mipmap.ic_t_random) {
                RandomActivity.start(it)
            })
        }
        // --- Reaction ---
        binding.llReaction.throttleClick {
            navigateTo(ToolItem("反应力测试", "测试你的手速极限", R.mipmap.ic_t_bolt) {
                ReactionActivity.start(it)
            })
        }
        // --- Flashlight ---
        binding.llFlashlight.throttleClick {
            navigateTo(ToolItem("手电筒", "强光模式照亮黑暗", R.mipmap.ic_h_torch) {
                FlashlightActivity.start(it)
            })
        }
        // --- Speed Test ---
        binding.llSpeedTest.throttleClick {
            navigateTo(ToolItem("网速测试", "实时监测网络性能", R.mipmap.ic_h_network) {
                SpeedTestActivity.start(it)
            })
        }
        // --- Exchange Rate ---
        binding.llExchangeRate.throttleClick {
            navigateTo(ToolItem("汇率查询", "全球币种实时换算", R.mipmap.ic_h_currency) {
                ExchangeRateActivity.start(it)
            })
        }
        // --- Unit Convert ---
        binding.llUnitConvert.throttleClick {
            navigateTo(ToolItem("单位换算", "全能物理单位转换", R.mipmap.ic_h_unit) {
                UnitConvertActivity.start(it)
            })
        }
    }

    /**
     * Writes the history first, then passes the fragment's context to the tool's action, which
     * each entry uses to start its activity.
     */
    private fun navigateTo(tool: ToolItem) {
        saveToolToHistory(tool)
        tool.action.invoke(requireContext())
    }

    /**
     * Keeps a most-recent-first list of at most 8 tools. Example: with 8 stored entries and a new
     * name, the insert makes 9 and the last entry is dropped. Opening a tool that is already
     * stored removes its old entry first, so it only moves to the front and the size stays the
     * same.
     */
    private fun saveToolToHistory(tool: ToolItem) {
        // A missing key reads as "[]", which parses to an empty list.
        val prefs = requireContext().getSharedPreferences("ddfxk_prefs", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = prefs.getString("tool_history", "[]")
        val type = object : TypeToken<MutableList<ToolRecord>>() {}.type
        // Reads and parses the whole list on every click, because the stored JSON is the only copy
        // of the history.
        val history: MutableList<ToolRecord> = gson.fromJson(json, type)

        // Remove duplicates by name
        history.removeAll { it.name == tool.name }

        // Add to top
        history.add(0, ToolRecord(tool.name, tool.desc, tool.iconRes))

        // Keep only 8 items
        if (history.size > 8) {
            history.removeAt(history.size - 1)
        }

        // apply writes to disk in the background, but later reads of the same preferences see the
        // new value at once.
        prefs.edit().putString("tool_history", gson.toJson(history)).apply()
    }

    override fun initData() {

    }

    /**
     * Reassigned on each showLoading call; hideLoading dismisses whichever dialog was created most
     * recently.
     */
    private lateinit var loadingDialog: Dialog
    private fun showLoading() {
        // Builds a new non-cancelable dialog on each call, so only hideLoading closes it.
        loadingDialog = Dialog(requireActivity())
        loadingDialog.setContentView(R.layout.dialog_loading)
        loadingDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        loadingDialog.setCancelable(false)
        loadingDialog.show()
    }
    fun hideLoading() {
        loadingDialog.dismiss()
    }


}
