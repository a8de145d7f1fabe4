/*
 * Lets the user type a message and pick one of five text colours, shows both in a live preview,
 * and passes the text and chosen colour to BarrageShowActivity for full-screen display. The chosen
 * colour is stored in selectedColor, which changes only through selectColor. selectColor also
 * redraws every swatch, so only the tapped one has the thick ring. When SerialConfig.adFlag is 1,
 * a feed ad is requested into the feed container during setup.
 */
package com.meltanor.ddfxk.ratio

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.drake.tooltip.toast
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.ad.AdUtil
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.ActivityBarrageBinding
import com.meltanor.ddfxk.splash.SerialConfig

class BarrageActivity : EngineActivity<ActivityBarrageBinding>(R.layout.activity_barrage) {

    private var selectedColor = Color.WHITE
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BarrageActivity::class.java))
        }
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)

        binding.ivBack.throttleClick { finish() }

        binding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit. When the field is cleared, the preview shows placeholder
                // text instead of going blank.
                binding.tvPreview.text = if (s.isNullOrEmpty()) "预览内容" else s
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        initColorSelection()

        binding.btnStart.throttleClick {
            val text = binding.etText.text.toString()
            // Only an empty string is rejected. Text made only of spaces passes here and is
            // trimmed later by the display screen, so it shows as empty there.
            if (text.isEmpty()) {
                toast("请输入弹幕内容")
                return@throttleClick
            }
            BarrageShowActivity.start(this@BarrageActivity, text, selectedColor)
        }

        // The ad is requested only for the exact value 1. Any other value leaves the container
        // untouched.
        if (SerialConfig.adFlag == 1) {
            AdUtil.requestFeedsAd(requireActivity(), binding.feedContainer)
        }
    }

    override fun initData() {}

    private fun initColorSelection() {
        // Each swatch first gets a plain filled circle. The selectColor call at the end then
        // redraws all five with outlines.
        updateColorIndicators(binding.vColorWhite, "#FFFFFF")
        updateColorIndicators(binding.vColorRed, "#FF5252")
        updateColorIndicators(binding.vColorGreen, "#4CAF50")
        updateColorIndicators(binding.vColorBlue, "#2196F3")
        updateColorIndicators(binding.vColorYellow, "#FFEB3B")

        binding.vColorWhite.setOnClickListener { selectColor(it, Color.WHITE) }
        binding.vColorRed.setOnClickListener { selectColor(it, Color.parseColor("#FF5252")) }
        binding.vColorGreen.setOnClickListener { selectColor(it, Color.parseColor("#4CAF50")) }
        binding.vColorBlue.setOnClickListener { selectColor(it, Color.parseColor("#2196F3")) }
        binding.vColorYellow.setOnClickListener { selectColor(it, Color.parseColor("#FFEB3B")) }

        // Preselects white so the preview colour, selectedColor and the ring all agree before the
        // user taps anything.
        selectColor(binding.vColorWhite, Color.WHITE)
    }

    /**
     * Order matters: all five swatches are first reset to a thin grey outline, and then the tapped
     * view gets the thick ring, so exactly one swatch looks selected. The hex strings passed to
     * the resets must match the click-handler colours, or a reset swatch would change its fill.
     */
    private fun selectColor(view: View, color: Int) {
        selectedColor = color
        binding.tvPreview.setTextColor(color)
        resetColorIndicators(binding.vColorWhite, "#FFFFFF")
        resetColorIndicators(binding.vColorRed, "#FF5252")
        resetColorIndicators(binding.vColorGreen, "#4CAF50")
        resetColorIndicators(binding.vColorBlue, "#2196F3")
        resetColorIndicators(binding.vColorYellow, "#FFEB3B")
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
            setStroke(dp2px(3f), "#4CAF50".toColorInt())
        }
    }

    private fun updateColorIndicators(view: View, colorStr: String) {
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(colorStr.toColorInt())
        }
    }

    private fun resetColorIndicators(view: View, colorStr: String) {
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(colorStr.toColorInt())
            setStroke(dp2px(1f), "#E0E0E0".toColorInt())
        }
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel. For 3 dp at density
     * 2.75: 3 × 2.75 + 0.5 = 8.75, which gives 8 px.
     */
    private fun dp2px(dp: Float): Int {
        val scale = resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
}
