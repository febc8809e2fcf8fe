/*
 * Binds one multimedia section row: a headline from the section name, an optional "more" link, and
 * a horizontal strip of cards. Each card in the strip is built by a fresh MMSingleSectionItemView.
 * Both bind paths read the holder from the view's keyed tag into mViewHolder, and then setViewData
 * fills it. The filter, parent section and content type are read when a card is built or the link
 * is clicked, not when the row is bound, so the latest values set at that moment are the ones
 * used. A "more" click logs an analytics event and then swaps in an MMSectionFragment through
 * BaseActivity.changeFragment.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.constants.Constants;
import com.et.reader.fragments.MMSectionFragment;
import com.et.reader.library.controls.CustomHScrollView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItems;
import com.et.reader.models.SectionItem;
import com.et.reader.util.Utils;

public class MMSectionItemView extends BaseItemView {

    /**
     * Inflated on both the RecyclerView path and the getNewView path, and the holder is looked up
     * under view_item_mm_section_id.
     */
    private int mLayoutId = R.layout.view_item_mm_section;
    /**
     * Points at the holder of the view bound most recently, so setViewData and prepareScrollView
     * must run only after onGetViewCalled assigns it.
     */
    private ThisViewHolder mViewHolder;
    /**
     * selectedFilter is never left empty by setFilterAndParentSection, which stores "All" in its
     * place.
     */
    private String selectedFilter, parentSectionName ,contentType;

    public MMSectionItemView(Context context) {
        super(context);
    }

    /**
     * A null or empty item list installs no recycle listener and hides the scroll view, so no
     * cards from a previous bind stay visible.
     */
    private void prepareScrollView(final NewsItems newsItems) {
        if (newsItems != null && newsItems.getArrlistItem() != null && newsItems.getArrlistItem().size() > 0) {
            mViewHolder.customHScrollView.setVisibility(View.VISIBLE);
            mViewHolder.customHScrollView.setViewRecycleListener(newsItems.getArrlistItem().size(), new CustomHScrollView.ViewRecycleListner() {
                @Override
                public int getItemViewType(int position) {
                    return 0;
                }

                @Override
                public View getCompatibleView(int position, View convertView, ViewGroup parent) {
                    // The position passed here is 0-based, and the card stores it as position + 1.
                    MMSingleSectionItemView bannerItemView = new MMSingleSectionItemView(mContext, position, newsItems.getSectionName());
                    bannerItemView.setNavigationControl(mNavigationControl);
                    // Passes the filter as already defaulted by this row, so cards report the same
                    // value as the "more" click.
                    bannerItemView.setFilterAndParentSection(selectedFilter,parentSectionName);
                    return bannerItemView.getPopulatedView(convertView, parent, newsItems.getArrlistItem().get(position));
                }
            });
        } else {
            mViewHolder.customHScrollView.setVisibility(View.GONE);
        }
    }

    private void setViewData(final BusinessObject item) {

        final NewsItems mmItems = (NewsItems) item;

        // An empty name still sets "" so a reused row does not keep the previous headline.
        if (!TextUtils.isEmpty(mmItems.getSectionName())) {
            mViewHolder.mmHeadLine.setText(mmItems.getSectionName());
        } else {
            mViewHolder.mmHeadLine.setText("");
        }

        // The link shows only when the item has a default URL, and that URL is what the opened
        // fragment is given.
        if (TextUtils.isEmpty(mmItems.getDu())) {
            mViewHolder.mmTextMore.setVisibility(View.GONE);
        } else {
            mViewHolder.mmTextMore.setVisibility(View.VISIBLE);
            mViewHolder.mmTextMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_red, 0);
            mViewHolder.mmTextMore.setCompoundDrawablePadding(10);
        }

        // The listener is replaced on every bind, even while hidden, so it always captures the
        // current mmItems.
        mViewHolder.mmTextMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MMSectionFragment mmSectionFragment = new MMSectionFragment();
                SectionItem sectionItem = new SectionItem();
                sectionItem.setDefaultUrl(mmItems.getDu());
                sectionItem.setSectionUrl(mmItems.getSectionUrl());
                sectionItem.setName(mmItems.getSectionName());
                sectionItem.setDefaultName(mmItems.getSectionName());
                sectionItem.setIsfilter("true");
                mmSectionFragment.setSectionItem(sectionItem);
                // contentType is read at click time, so a later setContentType call changes what
                // this click sends.
                mmSectionFragment.contentId = contentType;
                // The analytics event is sent before the fragment change.
                setGAEventForMoreClick(sectionItem);
                ((BaseActivity) mContext).changeFragment(mmSectionFragment);
            }
        });

        prepareScrollView(mmItems);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int position) {
        // The holder is built once per inflated view and stored under its own tag key for later
        // binds.
        CustomViewHolder customViewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder viewHolder = new ThisViewHolder(customViewHolder.itemView);
        customViewHolder.itemView.setTag(R.id.view_item_mm_section_id, viewHolder);
        return customViewHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View view, final ViewGroup parent, Object obj, Boolean isComingFromScroll) {
        if (view == null)
            view = super.getNewView(mLayoutId, parent);

        mViewHolder = (MMSectionItemView.ThisViewHolder) view.getTag(R.id.view_item_mm_section_id);
        final BusinessObject businessObject = (BusinessObject) obj;
        super.getPopulatedView(view, parent, businessObject);
        // The object tag and the keyed holder tag are separate slots, so this does not overwrite
        // the holder.
        view.setTag(businessObject);

        setViewData(businessObject);
        return view;
    }



    private void setGAEventForMoreClick(SectionItem sectionItem) {
        // Example: parentSectionName "Videos", filter "All", name "Markets" gives category
        // "Multimedia  - Videos" (two spaces) and action "Android - All - Markets - More - Click".
        String category = "Multimedia  - "+parentSectionName;
        String action   = "Android - "+selectedFilter+ " - " +sectionItem.getName() + " - More - Click";
        String label = selectedFilter+" - "+sectionItem.getDefaultUrl();

        AnalyticsTracker.getInstance().trackEvent(category,action,label,null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    /**
     * A null or empty filter is stored as "All", while parentSectionName is stored unchanged.
     */
    public void setFilterAndParentSection(String selectedFilter ,String parentSectionName)
    {
        this.selectedFilter=selectedFilter;
        if(TextUtils.isEmpty(selectedFilter))
        {
            this.selectedFilter="All";
        }
        this.parentSectionName=parentSectionName;
    }

    public void setContentType(String type)
    {
        contentType = type;
    }

    /**
     * Looks up the child views and applies fonts once, when the holder is created.
     */
    public class ThisViewHolder extends BaseViewHolder {
        CustomHScrollView customHScrollView;
        TextView mmHeadLine, mmTextMore;

        public ThisViewHolder(View view) {
            mmHeadLine = view.findViewById(R.id.mm_headLine);
            mmTextMore = view.findViewById(R.id.text_more);
            customHScrollView = view.findViewById(R.id.custom_h_scroll_view_mm);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, mmHeadLine);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mmTextMore);
        }
    }
}
