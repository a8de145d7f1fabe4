/*
 * Shows one random entry from a fixed in-memory list of one-liners, switches to a different entry
 * on each "next" tap, and copies the displayed text to the clipboard. showNextJoke is what writes
 * currentIndex and the text view, so the copy action reads whatever it last displayed.
 */
package com.meltanor.ddfxk.ratio

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.drake.tooltip.toast
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.ActivityJokeBinding
import androidx.core.content.ContextCompat
import kotlin.random.Random

class JokeActivity : EngineActivity<ActivityJokeBinding>(R.layout.activity_joke) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, JokeActivity::class.java))
        }
    }

    // 内置一些冷笑话
    private val jokes = listOf(
        "我的女朋友长得很漂亮，就是有个缺点，喜欢玩捉迷藏，我都找了20年了还没找到。",
        "现在的年轻人，真是一点苦都吃不了，我就不一样，我能吃苦，而且能吃好多种苦。",
        "如果你觉得自己一事无成，别难过，至少你还会觉得自己一事无成啊。",
        "每次我压力大的时候，都会去超市里捏方便面，因为方便面会发出骨头碎裂的声音，听起来解压极了。当然，我是买完后自己回家捏的。",
        "小时候我总觉得只要努力就能考上好大学，长大了才发现，还是小时候聪明啊。",
        "问：为什么很多程序员下班后都要在车里呆很久？答：因为车里那一刻，他既不是员工，也不是丈夫或父亲，他只是个想静静的人。",
        "世界上最遥远的距离，不是天涯海角，而是我就站在你面前，你却在看手机。",
        "我一直以为我是那种就算天塌下来也能顶住的人，直到今天早上天还没亮，我闹钟响了。",
        "当金钱站起来说话时，所有的真理都沉默了。但在现在的我面前，真理在大声咆哮，因为我没有钱。",
        "如果你觉得生活欺骗了你，别伤心，明天生活还会继续欺骗你的。"
    )

    /**
     * -1 matches no list index, so the first draw is never rejected as a repeat.
     */
    private var currentIndex = -1

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)

        binding.ivBack.throttleClick { finish() }

        // 刚进来先显示一条
        showNextJoke()

        // 换一条
        binding.btnNext.throttleClick {
            showNextJoke()
        }

        // 复制
        binding.btnCopy.throttleClick {
            // Reads the view rather than jokes[currentIndex], so it copies exactly what is on
            // screen; the empty check keeps an empty string off the clipboard.
            val text = binding.tvJokeContent.text.toString()
            if (text.isNotEmpty()) {
                val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Joke", text)
                cm.setPrimaryClip(clip)
                toast("笑话已复制到剪贴板")
            }
        }
    }

    private fun showNextJoke() {
        // 避免连续出现同一个
        var newIndex = Random.nextInt(jokes.size)
        // Draws again while the index equals the previous one; with 10 jokes each draw repeats
        // with chance 1/10. The size check stops the loop from running forever when the list holds
        // a single joke.
        while (newIndex == currentIndex && jokes.size > 1) {
            newIndex = Random.nextInt(jokes.size)
        }
        currentIndex = newIndex
        binding.tvJokeContent.text = jokes[currentIndex]
    }

    override fun initData() {
        // 暂无数据加载
    }
}
