/*
 * Renders a multimedia section: a header showing the section name and a horizontal scroller
 * holding one MultiMediaItemView card per item of a NewsItems list. onGetViewCalled reads the
 * holder kept under the R.id.view_item_multimedia_section tag into mViewHolder. setViewData then
 * records a click-stream dimension, updates the navigation control's current section and fills the
 * header and scroller. The scroller pulls each card on demand through the listener set in
 * prepareScrollView, which builds a new MultiMediaItemView for every request. Homepage impression
 * analytics are sent at most once per instance.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.library.controls.CustomHScrollView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItems;

import java.util.HashMap;

public class MultiMediaView extends BaseItemView {


    private int mLayoutId = R.layout.view_horizontal_scroller;
    private ThisViewHolder mViewHolder;
    /**
     * Set on the first onImpressionTracked call and never cleared, so later impressions from this
     * instance send nothing.
     */
    private boolean isGRXImpressionSent=false;

    public MultiMediaView(Context context) {
        super(context);
    }

    /**
     * A null or empty list hides the scroller. The count is fixed when this runs, while
     * getCompatibleView looks up the item in the list each time a card is requested.
     */
    private void prepareScrollView(final NewsItems newsItems) {
        if (newsItems != null && newsItems.getArrlistItem()!=null && newsItems.getArrlistItem().size()>0) {
            mViewHolder.hScrollView.setVisibility(View.VISIBLE);
            mViewHolder.hScrollView.setViewRecycleListener(newsItems.getArrlistItem().size(), new CustomHScrollView.ViewRecycleListner() {
                @Override
                public View getCompatibleView(int position, View convertView, ViewGroup parent) {

                    // Each request gets a new item view carrying the navigation control and the
                    // scroller's zero-based position, which setPosition makes one-based for
                    // analytics. Passing convertView lets a reused card keep its stored holder.
                    MultiMediaItemView multiMediaItemView = new MultiMediaItemView(mContext);
                    multiMediaItemView.setNavigationControl(mNavigationControl);
                    multiMediaItemView.setPosition(position);
                    convertView = multiMediaItemView.getPopulatedView(convertView, parent, newsItems.getArrlistItem().get(position));
                    return convertView;
                }

                @Override
                public int getItemViewType(int position) {
                    // All cards share one type, so any recycled card fits any position.
                    return 0;
                }
            });
        } else {
            mViewHolder.hScrollView.setVisibility(View.GONE);
        }

    }

    private void setViewData(BusinessObject bo,Boolean fromScrolling) {
        // Any other object type leaves the header and scroller as they were last bound.
        if (bo instanceof NewsItems) {
            NewsItems newsItems = (NewsItems) bo;
            // Runs on every bind, before the section name is checked.
            ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl,mapCdpProperties.get("page_template"), "Multimedia");
            if (!TextUtils.isEmpty(newsItems.getSectionName())) {
                // The current section changes only when a name is present and a navigation control
                // is attached.
                if(mNavigationControl!=null){
                    mNavigationControl.setCurrentSection(newsItems.getSectionName());
                }
                mViewHolder.tvHeader.setVisibility(View.VISIBLE);
                mViewHolder.tvHeader.setText(newsItems.getSectionName());
            } else {
                mViewHolder.tvHeader.setVisibility(View.GONE);
            }
            prepareScrollView(newsItems);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
        // Its own tag key keeps this holder apart from the card holders stored under
        // R.id.view_item_multimedia.
        viewHolder.itemView.setTag(R.id.view_item_multimedia_section, holder);
        return viewHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object item, Boolean fromScrolling) {
        if (convertView == null) {
            convertView =super.getNewView(mLayoutId, parent);
        }
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_item_multimedia_section);
        BusinessObject bo = (BusinessObject) item;
        super.getPopulatedView(convertView, parent, bo);
        // No click listener is set on the section view; taps are handled by each card's own
        // listener.
        convertView.setTag(bo);
        setViewData(bo, fromScrolling);
        return convertView;
    }


    /**
     * Callback when view is  attached
     */
    @Override
    public void onImpressionTracked(Object viewData, int position) {
        super.onImpressionTracked(viewData, position);
        // The flag is set before the type check, so a first call with data other than NewsItems
        // still uses up the single send.
        if(!isGRXImpressionSent){
            isGRXImpressionSent=true;
            HashMap<String, String> stringHashMap = new HashMap<>();
            if (viewData instanceof NewsItems) {
                // The map carries the section's template under the "headline" key and the slot
                // position as text.
                stringHashMap.put("headline",(((NewsItems) viewData).getTemplate()));
                stringHashMap.put("slot_position", String.valueOf(position));
                ((ETActivity) mContext).homePageAnalytics("multimedia", false, false, stringHashMap,viewData);
            }

        }
    }

    /**
     * UI container
     */
    public class ThisViewHolder extends BaseViewHolder {

        TextView tvHeader;
        CustomHScrollView hScrollView;

        public ThisViewHolder(View view) {
            tvHeader = view.findViewById(R.id.header);
            hScrollView = view.findViewById(R.id.hScrollView);
        }
    }
}
