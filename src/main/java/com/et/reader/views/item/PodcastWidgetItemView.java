/*
 * Renders one podcast entry of a home widget from a NewsItem and forwards taps to an
 * OnPodcastPlayListener supplied by the owner. getPopulatedView inflates or reuses the view,
 * stores its holder in mViewHolder and calls setViewData. setViewData fills the texts, tags the
 * two tap targets with the item and, through setState, switches the listen button between its idle
 * and playing looks. onClick tells the two targets apart by view id: the listen area asks the
 * listener to play or pause, and the whole card asks it to open the detail. Both pass the position
 * set through setPosition.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.manager.Interfaces;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.util.Utils;

public class PodcastWidgetItemView extends BaseItemView {
    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_podcast_home_widget_item;
    private int position;
    /**
     * May be null, in which case taps are ignored.
     */
    private Interfaces.OnPodcastPlayListener podcastPlayListener;


    public PodcastWidgetItemView(Context context, Interfaces.OnPodcastPlayListener podcastPlayListener) {
        super(context);
        this.podcastPlayListener = podcastPlayListener;
    }

    @Override
    public View getPopulatedView(View view, ViewGroup parent, BusinessObject item) {

        if (view == null) {
            CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
            ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
            view = viewHolder.itemView;
            viewHolder.itemView.setTag(R.id.view_item_podcast_home_section_single, holder);
        }

        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_item_podcast_home_section_single);

        super.getPopulatedView(view, parent, item);

        NewsItem podcastItem = (NewsItem) item;

        setViewData(podcastItem);

        return view;
    }

    private void setViewData(NewsItem newsItems) {

        // The title is lowercased before the marker word is removed, so "ETMarkets Daily" becomes
        // " daily", lowercase with its leading space. Titles without the marker are shown
        // unchanged, and an empty title leaves the previous text in place.
        if (!TextUtils.isEmpty(newsItems.getTitle())) {
            String podType=newsItems.getTitle().toLowerCase();
            if(podType.contains("etmarkets")){
                String type = podType.replace("etmarkets","");
                mViewHolder.podTypeTV.setText(type);
            }else {
                mViewHolder.podTypeTV.setText(newsItems.getTitle());
            }

        }

        if (!TextUtils.isEmpty(newsItems.getHl())) {
            mViewHolder.podHeadlineTV.setText(newsItems.getHl());
        }

        // Relative time is shown only when both getDa() and getMs() have values. The four suffix
        // strings are passed in the order hours plural, hour singular, minutes plural, minute
        // singular for Utils.parseTimeToHrsAgo.
        if (!TextUtils.isEmpty(newsItems.getDa()) && !TextUtils.isEmpty(newsItems.getMs())) {
            String[] arrTimeSuffixes = new String[]{mContext.getString(R.string.hrs_ago), mContext.getString(R.string.hr_ago),
                    mContext.getString(R.string.mins_ago), mContext.getString(R.string.min_ago)};
            String timeHrsAgo = Utils.parseTimeToHrsAgo(newsItems.getMs(), newsItems.getDa(),
                    arrTimeSuffixes);
            mViewHolder.podTimeTV.setText(timeHrsAgo);
        }

        if (!TextUtils.isEmpty(newsItems.getDuration())) {
            mViewHolder.podDurationTV.setText(newsItems.getDuration());
        }

        boolean isPlaying = newsItems.isPodCastPlaying();
        mViewHolder.podPlayTV.setText("LISTEN");

        mViewHolder.listenContainer.setOnClickListener(this);
        mViewHolder.listenContainer.setTag(newsItems);
        // The playing flag is stored under its own key because onClick unboxes it, so the listen
        // container must be bound here before it can be tapped.
        mViewHolder.listenContainer.setTag(R.id.podcast_playing_status, isPlaying);

        setState(isPlaying);
        mViewHolder.parentContainer.setTag(newsItems);
        mViewHolder.parentContainer.setOnClickListener(this);

    }

    private void setState(boolean isPlaying) {
        // The idle state shows the play icon, the LISTEN label with a small dot drawable to its
        // right, and the duration. The playing state shows the pause icon and the LISTENING label
        // with no drawable, and it removes the duration from the layout.
        if (!isPlaying) {
            mViewHolder.listenIV.setImageDrawable(getResources().getDrawable(R.drawable.ic_headphone_red_play));

            mViewHolder.podPlayTV.setText("LISTEN");
            mViewHolder.podPlayTV.setCompoundDrawablePadding(4);
            mViewHolder.podPlayTV.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shape_circle_grey_4dp), null);
            mViewHolder.podDurationTV.setVisibility(View.VISIBLE);

        } else {
            mViewHolder.listenIV.setImageDrawable(getResources().getDrawable(com.talrivo.R.drawable.ic_podcast_pause_red));
            mViewHolder.podPlayTV.setText("LISTENING");
            mViewHolder.podPlayTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mViewHolder.podDurationTV.setVisibility(View.GONE);

        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home_pod_listen_container) {
            if (podcastPlayListener != null) {
                NewsItem item = (NewsItem) v.getTag();
                boolean isPlaying = (boolean) v.getTag(R.id.podcast_playing_status);
                podcastPlayListener.podcastPlay(item, isPlaying, position);
            }
        }else if(v.getId() == R.id.home_podcast_widget_item) {
            if (podcastPlayListener != null) {
                NewsItem item = (NewsItem) v.getTag();
                podcastPlayListener.openPodcastDetail(item, position);
            }
        }
    }

    public void setPosition(int position) {
        // Stored one-based, so index 0 is kept as 1 and passed to the listener as is.
        this.position = position + 1;
    }

    public class ThisViewHolder extends BaseViewHolder {

        TextView podTypeTV, podHeadlineTV, podTimeTV, podPlayTV, podDurationTV;
        ImageView listenIV;
        LinearLayout listenContainer;
        RelativeLayout parentContainer;

        public ThisViewHolder(View view) {
            podTypeTV = (TextView) view.findViewById(R.id.home_pod_item_type);
            podHeadlineTV = (TextView) view.findViewById(R.id.home_pod_item_headline);
            podTimeTV = (TextView) view.findViewById(R.id.home_pod_item_hrs);
            podPlayTV = (TextView) view.findViewById(R.id.home_pod_item_activity);
            podDurationTV = (TextView) view.findViewById(R.id.home_pod_item_timer);
            listenIV = (ImageView) view.findViewById(R.id.podcast_listen_icon);
            listenContainer = (LinearLayout) view.findViewById(R.id.home_pod_listen_container);
            parentContainer = view.findViewById(R.id.home_podcast_widget_item);
        }
    }
}
