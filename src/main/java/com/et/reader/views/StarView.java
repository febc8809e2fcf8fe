/*
 * Displays a rating as five star images that can include a half star. The constructor inflates
 * view_star_rating into this view, reads whether the images adjust their bounds and fixes the
 * view's height at 15 dp. setValues parses the rating and refills the llParent container, choosing
 * a full, half or blank image for each position through createStarImage.
 */
package com.et.reader.views;

import unnamed.AppPreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.et.reader.activities.R;

import com.et.reader.util.Utils;
import unnamed.StyleableAttrs6;

/**
 * Custom view to display star based on the rating value
 */
public class StarView extends RelativeLayout {
    public float rating;
    public View rootView = null;
    public final Context context;
    /**
     * Read from attribute 0 of StyleableAttrs6.attrIdsS; when true, each star keeps its aspect
     * ratio through adjustViewBounds and gets 2 px of right padding.
     */
    public boolean adjustBounds = false;
    public LinearLayout starLayout;


    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.view_star_rating, this, true);
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs6.attrIdsS, 0, 0);
        adjustBounds = a.getBoolean(0, false);
        a.recycle();

        SharedPreferences prefs = AppPreferences.prefs;

        // inflate with attachToRoot true returns this view, so these parameters size StarView
        // itself: wrap-content width and a 15 dp height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) Utils.convertDpToPixel(15.0F, context));
        rootView.setLayoutParams(layoutParams);
        if (rootView.findViewById(R.id.llParent) != null) {
            rootView.findViewById(R.id.llParent).setPadding(0, 0, 0, 0);
        }
    }

    @NonNull
    public final ImageView createStarImage(int starNum) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(adjustBounds);
        if (adjustBounds) {
            imageView.setPadding(0, 0, 2, 0);
        }

        switch (starNum) {
            case 0: {
                imageView.setImageResource(R.drawable.ic_action_star_full);
                break;
            }
            case 1: {
                imageView.setImageResource(R.drawable.ic_action_star_half);
                break;
            }
            default: {
                imageView.setImageResource(R.drawable.ic_action_star_blank);
            }
        }
        return imageView;
    }


    /**
     * Unparsable text or null leaves the rating at 5, which shows five full stars.
     */
    public void setValues(String starRating) {
        this.rating = 5f;
        try {
            this.rating = Float.parseFloat(starRating);
        } catch (Exception e) {
        }
        this.starLayout = rootView.findViewById(R.id.llParent);
        final float rating = this.rating;
        this.starLayout.removeAllViews();
        // Each position compares the rating minus its index. A rating of 3.5 gives full stars for
        // indices 0 to 2, a half star for index 3 (r = 0.5) and a blank star for index 4 (r =
        // -0.5); any r between 0 and 1 shows a half star.
        for (int i = 0; i < 5; ++i) {
            float r = rating - i;
            if (r >= 1) {
                this.starLayout.addView(createStarImage(0));
            } else if (r <= 0) {
                this.starLayout.addView(createStarImage(2));
            } else {
                this.starLayout.addView(createStarImage(1));
            }
        }
    }
}
