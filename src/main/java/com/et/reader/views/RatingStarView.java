/*
 * Shows a row of five whole stars for an integer rating and, unless indicator is set, lets the
 * user pick a rating by tapping a star. setValues rebuilds the stars inside the inflated layout's
 * star_container. Each tap redraws through setValues and then reports the new value to the
 * registered listener 500 ms later. indicator is read as each star is created, so it must be set
 * before setValues to take effect.
 */
package com.et.reader.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.et.reader.activities.R;


/**
 * Custom view to display star based on the rating value
 */
public class RatingStarView extends LinearLayout implements View.OnClickListener {
    public View rootView = null;
    public int rating;
    public final Context context;
    public LinearLayout starContainer;
    public boolean indicator;

    public RatingStarView(Context context) {
        this(context, null);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.view_rating_star, this, true);
    }


    @NonNull
    public final ImageView createStarView(int tag, boolean isRating5Star) {
        ImageView imageView = new ImageView(this.context);
        if (isRating5Star) {
            imageView.setImageResource(R.drawable.ic_star_filled);
        } else {
            imageView.setImageResource(R.drawable.ic_star_empty);
        }
        imageView.setTag(tag);
        imageView.setContentDescription((tag + 1) + " of 5 stars");
        if (!indicator) {
            imageView.setOnClickListener(this);
        }
        return imageView;
    }

    @Override
    public void onClick(View v) {
        // The tag holds a boxed Integer; position 2 means the third star, giving rating 3.
        int position = (int) v.getTag();
        setValues(String.valueOf(position + 1));
        int delay = 500; // in ms
        // Handler() binds to the calling thread's looper, the thread that delivered the click.
        new Handler().postDelayed(() -> {
            if (ratingChangeListener != null) {
                ratingChangeListener.getRatingStarChangedValue(position + 1);
            }
        }, delay);
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    public interface OnRatingStarValueChangeListener {
        void getRatingStarChangedValue(int ratingStarValue);
    }

    public OnRatingStarValueChangeListener ratingChangeListener;

    public void setRatingStarValueChangeListener(OnRatingStarValueChangeListener ratingChangeListener) {
        this.ratingChangeListener = ratingChangeListener;
    }


    /**
     * Text that is not a whole number, such as "3.5" or null, leaves the rating at 5.
     */
    public void setValues(String starRating) {
        this.rating = 5;
        try {
            this.rating = Integer.parseInt(starRating);
        } catch (Exception e) {
        }
        if (this.rootView != null) {
            this.starContainer = this.rootView.findViewById(R.id.star_container);
            this.starContainer.removeAllViews();
            int rating = this.rating;
            // r is an int, so every index gets exactly one star. Rating 3 fills indices 0 to 2 and
            // leaves 3 and 4 empty; ratings above 5 fill all five, and ratings of 0 or less fill
            // none.
            for (int i = 0; i < 5; ++i) {
                int r = rating - i;
                if (r >= 1) {
                    this.starContainer.addView(createStarView(i, true));
                } else if (r <= 0) {
                    this.starContainer.addView(createStarView(i, false));
                }
            }
        }

    }
}
