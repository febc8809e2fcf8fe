/*
 * Renders one multimedia news card (image, headline, template badge). When tapped, it logs an
 * analytics event and opens a slideshow fragment, a video screen or a podcast player, depending on
 * the item's template. Both populate paths (getPopulatedView for plain views and onGetViewCalled
 * for RecyclerView) read the ThisViewHolder kept under the R.id.view_item_multimedia tag into
 * mViewHolder. They then store the item as the view's default tag, register this object as click
 * listener and call setViewData. setViewData reads mViewHolder, so it must follow the tag lookup
 * in the same call. onClick takes the item from the tapped view's tag, not from a field.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.ShowCaseFragment;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;
import com.et.reader.util.Utility;
import com.talrivo.PodcastManager;
import com.talrivo.service.PodcastPlayable;

import java.util.ArrayList;

public class MultiMediaItemView extends BaseItemView implements View.OnClickListener {


    private int mLayoutId = R.layout.view_item_multimedia;
    /**
     * Holder of the view populated last; each populate call overwrites it before setViewData reads
     * it.
     */
    private ThisViewHolder mViewHolder;
    /**
     * One-based slot index set by setPosition; 0 means it was never set, and onClick then sends
     * the label without a prefix.
     */
    int position;

    public MultiMediaItemView(Context context) {
        super(context);
    }

    @Override
    public View getPopulatedView(View convertView, ViewGroup parent, BusinessObject busObject) {
        CustomViewHolder viewHolder;
        // A new view gets its holder here, stored under a keyed tag so that the plain
        // setTag(busObject) below does not overwrite it.
        if (convertView == null) {
            viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
            ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
            viewHolder.itemView.setTag(R.id.view_item_multimedia, holder);
            convertView = viewHolder.itemView;

        }

        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_item_multimedia);
        super.getPopulatedView(convertView, parent, busObject);
        // onClick reads this default tag and returns early unless it is a NewsItem.
        convertView.setTag(busObject);
        convertView.setOnClickListener(this);
        setViewData(busObject,Boolean.FALSE);
        return convertView;
    }

    /**
     * Casts to NewsItem, so any other BusinessObject throws ClassCastException. Each branch sets
     * visibility both ways, so a recycled view does not keep the previous item's visibility.
     */
    private void setViewData(BusinessObject bo,Boolean fromScrolling) {
        NewsItem newsItemsDetail = (NewsItem) bo;
        if (!TextUtils.isEmpty(newsItemsDetail.getIm())) {
            mViewHolder.imgView.setVisibility(View.VISIBLE);
            mViewHolder.imgView.bindImage(newsItemsDetail.getIm(), ImageView.ScaleType.FIT_XY);

        } else {
            // Swapping to the placeholder before hiding drops the previous item's image from a
            // reused view.
            mViewHolder.imgView.setImageResource(R.drawable.placeholder_white);
            mViewHolder.imgView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(newsItemsDetail.getHl())) {
            mViewHolder.headline.setVisibility(View.VISIBLE);
            mViewHolder.headline.setText(newsItemsDetail.getHl());
        } else {
            // INVISIBLE, unlike the GONE used for the image, keeps the headline's space in the
            // layout.
            mViewHolder.headline.setVisibility(View.INVISIBLE);
        }

        // Matching is case-insensitive and null-safe because the literal is the receiver. "Slide"
        // gets the slideshow badge and "VIDEO" the play badge. Any other template, Podcast
        // included, hides the badge.
        if ("slide".equalsIgnoreCase(newsItemsDetail.getTemplate())) {
            mViewHolder.imgType.setVisibility(View.VISIBLE);
            mViewHolder.imgType.setImageResource(R.drawable.ic_slide_show_multi_media);
        } else if ("video".equalsIgnoreCase(newsItemsDetail.getTemplate())) {
            mViewHolder.imgType.setVisibility(View.VISIBLE);
            mViewHolder.imgType.setImageResource(R.drawable.ic_play_white_bg_red);
        } else {
            mViewHolder.imgType.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        if (!(view.getTag() instanceof NewsItem)) {
            return;
        }
        NewsItem newsItemsDetail = (NewsItem) view.getTag();
        String value = newsItemsDetail.getWu();
        // Example: setPosition(2) stores 3, so a web URL wu is sent as "3 - wu". With position
        // still 0, the bare URL is sent.
        if (position!=0) {
            value = position + " - "+ value;
        }
        AnalyticsTracker.getInstance().trackEvent("AOS HP Clicks", "multimedia", value,
                GADimensions.getETHomePageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        // Builds the slideshow's section from the headline (used for both names), the slideshow
        // URL and the web URL, and passes the slide group id as msid before switching fragments.
        if("slide".equalsIgnoreCase(newsItemsDetail.getTemplate())){
            ShowCaseFragment showCaseFragment = new ShowCaseFragment();
            SectionItem sectionItem = new SectionItem();
            sectionItem.setName(newsItemsDetail.getHl());
            sectionItem.setDefaultName(newsItemsDetail.getHl());
            sectionItem.setTemplateName("Slide");
            sectionItem.setDefaultUrl(newsItemsDetail.getSlideShowUrl());
            sectionItem.setWebUrl(newsItemsDetail.getWu());
            showCaseFragment.msid = newsItemsDetail.getSlideGrpId();
            showCaseFragment.setSectionItem(sectionItem);
            showCaseFragment.setNavigationControl(mNavigationControl);
            BaseFragment fragment = ((BaseActivity)mContext).getCurrentFragment();
            if (showCaseFragment.getSectionItem() == null && fragment!=null && fragment.getSectionItem()!=null) {
                showCaseFragment.setSectionItem(fragment.getSectionItem());
            }
            ((BaseActivity)mContext).changeFragment(showCaseFragment);
        }else if("video".equalsIgnoreCase(newsItemsDetail.getTemplate())){
            ( (BaseActivity)mContext).launchVideoScreen(newsItemsDetail, mNavigationControl);
        }else   if("Podcast".equalsIgnoreCase(newsItemsDetail.getTemplate())){
            // Playback needs both a Kaltura id and a video URL; if either is empty, only a snack
            // bar message is shown.
            if (!TextUtils.isEmpty(newsItemsDetail.getKaltura_id()) && !TextUtils.isEmpty(newsItemsDetail.getVideoUrl())) {
                // The item is converted to the podcast library's own NewsItem and wrapped in a
                // one-element list, so index 0 is the tapped item.
                com.talrivo.model.dto.NewsItem item = Utility.preparePodcastNewsItem(newsItemsDetail);
                ArrayList<PodcastPlayable> podcastPlayableArrayList = new ArrayList<>();
                podcastPlayableArrayList.add(item);
                PodcastManager.showDetails(mContext, 0, podcastPlayableArrayList, true);
            } else {
                ( (BaseActivity)mContext).showSnackBar("Sorry ! Can't play this audio currently. Please try after sometime");
            }
        }
    }

    /**
     * RecyclerView path: builds the holder and stores it under the same key that onGetViewCalled
     * reads.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
        viewHolder.itemView.setTag(R.id.view_item_multimedia, holder);
        return viewHolder;
    }

    /**
     * Same steps as getPopulatedView, except that a missing view comes from getNewView and
     * fromScrolling is passed on.
     */
    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object item, Boolean fromScrolling) {
        if (convertView == null) {
            convertView = super.getNewView(mLayoutId, parent);

        }
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_item_multimedia);
        BusinessObject bo = (BusinessObject) item;
        super.getPopulatedView(convertView, parent, bo);
        convertView.setTag(bo);
        convertView.setOnClickListener(this);
        setViewData(bo,fromScrolling);
        return convertView;

    }

    /**
     * UI container
     */
    public class ThisViewHolder extends BaseViewHolder {

        TextView headline;
        CustomImageView imgView;
        ImageView imgType;

        /**
         * Lookups run once per inflated view; binding afterwards only touches these references.
         */
        public ThisViewHolder(View view) {
            headline =  view.findViewById(R.id.headline);
            imgView = view.findViewById(R.id.imgView);
            imgType =  view.findViewById(R.id.imgType);
        }
    }

    /**
     * Adds 1 so that slot 0 is sent as 1 and a stored 0 can mean unset; setPosition(-1) also
     * stores 0.
     */
    public void setPosition(int position) {
        this.position = position+1;
    }
}
