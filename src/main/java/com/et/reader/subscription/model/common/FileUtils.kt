package com.et.reader.subscription.model.common

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/**
 * Helpers for documents picked for the student-plan upload: display name, size check and a
 * readable file path (content uris are copied into the cache directory).
 */
object FileUtils {

    /** The document's display name, else the uri's last path segment; null without a uri. */
    @JvmStatic
    fun getNameFromURIPath(uri: Uri?, context: Context?): String? {
        if (uri == null) return null
        if (context != null && ContentResolver.SCHEME_CONTENT == uri.scheme) {
            try {
                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (index >= 0) {
                            val name = cursor.getString(index)
                            if (!name.isNullOrEmpty()) return name
                        }
                    }
                }
            } catch (e: Exception) {
                // falls back to the path segment
            }
        }
        return uri.lastPathSegment
    }

    /** True when the document is larger than [thresholdBytes]; false when its size is unknown. */
    @JvmStatic
    fun fileSizeOverThreshold(uri: Uri?, context: Context?, thresholdBytes: Long): Boolean {
        return getSize(uri, context) > thresholdBytes
    }

    private fun getSize(uri: Uri?, context: Context?): Long {
        if (uri == null) return -1L
        if (ContentResolver.SCHEME_FILE == uri.scheme || uri.scheme == null) {
            return uri.path?.let { File(it).length() } ?: -1L
        }
        if (context == null) return -1L
        try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (index >= 0 && !cursor.isNull(index)) return cursor.getLong(index)
                }
            }
            context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { return it.length }
        } catch (e: Exception) {
            // unknown size
        }
        return -1L
    }

    /**
     * A file path for the document: the path itself for file uris, else a copy of the content in
     * the cache directory; null when it cannot be read.
     */
    @JvmStatic
    fun getPath(context: Context?, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme || uri.scheme == null) return uri.path
        if (context == null) return null
        return try {
            val name = File(getNameFromURIPath(uri, context) ?: "").name
                .takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "upload_${System.currentTimeMillis()}"
            val target = File(context.cacheDir, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(target).use { output -> input.copyTo(output) }
            } ?: return null
            target.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
