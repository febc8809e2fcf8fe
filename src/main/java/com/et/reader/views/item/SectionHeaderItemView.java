/*
 * Binds a news section header row in a RecyclerView list. It shows the section title, and when the
 * item has a section URL it shows an arrow and makes the row open the full section list. When the
 * item has a quick read URL it shows a quick read button. onCreateHolder builds the row and stores
 * a ThisViewHolder on it under a view-specific tag key. onGetViewCalled reads that holder back
 * into the mViewHolder field, runs the base population, loads the slide-up animation and then
 * calls setViewData. mViewHolder and slide_up are overwritten on each bind, so setViewData must
 * run right after them for the same row.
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
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.constants.Constants;
import com.et.reader.fragments.NewsListFragment;
import com.et.reader.fragments.QuickReadFragment;
import com.et.reader.helper.GeneralizedPopupWindowHelper;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItems;
import com.et.reader.models.SectionItem;
import com.et.reader.util.Utils;

public class SectionHeaderItemView extends BaseItemView {

    private int mLayoutId = R.layout.view_item_section_header;
    private ThisViewHolder mViewHolder;

    /**
     * Reloaded on every bind in onGetViewCalled, and started on the quick read button whenever
     * that button is shown.
     */
    private Animation slide_up;
    private GeneralizedPopupWindowHelper generalizedPopupWindowHelper;

    public SectionHeaderItemView(Context context) {
        super(context);
    }

    /**
     * The arrow and quick read visibility is set in both branches on every bind, because a
     * recycled row may still carry the state of an earlier item.
     */
    private void setViewData(View view, BusinessObject businessObject, Boolean isFromScroll) {
        final NewsItems newsItems = (NewsItems) businessObject;
        if (newsItems == null)
            view = new View(mContext);

        // With an empty name the text view is left untouched, so it keeps the text it already had.
        if (!TextUtils.isEmpty(newsItems.getSectionName()))
            mViewHolder.sectionName.setText(newsItems.getSectionName());

        // The whole row becomes clickable only when a section URL exists. The listener captures
        // newsItems, so it opens the section that was bound when it was set.
        if (!TextUtils.isEmpty(newsItems.getSectionUrl())) {
            mViewHolder.arrowIcon.setVisibility(View.VISIBLE);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    String sectionName = newsItems.getSectionName();
                    // This fixed category is used when no navigation control is set; otherwise the
                    // parent section is used. The label falls back to a fixed header text when the
                    // section name is empty.
                    String parentSection = "Click";
                    if (mNavigationControl != null)
                        parentSection = mNavigationControl.getParentSection();

                    AnalyticsTracker.getInstance().trackEvent("General", parentSection,
                            !TextUtils.isEmpty(sectionName) ? sectionName : "TabSection Header", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);


                    NewsListFragment fragment = new NewsListFragment();
                    fragment.setNavigationControl(mNavigationControl);
                    // Builds a minimal section descriptor from the header's name and URL, and
                    // hands it to the list fragment with that URL set as its default URL.
                    SectionItem sectionItem = new SectionItem();
                    sectionItem.setName(sectionName);
                    sectionItem.setDefaultUrl(newsItems.getSectionUrl());
                    fragment.setSectionItem(sectionItem);
                    fragment.setNavigationControl(mNavigationControl);
                    ((BaseActivity) mContext).changeFragment(fragment);

                }
            });
        } else {
            mViewHolder.arrowIcon.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(newsItems.getQuickReadUrl())) {
            mViewHolder.llQuickRead.setVisibility(View.VISIBLE);
            mViewHolder.llQuickRead.startAnimation(slide_up);
            mViewHolder.llQuickRead.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opened as a dialog-style fragment through the activity's support fragment
                    // manager under the "quick_read" tag, rather than replacing the current
                    // screen.
                    QuickReadFragment fragment = new QuickReadFragment();
                    if (!TextUtils.isEmpty(newsItems.getSectionName()))
                        fragment.setSectionName(newsItems.getSectionName());
                    fragment.init(mContext, newsItems.getQuickReadUrl());
                    fragment.setNavigationControl(mNavigationControl);

                    fragment.show(((BaseActivity) mContext).getSupportFragmentManager(), "quick_read");
                }
            });
        } else {
            mViewHolder.llQuickRead.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        View mView = viewHolder.itemView;
        BaseViewHolder holder = new ThisViewHolder(mView);
        // The holder is stored under a dedicated tag key because onGetViewCalled later sets the
        // plain tag to the bound BusinessObject.
        viewHolder.itemView.setTag(R.id.view_item_section_header_id, holder);
        return viewHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View view,
                                ViewGroup parent, Object data, Boolean isFromScroll) {
        View mView;
        // A null view means there is no row to reuse, so a fresh one is inflated through the base
        // class.
        if (view == null)
            mView = super.getNewView(mLayoutId, parent);
        else
            mView = view;
        mViewHolder = (ThisViewHolder) mView.getTag(R.id.view_item_section_header_id);
        BusinessObject businessObject = (BusinessObject) data;
        super.getPopulatedView(mView, parent, businessObject);
        slide_up = AnimationUtils.loadAnimation(mContext, R.anim.quick_read_anim);
        mView.setTag(businessObject);
        setViewData(mView, businessObject, isFromScroll);
        return mView;
    }

    /**
     * Looks up the header's child views and applies the fonts once per row, so rebinding only
     * changes text, visibility and listeners.
     */
    public class ThisViewHolder extends BaseViewHolder {
        TextView sectionName, quickRead;
        ImageView quickReadIcon, arrowIcon;
        View llQuickRead;

        public ThisViewHolder(View view) {
            sectionName = (TextView) view.findViewById(R.id.sectionName);
            quickRead = (TextView) view.findViewById(R.id.quickRead);
            quickReadIcon = (ImageView) view.findViewById(R.id.quickReadIcon);

            llQuickRead = view.findViewById(R.id.llQuickRead);
            arrowIcon = (ImageView) view.findViewById(R.id.arrowIcon);

            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_BOLD, sectionName);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, quickRead);
        }
    }

}
