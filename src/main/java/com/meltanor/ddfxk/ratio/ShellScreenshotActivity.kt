/*
 * Lets the user pick an image from the gallery and show it inside an on-screen phone frame,
 * recolor that frame from three swatches, and export the framed result as a PNG. Taps on the
 * upload area and on the export button first pass a permission check. If the permission is
 * missing, the user sees an explanatory dialog and then the system request. The result returns
 * through onRequestPermissionsResult and continues to openGallery or saveScreenshot. The picked
 * image arrives in onActivityResult, which makes ivScreenshot visible, and export refuses to run
 * until that has happened.
 */
package com.meltanor.ddfxk.ratio

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.drake.tooltip.toast
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.ActivityShellScreenshotBinding
import com.meltanor.ddfxk.dial.CustomDialog
import com.meltanor.ddfxk.utils.PictureUtil

/**
 * 成品截图
 */
class ShellScreenshotActivity : EngineActivity<ActivityShellScreenshotBinding>(R.layout.activity_shell_screenshot) {

    //权限请求码
    private val REQUEST_PERMISSION_STORAGE = 101 
    //选择图片请求码
    private val REQUEST_PICK_IMAGE = 102 
    //保存图片请求码
    private val REQUEST_PERMISSION_SAVE = 103

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras, so nothing is passed in
         * and every piece of state comes from user actions on this screen.
         */
        fun start(context: Context) {
            val intent = Intent(context, ShellScreenshotActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)

        binding.ivBack.throttleClick {
            finish()
        }

        binding.llUploadScreenshot.throttleClick {
            checkStoragePermission()
        }

        // Tapping the shown image runs the same path as the upload area, so the user can replace
        // an image they already picked.
        binding.ivScreenshot.throttleClick {
            checkStoragePermission()
        }

        binding.vColorBlack.throttleClick {
            // Each swatch passes one color for both the frame stroke and the notch, so the two
            // always match.
            updateShellStyle(binding.vColorBlack, "#1A1C2C", "#1A1C2C")
        }

        binding.vColorSilver.throttleClick {
            updateShellStyle(binding.vColorSilver, "#E0E0E0", "#E0E0E0")
        }

        binding.vColorGold.throttleClick {
            updateShellStyle(binding.vColorGold, "#D4AF37", "#D4AF37")
        }

        //保存图片
        binding.btnExport.throttleClick {
            // ivScreenshot becomes visible only after a successful pick in onActivityResult, so
            // its visibility serves as the "image loaded" flag.
            if (binding.ivScreenshot.visibility != View.VISIBLE) {
                toast("请先上传截图")
                return@throttleClick
            }
            checkSavePermission()
        }
        
    }

    //检查保存权限
    private fun checkSavePermission() {
        // From Android Q onward, saving goes straight to saveScreenshot with no runtime permission
        // check. Below Q it needs WRITE_EXTERNAL_STORAGE, with the dialog shown first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveScreenshot()
        } else {
            val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                saveScreenshot()
            } else {
                showPermissionDialog(permission, true)
            }
        }
    }

    //dp转px
    private fun dp2px(dp: Float): Int {
        val scale = resources.displayMetrics.density
        // Rounds to the nearest pixel. At density 2.75, 10dp gives 27.5 + 0.5 = 28.0, so 28px. 2dp
        // gives 5.5 + 0.5 = 6.0, so 6px.
        return (dp * scale + 0.5f).toInt()
    }

    //初始化外壳样式
    private fun updateShellStyle(selectedView: View, strokeColor: String, notchColor: String) {
        // Reset backgrounds
        binding.vColorBlack.setBackgroundResource(R.drawable.shape_color_silver)
        // All three swatches are reset before the selected one is restyled. This leaves only one
        // green ring, and the reset must run first or it would erase the new selection. The
        // resource background is replaced right away by applySolidColor.
        binding.vColorSilver.setBackgroundResource(R.drawable.shape_color_silver)
        binding.vColorGold.setBackgroundResource(R.drawable.shape_color_silver)

        applySolidColor(binding.vColorBlack, "#1A1C2C")
        applySolidColor(binding.vColorSilver, "#E0E0E0")
        applySolidColor(binding.vColorGold, "#D4AF37")

        // Selected state with green border
        val selectedDrawable = GradientDrawable()
        selectedDrawable.shape = GradientDrawable.OVAL
        selectedDrawable.setColor(Color.parseColor(strokeColor))
        // 2dp green border
        selectedDrawable.setStroke(dp2px(2f), Color.parseColor("#4CAF50"))
        selectedView.background = selectedDrawable

        // Container stroke color
        val containerDrawable = GradientDrawable()
        containerDrawable.setColor(Color.WHITE)
        // 10dp stroke
        containerDrawable.setStroke(dp2px(10f), Color.parseColor(strokeColor))
        containerDrawable.cornerRadius = dp2px(36f).toFloat()
        binding.clPhoneContainer.background = containerDrawable

        // Notch background color
        val notchDrawable = GradientDrawable()
        notchDrawable.setColor(Color.parseColor(notchColor))
        val radius = dp2px(12f).toFloat()
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left. The zeros keep the top edge square, and the bottom corners get the 12dp
        // radius.
        notchDrawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
        binding.vNotch.background = notchDrawable
    }

    //设置颜色
    private fun applySolidColor(view: View, colorStr: String) {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(Color.parseColor(colorStr))
        view.background = drawable
    }

    //保存截图
    private fun saveScreenshot() {
        try {
            // The bitmap takes the container's current laid-out size. A zero width or height makes
            // createBitmap throw, which the catch below turns into the failure toast.
            val bitmap = Bitmap.createBitmap(
                binding.clPhoneContainer.width,
                binding.clPhoneContainer.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Drawing the container renders its bezel background and all its children, including
            // the picked image and the notch, into the bitmap.
            binding.clPhoneContainer.draw(canvas)

            // A millisecond timestamp gives each export a distinct file name.
            val filename = "ShellScreenshot_${System.currentTimeMillis()}.png"
            // A failed write removes the empty entry and ends in the failure toast below.
            if (PictureUtil.savePng(contentResolver, bitmap, filename) != null) {
                toast("保存成功")
            }
        } catch (e: Exception) {
            // Any exception from creating the bitmap, drawing or saving is logged and reported
            // with the failure toast.
            e.printStackTrace()
            toast("保存失败")
        }
    }

    //检查存储权限
    private fun checkStoragePermission() {
        // From API 33, reading images needs READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            openGallery()
        } else {
            showPermissionDialog(permission, false)
        }
    }

    //显示权限对话框
    private fun showPermissionDialog(permission: String, isSave: Boolean) {
        // The dialog explains the request before the system prompt appears. isSave selects both
        // the message and the request code.
        val dialog = CustomDialog(this, R.style.customDialog, R.layout.medium_pop_with_title)
        dialog.show()
        val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
        val tvContent = dialog.findViewById<TextView>(R.id.tv_content)
        val btnOk = dialog.findViewById<TextView>(R.id.ok)
        val btnCancel = dialog.findViewById<TextView>(R.id.cancel)

        tvTitle.text = "权限请求"
        tvContent.text = if (isSave) {
            "保存图片需要您的存储写入权限，感谢您的配合"
        } else {
            "上传图片需要读取您的存储权限，感谢您的配合"
        }

        btnOk.text = "确认"
        btnCancel.text = "取消"

        btnOk.setOnClickListener {
            dialog.dismiss()
            // The request code decides which branch of onRequestPermissionsResult resumes the
            // flow: gallery for upload, saveScreenshot for export.
            ActivityCompat.requestPermissions(this, arrayOf(permission), if (isSave) REQUEST_PERMISSION_SAVE else REQUEST_PERMISSION_STORAGE)
        }
        
        // Cancel only closes the dialog, so no permission is requested and nothing happens
        // afterward.
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    //打开图库
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, REQUEST_PICK_IMAGE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            // Only one permission is ever requested, so checking the first result is enough. An
            // empty or denied result ends the flow silently.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            }
        } else if (requestCode == REQUEST_PERMISSION_SAVE) {
             if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                 saveScreenshot()
             }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or an unrelated request code leaves the screen unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PICK_IMAGE) {
            val uri = data?.data
            if (uri != null) {
                // The placeholder is hidden and the image shown together; the export button checks
                // this visibility.
                binding.ivScreenshot.visibility = View.VISIBLE
                binding.llUploadScreenshot.visibility = View.GONE
                binding.ivScreenshot.setImageURI(uri)
            }
        }
    }
}
