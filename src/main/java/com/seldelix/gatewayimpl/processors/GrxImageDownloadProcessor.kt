package com.seldelix.gatewayimpl.processors

import android.graphics.Bitmap

/**
 * Downloads an image and decodes it for the requested size; null when the download fails.
 */
interface GrxImageDownloadProcessor {
    fun download(
        url: String,
        reqWidth: Int,
        reqHeight: Int,
    ): Bitmap?
}
