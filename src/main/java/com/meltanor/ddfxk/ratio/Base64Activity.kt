/*
 * Converts the input field's text to or from Base64 through UTF-8 bytes, writes the result to the
 * output field, and copies that output to the clipboard on request. Each button reads the fields
 * at click time, so no state is kept between clicks. Empty input and failed conversions end in a
 * toast and leave the output as it was.
 */
package com.meltanor.ddfxk.ratio

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.Base64
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.drake.tooltip.toast
import androidx.core.content.ContextCompat
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.ActivityBase64Binding
import java.nio.charset.StandardCharsets

class Base64Activity : EngineActivity<ActivityBase64Binding>(R.layout.activity_base64) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, Base64Activity::class.java))
        }
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)

        binding.ivBack.throttleClick { finish() }

        // 加密
        binding.btnEncode.throttleClick {
            val inputText = binding.etInput.text.toString()
            if (inputText.isEmpty()) {
                toast("请输入要加密的内容")
                return@throttleClick
            }
            try {
                val bytes = inputText.toByteArray(StandardCharsets.UTF_8)
                // DEFAULT inserts a line break every 76 output characters and ends with a newline,
                // so "hi" becomes "aGk=" followed by a newline.
                val encoded = Base64.encodeToString(bytes, Base64.DEFAULT)
                binding.etOutput.setText(encoded)
                toast("加密成功")
            } catch (e: Exception) {
                e.printStackTrace()
                toast("加密失败")
            }
        }

        // 解密
        binding.btnDecode.throttleClick {
            val inputText = binding.etInput.text.toString()
            if (inputText.isEmpty()) {
                toast("请输入要解密的内容")
                return@throttleClick
            }
            try {
                // Illegal characters or bad padding throw and land in the catch below. Bytes that
                // are not valid UTF-8 do not throw; they decode with replacement characters.
                val decodedBytes = Base64.decode(inputText, Base64.DEFAULT)
                val decoded = String(decodedBytes, StandardCharsets.UTF_8)
                binding.etOutput.setText(decoded)
                toast("解密成功")
            } catch (e: Exception) {
                e.printStackTrace()
                toast("解密失败：非法Base64字符")
            }
        }

        // 复制结果
        binding.btnCopy.throttleClick {
            // Copies whatever the output field holds, including any edits the user made to it.
            val result = binding.etOutput.text.toString()
            if (result.isEmpty()) {
                toast("暂无转换结果")
                return@throttleClick
            }
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Base64Result", result)
            clipboard.setPrimaryClip(clip)
            toast("复制成功")
        }
    }

    override fun initData() {}
}
