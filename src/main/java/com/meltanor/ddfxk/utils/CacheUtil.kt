package com.meltanor.ddfxk.utils

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * Size and clean-up of the app's cache folders: the internal one and, when there is one, the
 * external one.
 */
object CacheUtil {

    /** The total size of the cache folders, such as 0B, 12.50KB or 3.20MB. */
    fun getTotalCacheSize(context: Context): String =
        formatSize(cacheDirs(context).sumOf { folderSize(it) })

    /** Deletes everything inside the cache folders; the folders themselves stay. */
    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun folderSize(file: File): Long = file.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    private fun formatSize(bytes: Long): String {
        val kb = bytes / 1024.0
        val mb = kb / 1024
        val gb = mb / 1024
        return when {
            kb < 1 -> "${bytes}B"
            mb < 1 -> String.format(Locale.US, "%.2fKB", kb)
            gb < 1 -> String.format(Locale.US, "%.2fMB", mb)
            else -> String.format(Locale.US, "%.2fGB", gb)
        }
    }
}
