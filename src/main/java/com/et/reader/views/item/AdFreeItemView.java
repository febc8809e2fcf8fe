/*
 * Shows one promotional image row in a RecyclerView list, and a tap on it opens the subscription
 * flow with a settable analytics label. onCreateHolder inflates ad_free_item_view and stores a
 * ThisViewHolder on the item view under the ad_free_item_view tag id, and onGetViewCalled reads
 * that holder back, so binding relies on the view having come from onCreateHolder. The row is
 * shown only when RootFeedManager reports ad-free as off and the bound NewsItem or SlideshowItem
 * has a 3x or 2x image URL; every other case collapses it to zero height.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.et.reader.activities.R;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.helper.SubscriptionHelper;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SlideshowItem;
import com.et.reader.util.Utils;

public class AdFreeItemView extends BaseItemView {

    private View mView;
    private int mLayoutId = R.layout.ad_free_item_view;
    private ThisViewHolder mViewHolder;
    /**
     * Read when the image is tapped, not when it is bound, so a setGaLabel call after binding
     * still changes the label of later taps on every holder this instance created.
     */
    private String gaLabel;

    public AdFreeItemView(Context context) {
        super(context);
    }

    /**
     * An inner class so that its click handler can reach mContext and gaLabel of the enclosing
     * view.
     */
    public class ThisViewHolder extends BaseViewHolder {
        public ImageView img_container;
        public ThisViewHolder(View itemView) {

            img_container = itemView.findViewById(R.id.img_container);
            img_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SubscriptionHelper.launchSubscription(mContext,"ETADFREE","ETPAY",gaLabel,null);

                }
            });
        }

    }


    private void setViewData(String imageUrl) {

        // Reset to WRAP_CONTENT because a recycled row may have been collapsed to 0 by an earlier
        // bind.
        mView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        RequestOptions requestOptions = RequestOptions
                .placeholderOf(new ColorDrawable(Color.TRANSPARENT))
                .error(R.drawable.placeholder_white_16x9)
                .centerInside();
        Glide
                .with(mViewHolder.img_container.getContext())
                .applyDefaultRequestOptions(requestOptions)
                .load(imageUrl)
                .into(mViewHolder.img_container);
    }


    @Override
    public View onGetViewCalled(RecyclerView.Adapter recyclerAdapter, View convertView, ViewGroup parent, Object object, Boolean isRecycledView) {
        this.mView = convertView;
        if (mView == null) {
            this.mView = super.getNewView(mLayoutId, parent);
        }

        mViewHolder = (ThisViewHolder) mView.getTag(R.id.ad_free_item_view);

        BusinessObject bo = (BusinessObject) object;

        super.getPopulatedView(mView, parent, bo);
        // The plain tag now holds the bound item; the holder survives because it is kept under a
        // separate keyed tag.
        mView.setTag(bo);

        if (bo instanceof NewsItem) {
            NewsItem newsItem = (NewsItem) bo;
            // The 3x URL wins when both are present; only an item with neither URL, or ad-free
            // turned on, collapses the row.
            if (!RootFeedManager.getInstance().isAdFreeEnabled() && newsItem != null && (Utils.isNotNull(newsItem.getIm_3x()) || Utils.isNotNull(newsItem.getIm_2x()))) {
                String imageUrl = Utils.isNotNull(newsItem.getIm_3x()) ? newsItem.getIm_3x() : newsItem.getIm_2x();
                setViewData(imageUrl);
            } else {
                mView.getLayoutParams().height = 0;
            }

        } else if (bo instanceof SlideshowItem) {
            SlideshowItem slideshowItem = (SlideshowItem) bo;
            if (!RootFeedManager.getInstance().isAdFreeEnabled() && slideshowItem != null && (Utils.isNotNull(slideshowItem.getIm_3x()) || Utils.isNotNull(slideshowItem.getIm_2x()))) {
                String imageUrl = Utils.isNotNull(slideshowItem.getIm_3x()) ? slideshowItem.getIm_3x() : slideshowItem.getIm_2x();
                setViewData(imageUrl);
            } else {
                mView.getLayoutParams().height = 0;
            }
        } else {
            mView.getLayoutParams().height = 0;
        }

        return mView;
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType){
        CustomViewHolder customViewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder viewHolder = new ThisViewHolder(customViewHolder.itemView);
        customViewHolder.itemView.setTag(R.id.ad_free_item_view,viewHolder);
        return customViewHolder;
    }
    public void setGaLabel(String gaLabel) {
        this.gaLabel = gaLabel;
    }
}
