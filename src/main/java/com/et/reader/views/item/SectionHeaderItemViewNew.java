/*
 * Renders a section header row with the section name, opening that section's news list when the
 * row is tapped and showing an animated quick read button when the item has a quick read URL.
 * onCreateHolder stores a ThisViewHolder under a view tag, and onGetViewCalled reads it back
 * before setViewData binds the NewsItems item. Impressions are reported once per section name for
 * the life of the process, through a static set that all instances share.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.NewsListFragment;
import com.et.reader.fragments.QuickReadFragment;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItems;
import com.et.reader.models.SectionItem;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class SectionHeaderItemViewNew extends BaseItemView {

    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_item_section_header_new;
    /**
     * Reloaded from the quick read animation resource on every bind, so each bound row starts a
     * fresh instance.
     */
    private Animation slide_up;

    /**
     * Need to check for impressions submitted
     */
    private static final Set<String> sSentImpressionName = new HashSet<>();

    public SectionHeaderItemViewNew(final Context iContext) {
        super(iContext);
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder mViewHolder = new ThisViewHolder(holder.itemView);
        holder.itemView.setTag(R.id.view_item_section_header_id, mViewHolder);
        return holder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter iAdapter, View iView, ViewGroup iParent, Object iItem, final Boolean iBoolean) {

        if (iView == null) {
            iView = super.getNewView(mLayoutId, iParent);
        }
        // Relies on the holder that onCreateHolder stored under view_item_section_header_id.
        mViewHolder = (ThisViewHolder) iView.getTag(R.id.view_item_section_header_id);
        final BusinessObject bo = (BusinessObject) iItem;
        super.getPopulatedView(iView, iParent, bo);
         slide_up= AnimationUtils.loadAnimation(mContext, R.anim.quick_read_anim);

        // The item is kept as the plain tag, apart from the holder stored under its own id.
        iView.setTag(bo);
        setViewData(iView,bo, iBoolean);

        return iView;
    }

    private void setViewData(View iView, BusinessObject bo, Boolean iBoolean) {

        final NewsItems newsItem = (NewsItems) bo;
        if(newsItem==null){
            iView = new View(mContext);
        }
        if (!TextUtils.isEmpty(newsItem.getSectionName())) {
            mViewHolder.sectionName.setText(newsItem.getSectionName());
        }

        // Records the page_template entry of mapCdpProperties with the SectionHeader label as the
        // last click in the navigation control, on every bind and before any tap.
        ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl,mapCdpProperties.get("page_template"),"SectionHeader");
        if (!TextUtils.isEmpty(newsItem.getSectionUrl())) {
            // The arrow is hidden in both branches; only the click listener depends on the section
            // URL.
            mViewHolder.arrowIcon.setVisibility(View.GONE);
            // A tap sends a click event, builds a SectionItem whose default URL is the section
            // URL, and opens it in a NewsListFragment that shares this view's navigation control.
            iView.setOnClickListener((new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String sectionName = newsItem.getSectionName();
                    // For a section named Markets the event action is Markets Widget and its label
                    // is the section URL.
                    String sendGaAction =  newsItem.getSectionName()+ " Widget";
                    AnalyticsTracker.getInstance().trackEvent("AOS HP Clicks", sendGaAction,newsItem.getSectionUrl(), GADimensions.getETHomePageGADimension(),AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

                    final BaseFragment fragment = new NewsListFragment();
                    fragment.setNavigationControl(mNavigationControl);
                    SectionItem tabItem = new SectionItem();
                    tabItem.setName(sectionName);
                    tabItem.setDefaultUrl(newsItem.getSectionUrl());
                    fragment.setSectionItem(tabItem);
                    fragment.setNavigationControl(mNavigationControl);
                    ((BaseActivity) mContext).changeFragment(fragment);

                }
            }));
        } else {
            mViewHolder.arrowIcon.setVisibility(View.GONE);
        }

        // Visibility is set in both branches so a reused row drops a quick read button left over
        // from an earlier item.
        if(!TextUtils.isEmpty(newsItem.getQuickReadUrl())){
            mViewHolder.llQuickRead.setVisibility(View.VISIBLE);
            mViewHolder.llQuickRead.startAnimation(slide_up);

            mViewHolder.llQuickRead.setOnClickListener((new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The quick read shows as a dialog fragment through the activity's support
                    // fragment manager under the quick_read tag, rather than replacing the current
                    // fragment.
                    final QuickReadFragment quickReadFragment = new QuickReadFragment();
                    if(!TextUtils.isEmpty(newsItem.getSectionName())) {
                        quickReadFragment.setSectionName(newsItem.getSectionName());
                    }
                    quickReadFragment.init(mContext, newsItem.getQuickReadUrl());
                    quickReadFragment.setNavigationControl(mNavigationControl);
                    quickReadFragment.show(((BaseActivity) mContext).getSupportFragmentManager(),
                            "quick_read");
                }
            }));

        } else {
            mViewHolder.llQuickRead.setVisibility(View.GONE);
        }

    }

    @Override
    public void onImpressionTracked(final Object iItem, final int iPosition) {
        sendImpressionAnalyticsIfNeeded(iItem, iPosition);
    }

    /**
     * Sends impression once, There cannot be more than one impression with same Item name
     */
    private void sendImpressionAnalyticsIfNeeded(final Object iItem, final int iPosition) {
        final HashMap<String, String> events = new HashMap<>();
        // Items that are not NewsItems send nothing.
        if (iItem instanceof NewsItems) {
            String headline = ((NewsItems) iItem).getSectionName();
            events.put("headline", headline);
            events.put("slot_position", String.valueOf(iPosition));
            // A null headline is still put in the map but never sent. The set is static, so a name
            // is sent only the first time, e.g. Markets at slot 3 sends and Markets at slot 7
            // later does not.
            if (headline != null && !sSentImpressionName.contains(headline)) {
                sSentImpressionName.add(headline);
                ((ETActivity) mContext).homePageAnalytics("SectionHeader - " + headline, false, false, events, iItem);
            }
        }
    }

    /**
     * Holds the header's views, found once per created row.
     */
    public class ThisViewHolder extends BaseViewHolder {
        TextView sectionName;
        TextView quickRead;
        ImageView quickReadIcon;
        View llQuickRead;
        ImageView arrowIcon;

        public ThisViewHolder(final View iView) {
            sectionName = (TextView) iView.findViewById(R.id.sectionName);
            quickRead = (TextView) iView.findViewById(R.id.quickRead);
            quickReadIcon = (ImageView) iView.findViewById(R.id.quickReadIcon);
            llQuickRead = iView.findViewById(R.id.llQuickRead);
            arrowIcon = iView.findViewById(R.id.arrowIcon);
        }
    }
}
