/*
 * Lets the user enter a range and a count, generates that many random integers and shows them
 * comma-separated, with a button that copies the shown text to the clipboard. Both handlers are
 * wired in initView, and the result view is their only shared state: copy reads back whatever
 * generate last wrote there.
 */
package com.meltanor.ddfxk.ratio

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.drake.tooltip.toast
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.ActivityRandomBinding
import kotlin.random.Random
import kotlin.random.nextInt

class RandomActivity : EngineActivity<ActivityRandomBinding>(R.layout.activity_random) {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RandomActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)
        binding.ivBack.throttleClick { finish() }
        // 点击生成按钮
        binding.btnGenerate.throttleClick {
            val minStr = binding.etMin.text.toString()
            val maxStr = binding.etMax.text.toString()
            val countStr = binding.etCount.text.toString()

            if (minStr.isEmpty() || maxStr.isEmpty()) {
                toast("请完整输入区间的最值")
                return@throttleClick
            }

            // Unparseable text, including numbers too large for Int, gives null; a blank or bad
            // count falls back to 1.
            val min = minStr.toIntOrNull()
            val max = maxStr.toIntOrNull()
            val count = countStr.toIntOrNull() ?: 1

            if (min == null || max == null) {
                toast("请输入合法数字")
                return@throttleClick
            }

            // 自动纠错：防止用户把最大最小值填反
            val actualMin = if (min > max) max else min
            // Swapping keeps the range non-empty for Random.nextInt, e.g. min 10 and max 3 become
            // 3..10.
            val actualMax = if (min > max) min else max

            // 防手滑限制：为了体验，单次最多支持生成 1000 个数字
            val safeCount = when {
                // Counts below 1 silently become 1, and counts above 1000 are capped with a toast,
                // e.g. 5000 yields 1000. Each number is then drawn on its own with both range ends
                // included, so duplicates can appear.
                count < 1 -> 1
                count > 1000 -> {
                    toast("为保证体验，单次最多生成1000个")
                    1000
                }
                else -> count
            }

            // 批量生成并用逗号拼接
            val resultText = (1..safeCount).map { Random.nextInt(actualMin..actualMax) }.joinToString(", ")

            // 更新界面 (自动多行显示)
            binding.tvResult.text = resultText

            // 针对生成个数稍微调节一下字体大小，如果在 10 个以内字号大，多了就适当缩小以防过长爆框
            when {
                // Checked from largest down, so 1 number gets 48f, 5 numbers get 28f and 11 or
                // more get 20f.
                safeCount > 10 -> binding.tvResult.textSize = 20f
                safeCount > 1 -> binding.tvResult.textSize = 28f
                else -> binding.tvResult.textSize = 48f
            }
        }
        // 点击复制按钮
        binding.btnCopy.throttleClick {
            val resultText = binding.tvResult.text.toString()
            // Blocks copying when the view is empty or still shows its fixed placeholder string.
            if (resultText == "在此揭晓随机内容..." || resultText.isEmpty()) {
                toast("暂无结果可复制")
                return@throttleClick
            }
            val clipboardService = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("Random Result", resultText)
            clipboardService.setPrimaryClip(clipData)
            toast("随机数已复制到剪贴板")
        }
    }

    override fun initData() {}
}
