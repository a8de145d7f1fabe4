/*
 * Runs a decision-wheel screen around one mutable option list. The list adapter reads that list
 * directly, and the wheel view is handed a copy after every change. Adding or deleting an option
 * edits the list, notifies the adapter, then pushes the list to the wheel so it redraws. A spin is
 * refused while one is running or when the list is empty. The chosen option is worked out only
 * when the animation ends, from the final angle modulo 360.
 */
package com.meltanor.ddfxk.ratio

import android.content.Context
import android.content.Intent
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.drake.tooltip.toast
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.ActivityWheelBinding

import kotlin.random.Random

class WheelActivity : EngineActivity<ActivityWheelBinding>(R.layout.activity_wheel) {

    /**
     * Passed by reference to the adapter, so edits made here appear in the list once the adapter
     * is notified; the wheel only sees them after setOptions is called again.
     */
    private val options = mutableListOf("吃火锅", "喝奶茶", "吃烧烤", "出去玩", "在家睡觉")
    private lateinit var wheelAdapter: WheelOptionAdapter
    private var isSpinning = false
    /**
     * Start angle in degrees for the next spin, held in the range 0 up to 360.
     */
    private var currentRotation = 0f

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this,R.color.bg_main))
        darkMode(true)

        binding.ivBack.throttleClick {
            finish()
        }

        initOptionsList()
        
        // 初始化轮盘
        binding.wheelView.setOptions(options)

        // 添加选项
        binding.tvAdd.setOnClickListener {
            val text = binding.etNewOption.text.toString()
            // Only fully empty input is rejected; whitespace-only text is still added.
            if (text.isNotEmpty()) {
                // New options go to the head, which is why the adapter is told about position 0
                // and the list scrolls back there.
                options.add(0, text)
                wheelAdapter.notifyItemInserted(0)
                binding.rvOptions.scrollToPosition(0)
                binding.etNewOption.setText("")
                binding.wheelView.setOptions(options)
            }
        }

        // 启动转盘
        binding.btnSpin.throttleClick {
            // Drops taps until onAnimationEnd clears the flag.
            if (isSpinning) return@throttleClick
            if (options.isEmpty()) {
                toast("请先添加选项")
                return@throttleClick
            }
            startSpin()
        }
    }

    override fun initData() {
    }

    private fun initOptionsList() {
        wheelAdapter = WheelOptionAdapter(options) { position ->
            options.removeAt(position)
            // The position comes from the adapter's click handler, so it matches the list as it
            // stands at that moment.
            wheelAdapter.notifyItemRemoved(position)
            binding.wheelView.setOptions(options)
        }
        binding.rvOptions.layoutManager = LinearLayoutManager(this)
        binding.rvOptions.adapter = wheelAdapter
    }

    private fun startSpin() {
        isSpinning = true
        binding.tvResult.text = "转动罗盘中..."
        
        // 随机生成转动角度，至少转动8圈以上，最后定格在某处
        val randomRounds = 360 * 8 + Random.nextInt(360)
        // Adds eight full turns plus a random 0 to 359 degrees, so the spin covers between 2880
        // and 3239 degrees in total.
        val targetRotation = currentRotation + randomRounds
        
        val rotateAnimation = RotateAnimation(
            currentRotation,
            targetRotation,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 4000
            // Keeps the view drawn at the end angle after the animation stops, so the next spin
            // starts from where the wheel visibly rests.
            fillAfter = true
            interpolator = DecelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    isSpinning = false
                    // Options may have been deleted during the spin, and the lookup below needs at
                    // least one.
                    if (options.isEmpty()) return
                    // 计算最终落在哪个区域
                    val finalRotation = targetRotation % 360
                    // 旋转后位于 270° 处的扇区即为结果
                    val segmentAngle = 360f / options.size
                    // The view turns clockwise, so the wheel angle under the top pointer (270 in
                    // canvas angles) is 270 minus the rotation, kept non-negative. For example, a
                    // rotation of 100 with 5 options gives (630 - 100) % 360 = 170, and 170 / 72 =
                    // 2.36, which picks index 2.
                    val pointerRelativeToWheel = (360f - finalRotation - 90f + 360f) % 360f
                    val segmentIndex = (pointerRelativeToWheel / segmentAngle).toInt()
                    // Stops float rounding from producing an index equal to options.size.
                    val finalIndex = if (segmentIndex >= options.size) options.size - 1 else segmentIndex
                    
                    binding.tvResult.text = "最终决定：${options[finalIndex]}"
                    toast("为您决定好了：${options[finalIndex]}")
                }
            })
        }
        
        // Set before the animation runs; wrapping to below 360 keeps the start angle small without
        // changing how the wheel looks.
        currentRotation = targetRotation % 360
        binding.wheelView.startAnimation(rotateAnimation)
    }

    /**
     * Shows the shared option list; delete taps are reported back as a position so the activity
     * can edit the list.
     */
    class WheelOptionAdapter(
        private val list: List<String>,
        private val onDelete: (Int) -> Unit
    ) : RecyclerView.Adapter<WheelOptionAdapter.VH>() {

        class VH(view: android.view.View) : RecyclerView.ViewHolder(view) {
            val tvOption = view.findViewById<TextView>(R.id.tv_option)
            val ivDelete = view.findViewById<android.widget.ImageView>(R.id.iv_delete)
        }

        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): VH {
            val view = android.view.LayoutInflater.from(parent.context)
                .inflate(R.layout.item_wheel_option, parent, false)
            return VH(view)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            holder.tvOption.text = list[position]
            holder.ivDelete.setOnClickListener {
                // Read when the click happens rather than using the bound position, because head
                // inserts shift items without rebinding them; NO_POSITION is ignored.
                val adapterPosition = holder.adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onDelete(adapterPosition)
                }
            }
        }

        override fun getItemCount() = list.size
    }

    companion object {
        /**
         * Opens this screen from any context.
         */
        fun start(context: Context) {
            val intent = Intent(context, WheelActivity::class.java)
            context.startActivity(intent)
        }
    }
}
