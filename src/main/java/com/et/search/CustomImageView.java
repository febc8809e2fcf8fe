/*
 * Image view that, when the fullScreen attribute is set, resizes its own layout params to a
 * width-filling box that keeps a landscape bitmap's aspect ratio. Every image path
 * (setImageBitmap, setImageResource through a resource id, and bindBigImage through Glide as a
 * bitmap) funnels into setBitmapToImageView, which sizes the view before handing the bitmap to the
 * superclass. scaleMode is only stored and returned.
 */
package com.et.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.et.reader.activities.R;

import unnamed.ScaleMode;
import unnamed.ThemeAttrs;

public class CustomImageView extends AppCompatImageView {
    public final Context context;
    /**
     * -1 marks the display width as not yet read; getScreenWidth fills it on first use.
     */
    public int screenWidth = -1;
    public int errorImageResId;

    public Boolean fullScreen = false;


    public ScaleMode scaleMode = ScaleMode.DEFAULT;

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Installs layout params in the constructor, so getLayoutParams() is non-null when
        // setImageViewToFullScreen writes into it.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setEnabled(true);
        TypedArray a = context.obtainStyledAttributes(attrs, ThemeAttrs.attrIds, 0, 0);
        // Attribute index 9 of ThemeAttrs.attrIds; without it the view never resizes.
        fullScreen = a.getBoolean(9, false);
        a.getBoolean(8, true);

        context.getDrawable(R.drawable.placeholder_white);
        a.recycle();
    }

    private int getScreenWidth() {
        if (screenWidth == -1) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            screenWidth = displayMetrics.widthPixels;
        }

        return screenWidth;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A null bitmap is ignored, leaving the current image in place.
        if (bm != null) setBitmapToImageView(bm);
    }

    private void setImageViewToFullScreen(Bitmap bitmapDrawable) {

        int width = getWidth();
        // Before the first layout the width is 0, so the display width is used instead.
        if (width == -1 || width == 0) {
            width = getScreenWidth();
        }

        float aspectRatio = (float) bitmapDrawable.getWidth() / (float) bitmapDrawable.getHeight();
        // Portrait bitmaps (ratio below 1) keep the current size; square ones are resized.
        if (aspectRatio < 1) {
            return;
        }

        // A 1200x800 bitmap gives ratio 1.5, so a 1080 px width yields a height of 720.
        int height = Math.round(((float) width / aspectRatio));

        getLayoutParams().width = width;
        getLayoutParams().height = height;
    }

    public ScaleMode getScaleMode() {
        return scaleMode;
    }


    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setBitmapToImageView(final Bitmap bitmap) {
        if (bitmap == null) return;

        setVisibility(VISIBLE);

        // Sizing runs before super.setImageBitmap so the new params are in place when the bitmap
        // is set.
        if (fullScreen)
            setImageViewToFullScreen(bitmap);


        super.setImageBitmap(bitmap);
    }


    /**
     * Loads the image at url as a bitmap, so it goes through setImageBitmap and fullScreen sizing.
     */
    public void bindBigImage(String url) {
        Glide.with(context).asBitmap().load(url).into(this);
    }

    public void setErrorImageResId(int imageResId) {

        this.errorImageResId = imageResId;
        setImageResource(imageResId);
    }

    @Override
    public void setImageResource(int resId) {


        // Resource id 0 is ignored, so setErrorImageResId(0) changes nothing shown.
        if (resId == 0) {
            return;
        }

        setBitmapToImageView(resId);
    }

    public void setBitmapToImageView(int resId) {

        // Only bitmap drawable resources are accepted, since the drawable is cast to
        // BitmapDrawable.
        Bitmap photo = ((BitmapDrawable) context.getDrawable(resId)).getBitmap();
        setImageBitmap(photo);
    }
}
