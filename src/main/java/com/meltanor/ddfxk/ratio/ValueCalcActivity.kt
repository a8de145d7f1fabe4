/*
 * Compares two products by price per weight and reports which one is cheaper. All four input
 * fields share one TextWatcher that calls calculate on every edit. calculate treats blank or
 * unparsable fields as zero, computes both unit prices, and shows the comparison block only when
 * both are positive.
 */
package com.meltanor.ddfxk.ratio

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.ActivityValueCalcBinding
import java.util.Locale

class ValueCalcActivity : EngineActivity<ActivityValueCalcBinding>(R.layout.activity_value_calc) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ValueCalcActivity::class.java))
        }
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)

        binding.ivBack.throttleClick { 
            finish() 
        }

        // A single watcher object is enough because calculate rereads all four fields rather than
        // using the edited text.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { calculate() }
        }

        binding.etPriceA.addTextChangedListener(textWatcher)
        binding.etWeightA.addTextChangedListener(textWatcher)
        binding.etPriceB.addTextChangedListener(textWatcher)
        binding.etWeightB.addTextChangedListener(textWatcher)
    }

    private fun calculate() {
        // The ?: 0.0 fallback keeps a partly filled form from failing; a zero price then hides the
        // result block.
        val priceA = binding.etPriceA.text.toString().toDoubleOrNull() ?: 0.0
        val weightA = binding.etWeightA.text.toString().toDoubleOrNull() ?: 0.0
        val priceB = binding.etPriceB.text.toString().toDoubleOrNull() ?: 0.0
        val weightB = binding.etWeightB.text.toString().toDoubleOrNull() ?: 0.0

        // A zero or negative weight gives a unit price of 0.0 instead of a division by zero.
        val unitPriceA = if (weightA > 0) priceA / weightA else 0.0
        val unitPriceB = if (weightB > 0) priceB / weightB else 0.0

        // Four decimals are shown because per-unit prices are often fractions of a cent.
        binding.tvUnitPriceA.text = "单位均价: ¥%.4f / g".format(Locale.getDefault(), unitPriceA)
        binding.tvUnitPriceB.text = "单位均价: ¥%.4f / g".format(Locale.getDefault(), unitPriceB)

        // Both prices must be positive, so a missing price or weight on either side hides the
        // comparison.
        if (unitPriceA > 0 && unitPriceB > 0) {
            binding.llResult.visibility = View.VISIBLE
            
            // 谁更划算？单位均价（每克）越低越划算
            val betterItem = if (unitPriceA < unitPriceB) "商品 A" else "商品 B"
            // When the unit prices are equal, B is named the better item and the saving is 0%.
            val worseItem = if (unitPriceA < unitPriceB) "商品 B" else "商品 A"
            
            // 计算节约比例百分比
            val minPrice = if (unitPriceA < unitPriceB) unitPriceA else unitPriceB
            val maxPrice = if (unitPriceA < unitPriceB) unitPriceB else unitPriceA
            // Example: A at 10 for 500 gives 0.02, B at 12 for 400 gives 0.03, so (0.03 - 0.02) /
            // 0.03 × 100 ≈ 33.3%.
            val savePercent = ((maxPrice - minPrice) / maxPrice) * 100
            
            // 1000g = 1kg，节省额
            val perKgSave = (maxPrice - minPrice) * 1000

            // The saving per kilogram is the unit price gap times 1000; in the example above, 0.01
            // × 1000 shows ¥10.00.
            binding.tvResTip.text = "%s 比 %s 划算 %.1f%% !".format(Locale.getDefault(), betterItem, worseItem, savePercent)
            binding.tvResDetail.text = "建议购买 %s，节省 ¥%.2f / kg".format(Locale.getDefault(), betterItem, perKgSave)
        } else {
            // GONE also removes the block's space from the layout.
            binding.llResult.visibility = View.GONE
        }
    }

    override fun initData() {}
}
