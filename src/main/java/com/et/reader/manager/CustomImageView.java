package com.et.reader.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The app's image view: the full-screen sizing of com.et.search.CustomImageView plus loading by
 * url. Views that use it set their own click tag under R.id.glide_splash_tag because Glide keeps
 * its request in the view's plain tag.
 */
public class CustomImageView extends com.et.search.CustomImageView {

    private boolean discCacheEnabled = true;

    public CustomImageView(Context context) {
        this(context, null);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Read by ImageDownloader: when true a downloaded bitmap is also kept in the disk cache.
     */
    public boolean isDiscCacheEnabled() {
        return discCacheEnabled;
    }

    public void setDiscCacheEnabled(boolean discCacheEnabled) {
        this.discCacheEnabled = discCacheEnabled;
    }

    public void bindImage(String url) {
        bindImage(url, null);
    }

    public void bindImage(String url, ImageView.ScaleType scaleType) {
        loadImage(url, scaleType);
    }

    /**
     * A big (lead) image: it is sized to the full width, keeping the bitmap's proportions.
     */
    public void bindBigImage(String url) {
        bindBigImage(url, null);
    }

    public void bindBigImage(String url, ImageView.ScaleType scaleType) {
        fullScreen = true;
        loadImage(url, scaleType);
    }

    public void setImageUrl(String url) {
        loadImage(url, null);
    }

    public void loadImage(String url) {
        loadImage(url, null);
    }

    /**
     * An empty url leaves the current image as is. A null scaleType keeps the view's own.
     */
    public void loadImage(String url, ImageView.ScaleType scaleType) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (scaleType != null) {
            setScaleType(scaleType);
        }
        setVisibility(VISIBLE);
        Glide.with(getContext()).load(url).into(this);
    }
}
