/*
 * Static binding helpers that push data into views. They load remote images through Glide with a
 * shared placeholder, pick drawables for payment and upgrade results, and toggle backgrounds and
 * visibility. They also size a deal image from a ratio string and the screen width. Each method
 * works only on the view it is given and keeps no state between calls.
 */
package com.dortazo.et.view.databindingadapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dortazo.et.R;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.core.content.ContextCompat;

public class ImageBindingAdapter {
    /**
     * Glide shows the loading thumb while the image loads and also if it fails, and keeps both
     * source and transformed results in its disk cache.
     */
    public static void bindImage(ImageView view, String imageUrl) {
        int errorImageId = R.drawable.ic_placeholder_loading_thumb;
        // Integer.MIN_VALUE keeps the original image size
        RequestOptions options = RequestOptions.placeholderOf(errorImageId)
                .error(errorImageId)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(view.getContext()).applyDefaultRequestOptions(options).load(imageUrl).into(view);
    }

    /**
     * The Boolean is unboxed by the if, so callers must pass a non-null value; true shows the
     * success tick and false the error icon.
     */
    public static void bindUpgradeTransactionImg(ImageView view, Boolean isSucessful) {

        if (isSucessful)
            view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_upgrade_success_tick));
        else
            view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_upgrade_error));
    }

    public static void setBackgroundImage(LinearLayout view, Drawable drawable, int defaultBg) {
        // SDK_INT above 20 means API 21 and newer take the drawable, while older devices get the
        // plain defaultBg color int.
        if (Build.VERSION.SDK_INT > 20) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundColor(defaultBg);
        }
    }

    public static void setBgColor(View view, String colorValue) {
        // Color.parseColor takes strings such as "#RRGGBB" and throws IllegalArgumentException for
        // anything it cannot parse.
        view.setBackgroundColor(Color.parseColor(colorValue));
    }

    public static void setContinueReadingClick(TextView continueReading, String buttonClickResult)
    {
        // Null or empty text hides the view with GONE so it takes no layout space; otherwise the
        // text is shown as given.
        if(!TextUtils.isEmpty(buttonClickResult))
        {
            continueReading.setVisibility(View.VISIBLE);
            continueReading.setText(buttonClickResult);
        }else {
            continueReading.setVisibility(View.GONE);
        }
    }

    public static void setImageSource(ImageView imageView, String status)
    {
        // A null or empty status leaves the current drawable in place; matching ignores case, and
        // any other non-empty status shows the in-progress drawable.
        if(!TextUtils.isEmpty(status))
        {
            if(status.equalsIgnoreCase("S100"))
            {
                imageView.setImageDrawable((imageView.getResources().getDrawable(R.drawable.ic_payment_success_tick_prime)));
            }
            else if(status.equalsIgnoreCase("F100"))
            {
                imageView.setImageDrawable((imageView.getResources().getDrawable(R.drawable.ic_payment_transaction_failed)));
            }
            else
            {
                imageView.setImageDrawable((imageView.getResources().getDrawable(R.drawable.ic_transaction_in_progress)));
            }

        }
    }

    public static void setPrimeDealImage(ImageView imageView, String imagePath, String imageRatio)
    {
        if(!TextUtils.isEmpty(imagePath)) {
            if (!TextUtils.isEmpty(imageRatio)) {
                // The ratio is split on a literal asterisk, so a value with no asterisk yields one
                // part and this branch loads nothing.
                String[] ratios = imageRatio.split("\\*");
                if (ratios != null && ratios.length > 1) {

                    DisplayMetrics metrics = new DisplayMetrics();
                    ((Activity) imageView.getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int width = metrics.widthPixels;

                    // Float.parseFloat throws NumberFormatException if either part is not a
                    // number.
                    float hWRatio = Float.parseFloat(ratios[0]);
                    float vHeight = Float.parseFloat(ratios[1]);

                    // Height is the screen width scaled by the second number over the first: for
                    // "16*9" on a 1080-pixel-wide screen, 9 / 16 * 1080 = 607.5, which the int
                    // cast truncates to 607.
                    float newHeight = vHeight / hWRatio * width;
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) newHeight));

                    int errorImageId = R.drawable.ic_placeholder_loading_thumb;
                    RequestOptions options = RequestOptions.placeholderOf(errorImageId)
                            .error(errorImageId).centerInside();

                    Glide.with(imageView.getContext()).applyDefaultRequestOptions(options).load(imagePath).into(imageView);
                }
            } else {
                // With no ratio the view keeps its current layout params and Glide fits the image
                // inside it.
                int errorImageId = R.drawable.ic_placeholder_loading_thumb;
                RequestOptions options = RequestOptions.placeholderOf(errorImageId)
                        .error(errorImageId).centerInside();

                Glide.with(imageView.getContext()).applyDefaultRequestOptions(options).load(imagePath).into(imageView);
            }
        }
    }
}
