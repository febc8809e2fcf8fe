/*
 * Wraps a single ImageView in a clickable frame. Each constructor builds the image with the same
 * attributes, loads the picture whose URL is stored under "optImg" in Colombia's preferences, and
 * sends clicks to the URL stored under "optUrl". Whether the image shows is decided when the view
 * is attached, based on the Item given through setItem.
 */
package com.ixvevel.colombia.android.service;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.AppUtils5;
import unnamed.DelayUtils;
import com.ixvevel.colombia.android.commons.CommonUtil;

public class AdChoiceView extends FrameLayout {

    private Context mcontext = null;
    private ImageView img;
    /**
     * Read only in onAttachedToWindow, where null hides the image.
     */
    Item item;

    public AdChoiceView(Context context) {
        super(context);
        img = new ImageView(context);
        this.mcontext = context;
        this.setOnClickListener(clickListener);
        // clickListener is already set here because field initializers run before the constructor
        // body. The empty-string default makes loadImage do nothing.
        loadImage(Colombia.getPrefs().getString("optImg", ""), img);
        addView(img);

    }

    public AdChoiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        img = new ImageView(context, attrs, defStyle);
        this.mcontext = context;
        this.setOnClickListener(clickListener);
        loadImage(Colombia.getPrefs().getString("optImg", ""), img);
        addView(img);
    }

    @TargetApi(21)
    public AdChoiceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRest) {
        super(context, attrs, defStyleAttr, defStyleRest);
        img = new ImageView(context, attrs, defStyleAttr, defStyleRest);
        this.mcontext = context;
        this.setOnClickListener(clickListener);
        loadImage(Colombia.getPrefs().getString("optImg", ""), img);
        addView(img);

    }

    public AdChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        img = new ImageView(context, attrs);
        this.mcontext = context;
        this.setOnClickListener(clickListener);
        loadImage(Colombia.getPrefs().getString("optImg", ""), img);
        addView(img);
    }

    private void loadImage(final String imgUrl, ImageView img) {

        // An empty or null URL skips loading and leaves the image's visibility unchanged.
        if (!android.text.TextUtils.isEmpty(imgUrl)) {
            img.setVisibility(VISIBLE);
            // A cached bitmap is shown at once; otherwise AppUtils5 is handed the view and the
            // URL.
            Bitmap bmp = DelayUtils.getCachedBitmap(imgUrl);
            if (bmp != null) {
                img.setImageBitmap(bmp);
            } else {
                AppUtils5.loadImageInto(img, imgUrl);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The image shows only for an item that is not offline. Calling setItem after attachment
        // changes nothing until the view is attached again.
        if (item != null && !item.isOffline() && img != null)
            img.setVisibility(VISIBLE);
        else if (img != null)
            img.setVisibility(GONE);

    }

    public void setItem(Item mItem) {
        item = mItem;
    }

    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (mcontext != null) {
                    // With no stored URL, an empty Uri is passed on. Any exception is printed and
                    // the click does nothing else.
                    CommonUtil.openUri(mcontext, Uri.parse(Colombia.getPrefs().getString("optUrl", "")));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // Any listener passed in is ignored; the view always uses its own click handler.
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(clickListener);
    }

}
