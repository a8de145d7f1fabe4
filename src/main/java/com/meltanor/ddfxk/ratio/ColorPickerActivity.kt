/*
 * Lets the user pick a gallery image and read the color under their finger. Taps on the upload
 * area check the read permission for the Android version. If it is missing, a dialog explains it
 * before the system request. Once granted, the gallery picker opens, and its result shows the
 * image and drops any old snapshot. On ACTION_DOWN the container is drawn into cachedBitmap. Every
 * touch event then moves the ring pointer and samples that snapshot, and updateColorInfo refreshes
 * the text, the preview and the pointer stroke. currentColorHex carries the last sampled color to
 * the copy button.
 */
package com.meltanor.ddfxk.ratio

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.provider.MediaStore
import android.view.MotionEvent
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
import com.meltanor.ddfxk.databinding.ActivityColorPickerBinding
import com.meltanor.ddfxk.dial.CustomDialog

class ColorPickerActivity : EngineActivity<ActivityColorPickerBinding>(R.layout.activity_color_picker) {
    /**
     * Snapshot of the container's rendered pixels, sized to the container. It is reused across
     * gestures while the size is unchanged, and recycled when a new image arrives or the activity
     * is destroyed.
     */
    private var cachedBitmap: Bitmap? = null
    override fun initData() {}

    companion object {
        fun start(context: Context){
            val intent = Intent(context, ColorPickerActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Request codes that onRequestPermissionsResult and onActivityResult match against, so the two
     * must stay distinct.
     */
    private val REQUEST_PERMISSION_STORAGE = 101
    private val REQUEST_PICK_IMAGE = 102

    // 记录当前颜色十六进制字符串用于复制
    private var currentColorHex: String = "#FFFFFF"

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)

        // 返回按钮
        binding.ivBack.throttleClick { finish() }

        // 设置取色指示器为圆环样式
        val strokeWidth = dp2px(2f)
        // updateColorInfo later casts vPointer.background to GradientDrawable to restroke it, so
        // the pointer background must stay a GradientDrawable.
        val ringDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.TRANSPARENT)
            setStroke(strokeWidth, Color.WHITE)
        }
        binding.vPointer.background = ringDrawable

        // 点击"上传图片"区域
        binding.llUpload.throttleClick {
            checkStoragePermission()
        }

        // 监听图片容器的触摸事件，实现取色效果
        binding.clImageContainer.setOnTouchListener { v, event ->
            if (binding.ivImage.visibility != View.VISIBLE) {
                // 未上传图片时点击容器也触发上传
                if (event.action == MotionEvent.ACTION_UP) {
                    // Before an image is shown, only ACTION_UP starts the upload, so one tap gives
                    // one request. Returning true still consumes the whole gesture.
                    checkStoragePermission()
                }
                return@setOnTouchListener true
            }

            // The snapshot is taken only at the start of a gesture, so every move in a drag
            // samples the same captured pixels.
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 准备画布用于采色
                if (cachedBitmap == null || cachedBitmap?.width != v.width || cachedBitmap?.height != v.height) {
                    // The old bitmap is recycled before being replaced whenever the container has
                    // changed size since the last capture.
                    cachedBitmap?.recycle()
                    cachedBitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
                }
                val canvas = Canvas(cachedBitmap!!)
                // 临时隐藏指针，防止自身颜色影响
                binding.vPointer.visibility = View.GONE
                // Drawing the container also draws its children, including the image, in container
                // coordinates. That is why touch x and y index the bitmap directly, and why the
                // pointer ring is hidden during the draw so it is not captured.
                v.draw(canvas)
                binding.vPointer.visibility = View.VISIBLE
            }

            val x = event.x
            val y = event.y

            // 显示并移动指针
            binding.vPointer.visibility = View.VISIBLE
            // Centers the pointer on the touch point. For example, a 24px pointer at x = 100 is
            // placed at 88.
            binding.vPointer.x = x - (binding.vPointer.width / 2f)
            binding.vPointer.y = y - (binding.vPointer.height / 2f)

            // 提取并更新颜色
            val color = cachedBitmap?.let {
                // A drag can leave the container, giving negative or oversized coordinates. These
                // yield null, which leaves the displayed color unchanged instead of passing
                // out-of-range indices to getPixel.
                if (x.toInt() in 0 until it.width && y.toInt() in 0 until it.height) {
                    it.getPixel(x.toInt(), y.toInt())
                } else null
            }
            if (color != null) {
                updateColorInfo(color)
            }
            true
        }

        // 复制按钮
        binding.btnCopy.throttleClick {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever updateColorInfo last stored, or the initial white if nothing has
            // been sampled yet.
            val clip = ClipData.newPlainText("Color Hex", currentColorHex)
            clipboard.setPrimaryClip(clip)
            toast("颜色值已复制到剪贴板")
        }
    }

    /**
     * Turns a sampled pixel into the hex and RGB texts, a preview circle and a pointer stroke in
     * the inverted color. For example, (200, 30, 100) gives a stroke of (55, 225, 155), so the
     * ring stays visible against the color beneath it.
     */
    private fun updateColorInfo(color: Int) {
        var displayColor = color
        // 像素完全透明时使用默认色
        if (Color.alpha(color) == 0) {
            // A fully transparent pixel is shown as the same light gray that onActivityResult
            // gives the container background.
            displayColor = Color.parseColor("#E0E0E0")
        }

        val r = Color.red(displayColor)
        val g = Color.green(displayColor)
        val b = Color.blue(displayColor)

        // 拼接十六进制字符串
        val hex = String.format("#%02X%02X%02X", r, g, b)
        // Alpha is dropped from the string. For example, r = 255, g = 8, b = 0 becomes "#FF0800".
        currentColorHex = hex

        // 更新 UI
        binding.tvHex.text = currentColorHex
        binding.tvRgb.text = "RGB: ($r, $g, $b)"

        // 更新底部圆形颜色预览
        val previewDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(displayColor)
            setStroke(dp2px(1f), Color.LTGRAY)
        }
        // A new drawable is created on every update rather than mutating a shared one.
        binding.vColorPreview.background = previewDrawable

        // 反转取色器指针的圆环边框颜色
        val invertColor = Color.rgb(255 - r, 255 - g, 255 - b)
        (binding.vPointer.background as GradientDrawable).setStroke(dp2px(2f), invertColor)
    }

    private fun dp2px(dp: Float): Int {
        val scale = resources.displayMetrics.density
        // Adds 0.5 to round to the nearest pixel. For example, 2dp at density 2.75 gives 5.5 + 0.5
        // = 6.
        return (dp * scale + 0.5f).toInt()
    }

    // === 权限与文件选择 ===

    private fun checkStoragePermission() {
        // Android 13 and later use the media-specific READ_MEDIA_IMAGES permission. Older versions
        // use READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            android.Manifest.permission.READ_MEDIA_IMAGES
        } else {
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        }

        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            openGallery()
        } else {
            showPermissionDialog(permission)
        }
    }

    private fun showPermissionDialog(permission: String) {
        val dialog = CustomDialog(
            this,
            R.style.customDialog,
            R.layout.medium_pop_with_title
        )
        dialog.show()

        val title = dialog.findViewById<TextView>(R.id.tv_title)
        val content = dialog.findViewById<TextView>(R.id.tv_content)
        val ok = dialog.findViewById<TextView>(R.id.ok)
        val cancel = dialog.findViewById<TextView>(R.id.cancel)

        title.text = "权限请求"
        content.text = "上传图片需要读取您的存储权限，感谢您的配合"

        ok.text = "确认"
        cancel.text = "取消"

        // The system permission request is made only after the user confirms. Cancel only
        // dismisses the dialog, so nothing opens.
        ok.setOnClickListener {
            dialog.dismiss()
            ActivityCompat.requestPermissions(this, arrayOf(permission), REQUEST_PERMISSION_STORAGE)
        }

        cancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, REQUEST_PICK_IMAGE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            // Only the first result is checked because exactly one permission was requested. A
            // denial ends silently.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result with no URI leaves the current image and state as they
        // were.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PICK_IMAGE) {
            val imageUri = data?.data
            if (imageUri != null) {
                // 显示图片，隐藏上传入口
                binding.ivImage.visibility = View.VISIBLE
                binding.llUpload.visibility = View.GONE

                // 设置图片容器背景色
                binding.clImageContainer.setBackgroundColor(Color.parseColor("#E0E0E0"))

                binding.ivImage.setImageURI(imageUri)

                // 清除原采色画布
                cachedBitmap?.recycle()
                // Clearing the snapshot forces the next ACTION_DOWN to capture the new image
                // instead of sampling the old one.
                cachedBitmap = null

                // 初始隐藏指针
                binding.vPointer.visibility = View.GONE
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Frees the snapshot's pixel memory when the activity goes away.
        cachedBitmap?.recycle()
        cachedBitmap = null
    }
}
