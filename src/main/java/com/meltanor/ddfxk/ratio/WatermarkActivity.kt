/*
 * Lets the user pick a picture from the gallery, type a watermark that is shown live over it, and
 * save the result as a PNG through PictureUtil.savePng. Upload taps go through
 * checkStoragePermission and save taps through checkSavePermission. Each check either acts at once
 * or shows a dialog whose OK button asks for the permission; onRequestPermissionsResult then
 * resumes the same step once it is granted. After a pick, the image view takes the picture's
 * aspect ratio, and saving draws the container into a bitmap the size of the image view.
 */
package com.meltanor.ddfxk.ratio

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.drake.tooltip.toast
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.ActivityWatermarkBinding
import com.meltanor.ddfxk.dial.CustomDialog
import com.meltanor.ddfxk.utils.PictureUtil

/**
 * 图片水印：选择图片，输入水印文字，保存为 PNG
 */
class WatermarkActivity : EngineActivity<ActivityWatermarkBinding>(R.layout.activity_watermark) {

    /**
     * Distinct request codes let onRequestPermissionsResult and onActivityResult tell the three
     * flows apart.
     */
    private val REQUEST_PERMISSION_STORAGE = 101
    private val REQUEST_PICK_IMAGE = 102
    private val REQUEST_PERMISSION_SAVE = 103

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WatermarkActivity::class.java))
        }
    }

    /**
     * Nothing to load up front; the picked image and the text are kept only in the views.
     */
    override fun initData() {}

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)

        binding.ivBack.throttleClick { finish() }
        // Both the upload prompt and the picture start a pick, so tapping a shown picture replaces
        // it.
        binding.llUpload.throttleClick { checkStoragePermission() }
        binding.ivImage.throttleClick { checkStoragePermission() }

        // 水印文字实时显示在图片上
        binding.etWatermarkText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit, including clearing the field, is copied to the overlay, so the saved
                // text matches what is typed.
                binding.tvWatermark.text = s
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnSave.throttleClick {
            // The image view is shown only once an image has been picked.
            if (binding.ivImage.visibility != View.VISIBLE) {
                toast("请先上传图片")
                return@throttleClick
            }
            // Empty or whitespace-only text is refused before any permission check.
            if (binding.etWatermarkText.text.toString().isBlank()) {
                toast("请输入水印文字")
                return@throttleClick
            }
            checkSavePermission()
        }
    }

    private fun checkSavePermission() {
        // From Android 10 MediaStore takes the app's own images without a write permission.
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // On Android 10 and later, saveImage runs without a check. Below that,
        // WRITE_EXTERNAL_STORAGE must be granted; otherwise the dialog is shown with isSave true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            saveImage()
        } else {
            showPermissionDialog(permission, true)
        }
    }

    private fun checkStoragePermission() {
        // From Android 13, image reads need READ_MEDIA_IMAGES; older versions need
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

    private fun showPermissionDialog(permission: String, isSave: Boolean) {
        // Cancel only dismisses the dialog, so nothing is requested and the user can tap again
        // later.
        val dialog = CustomDialog(this, R.style.customDialog, R.layout.medium_pop_with_title)
        dialog.show()
        dialog.findViewById<TextView>(R.id.tv_title).text = "权限请求"
        dialog.findViewById<TextView>(R.id.tv_content).text =
            if (isSave) "保存图片需要您的存储写入权限，感谢您的配合" else "上传图片需要读取您的存储权限，感谢您的配合"
        dialog.findViewById<TextView>(R.id.ok).setOnClickListener {
            dialog.dismiss()
            // isSave chooses both the explanation text and the request code, so the result
            // callback resumes the matching step.
            ActivityCompat.requestPermissions(this, arrayOf(permission), if (isSave) REQUEST_PERMISSION_SAVE else REQUEST_PERMISSION_STORAGE)
        }
        dialog.findViewById<TextView>(R.id.cancel).setOnClickListener { dialog.dismiss() }
    }

    private fun openGallery() {
        // The picked image comes back in onActivityResult under REQUEST_PICK_IMAGE.
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_IMAGE)
    }

    /** Draws the picture with its watermark as it is shown and writes it to Pictures as a PNG. */
    private fun saveImage() {
        try {
            // The image view has the picture's shape, so its bounds hold the picture and no card.
            val image = binding.ivImage
            // The bitmap has the image view's size; a zero width or height makes createBitmap
            // throw, and the catch turns that into the failure toast.
            val bitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Shifts the canvas by the image view's left and top, so drawing the container puts
            // the image view at the bitmap's origin. For example, a 600x450 view at left 40, top
            // 100 yields exactly that 600x450 region.
            canvas.translate(-image.left.toFloat(), -image.top.toFloat())
            binding.clWatermarkContainer.draw(canvas)

            // A null result from savePng counts as failure. The millisecond timestamp gives each
            // save its own file name unless two saves land in the same millisecond.
            if (PictureUtil.savePng(contentResolver, bitmap, "Watermark_${System.currentTimeMillis()}.png") == null) {
                toast("保存失败")
                return
            }
            toast("保存成功")
        } catch (e: Exception) {
            // Any exception from creating, drawing or saving the bitmap ends in the same failure
            // toast.
            e.printStackTrace()
            toast("保存失败")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as from a cancelled request, or a denial does nothing. Only the first
        // entry is checked, because each request asks for one permission.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) return
        when (requestCode) {
            REQUEST_PERMISSION_STORAGE -> openGallery()
            REQUEST_PERMISSION_SAVE -> saveImage()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A failed or cancelled pick, or one without a URI, leaves the screen unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PICK_IMAGE && uri != null) {
            binding.ivImage.visibility = View.VISIBLE
            binding.llUpload.visibility = View.GONE
            // Making the image view visible is also what lets the save button proceed.
            binding.ivImage.setImageURI(uri)
            // The image view takes the picture's shape, so the watermark lands on the picture.
            binding.ivImage.drawable?.let { d ->
                binding.ivImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // A 1200x800 picture gives the ratio "1200:800", so the view keeps a 3:2
                    // shape; if no drawable loaded, the ratio is left as it was.
                    dimensionRatio = "${d.intrinsicWidth}:${d.intrinsicHeight}"
                }
            }
        }
    }
}
