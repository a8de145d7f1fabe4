/*
 * Computes the MD5 hash of typed text and shows it as lowercase hex, with a button to copy the
 * shown result. The copy handler reads the result view rather than a stored value, so what is
 * copied is whatever the calculate handler last wrote there.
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
import com.meltanor.ddfxk.databinding.ActivityMd5Binding
import androidx.core.content.ContextCompat
import java.security.MessageDigest

class Md5Activity : EngineActivity<ActivityMd5Binding>(R.layout.activity_md5) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, Md5Activity::class.java))
        }
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)

        binding.ivBack.throttleClick { finish() }

        binding.btnCalc.throttleClick {
            val input = binding.etInput.text.toString()
            // Empty input is rejected before hashing, so the result view keeps its previous value.
            if (input.isEmpty()) {
                toast("请输入待计算文本")
                return@throttleClick
            }
            
            try {
                val md = MessageDigest.getInstance("MD5")
                // Kotlin's toByteArray encodes as UTF-8, so Chinese text is hashed by its UTF-8
                // bytes; the MD5 digest is always 16 bytes.
                val bytes = md.digest(input.toByteArray())
                // 转为十六进制字符串
                val digest = bytes.joinToString("") { "%02x".format(it) }
                // Each byte becomes two lowercase hex digits, with -1 printed as ff and 10 as 0a,
                // giving a 32-character string.
                binding.tvResult.text = digest
            } catch (e: Exception) {
                // MessageDigest.getInstance throws when MD5 is unavailable; in that case the old
                // result stays on screen and only a failure toast appears.
                e.printStackTrace()
                toast("MD5计算失败")
            }
        }

        // 复制按钮
        binding.btnCopy.throttleClick {
            val result = binding.tvResult.text.toString()
            // Rejects both the empty view and that literal text, so neither gets put on the
            // clipboard.
            if (result.isEmpty() || result == "这里将显示计算结果...") {
                toast("暂无计算结果可复制")
                return@throttleClick
            }
            
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("MD5 Result", result)
            clipboard.setPrimaryClip(clip)
            toast("结果已复制到剪贴板")
        }
    }

    override fun initData() {
        // 暂无数据加载
    }
}
