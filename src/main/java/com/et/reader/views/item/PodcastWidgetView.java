/*
 * Shows a home-page podcast strip: a section headline above a horizontal scroller with one item
 * view per podcast in the bound NewsItems. onGetViewCalled fetches the holder and calls
 * setViewData, which stores the list and builds the scroller. Each item view reports taps back
 * through the shared podcastPlayListener, which turns list entries into PodcastPlayable objects to
 * start, pause or open podcasts. notifyPodCast lets outside code change the playing flags and
 * redraw the scroller.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.library.controls.CustomHScrollView;
import com.et.reader.manager.Interfaces;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItems;
import com.et.reader.util.Utility;
import com.talrivo.PodcastManager;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;

import java.util.ArrayList;

public class PodcastWidgetView extends BaseItemView {

    private int mLayoutId = R.layout.view_podcast_home_widget_parent;
    private ThisViewHolder mViewHolder;
    private ArrayList<NewsItem> podCastList;
    /**
     * Shared by every item view built in prepareScrollView; the position it receives is the item's
     * index in podCastList and ends up in the analytics label.
     */
    private Interfaces.OnPodcastPlayListener podcastPlayListener = new Interfaces.OnPodcastPlayListener() {
        @Override
        public void podcastPlay(NewsItem item, boolean isPodcastPlaying, int position) {
            PodcastPlayable podcastPlayable = Utility.preparePodcastNewsItem(item);

            // The flag is the tapped item's current state, so tapping a playing item pauses it and
            // tapping any other item starts playback. Playback replaces the queue with the whole
            // widget list, not just the tapped podcast.
            if (!isPodcastPlaying) {
                //set template and section names
                podcastPlayable.setSectionName(mNavigationControl.getParentSection());
                podcastPlayable.setTemplateName("Listing");

                /* code for GA homepage tracking for podcast click*/
                String strLabel = position + " - " + item.getWu();
                AnalyticsTracker.getInstance().trackEvent("AOS HP Clicks",
                        "Podcast Widget", strLabel, GADimensions.getETHomePageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

                PodcastManager.clearAndplay((unnamed.ActivityBase) mContext, podcastPlayable, preparePodCastPlayableList());
            } else {
                PodcastManager.pause(mContext);
            }
        }

        @Override
        public void openPodcastDetail(NewsItem item, int position) {
            String strLabel = position + " - " + item.getWu();
            AnalyticsTracker.getInstance().trackEvent("AOS HP Clicks",
                    "Podcast Widget", strLabel, GADimensions.getETHomePageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
            // The detail list starts with the tapped item, followed by the items after it, as
            // built by preparePodCastList.
            PodcastManager.showDetails(mContext, 0, preparePodCastList(item), true);
        }


    };

    public PodcastWidgetView(Context context) {
        super(context);
    }

    public PodcastWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setViewData(NewsItems item) {

        // Null or empty input leaves the headline and scroller as they were, so a recycled view
        // keeps the previous section's content.
        if (item != null && item.getArrlistItem() != null && item.getArrlistItem().size() > 0) {
            this.podCastList = item.getArrlistItem();
            mViewHolder.headline.setText(item.getSectionName());
            // podCastList must be assigned before this call, since prepareScrollView and the
            // listener both read it.
            prepareScrollView();
            ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl, mapCdpProperties.get("page_template"), "Podcast_Widget");
        }
    }

    private void checkIfPodcastPlaying() {
        if (((BaseActivity) mContext).getCurrentPodcastPlayable() != null) {
            PodcastPlayable podcastPlayable = ((BaseActivity) mContext).getCurrentPodcastPlayable();
            // Only the item whose id matches the player's current id is changed. Its flag is true
            // only in the Playing state, so a paused podcast shows as not playing, and every other
            // item keeps the flag it already had.
            for (NewsItem item : podCastList) {
                if (item.getId().equals(podcastPlayable.getId())) {
                    item.setPodCastPlaying(((BaseActivity) mContext).getCurrentPodcastState() == PodcastService.State.Playing);
                }
            }
        }
    }

    private void prepareScrollView() {
        // Flags are synced before the listener is set, so item views are built with the current
        // playing state.
        checkIfPodcastPlaying();
        mViewHolder.hScrollView.setViewRecycleListener(podCastList.size(), new CustomHScrollView.ViewRecycleListner() {
            @Override
            public int getItemViewType(int position) {
                return 0;
            }

            @Override
            public View getCompatibleView(int position, View currentview, ViewGroup parrentView) {
                // A new item view is created for each position, and the position set here is the
                // one podcastPlayListener later receives.
                PodcastWidgetItemView itemView=new PodcastWidgetItemView(mContext,podcastPlayListener);
                itemView.setNavigationControl(mNavigationControl);
                itemView.setPosition(position);
                return itemView.getPopulatedView(currentview, parrentView, podCastList.get(position));
            }
        });
    }

    public void notifyPodCast(String podCastId, boolean isPlaying) {
        // Does nothing until onGetViewCalled has bound a holder that has a scroller.
        if (mViewHolder != null && mViewHolder.hScrollView != null) {
            for (NewsItem item : podCastList) {
                // At most the matching id is marked playing and every other item is cleared,
                // unlike checkIfPodcastPlaying, which changes only the match.
                if (item.getId().equals(podCastId)) {
                    item.setPodCastPlaying(isPlaying);
                } else
                    item.setPodCastPlaying(false);
            }
            mViewHolder.hScrollView.notifyDataSetChanged();
        }
    }

    /**
     * Converts the tapped item and every item after it, and drops the earlier ones. With A, B, C,
     * D and B tapped, A is skipped, B is inserted at index 0, then C and D are appended, giving B,
     * C, D. If no id matches, the result is empty.
     */
    private ArrayList<PodcastPlayable> preparePodCastList(NewsItem item) {
        ArrayList<PodcastPlayable> podList = new ArrayList<>();
        boolean isLowerPodFound = false;
        for (int i = 0; i < podCastList.size(); i++) {

            NewsItem newsItem = podCastList.get(i);

            PodcastPlayable podcastPlayable = Utility.preparePodcastNewsItem(newsItem);
            // This check runs before the id match, so the matching item is not appended here; it
            // is inserted at the front below.
            if (isLowerPodFound)
                podList.add(podcastPlayable);

            if (newsItem.getId().equals(item.getId())) {
                isLowerPodFound = true;
                podList.add(0, podcastPlayable);
            }

        }
        return podList;
    }

    /**
     * Holds every item in widget order and is used as the queue passed to clearAndplay.
     */
    private ArrayList<PodcastPlayable> preparePodCastPlayableList() {
        ArrayList<PodcastPlayable> podList = new ArrayList<>();

        for (int i = 0; i < podCastList.size(); i++) {
            NewsItem newsItem = podCastList.get(i);
            PodcastPlayable podcastPlayable = Utility.preparePodcastNewsItem(newsItem);
            podList.add(podcastPlayable);
        }
        return podList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder viewHolder = new ThisViewHolder(holder.itemView);
        // The holder is stored under this id key, and onGetViewCalled reads it back with the same
        // key.
        holder.itemView.setTag(R.id.view_item_podcast_home_section, viewHolder);
        return holder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object item, Boolean flag) {
        View tempView = convertView;
        if (tempView == null) {
            tempView = super.getNewView(mLayoutId, parent);
        }

        mViewHolder = (ThisViewHolder) tempView.getTag(R.id.view_item_podcast_home_section);
        super.getPopulatedView(tempView, parent, (BusinessObject) item);
        setViewData((NewsItems) item);

        return tempView;
    }


    public class ThisViewHolder extends BaseViewHolder {
        TextView headline;
        CustomHScrollView hScrollView;

        public ThisViewHolder(View v) {

            headline = (TextView) v.findViewById(R.id.podcast_widget_header);
            hScrollView = (CustomHScrollView) v.findViewById(R.id.hScrollView);
        }

    }
}
