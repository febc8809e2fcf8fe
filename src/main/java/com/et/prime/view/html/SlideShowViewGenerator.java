/*
 * Builds the view for a slideshow tag. It shows the caption attribute when present and loads the
 * thumbimg attribute into the image view through Glide. The slideshow icon is set but kept hidden.
 */
package com.et.prime.view.html;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.et.prime.R;

/**
 * This class is responsible for rendering Slideshow Tag.
 * It generates view for slideshow tag.
 * {@link #getView(Context context, String data)}
 */
class SlideShowViewGenerator {


    public static View getView(Context context, String data) {
        View view;
        // Empty or null data returns null instead of a bare View, so callers must handle a null
        // result.
        if (TextUtils.isEmpty(data)) {
            view = null;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.p_slideview_story_html, null, false);
            ImageView thumbnailImage_view = view.findViewById(R.id.imgView);
            ImageView zoomImage_view = view.findViewById(R.id.imgZoom);
            // The icon gets the slideshow drawable but remains hidden.
            zoomImage_view.setImageResource(R.drawable.ic_slide_show);
            zoomImage_view.setVisibility(View.GONE);
            TextView captionTextView = view.findViewById(R.id.tv_caption);
            captionTextView.setVisibility(View.GONE);
            final String id = TagViewGenerator.getAttribute(data, "id");
            final String thumbnailImage = TagViewGenerator.getAttribute(data, "thumbimg");
            final String caption = TagViewGenerator.getAttribute(data, "caption");
            final String webUrlFromCapp = TagViewGenerator.getAttribute(data, "weburl");
            // The caption is shown only when the attribute is non-empty; otherwise it stays
            // hidden.
            if (!TextUtils.isEmpty(caption)) {
                captionTextView.setText(caption);
                captionTextView.setVisibility(View.VISIBLE);
            } else
                captionTextView.setVisibility(View.GONE);

            //show thumbnail image
            if (!TextUtils.isEmpty(thumbnailImage))
                Glide.with(context).load(thumbnailImage).into(thumbnailImage_view);
        }
        // When the thumbimg attribute is empty, no image is requested and the image view keeps its
        // layout default.
        return view;
    }


    private static void showOfflineError() {
    }
}
