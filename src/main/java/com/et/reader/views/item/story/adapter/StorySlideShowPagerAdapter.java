/*
 * Supplies one page per slideshow entry for an embedded story slideshow pager. Each page inflates
 * a data-bound layout and fills it from its entry plus values shared by the whole adapter: the
 * slideshow title, the share URL, the click listener and the wrapping pager given through
 * setViewPager. Every page also gets its own click analytics object. getGaLabel chooses that
 * object's label, and getGaObj fixes its category, action and dimensions.
 */
package com.et.reader.views.item.story.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStorySlideEmbedBinding;
import com.et.reader.analytics.GaModel;
import com.et.reader.models.SlideshowItem;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import java.util.ArrayList;
import java.util.Map;

public class StorySlideShowPagerAdapter extends PagerAdapter {

    private ArrayList<SlideshowItem> slideshowItems;
    private StoryItemClickListener storyItemClickListener;
    /**
     * Stays null until setViewPager is called, so pages instantiated before that call bind a null
     * pager.
     */
    private ViewPagerWrapContent viewPagerWrapContent;
    private String slideTitle;
    private String shareUrl;
    private Map<String, String> mapGaDimension;


    public StorySlideShowPagerAdapter(ArrayList<SlideshowItem> items, StoryItemClickListener clickListener,
                                      String slideTitle, String slideShareUrl, Map<String, String> mapGaDimension) {
        this.slideshowItems = items;
        this.storyItemClickListener = clickListener;
        this.slideTitle = slideTitle;
        this.shareUrl = slideShareUrl;
        this.mapGaDimension = mapGaDimension;
    }

    /**
     * Prefers the GA value, then the web URL, each prefixed with the one-based slide number; for
     * example, position 0 with GA value x gives "1 - x". Only when both are empty is the headline
     * returned, and it gets no number.
     */
    private String getGaLabel(int position, String GA, String webUrl, String headline) {
        if (!TextUtils.isEmpty(GA)) {
            return (position + 1) + " - " + GA;
        } else if (!TextUtils.isEmpty(webUrl)) {
            return (position + 1) + " - " + webUrl;
        } else {
            return headline;
        }
    }

    /**
     * Category and action are fixed text; only the label and the shared dimension map differ
     * between pages.
     */
    private GaModel getGaObj(String title) {
        GaModel gaModel = new GaModel();
        gaModel.setGaCategory("Android Articleshow Clicks");
        gaModel.setGaAction("Embaded Slide clicks");
        gaModel.setGaLabel(title);
        gaModel.setGaDimension(mapGaDimension);
        return gaModel;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // One page per entry; a null or empty list gives 0 pages.
        return (slideshowItems != null && slideshowItems.size() > 0) ? slideshowItems.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // every page is rebuilt when the data set changes
        return -2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ViewItemStorySlideEmbedBinding slideEmbedBinding =
                DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                        R.layout.view_item_story_slide_embed, container, false);
        // position must be below getCount, so the list must not shrink without
        // notifyDataSetChanged being called.
        SlideshowItem slideshowItem = slideshowItems.get(position);
        slideEmbedBinding.setCaption(slideshowItem.getCaption());
        slideEmbedBinding.setHeadline(slideshowItem.getHeadline());
        slideEmbedBinding.setPosition(position);
        // The total shown comes from the item's own page count, not from the size of this list.
        slideEmbedBinding.setTotalCount(slideshowItem.getTotalPages());
        slideEmbedBinding.setSlideImgUrl(slideshowItem.getImageUrl());
        slideEmbedBinding.setSlideTitle(slideTitle);
        slideEmbedBinding.setViewPager(viewPagerWrapContent);
        slideEmbedBinding.setSlideShareUrl(shareUrl);
        slideEmbedBinding.setClickListener(storyItemClickListener);
        slideEmbedBinding.setAgency(slideshowItem.getAgencyOnImage());
        // The label is computed per page because it embeds this page's position.
        slideEmbedBinding.setGaObj(getGaObj(getGaLabel(position, slideshowItem.getGA(),
                slideshowItem.getWebUrl(), slideshowItem.getHeadline())));


        View view = slideEmbedBinding.getRoot();
        container.addView(view);
        return view;
    }

    /**
     * Call this before pages are created, since each binding receives the reference only when
     * instantiateItem runs.
     */
    public void setViewPager(ViewPagerWrapContent viewPagerWrapContent) {
        this.viewPagerWrapContent = viewPagerWrapContent;
    }
}
