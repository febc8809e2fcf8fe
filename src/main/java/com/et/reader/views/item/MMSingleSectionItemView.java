/*
 * Renders one card in the multimedia strip: an image, a type badge with icon and duration or photo
 * count, a headline and a date line. getPopulatedView serves the horizontal scroll view, and
 * onGetViewCalled serves a RecyclerView adapter. Both run the same steps: fetch the holder from
 * the keyed tag, tag the view with the item and the 1-based position, fill the views, and attach a
 * new MultiMediaClickListener. That listener is configured with the parent section, filter,
 * section name as widget title, and the item's GA page URL. setFilterAndParentSection must be
 * called before populating, because the listener copies those values when the card is built.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.interfaces.MultiMediaClickListener;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.util.Utils;

public class MMSingleSectionItemView extends BaseItemView implements View.OnClickListener {

    private int mLayoutId = R.layout.view_item_mm_single_section;
    private ThisViewHolder mViewHolder;
    /**
     * filter holds "All" in place of a null or empty value passed to setFilterAndParentSection.
     */
    private String filter, parentSectionName;
    /**
     * Passed to the click listener as the widget title.
     */
    private String sectionName;
    /**
     * 1-based index of the card; a card constructed with 0 stores 1.
     */
    private int position;

    public MMSingleSectionItemView(Context context, int position, String sectionName) {
        super(context);
        // Stored 1-based, so the tag at view_item_mm_header_click_position never holds 0 for the
        // first card.
        this.position = position + 1;
        this.sectionName = sectionName;
    }

    private void setViewData(BusinessObject item, Boolean isComingFromScroll) {

        final NewsItem newsItem = (NewsItem) item;

        if (newsItem != null) {

            // An empty image URL falls back to the placeholder so a reused view does not show the
            // previous card's image.
            if (!TextUtils.isEmpty(newsItem.getIm())) {

                mViewHolder.imgView.bindImage(newsItem.getIm(), ImageView.ScaleType.CENTER_CROP);
            } else {
                mViewHolder.imgView.setImageResource(R.drawable.placeholder_white);
            }
            // Defaults keep the badge text empty, and -1 marks a template with no matching case.
            String sectionText = "";
            int imgId = -1;
            // String switch matching is exact and case-sensitive: "video" and "slide" are
            // lowercase, "Podcast" is capitalised, and any other value leaves imgId at -1.
            switch (newsItem.getTemplate()) {

                case "video":
                    if (!TextUtils.isEmpty(newsItem.getDuration())) {
                        sectionText = newsItem.getDuration();
                    }
                    imgId = R.drawable.ic_mm_video;
                    break;

                case "Podcast":
                    if (!TextUtils.isEmpty(newsItem.getDuration())) {
                        sectionText = newsItem.getDuration();
                    }
                    imgId = R.drawable.ic_mm_podcast;
                    break;

                case "slide":
                    if (!TextUtils.isEmpty(newsItem.getSlideCount())) {
                        // Example: a slide count of "12" gives "12 Photos".
                        sectionText = newsItem.getSlideCount() + " Photos";
                    }
                    imgId = R.drawable.ic_mm_slideshow;
                    break;
            }

            // Made visible first because a reused view may have hidden it for an earlier unmatched
            // template.
            mViewHolder.sectionContainer.setVisibility(View.VISIBLE);
            mViewHolder.sectionType.setText(sectionText);
            if (imgId != -1)
                mViewHolder.sectionTypeIcon.setImageResource(imgId);
            else {
                // An unmatched template hides the whole badge, including any text set just above.
                mViewHolder.sectionContainer.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(newsItem.getHl())) {
                mViewHolder.headline.setVisibility(View.VISIBLE);
                mViewHolder.headline.setText(newsItem.getHl());
            } else {
                // INVISIBLE keeps the headline's space in the layout, unlike GONE.
                mViewHolder.headline.setVisibility(View.INVISIBLE);
            }


            if (!TextUtils.isEmpty(newsItem.getDa())) {
                mViewHolder.dateline.setVisibility(View.VISIBLE);
                mViewHolder.dateline.setText(newsItem.getDa());
            } else {
                mViewHolder.dateline.setVisibility(View.INVISIBLE);
            }

        }
    }

    @Override
    public View getPopulatedView(View convertView, ViewGroup parent, BusinessObject obj) {
        // With no view to reuse, inflates one and attaches a holder exactly as onCreateHolder
        // does.
        if (convertView == null) {
            CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
            ThisViewHolder viewHolder = new ThisViewHolder(holder.itemView);
            holder.itemView.setTag(R.id.view_item_mm_single_section_id, viewHolder);
            convertView = holder.itemView;
        }
        // Reads the holder from its keyed tag, which setTag(obj) below does not replace.
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_item_mm_single_section_id);

        super.getPopulatedView(convertView, parent, obj);
        convertView.setTag(obj);
        // A new listener per populate gives each card its own settings; for a null item it is
        // attached without them.
        MultiMediaClickListener multiMediaClickListener = new MultiMediaClickListener(mContext, mNavigationControl);
        final NewsItem newsItem = (NewsItem) obj;

        // Keeps the 1-based position under its own tag key, next to the item set as the object
        // tag.
        convertView.setTag(R.id.view_item_mm_header_click_position, position);

        if (newsItem != null) {
            setViewData(obj, Boolean.FALSE);

            multiMediaClickListener.setSectionName(parentSectionName);

            multiMediaClickListener.setFilterValue(filter);

            multiMediaClickListener.setWidgetTitle(sectionName);

            // The item's GA value becomes the listener's page URL.
            multiMediaClickListener.setPageUrl(newsItem.getGa());
        }

        convertView.setOnClickListener(multiMediaClickListener);

        return convertView;

    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int position) {
        CustomViewHolder customViewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder viewHolder = new ThisViewHolder(customViewHolder.itemView);
        customViewHolder.itemView.setTag(R.id.view_item_mm_single_section_id, viewHolder);
        return customViewHolder;
    }

    /**
     * Same steps as getPopulatedView, but a missing view comes from getNewView and the scroll flag
     * is passed through.
     */
    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View view, final ViewGroup parent, Object obj, Boolean isComingFromScroll) {

        if (view == null) {
            view = super.getNewView(mLayoutId, parent);
        }
        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_item_mm_single_section_id);

        final BusinessObject businessObject = (BusinessObject) obj;

        super.getPopulatedView(view, parent, businessObject);
        view.setTag(businessObject);

        MultiMediaClickListener multiMediaClickListener = new MultiMediaClickListener(mContext, mNavigationControl);
        final NewsItem newsItem = (NewsItem) businessObject;

        view.setTag(R.id.view_item_mm_header_click_position, position);

        if (newsItem != null) {
            setViewData(businessObject, isComingFromScroll);

            multiMediaClickListener.setSectionName(parentSectionName);

            multiMediaClickListener.setFilterValue(filter);

            multiMediaClickListener.setWidgetTitle(sectionName);

            multiMediaClickListener.setPageUrl(newsItem.getGa());
        }

        view.setOnClickListener(multiMediaClickListener);

        return view;
    }

    public class ThisViewHolder extends BaseViewHolder {


        TextView headline, dateline;
        CustomImageView imgView;
        TextView sectionType;
        ImageView sectionTypeIcon;
        LinearLayout sectionContainer;

        /**
         * Finds the child views and sets fonts once, when the holder is created.
         */
        public ThisViewHolder(View view) {
            headline = view.findViewById(R.id.mm_section_headline);
            dateline = view.findViewById(R.id.mm_section_dateLine);
            imgView = view.findViewById(R.id.imgView);
            sectionType = view.findViewById(R.id.section_type);
            sectionTypeIcon = view.findViewById(R.id.section_type_icon);
            sectionContainer = view.findViewById(R.id.section_type_container);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, headline);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, dateline);
            Utils.setFont(mContext,Constants.Fonts.MONTSERRAT_SEMIBOLD,sectionType);
        }
    }

    /**
     * The filter comes first in the arguments, and a null or empty filter is stored as "All".
     */
    public void setFilterAndParentSection(String selectedFiler, String parentSection) {
        this.parentSectionName = parentSection;
        this.filter = selectedFiler;
        if (TextUtils.isEmpty(filter)) {
            this.filter = "All";
        }
    }

}
