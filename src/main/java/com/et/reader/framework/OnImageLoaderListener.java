package com.et.reader.framework;

import android.graphics.Bitmap;

/**
 * Receives a loaded story image together with the msid it belongs to (TTSHandler, FetchTTSImage).
 */
public interface OnImageLoaderListener {
    void updateImage(Bitmap bitmap, String msid);
}
