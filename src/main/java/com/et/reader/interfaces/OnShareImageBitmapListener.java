/*
 * Supplies the lead image as a bitmap for sharing.
 */
package com.et.reader.interfaces;

import android.graphics.Bitmap;

public interface OnShareImageBitmapListener {

    Bitmap getLeadImageBitmap();
}
