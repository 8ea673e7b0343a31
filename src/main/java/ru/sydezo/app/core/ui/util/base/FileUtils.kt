/*
 * Resolves a Uri to a readable file path, copying content into the app cache when needed;
 * getFileName picks the name of the cached copy.
 */
package ru.sydezo.app.core.ui.util.base

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object FileUtils {

    /**
     * A file URI gives its own path. Content, such as a gallery pick, is copied into the cache
     * under its display name, since apps may not read its storage path; null when it cannot be
     * opened.
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path

        val input = context.contentResolver.openInputStream(uri) ?: return null
        // A cached file with the same name is overwritten, since outputStream truncates it.
        val file = File(context.cacheDir, getFileName(context, uri))
        // use closes both streams even if the copy fails.
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        return file.absolutePath
    }

    private fun getFileName(context: Context, uri: Uri): String {
        val displayName = context.contentResolver
            .query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        // File(it).name keeps only the last path segment, and the filter rejects empty, . and ..
        // names. A display name of a/b.jpg therefore still lands directly in cacheDir as b.jpg.
        val name = displayName?.let { File(it).name }?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
        // With no usable name, the clock in milliseconds names the file; 123456 ms gives
        // 123456.jpg.
        return name ?: "${System.currentTimeMillis()}.jpg"
    }
}
