/*
 * Static contact screen that only makes the status bar transparent, turns on dark mode and sets
 * its title, with no data loading; start launches it.
 */
package com.meltanor.ddfxk.mine

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineToolbarActivity
import com.meltanor.ddfxk.databinding.ActivityContactBinding

class ContactActivity :
    EngineToolbarActivity<ActivityContactBinding>(R.layout.activity_contact) {

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, android.R.color.transparent))
        darkMode(true)

        title = getString(R.string.mine_message)
    }

    override fun initData() {

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // This is a plain explicit Intent with no extras, since the screen takes no input.
            val intent = Intent(context, ContactActivity::class.java)
            context.startActivity(intent)
        }
    }
}
