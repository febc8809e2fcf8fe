/*
 * Callback receiving a loaded Bitmap, which may be null.
 */
package com.et.reader.interfaces

import android.graphics.Bitmap

interface OnImageLoadedListener {
    fun onImageLoaded(bitmap: Bitmap?)
}
