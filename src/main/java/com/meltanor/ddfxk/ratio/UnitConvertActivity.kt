/*
 * Converts an amount typed by the user between units of length, weight or area and shows the
 * result live. Each unit stores a multiplier to its category's base unit, so any conversion goes
 * through the base: amount times the source multiplier, divided by the target multiplier. Picking
 * a category replaces the shared currentUnits list and rebuilds both unit spinners. Changes to the
 * category, either unit spinner, the swap button or the amount field all end in calculateResult,
 * which reads the widgets directly and writes the formatted text.
 */
package com.meltanor.ddfxk.ratio

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.drake.tooltip.toast
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.ActivityUnitConvertBinding
import java.math.MathContext
import kotlin.math.abs

class UnitConvertActivity : EngineActivity<ActivityUnitConvertBinding>(R.layout.activity_unit_convert) {

    /**
     * The order matters: onItemSelected maps positions 0, 1 and 2 to the length, weight and area
     * lists in this order.
     */
    private val categories = arrayOf("📏 长度", "⚖️ 重量", "📐 面积")
    
    // 长度底层基础单位转换：1.0 为 米 (Meters)
    private val lengthUnits = listOf(
        UnitDef("千米 (km)", 1000.0),
        UnitDef("米 (m)", 1.0),
        UnitDef("分米 (dm)", 0.1),
        UnitDef("厘米 (cm)", 0.01),
        UnitDef("毫米 (mm)", 0.001),
        UnitDef("微米 (μm)", 0.000001),
        UnitDef("英里 (mi)", 1609.344),
        UnitDef("码 (yd)", 0.9144),
        UnitDef("英尺 (ft)", 0.3048),
        UnitDef("英寸 (in)", 0.0254)
    )

    // 重量底层基础单位转换：1.0 为 千克 (Kilograms)
    private val weightUnits = listOf(
        UnitDef("吨 (t)", 1000.0),
        UnitDef("千克/公斤 (kg)", 1.0),
        UnitDef("克 (g)", 0.001),
        UnitDef("毫克 (mg)", 0.000001),
        UnitDef("市斤", 0.5),
        UnitDef("两", 0.05),
        UnitDef("磅 (lb)", 0.45359237),
        UnitDef("盎司 (oz)", 0.02834952)
    )

    // 面积底层基础单位转换：1.0 为 平方米 (Square meters)
    private val areaUnits = listOf(
        UnitDef("平方千米 (km²)", 1_000_000.0),
        UnitDef("公顷 (ha)", 10_000.0),
        UnitDef("公亩 (a)", 100.0),
        UnitDef("平方米 (m²)", 1.0),
        UnitDef("平方分米 (dm²)", 0.01),
        UnitDef("平方厘米 (cm²)", 0.0001),
        UnitDef("平方毫米 (mm²)", 0.000001),
        UnitDef("市亩", 666.6666667),
        UnitDef("英亩 (acre)", 4046.856422),
        UnitDef("平方英尺 (sq ft)", 0.092903)
    )

    /**
     * Holds the list that both unit spinners currently show, so spinner positions index into it;
     * it starts as the length list.
     */
    private var currentUnits = lengthUnits

    /**
     * multiplierToBase is how many base units one of this unit equals, for example 0.3048 for feet
     * against meters.
     */
    data class UnitDef(val name: String, val multiplierToBase: Double)

    companion object {
        /**
         * Needs only a Context because it starts the activity with a plain explicit Intent and no
         * extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, UnitConvertActivity::class.java))
        }
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)

        binding.ivBack.throttleClick { finish() }

        // 初始化类型选择器
        val catAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, categories)
        catAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spCategory.adapter = catAdapter
        // The unit spinners get their adapters only through this listener, so they stay empty
        // until the category spinner reports a selection.
        binding.spCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                currentUnits = when (position) {
                    0 -> lengthUnits
                    1 -> weightUnits
                    2 -> areaUnits
                    else -> currentUnits
                }
                updateUnitSpinners()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // 初始化单位选择监听
        binding.spFromUnit.onItemSelectedListener = getRecalculateListener()
        // Each spinner gets its own listener instance, and both only trigger a recalculation.
        binding.spToUnit.onItemSelectedListener = getRecalculateListener()

        // 交换单位
        binding.ivSwap.throttleClick {
            val fromIndex = binding.spFromUnit.selectedItemPosition
            val toIndex = binding.spToUnit.selectedItemPosition
            // A position of -1 means no selection, which happens while a spinner has no adapter or
            // no items, so the swap is skipped.
            if (fromIndex >= 0 && toIndex >= 0) {
                binding.spFromUnit.setSelection(toIndex)
                binding.spToUnit.setSelection(fromIndex)
                // The setSelection calls may also fire the spinner listeners later; calling
                // calculateResult here updates the text immediately either way.
                calculateResult()
            }
        }

        // 实时更新
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { calculateResult() }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 复制结果
        binding.btnCopy.throttleClick {
            val resultText = binding.tvResult.text.toString()
            // Skips the placeholder texts, so "0.00" shown for empty or unparsable input is never
            // copied.
            if (resultText != "0.00" && resultText != "...") {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("UnitResult", resultText)
                clipboard.setPrimaryClip(clip)
                toast("计算结果已复制！")
            } else {
                toast("暂无结果可复制")
            }
        }
    }

    override fun initData() {}

    /**
     * Both spinners share one adapter built from the unit names of currentUnits, so their
     * positions always refer to the same list.
     */
    private fun updateUnitSpinners() {
        val names = currentUnits.map { it.name }.toTypedArray()
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, names)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spFromUnit.adapter = adapter
        binding.spToUnit.adapter = adapter
        
        // 默认选择：从第二个单位换算到第一个单位
        if (names.size > 1) {
            // With length units this selects meters as the source and kilometers as the target.
            binding.spFromUnit.setSelection(1)
            binding.spToUnit.setSelection(0)
        }
        calculateResult()
    }

    /**
     * Returns a new listener object on each call.
     */
    private fun getRecalculateListener(): AdapterView.OnItemSelectedListener {
        return object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                calculateResult()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Empty or non-numeric input shows "0.00" and returns before the spinners are read.
     */
    private fun calculateResult() {
        val input = binding.etAmount.text.toString().toDoubleOrNull()
        if (input == null) {
            binding.tvResult.text = "0.00"
            return
        }

        val fromIndex = binding.spFromUnit.selectedItemPosition
        val toIndex = binding.spToUnit.selectedItemPosition

        // Out-of-range positions can occur while the adapters are being swapped, and the previous
        // result text is then left as it was.
        if (fromIndex < 0 || toIndex < 0 || fromIndex >= currentUnits.size || toIndex >= currentUnits.size) return

        val fromRate = currentUnits[fromIndex].multiplierToBase
        val toRate = currentUnits[toIndex].multiplierToBase

        // 基础运算：转换为 底层通享标准值，再转换为目标值
        val baseValue = input * fromRate
        // For example 5 ft to meters: 5 × 0.3048 = 1.524 base meters, divided by 1.0 gives 1.524.
        val targetValue = baseValue / toRate

        // 自动处理小数，去处无意义的 0 (如 3.000000 变为 3)
        if (targetValue == targetValue.toLong().toDouble()) {
            // Values beyond the Long range saturate in toLong, fail the equality check and go to
            // the decimal branch instead.
            binding.tvResult.text = String.format("%d", targetValue.toLong())
        } else {
            // 保留 6 位小数，再去掉末尾的 0 和小数点; a value too small for six decimals keeps six
            // significant digits instead of rounding to 0.
            val formatted = if (abs(targetValue) < 0.000001) targetValue.toBigDecimal().round(MathContext(6)).toPlainString()
                else String.format("%.6f", targetValue)
            // "1.524000" becomes "1.524"; 1 µm to km gives 1e-9, which the small-value branch
            // writes as "0.000000001".
            val cleanFormat = formatted.trimEnd('0').trimEnd('.')
            binding.tvResult.text = cleanFormat
        }
        
        // 根据数值大小动态缩放字体，防止过大溢出
        if (binding.tvResult.text.length > 12) {
            // Results longer than 12 characters use 24 sp text instead of 32 sp.
            binding.tvResult.textSize = 24f
        } else {
            binding.tvResult.textSize = 32f
        }
    }
}
