/*
 * Measures reaction time with a tap-driven state machine. A tap from idle or result turns the area
 * red and posts readyRunnable after a random delay. When it fires, the area turns green and timing
 * starts, and a tap while green shows the elapsed milliseconds. A tap before that cancels the
 * pending runnable and shows an early-tap message. currentState and startTimeMillis are shared
 * between the runnable and the tap handler, and each state change also repaints the area and both
 * texts.
 */
package com.meltanor.ddfxk.ratio

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.ActivityReactionBinding
import kotlin.random.Random

class ReactionActivity : EngineActivity<ActivityReactionBinding>(R.layout.activity_reaction) {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ReactionActivity::class.java)
            context.startActivity(intent)
        }
    }

    // 状态机
    private val STATE_IDLE = 0      // 初始准备
    private val STATE_WAITING = 1   // 等待变绿 (红色状态)
    private val STATE_READY = 2     // 快点！(绿色状态)
    private val STATE_RESULT = 3    // 显示结果

    /**
     * Holds one of the four STATE_ values: handleScreenTap branches on it, and the runnable and
     * each start, show and reset method set it.
     */
    private var currentState = STATE_IDLE
    /**
     * Written only by readyRunnable, so showResult measures from the moment of turning green, not
     * from the tap that began the round.
     */
    private var startTimeMillis = 0L

    // 延迟执行变绿的视觉更新
    private val readyRunnable = Runnable {
        // Runs on the main thread through the View's postDelayed, so it never races the click
        // handlers that read currentState.
        currentState = STATE_READY
        binding.flTestArea.setBackgroundColor(Color.parseColor("#4CAF50")) // 绿色
        binding.tvMainText.text = "快点击！"
        binding.tvMainText.setTextColor(Color.WHITE)
        binding.tvSubText.visibility = View.GONE // 变绿时隐藏副标题
        startTimeMillis = System.currentTimeMillis() // 在真正变色的瞬间开始计时
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)
        binding.ivBack.throttleClick { finish() }

        // 初始重置状态
        resetToIdle()

        // 整个测试区域和其中的文字都响应点击
        binding.flTestArea.setOnClickListener {
            // Each of the three views forwards to the same handler, so a tap on any of them
            // advances one shared state.
            handleScreenTap()
        }
        binding.tvMainText.setOnClickListener {
            handleScreenTap()
        }
        binding.tvSubText.setOnClickListener {
            handleScreenTap()
        }
    }

    private fun handleScreenTap() {
        when (currentState) {
            // A round can start only from these two states, and a tap while waiting never reposts,
            // so at most one runnable is pending.
            STATE_IDLE, STATE_RESULT -> {
                // 初始状态或显示结果后，点击屏幕 -> 开始这一轮
                startWaiting()
            }
            STATE_WAITING -> {
                // 红色等待期被点击 -> 太早了！
                showTooEarly()
            }
            STATE_READY -> {
                // 绿色期被点击 -> 测试成功
                showResult()
            }
        }
    }

    private fun startWaiting() {
        currentState = STATE_WAITING
        // 变成红色代表“禁止点击/等待”
        binding.flTestArea.setBackgroundColor(Color.parseColor("#F44336"))
        binding.tvMainText.text = "准备..."
        binding.tvMainText.setTextColor(Color.WHITE)
        binding.tvSubText.text = "等待屏幕变绿"
        binding.tvSubText.setTextColor(Color.parseColor("#FFCDD2"))
        binding.tvSubText.visibility = View.VISIBLE

        // 随机生成 1.5 到 4.5 秒的随机延迟，防背板反应！
        val randomDelay = Random.nextLong(1500L, 4500L)
        // nextLong's upper bound is exclusive, so the delay falls from 1500 up to but not
        // including 4500 ms, e.g. 2731 ms.
        binding.flTestArea.postDelayed(readyRunnable, randomDelay)
    }

    private fun showTooEarly() {
        // 取消即将变绿的任务
        binding.flTestArea.removeCallbacks(readyRunnable)

        // The runnable was just cancelled; otherwise it would still fire, turn the area green and
        // start timing over the early-tap message.
        currentState = STATE_RESULT
        binding.flTestArea.setBackgroundColor(Color.parseColor("#2196F3")) // 蓝色警告
        binding.tvMainText.text = "点得太快了！"
        binding.tvMainText.setTextColor(Color.WHITE)
        binding.tvSubText.text = "点击屏幕再试一次"
        binding.tvSubText.setTextColor(Color.parseColor("#BBDEFB"))
        binding.tvSubText.visibility = View.VISIBLE
    }

    private fun showResult() {
        val endTime = System.currentTimeMillis()
        // A wall-clock difference: turning green at 1000 and tapping at 1230 gives 230 ms.
        val resultMs = endTime - startTimeMillis

        currentState = STATE_RESULT
        binding.flTestArea.setBackgroundColor(Color.parseColor("#2196F3")) // 蓝色展示结果

        // 显示毫秒数
        binding.tvMainText.text = "$resultMs ms"
        binding.tvMainText.setTextColor(Color.WHITE)

        // 根据手速给出趣味文案
        val evaluation = when {
            // The first matching band wins: 230 ms lands in the under-250 band, and 350 or more
            // falls through to the last message.
            resultMs < 150 -> "猎豹般的反应！"
            resultMs < 250 -> "超越常人！还可以更快"
            resultMs < 350 -> "正常发挥，处于中游水平"
            else -> "有点迟钝，该喝杯咖啡了"
        }
        binding.tvSubText.text = "$evaluation\n点击屏幕再试一次"
        binding.tvSubText.setTextColor(Color.parseColor("#BBDEFB"))
        binding.tvSubText.visibility = View.VISIBLE
    }

    private fun resetToIdle() {
        // 清理可能残留的异步等待
        binding.flTestArea.removeCallbacks(readyRunnable)

        // Only reached from initView, before any round has posted, so the removal above has
        // nothing to cancel there.
        currentState = STATE_IDLE
        // 恢复卡片背景
        binding.flTestArea.setBackgroundResource(R.drawable.shape_u_card)
        binding.tvMainText.text = "点击立刻开始"
        binding.tvMainText.setTextColor(Color.parseColor("#333333"))
        binding.tvSubText.text = "当屏幕变绿时，请尽快点击屏幕"
        binding.tvSubText.setTextColor(Color.parseColor("#666666"))
        binding.tvSubText.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // The pending runnable is dropped afterwards so it cannot touch this screen's views once
        // the Activity is gone.
        super.onDestroy()
        // 释放掉 Activity 销毁时的待执行任务，防止内存泄漏
        binding.flTestArea.removeCallbacks(readyRunnable)
    }

    override fun initData() {}
}
