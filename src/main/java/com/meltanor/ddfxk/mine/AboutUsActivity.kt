/*
 * Shows the app's version name under a fixed title, with a transparent status bar and status bar
 * dark mode turned on. It loads no data, and start opens it from any Context.
 */
package com.meltanor.ddfxk.mine

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineToolbarActivity
import com.meltanor.ddfxk.databinding.ActivityAboutUsBinding
import com.meltanor.ddfxk.utils.StringUtils

class AboutUsActivity :
    EngineToolbarActivity<ActivityAboutUsBinding>(R.layout.activity_about_us) {

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, android.R.color.transparent))
        darkMode(true)

        // The version string resource acts as a format pattern, so it must hold one placeholder,
        // which receives the version name.
        binding.versionName.text = String.format(getString(R.string.version), StringUtils.getAppVersionName())
        title = getString(R.string.about_version)
    }

    override fun initData() {

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AboutUsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
