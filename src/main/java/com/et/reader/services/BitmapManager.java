package com.et.reader.services;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads list thumbnails into their image views in the background, cached, so that a recycled
 * row shows its own image rather than one started for an earlier row.
 */
public enum BitmapManager {
    INSTANCE;

    public void loadBitmap(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }
}
