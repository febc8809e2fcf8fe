/*
 * Builds the view for an image tag. It inflates the image layout, hides the zoom icon, and shows
 * the data-caption attribute as a caption only when that attribute is non-empty. It then loads the
 * src attribute into the image view through Glide, showing the loading placeholder if the request
 * fails.
 */
package com.et.prime.view.html;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.et.prime.R;

/**
 * This is a view class to generate layout for image tag with an inner view to show the caption.
 */
class ImageViewGenerator {


    public static View getView(Context context, String data) {
        View view = LayoutInflater.from(context).inflate(R.layout.p_imageview_story_html, null, false);
        ImageView imageViewZoom_in = view.findViewById(R.id.prime_iv);
        ImageView zoomImage_iv = view.findViewById(R.id.imgZoom);
        zoomImage_iv.setImageResource(R.drawable.ic_zoom_in_black_24dp);
        // The zoom icon is given its drawable but stays hidden.
        zoomImage_iv.setVisibility(View.GONE);

        TextView tv_caption = view.findViewById(R.id.tv_caption);
        tv_caption.setVisibility(View.GONE);

        String caption = TagViewGenerator.getAttribute(data, "data-caption");
        String paraImageUrl = TagViewGenerator.getAttribute(data, "src");
        if (!TextUtils.isEmpty(caption)) {
            tv_caption.setText(caption);
            tv_caption.setVisibility(View.VISIBLE);
        } else
            tv_caption.setVisibility(View.GONE);

        // Without a src nothing is requested, and the image view keeps whatever its layout
        // defines.
        if(!TextUtils.isEmpty(paraImageUrl)){
            RequestOptions requestOptions = new RequestOptions();
            // This error drawable replaces the image if the URL fails to load.
            requestOptions.error(R.drawable.ic_placeholder_loading_thumb);
            Glide.with(context).setDefaultRequestOptions(requestOptions).load(paraImageUrl).into(imageViewZoom_in);
        }
        return view;
    }


}
