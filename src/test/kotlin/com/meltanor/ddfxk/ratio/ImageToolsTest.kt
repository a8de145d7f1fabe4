/*
 * Tests ColorPickerActivity, ShellScreenshotActivity and WatermarkActivity with Robolectric's
 * native graphics, so bitmaps really decode, draw and compress. image encodes a two-colour PNG and
 * serves it at a content URI on the shadow content resolver. pick answers the activity's pending
 * ACTION_PICK with that URI. Permission flows go through the app's own dialog (dialogButton).
 * requested then captures the runtime request, and the test calls onRequestPermissionsResult
 * itself. exported registers an output stream for the MediaStore row it expects the next insert to
 * get, clicks save and decodes what was written, so the saved pixels can be checked.
 */
package com.meltanor.ddfxk.ratio

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.meltanor.ddfxk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageToolsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Two colours whose red and blue channels are swapped, so a channel mix-up or a left/right
     * mix-up shows in the hex text.
     */
    private val blue = Color.rgb(0x33, 0x66, 0xCC)
    private val orange = Color.rgb(0xCC, 0x66, 0x33)

    /**
     * Clicks, then advances virtual time by 600 ms so posted handlers run.
     */
    private fun click(v: View) {
        v.performClick()
        looper.idleFor(Duration.ofMillis(600))
    }

    /** A [w]×[h] PNG whose left half is [left] and right half [right]. */
    private fun image(left: Int, right: Int = left, w: Int = 40, h: Int = 40): Uri {
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // Columns below w / 2 take left. For w = 40, columns 0–19 are left and 20–39 are right.
        for (x in 0 until w) for (y in 0 until h) bmp.setPixel(x, y, if (x < w / 2) left else right)
        // PNG is lossless, so the colours read back exactly.
        val png = ByteArrayOutputStream().also { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // The URI carries the colours and the size, so images that differ get different URIs and
        // do not overwrite each other's stream. toUInt prints an opaque colour, negative as an
        // Int, as a positive number.
        val uri = Uri.parse("content://ddfxk.test/${left.toUInt()}_${right.toUInt()}_${w}x$h.png")
        // Each open gets a new stream over the same bytes, so the image can be read more than
        // once.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { png.inputStream() }
        return uri
    }

    /**
     * Takes the activity's pending startActivityForResult, checks that it is a gallery pick, and
     * returns result with uri, which may be null. idle lets the result handler load the image.
     */
    private fun pick(activity: Activity, uri: Uri?, result: Int = Activity.RESULT_OK) {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, request.intent.data)
        shadowOf(activity).receiveResult(request.intent, result, Intent().setData(uri))
        looper.idle()
    }

    /**
     * The latest dialog must be showing with the permission-request title. Returns its ok or
     * cancel view by id.
     */
    private fun dialogButton(id: Int): TextView {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("权限请求", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        return dialog.findViewById(id)
    }

    /**
     * Asserts that READ_MEDIA_IMAGES is the only permission requested. It then takes the next
     * activity started for result off the shadow, so later null checks see only starts that happen
     * afterwards.
     */
    private fun requested(activity: Activity) = shadowOf(activity).lastRequestedPermission.also {
        assertEquals(listOf(READ_MEDIA_IMAGES), it.requestedPermissions.toList())
        shadowOf(activity).nextStartedActivityForResult
    }

    /**
     * Both event times use the current uptime. Coordinates are local to v.
     */
    private fun touch(v: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    /** Exports through [save] and returns the decoded PNG written to MediaStore. */
    private fun exported(save: View, prefix: String): Bitmap {
        val cr = shadowOf(app.contentResolver)
        val out = ByteArrayOutputStream()
        // Registers the stream at one past the current insert count, the id that the next insert
        // is expected to get. The size check below requires exactly one new insert.
        val id = cr.insertStatements.size + 1L
        cr.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), out)
        click(save)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val values = cr.insertStatements.also { assertEquals(id.toInt(), it.size) }.last().contentValues
        assertEquals("image/png", values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Pictures", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("$prefix\\d+\\.png")))
        return BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size())
    }

    private fun fill(v: View) = (v.background as GradientDrawable).color!!.defaultColor
    private fun stroke(v: View) = shadowOf(v.background as GradientDrawable).strokeColor

    /**
     * Walks the full permission flow: cancel on the dialog asks for nothing, and ok asks at
     * runtime without opening the picker yet.
     */
    @Test
    fun colorPickerAsksPermissionThenPicksColourUnderFinger() {
        val activity = Robolectric.buildActivity(ColorPickerActivity::class.java).setup().get()
        val b = activity.binding

        click(b.llUpload)
        dialogButton(R.id.cancel).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(activity).lastRequestedPermission)
        click(b.llUpload)
        dialogButton(R.id.ok).performClick()
        val request = requested(activity)
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES)
        // The grant is delivered by hand, and only then does the activity start the picker.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        pick(activity, image(blue, orange))
        assertEquals(View.VISIBLE, b.ivImage.visibility)
        assertEquals(View.GONE, b.llUpload.visibility)

        val c = b.clImageContainer
        // 10 px left of the container's centre lands on the blue half of the picture.
        val x = c.width / 2f - 10
        touch(c, MotionEvent.ACTION_DOWN, x, c.height / 2f)
        assertEquals("#3366CC", b.tvHex.text.toString())
        assertEquals("RGB: (51, 102, 204)", b.tvRgb.text.toString())
        assertEquals(blue, fill(b.vColorPreview))
        assertEquals(View.VISIBLE, b.vPointer.visibility)
        // The pointer is centred on the finger horizontally.
        assertEquals(x - b.vPointer.width / 2f, b.vPointer.x, 0.01f)
        // The pointer ring is the inverse of the picked colour: 255 − 0x33 = 0xCC, 255 − 0x66 =
        // 0x99, 255 − 0xCC = 0x33.
        assertEquals(Color.rgb(0xCC, 0x99, 0x33), stroke(b.vPointer))

        // A move right of centre picks orange, so the colour follows the drag.
        touch(c, MotionEvent.ACTION_MOVE, c.width / 2f + 10, c.height / 2f)
        assertEquals("#CC6633", b.tvHex.text.toString())
        click(b.btnCopy)
        val clip = (app.getSystemService(ClipboardManager::class.java)).primaryClip!!
        assertEquals("#CC6633", clip.getItemAt(0).text.toString())
        assertEquals("颜色值已复制到剪贴板", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun colorPickerIgnoresDenialCancelledPickAndDragsOffTheImage() {
        val activity = Robolectric.buildActivity(ColorPickerActivity::class.java).setup().get()
        val b = activity.binding
        // Both a denial and an empty result array start no picker.
        activity.onRequestPermissionsResult(101, arrayOf(READ_MEDIA_IMAGES), intArrayOf(PackageManager.PERMISSION_DENIED))
        activity.onRequestPermissionsResult(101, arrayOf(READ_MEDIA_IMAGES), intArrayOf())
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES)
        val c = b.clImageContainer
        // An up-event with no image loaded must be handled without failing.
        touch(c, MotionEvent.ACTION_UP, 5f, 5f)
        // A cancelled pick leaves the placeholder showing and the image view hidden.
        pick(activity, image(blue), Activity.RESULT_CANCELED)
        assertEquals(View.GONE, b.ivImage.visibility)
        assertEquals(View.VISIBLE, b.llUpload.visibility)

        // The permission is already granted, so upload goes straight to the picker without the
        // dialog.
        click(b.llUpload)
        pick(activity, image(blue))
        touch(c, MotionEvent.ACTION_DOWN, c.width / 2f, c.height / 2f)
        // Dragging out past the image's bounds leaves the colour picked at the centre.
        touch(c, MotionEvent.ACTION_MOVE, -20f, c.height + 20f)
        assertEquals("#3366CC", b.tvHex.text.toString())
    }

    @Test
    fun shellScreenshotRecoloursFrameAndExportsPng() {
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(ShellScreenshotActivity::class.java).setup().get()
        val b = activity.binding
        // Export with no screenshot toasts and inserts nothing into MediaStore.
        click(b.btnExport)
        assertEquals("请先上传截图", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())

        click(b.llUploadScreenshot)
        pick(activity, image(blue))
        assertEquals(View.VISIBLE, b.ivScreenshot.visibility)
        assertEquals(View.GONE, b.llUploadScreenshot.visibility)

        val gold = Color.parseColor("#D4AF37")
        val green = Color.parseColor("#4CAF50")
        // Black then gold, so gold has to replace an earlier choice.
        click(b.vColorBlack)
        click(b.vColorGold)
        // The chosen colour goes to the frame's stroke and the notch's fill.
        assertEquals(gold, stroke(b.clPhoneContainer))
        assertEquals(gold, fill(b.vNotch))
        // Only the selected swatch has the green stroke, while its fill stays its own colour.
        assertEquals(listOf(false, false, true), listOf(b.vColorBlack, b.vColorSilver, b.vColorGold).map { stroke(it) == green })
        assertEquals(gold, fill(b.vColorGold))

        val png = exported(b.btnExport, "ShellScreenshot_")
        val c = b.clPhoneContainer
        // The PNG is the phone container at its laid-out pixel size.
        assertEquals(c.width to c.height, png.width to png.height)
        val dp = app.resources.displayMetrics.density
        // 5dp in from the left edge at mid height lies on the gold frame. The centre shows the
        // screenshot, and the notch's centre row is gold.
        assertEquals(gold, png.getPixel((5 * dp).toInt(), c.height / 2))
        assertEquals(blue, png.getPixel(c.width / 2, c.height / 2))
        assertEquals(gold, png.getPixel(c.width / 2, (b.vNotch.top + b.vNotch.height / 2)))
    }

    @Test
    fun shellScreenshotDeniedReadOrCancelledPickKeepsPlaceholder() {
        val activity = Robolectric.buildActivity(ShellScreenshotActivity::class.java).setup().get()
        val b = activity.binding
        click(b.llUploadScreenshot)
        dialogButton(R.id.ok).performClick()
        val request = requested(activity)
        // A denial opens no picker. A later grant for the same request does, and a null URI from
        // it keeps the placeholder.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        pick(activity, null)
        assertEquals(View.GONE, b.ivScreenshot.visibility)
        assertEquals(View.VISIBLE, b.llUploadScreenshot.visibility)
    }

    @Test
    fun watermarkShowsTypedTextOnThePictureOfAnyShapeAndSavesThePictureAlone() {
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(WatermarkActivity::class.java).setup().get()
        val b = activity.binding
        // Save with text but no picture toasts.
        b.etWatermarkText.setText("ddfxk")
        click(b.btnSave)
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast())

        click(b.llUpload)
        val dark = Color.rgb(0x20, 0x30, 0x60)
        pick(activity, image(dark))
        assertEquals(View.VISIBLE, b.ivImage.visibility)
        // Text of only spaces counts as empty and is refused before anything is inserted.
        b.etWatermarkText.setText("  ")
        click(b.btnSave)
        assertEquals("请输入水印文字", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())

        b.etWatermarkText.setText("ddfxk 水印")
        looper.idle()
        assertEquals("ddfxk 水印", b.tvWatermark.text.toString())
        // Square, wide and tall pictures. The first reuses the 40×40 already loaded, and the
        // others are picked by tapping the image view.
        for ((w, h) in listOf(40 to 40, 64 to 36, 30 to 40)) {
            if (w != 40) {
                click(b.ivImage)
                pick(activity, image(dark, w = w, h = h))
            }
            val png = exported(b.btnSave, "Watermark_")
            val i = b.ivImage
            val t = b.tvWatermark
            // The saved PNG has the image view's size and keeps the source aspect ratio within
            // 0.02. For example, 64×36 gives about 1.78.
            assertEquals(i.width to i.height, png.width to png.height)
            assertEquals(w.toFloat() / h, png.width.toFloat() / png.height, 0.02f)
            // Pixels one in from each corner are still the dark source colour, so the picture
            // fills the export to its edges.
            for (x in listOf(1, png.width - 2)) for (y in listOf(1, png.height - 2)) assertEquals(dark, png.getPixel(x, y))
            // The watermark view lies inside the image view's bounds. Both are compared in their
            // shared parent's coordinates.
            assertTrue(t.left >= i.left && t.right <= i.right && t.top >= i.top && t.bottom <= i.bottom)
            // Counts pixels under the watermark, shifted into image coordinates, whose red is
            // above 150. The background's red is 0x20 = 32, so these pixels come from drawn text,
            // and more than 20 means the text was saved into the picture.
            val bright = (t.left until t.right).sumOf { x ->
                (t.top until t.bottom).count { y -> Color.red(png.getPixel(x - i.left, y - i.top)) > 150 }
            }
            assertTrue("$w×$h", bright > 20)
        }
    }
}
