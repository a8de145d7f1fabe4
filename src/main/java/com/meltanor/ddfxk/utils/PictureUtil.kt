package com.meltanor.ddfxk.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.IOException

/**
 * Saving a picture the app made into the shared Pictures collection.
 */
object PictureUtil {

    /**
     * Writes [bitmap] as a PNG named [fileName] and gives its entry, or null when no entry or
     * stream could be had. A failed write closes the stream, removes the entry and throws.
     */
    fun savePng(resolver: ContentResolver, bitmap: Bitmap, fileName: String): Uri? {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            // The RELATIVE_PATH column exists only from Android 10; on older versions the file
            // goes to the collection's default folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return null
        val out = resolver.openOutputStream(uri) ?: return null
        // PNG is lossless, so the quality value of 100 has no effect.
        try {
            out.use { if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) throw IOException("PNG not written") }
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            throw e
        }
        return uri
    }
}
