/*
 * Shows a ruler screen drawn entirely by its layout: it only tints the status bar, switches it to
 * dark mode and closes on the back icon, while start launches it from any Context with a plain
 * Intent.
 */
package com.meltanor.ddfxk.ratio

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.ActivityRulerBinding

class RulerActivity : EngineActivity<ActivityRulerBinding>(R.layout.activity_ruler) {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RulerActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)
        binding.ivBack.throttleClick { finish() }
    }

    override fun initData() {}
}
