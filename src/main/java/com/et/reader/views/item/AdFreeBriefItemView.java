/*
 * Fills a brief-list row with a promotional image that opens the subscription flow when tapped.
 * getPopulatedView reuses the given view or inflates brief_ad_free_item_view, then initViews
 * decides between collapsing the row and loading an image. The row drops to zero height when the
 * item lacks a nonzero width or height or has no image URL. Otherwise it gets back its saved
 * layout height and loads the 3x URL, or the 2x URL when 3x is empty.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.et.reader.activities.R;
import com.et.reader.helper.SubscriptionHelper;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.util.GoogleAnalyticsConstants;
import com.et.reader.util.Utils;

public class AdFreeBriefItemView extends BaseItemView {

    private View mView;

    public AdFreeBriefItemView(Context context) {
        super(context);
    }

    private void initViews(NewsItem briefItem) {

        CardView cv_container = (CardView) mView.findViewById(R.id.cv_container);
        ImageView img_container = (ImageView) mView.findViewById(R.id.img_container);

        // The layout height is saved as a tag the first time a view is seen, so a recycled view
        // that an earlier item collapsed to 0 can be put back to its real height instead of
        // staying at 0.
        Object originalHeight = mView.getTag(R.id.cv_container);
        if (originalHeight == null) {
            originalHeight = mView.getLayoutParams().height;
            mView.setTag(R.id.cv_container, originalHeight);
        }

        String image_3x = briefItem.getIm_3x();

        // Null is checked before parsing, but a width or height that is not a plain integer makes
        // Integer.parseInt throw NumberFormatException; a value such as "0" collapses the row.
        if (briefItem.getWidth() == null || (Integer.parseInt(briefItem.getWidth()) == 0)
                || briefItem.getHeight() == null || (Integer.parseInt(briefItem.getHeight()) == 0)) {
            mView.getLayoutParams().height = 0;
        } else if (image_3x == null || image_3x.length() == 0) {
            String image_2x = briefItem.getIm_2x();
            if (image_2x != null && image_2x.length() != 0) {
                mView.getLayoutParams().height = (Integer) originalHeight;
                RequestOptions requestOptions = RequestOptions
                        .placeholderOf(new ColorDrawable(Color.TRANSPARENT))
                        .error(R.drawable.placeholder_white_16x9)
                        .centerInside();
                Glide
                        .with(img_container.getContext())
                        .applyDefaultRequestOptions(requestOptions)
                        .load(image_2x)
                        .into(img_container);

                if (Utils.isNotNull(briefItem.getColor())) {
                    // The item's color is expected as hex digits without the hash, so "1A2B3C"
                    // becomes "#1A2B3C"; Color.parseColor throws IllegalArgumentException on any
                    // other format.
                    cv_container.setCardBackgroundColor(Color.parseColor("#" + briefItem.getColor()));
                }
            }else {
                mView.getLayoutParams().height = 0;
            }
        } else {
            mView.getLayoutParams().height = (Integer) originalHeight;

            RequestOptions requestOptions = RequestOptions
                    .placeholderOf(new ColorDrawable(Color.TRANSPARENT))
                    .error(R.drawable.placeholder_white_16x9)
                    .centerInside();
            Glide
                    .with(img_container.getContext())
                    .applyDefaultRequestOptions(requestOptions)
                    .load(image_3x)
                    .into(img_container);

            if (Utils.isNotNull(briefItem.getColor())) {
                cv_container.setCardBackgroundColor(Color.parseColor("#" + briefItem.getColor()));
            }

        }

        // The tap listener is set in every branch, including the ones that collapse the row.
        img_container.setOnClickListener(view -> SubscriptionHelper.launchSubscription(mContext,"ETADFREE","ETPAY",GoogleAnalyticsConstants.CATEGORY_EVENT_LABEL_BRIEF,null));

    }

    @Override
    public View getPopulatedView(View view, ViewGroup viewGroup, BusinessObject businessObject) {
        this.mView = view;
        if (mView == null) {
            this.mView = super.getNewView(R.layout.brief_ad_free_item_view, viewGroup);
        }
        initViews((NewsItem) businessObject);

        return mView;

    }
}
