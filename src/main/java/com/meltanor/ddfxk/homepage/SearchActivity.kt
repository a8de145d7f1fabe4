/*
 * Shows a searchable list of the app's tools and opens the one the user taps. initData builds a
 * fixed catalogue and copies it into the result list. initView hands that same result list to a
 * RecyclerView adapter, whose click handler runs the item's launch action with this activity. Each
 * text change re-filters the catalogue into that list and tells the adapter to redraw. The result
 * list is shared with the adapter and is only changed in place.
 */
package com.meltanor.ddfxk.homepage

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.ActivitySearchBinding
import com.meltanor.ddfxk.ratio.Base64Activity
import com.meltanor.ddfxk.ratio.BarrageActivity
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

class SearchActivity : EngineActivity<ActivitySearchBinding>(R.layout.activity_search) {

    /**
     * Assigned in initView; performSearch can use it because the text listener is registered only
     * after this assignment.
     */
    private lateinit var searchAdapter: SearchAdapter
    /**
     * Fixed catalogue whose insertion order is also the order in which results are shown.
     */
    private val allTools = mutableListOf<ToolItem>()
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled rather than
     * reassigned.
     */
    private val searchResults = mutableListOf<ToolItem>()

    companion object {
        // Starts the screen with no extras, since the search screen reads none.
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    override fun initData() {
        // 装载全量工具库
        allTools.apply {
            add(ToolItem("星座运势", "查看今日幸运指数", R.mipmap.ic_t_stars) { HoroscopeActivity.start(it) })
            add(ToolItem("性价比计算", "拒绝智商税小能手", R.mipmap.ic_t_calc) { ValueCalcActivity.start(it) })
            add(ToolItem("带壳截图", "精美手机外壳包装", R.mipmap.ic_t_phone) { ShellScreenshotActivity.start(it) })
            add(ToolItem("手持弹幕", "全屏彩色滚动应援", R.mipmap.ic_t_barrage) { BarrageActivity.start(it) })
            add(ToolItem("Base64", "数据加解密转换", R.mipmap.ic_h_code) { Base64Activity.start(it) })
            add(ToolItem("决定罗盘", "专治各种纠结症", R.mipmap.ic_t_random) { WheelActivity.start(it) })
            add(ToolItem("随机笑话", "每天一个冷笑话", R.mipmap.ic_t_joke) { JokeActivity.start(it) })
            add(ToolItem("MD5查询", "字符串哈希值计算", R.mipmap.ic_t_md5) { Md5Activity.start(it) })
            add(ToolItem("图片水印", "保护你的版权安全", R.mipmap.ic_t_water) { WatermarkActivity.start(it) })
            add(ToolItem("取色器", "精准捕捉屏幕色彩", R.mipmap.ic_t_color) { ColorPickerActivity.start(it) })
            add(ToolItem("随机数生成", "自定义范围随机抽取", R.mipmap.ic_t_random) { RandomActivity.start(it) })
            add(ToolItem("反应力测试", "测试你的手速极限", R.mipmap.ic_t_bolt) { ReactionActivity.start(it) })
            add(ToolItem("手电筒", "强光模式照亮黑暗", R.mipmap.ic_h_torch) { FlashlightActivity.start(it) })
            add(ToolItem("网速测试", "实时监测网络性能", R.mipmap.ic_h_network) { SpeedTestActivity.start(it) })
            add(ToolItem("汇率查询", "全球币种实时换算", R.mipmap.ic_h_currency) { ExchangeRateActivity.start(it) })
            add(ToolItem("单位换算", "全能物理单位转换", R.mipmap.ic_h_unit) { UnitConvertActivity.start(it) })
            add(ToolItem("尺子", "高精度物理测量", R.mipmap.ic_h_ruler) { RulerActivity.start(it) })
            add(ToolItem("指南针", "专业磁场定位导航", R.mipmap.ic_h_compass) { CompassActivity.start(it) })
            add(ToolItem("水平仪", "精准气泡倾斜度量", R.mipmap.ic_h_level) { LevelActivity.start(it) })
        }
        // Before any typing, the results show all 19 tools.
        searchResults.addAll(allTools)
    }

    override fun initView() {
        // 状态栏颜色与深色图标
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)

        binding.ivBack.throttleClick { finish() }
        
        // Clicking an item runs its action with this activity as the Context.
        searchAdapter = SearchAdapter(searchResults) { it.action.invoke(this) }
        binding.rvSearch.layoutManager = LinearLayoutManager(this)
        binding.rvSearch.adapter = searchAdapter

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filtering runs on every change to the text, including deletions.
                performSearch(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Rebuilds the results from allTools on each call, so they keep catalogue order.
     */
    private fun performSearch(keyword: String) {
        searchResults.clear()
        // Clearing the box restores the full list instead of showing no matches.
        if (keyword.isEmpty()) {
            searchResults.addAll(allTools)
        } else {
            allTools.forEach {
                // Case-insensitive substring match on either name or description; "md5" matches
                // "MD5查询", and "随机" returns just the two tools whose names contain it.
                if (it.name.contains(keyword, ignoreCase = true) || it.desc.contains(keyword, ignoreCase = true)) {
                    searchResults.add(it)
                }
            }
        }
        // Refreshes the whole list, because any number of rows may appear or disappear in one
        // search.
        searchAdapter.notifyDataSetChanged()
    }
}
