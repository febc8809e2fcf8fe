/*
 * Draws one partner card from a NewsItem and logs an analytics event before opening the item on
 * tap. The card shows an image from getIm(), a title from getNm(), a caption from getHl() and a
 * logo from getLu(), and each piece is made invisible when its value is empty. The owner is
 * expected to call setPosition before a tap, since onClick puts the stored position and section
 * name into the event. Both getPopulatedView and onGetViewCalled store the holder in mViewHolder
 * and register this object as the click handler.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;

public class PartnerItemView extends BaseItemView implements View.OnClickListener {

    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_item_partner;
    /**
     * Section name and position are used only to build the analytics event on tap; until
     * setPosition runs they are null and 0.
     */
    private String sectionName;
    private int position;

    public PartnerItemView(Context context) {
        super(context);
    }

    @Override
    public View getPopulatedView(View view, ViewGroup parent, BusinessObject item) {
        if (view == null) {
            CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
            ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
            // The holder is kept under the R.id.view_item_multimedia key, which onCreateHolder and
            // onGetViewCalled also use, so a view built by either path can be reused by the other.
            viewHolder.itemView.setTag(R.id.view_item_multimedia, holder);
            view = viewHolder.itemView;
        }
        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_item_multimedia);

        super.getPopulatedView(view, parent, item);

        view.setTag(item);
        view.setOnClickListener(this);

        setViewData(item, false);

        return view;
    }


    @Override
    public void onClick(View v) {
        // The view's plain tag holds the item, as set when the view was bound.
        NewsItem item = (NewsItem) v.getTag();

        // Tracking happens before navigation. The label joins the position and getWu() with a
        // space, so position 3 gives "3 " followed by that value.
        AnalyticsTracker.getInstance().trackEvent(
                "AOS HP Clicks",
                sectionName,
                position + " " + item.getWu(),
                GADimensions.getETHomePageGADimension(),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

        // A new NewsClickListener is built for each tap and handed the same view, whose tag holds
        // the item.
        NewsClickListener clickListener = new NewsClickListener(mContext, mNavigationControl);
        clickListener.onClick(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
        viewHolder.itemView.setTag(R.id.view_item_multimedia, holder);
        return viewHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View view, ViewGroup parent, Object obj, Boolean isScrolling) {
        BusinessObject item = (BusinessObject) obj;
        if (view == null) {
            view = super.getNewView(mLayoutId, parent);
        }
        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_item_multimedia);
        super.getPopulatedView(view, parent, item);
        view.setTag(item);
        view.setOnClickListener(this);
        setViewData(item, isScrolling);
        return view;
    }


    private void setViewData(BusinessObject item, Boolean isScrolling) {
        NewsItem newsItem = (NewsItem) item;

        if (!TextUtils.isEmpty(newsItem.getIm())) {
            mViewHolder.partnerImage.setVisibility(View.VISIBLE);
            mViewHolder.partnerImage.bindImage(newsItem.getIm());
        } else {
            // A recycled view's old image is replaced by the placeholder before the slot is
            // hidden, and the logo below is handled the same way.
            mViewHolder.partnerImage.setImageResource(R.drawable.placeholder_white);
            mViewHolder.partnerImage.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(newsItem.getNm())) {
            mViewHolder.headline.setVisibility(View.VISIBLE);
            mViewHolder.headline.setText(newsItem.getNm());
        } else {
            mViewHolder.headline.setVisibility(View.INVISIBLE);
        }


        if (!TextUtils.isEmpty(newsItem.getHl())) {
            mViewHolder.caption.setVisibility(View.VISIBLE);
            mViewHolder.caption.setText(newsItem.getHl());
        } else {
            mViewHolder.caption.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(newsItem.getLu())) {
            mViewHolder.logoImage.setVisibility(View.VISIBLE);
            mViewHolder.logoImage.bindImage(newsItem.getLu());
        } else {
            mViewHolder.logoImage.setImageResource(R.drawable.placeholder_white);
            mViewHolder.logoImage.setVisibility(View.INVISIBLE);
        }

    }

    public class ThisViewHolder extends BaseViewHolder {
        TextView headline, caption;
        CustomImageView partnerImage, logoImage;

        public ThisViewHolder(View view) {
            headline = (TextView) view.findViewById(R.id.headline);
            partnerImage = (CustomImageView) view.findViewById(R.id.partner_image);
            logoImage = (CustomImageView) view.findViewById(R.id.logo_image);
            caption = (TextView) view.findViewById(R.id.caption);

        }
    }

    /**
     * Should be called with the entry's index and section name before the card can be tapped.
     */
    public void setPosition(int position, String s) {
        this.position = position;
        sectionName = s;
    }
}
