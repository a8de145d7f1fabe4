/*
 * Shows a horoscope screen for one zodiac sign and one time period. The sign starts from today's
 * date and can be changed through a bottom-sheet grid, and the period comes from four tabs. Both
 * choices live in two fields, and each change goes through refreshUI. refreshUI derives star
 * ratings and lucky values from a seed built from the sign name and period, so they repeat for the
 * same pair, while the analysis and quote lines are picked at random on every refresh.
 */
package com.meltanor.ddfxk.ratio

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.ActivityHoroscopeBinding
import java.util.Calendar

class HoroscopeActivity : EngineActivity<ActivityHoroscopeBinding>(R.layout.activity_horoscope) {

    // 当前选中的星座，默认为列表第 0 个
    private var currentSign: Zodiac = ZodiacData.signs[0]

    // 当前查看的时间周期
    private var currentPeriod = Period.TODAY

    /**
     * Each period's ordinal is added into the refresh seed, so the same sign shows different
     * ratings on each tab.
     */
    enum class Period { TODAY, TOMORROW, WEEK, MONTH }

    companion object {
        /**
         * Opens this screen from any Context with no extras, because the sign is derived inside
         * the activity.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, HoroscopeActivity::class.java))
        }
    }

    override fun initData() {
        // 自动定位：根据系统时间推算当前星座
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from zero, so one is added to get the month number that
        // getSignByDate receives.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Replaces the default of the first list entry with the sign for today's month and day.
        currentSign = ZodiacData.getSignByDate(month, day)
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)

        binding.ivBack.throttleClick { finish() }

        // 点击顶部星座名，弹出选择框
        binding.llLuckHeader.throttleClick {
            showZodiacPicker()
        }

        // 绑定 Tab 点击事件
        binding.tvTabToday.throttleClick { updatePeriod(Period.TODAY) }
        binding.tvTabTomorrow.throttleClick { updatePeriod(Period.TOMORROW) }
        binding.tvTabWeek.throttleClick { updatePeriod(Period.WEEK) }
        binding.tvTabMonth.throttleClick { updatePeriod(Period.MONTH) }

        // 初始化界面
        refreshUI()
    }

    /**
     * 切换周期逻辑
     */
    private fun updatePeriod(period: Period) {
        currentPeriod = period
        // 更新 Tab 样式
        val greyColor = ContextCompat.getColor(this, R.color.color_66)
        val whiteColor = ContextCompat.getColor(this, R.color.white)
        val transparent = ContextCompat.getColor(this, android.R.color.transparent)
        val strokeDrawable = ContextCompat.getDrawable(this, R.drawable.shape_s_btn_green_small)

        // All four tabs are reset to grey with no background before the chosen one is highlighted,
        // so only one tab looks selected.
        arrayOf(binding.tvTabToday, binding.tvTabTomorrow, binding.tvTabWeek, binding.tvTabMonth).forEach {
            it.background = null
            it.setTextColor(greyColor)
        }

        when(period) {
            Period.TODAY -> { binding.tvTabToday.background = strokeDrawable; binding.tvTabToday.setTextColor(whiteColor) }
            Period.TOMORROW -> { binding.tvTabTomorrow.background = strokeDrawable; binding.tvTabTomorrow.setTextColor(whiteColor) }
            Period.WEEK -> { binding.tvTabWeek.background = strokeDrawable; binding.tvTabWeek.setTextColor(whiteColor) }
            Period.MONTH -> { binding.tvTabMonth.background = strokeDrawable; binding.tvTabMonth.setTextColor(whiteColor) }
        }
        // The period is stored before this call, so the refresh uses the new period in its seed.
        refreshUI()
    }

    /**
     * 更新界面数据 (核心逻辑)
     */
    private fun refreshUI() {
        // 1. 基础信息
        binding.tvSignName.text = "${currentSign.name} (${currentSign.enName})"
        binding.tvSignDate.text = currentSign.dateRange

        // 2. 动态模拟运势
        // 使用 星座名字的HashCode + 当前Tab类型 来生成固定的数据
        val seed = (currentSign.name.hashCode() + currentPeriod.ordinal) % 100

        // 运势值 (星级数)
        val total = 3 + (seed % 3)
        // Each rating adds its own offset to the seed before taking a remainder. For example, a
        // hash plus ordinal of 205 gives seed 5, which yields overall 3+2=5, love 2+1=3, career
        // 4+0=4 and wealth 3+0=3 stars.
        val love = 2 + ((seed + 11) % 3)
        val work = 4 + ((seed + 23) % 2)
        val wealth = 3 + ((seed + 37) % 3)

        updateStars(binding.starsOverall, total)
        updateStars(binding.starsLove, love)
        updateStars(binding.starsCareer, work)
        updateStars(binding.starsWealth, wealth)

        // 3. 幸运指南 (动态变化)
        val colors = listOf("蒂芙尼蓝", "孔雀绿", "蜜桃粉", "暗红色", "香芋紫", "极简灰")
        // The color is picked by remainder over the six entries, so seed 5 gives the entry at
        // index 5.
        binding.tvLuckyColor.text = colors[seed % colors.size]
        // Seed 5 gives lucky number 5 % 9 + 1 = 6.
        binding.tvLuckyNum.text = (seed % 9 + 1).toString()
        // Seed 5 gives the pairing sign at index (5 + 5) % 12 = 10.
        binding.tvLuckyPair.text = ZodiacData.signs[(seed + 5) % 12].name
        // This builds a two-hour window that starts at 8 plus the seed remainder of 12, so seed 5
        // gives 13:00 - 15:00.
        binding.tvLuckyTime.text = "${8 + (seed % 12)}:00 - ${10 + (seed % 12)}:00"

        // 4. 详细解析 (拼接句式)
        val subject = when(currentPeriod) {
            Period.TODAY -> "今日"
            Period.TOMORROW -> "明日"
            Period.WEEK -> "本周"
            Period.MONTH -> "本月"
        }
        // 随机选一句运势文
        val baseText = ZodiacData.analysisPool.random()
        // Unlike the seeded values, this text and the quote below are drawn at random, so they
        // change even when the same sign and period are refreshed again.
        binding.tvAnalysisContent.text = "${currentSign.name}$subject：$baseText"

        // 5. 名言
        binding.tvQuoteContent.text = ZodiacData.quotePool.random()
    }

    // 星级更新助手
    private fun updateStars(container: ViewGroup, count: Int) {
        for (i in 0 until container.childCount) {
            // Children that are not ImageView become null and are left unchanged, but they still
            // count toward the index.
            val star = container.getChildAt(i) as? ImageView
            // For a count of 3, children 0 to 2 get the full star and the rest get the empty one.
            if (i < count) {
                // 亮星
                star?.setImageResource(R.mipmap.ic_star_full)
            } else {
                // 灰星
                star?.setImageResource(R.mipmap.ic_star_empty)
            }
        }
    }

    // 弹窗选择星座
    private fun showZodiacPicker() {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_zodiac, null)
        dialog.setContentView(view)
        val rv = view.findViewById<RecyclerView>(R.id.rv_zodiac)
        // Lays out the signs three per row.
        rv.layoutManager = GridLayoutManager(this, 3)

        // 简单的 Adapter 实现
        rv.adapter = object : RecyclerView.Adapter<ZodiacViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ZodiacViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_zodiac, parent, false))

            override fun onBindViewHolder(holder: ZodiacViewHolder, position: Int) {
                val sign = ZodiacData.signs[position]
                holder.tvName.text = sign.name
                // A tap stores the sign and refreshes before dismissing the sheet, and the current
                // period is kept.
                holder.itemView.throttleClick {
                    currentSign = sign
                    refreshUI()
                    dialog.dismiss()
                }
            }
            // Creates one cell per entry in ZodiacData.signs, which matches the position lookup in
            // onBindViewHolder.
            override fun getItemCount() = ZodiacData.signs.size
        }
        dialog.show()
    }

    /**
     * Looks up tv_name once per inflated item, so rebinding reuses that view.
     */
    class ZodiacViewHolder(view: View) : RecyclerView.ViewHolder(view) { val tvName: TextView = view.findViewById(R.id.tv_name) }
}
