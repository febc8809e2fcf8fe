/*
 * Builds a titled horizontal scroller of partner cards from a NewsItems list and reports the
 * widget's first impression. onGetViewCalled fetches the holder stored by onCreateHolder under
 * R.id.view_item_partner_section. setViewData then sets the header from the section name, updates
 * the navigation control and fills the scroller with one PartnerItemView per list entry.
 * onImpressionTracked sends a single widget report per PartnerView instance, guarded by
 * isGRXImpressionSent.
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

public class PartnerView extends BaseItemView {

    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_horizontal_scroller_with_padding_left;
    private boolean isGRXImpressionSent;

    public PartnerView(Context context) {
        super(context);
        isGRXImpressionSent = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
        viewHolder.itemView.setTag(R.id.view_item_partner_section, holder);
        return viewHolder;
    }


    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View view, ViewGroup parent, Object obj, Boolean isScrolling) {
        BusinessObject item = (BusinessObject) obj;

        if (view == null) {
            view = super.getNewView(mLayoutId, parent);
        }
        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_item_partner_section);
        super.getPopulatedView(view, parent, item);
        view.setTag(item);
        setViewData(item, isScrolling);
        return view;
    }

    private void setViewData(BusinessObject item, Boolean isScrolling) {
        NewsItems newsItems = (NewsItems) item;
        // The last click is recorded on every bind, using the page_template value from
        // mapCdpProperties, before the section name is checked.
        ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl, mapCdpProperties.get("page_template"), "partner");
        if (!TextUtils.isEmpty(newsItems.getSectionName())) {
            mViewHolder.tvHeader.setVisibility(View.VISIBLE);
            mViewHolder.tvHeader.setText(newsItems.getSectionName());
            // When present, the navigation control takes this section name as its current section.
            if (mNavigationControl != null)
                mNavigationControl.setCurrentSection(newsItems.getSectionName());
        } else
            mViewHolder.tvHeader.setVisibility(View.GONE);
        prepareScrollView(newsItems);
    }


    private void prepareScrollView(final NewsItems newsItems) {
        // A null or empty list leaves the scroller's previous listener in place.
        if (newsItems != null && newsItems.getArrlistItem() != null && newsItems.getArrlistItem().size() > 0) {
            int size = newsItems.getArrlistItem().size();
            mViewHolder.hScrollView.setViewRecycleListener(size, new CustomHScrollView.ViewRecycleListner() {
                @Override
                public View getCompatibleView(int position, View convertView, ViewGroup parent) {
                    PartnerItemView businessView = new PartnerItemView(mContext);
                    businessView.setNavigationControl(mNavigationControl);
                    // Each card gets its index and the section name so its tap event can be
                    // labelled, for example index 0 for the first partner.
                    businessView.setPosition(position, newsItems.getSectionName());
                    return businessView.getPopulatedView(convertView, parent, newsItems.getArrlistItem().get(position));
                }

                @Override
                public int getItemViewType(int position) {
                    return 0;
                }
            });
        }
    }
    @Override
    public void onImpressionTracked(Object dataObject, int adapterPosition) {
        super.onImpressionTracked(dataObject, adapterPosition);
        // The widget impression is reported only once per view
        if(!isGRXImpressionSent) {
            isGRXImpressionSent = true;
            final HashMap<String, String> widgetVisibilityMap = new HashMap<>();
            if (dataObject instanceof NewsItems) {
                NewsItems newsItems = (NewsItems) dataObject;
                widgetVisibilityMap.put("headline", newsItems.getTemplate());
                // The map carries getTemplate() under the headline key and the adapter position as
                // slot_position. The call below requires mContext to be an ETActivity.
                widgetVisibilityMap.put("slot_position", String.valueOf(adapterPosition));
                ((ETActivity) mContext).homePageAnalytics("partner_view", false, false, widgetVisibilityMap, dataObject);
            }
        }
    }

    public class ThisViewHolder extends BaseViewHolder {

        TextView tvHeader;
        CustomHScrollView hScrollView;

        public ThisViewHolder(View view) {
            super();
            tvHeader = (TextView) view.findViewById(R.id.header);
            hScrollView = (CustomHScrollView) view.findViewById(R.id.hScrollView);
        }
    }
}
