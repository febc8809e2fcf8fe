/*
 * Binds a podcast story to a home-feed row: headline styling, optional title, duration and a
 * play/pause "LISTEN" control. onGetViewCalled stores the adapter, adapter position and holder in
 * fields before setViewData fills the row, and setPlayPauseIcon then compares this item with the
 * adapter's and the activity's current podcast. The resulting playing flag is written as a tag on
 * the listen container, and onClick reads that tag to choose between clearing the queue and
 * playing this item or pausing. Tapping the rest of the row opens the podcast details for this
 * item alone.
 */
package com.et.reader.views.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.FontFactory;
import com.et.markets.traderecos.adapter.MultiItemRowAdapter;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.application.ETApplication;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.CustomTypefaceSpan;
import com.et.reader.util.Utility;
import com.et.rsm.ReadStoryTracker;
import com.talrivo.PodcastManager;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;

import java.util.ArrayList;
import java.util.HashMap;

public class HomePodCastItemView extends BaseItemView {

    private int mLayoutId;
    private ThisViewHolder mViewHolder;
    private MultiItemRowAdapter myDrawerAdapter;

    /**
     * Read from the view's adapter-position tag at bind time and compared with the adapter's
     * current podcast position.
     */
    private Integer position;
    private boolean mIsPlaying;
    /**
     * Per view instance, so once one impression is sent, later impressions tracked through this
     * same view object send nothing more.
     */
    private boolean isGRXImpressionSent = false;

    public HomePodCastItemView(Context context) {
        super(context);
        mLayoutId = R.layout.view_item_news_podcast;

    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int type) {
        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        View view = holder.itemView;
        ThisViewHolder pHolder = new ThisViewHolder(view);
        holder.itemView.setTag(R.id.view_item_home_podcast, pHolder);
        return holder;
    }

    @SuppressLint("NewApi")
    @Override
    public View onGetViewCalled(RecyclerView.Adapter mPagableAdapter, View view, ViewGroup parent, Object dataObject, Boolean isScrolledFast) {
        if (view == null)
            view = super.getNewView(mLayoutId, parent);

        NewsItem newsItem = (NewsItem) dataObject;
        // The adapter must be a MultiItemRowAdapter; it is kept for setPlayPauseIcon and told
        // which item id sits at this position.
        myDrawerAdapter = (MultiItemRowAdapter) mPagableAdapter;
        position = (Integer) view.getTag(R.string.key_view_adapter_position);
        myDrawerAdapter.setPodcastView(newsItem.getId(), position);


        // The holder is fetched before setViewData, which writes only through this field.
        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_item_home_podcast);
        view.setTag(dataObject);

        setViewData(newsItem, view);
        return view;

    }

    @Override
    public void onImpressionTracked(Object dataObject, int position) {
        super.onImpressionTracked(dataObject, position);
        if (!isGRXImpressionSent) {
            HashMap<String, String> GRXparams = new HashMap<>();
            NewsItem news = (NewsItem) dataObject;
            GRXparams.put("headline", news.getTemplate() != null ? news.getTemplate() : "");
            GRXparams.put("slot_position", String.valueOf(position));
            ((ETActivity) mContext).homePageAnalytics("Podcast", false, false, GRXparams, dataObject);
            isGRXImpressionSent = true;
        }
    }

    public class ThisViewHolder extends BaseViewHolder {

        TextView headline, headlinePodcast, podPlayTV, podDurationTV;
        LinearLayout podcastListenContainer, parentContainer;
        ImageView listenIV;

        public ThisViewHolder(View view) {
            headline = (TextView) view.findViewById(R.id.headline);
            headlinePodcast = (TextView) view.findViewById(R.id.headlinePodcast);
            podPlayTV = (TextView) view.findViewById(R.id.home_pod_item_activity_listen);
            listenIV = (ImageView) view.findViewById(R.id.podcast_listen_icon);
            podDurationTV = (TextView) view.findViewById(R.id.home_pod_item_timer);
            podcastListenContainer = (LinearLayout) view.findViewById(R.id.home_pod_listen_container);
            parentContainer = (LinearLayout) view.findViewById(R.id.podcast_parent_container);
            // Both containers use this item view as the click listener; onClick tells them apart
            // by view id.
            parentContainer.setOnClickListener(HomePodCastItemView.this);
            podcastListenContainer.setOnClickListener(HomePodCastItemView.this);
        }
    }

    private void setViewData(NewsItem item, View view) {
        if (item != null) {
            // The item is tagged here so onClick can read it back from the listen container.
            mViewHolder.podcastListenContainer.setTag(item);
            mViewHolder.podcastListenContainer.setVisibility(View.VISIBLE);

            // Only locked stories shown to a signed-out user get the icon glyph appended; every
            // other case shows the plain headline.
            if (item.isLoginRequired() && TILSDKSSOManager.getInstance().getCurrentUserDetails() == null) {
                try {
                    Typeface typefaceRegular = FontFactory.getFont(mContext, "fonts/Montserrat-Regular.ttf");
                    Typeface typefaceRegularForETFont = FontFactory.getFont(mContext, "fonts/Montserrat-Regular.ttf");
                    Typeface typefaceIcn = FontFactory.getFont(mContext, "fonts/ETText-Icons.otf");

                    String temphl = item.getHl();
                    // The trailing "F" is drawn with the icon font
                    String hl = temphl + " F";

                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(hl);

                    if (ReadStoryTracker.getInstance(ETApplication.getInstance()).isStoryRead(item.getId())) {
                        // For a headline "Budget" the text is "Budget F" of length 8: indices 0 to
                        // 6 get the text font and color, and 7 to 8, the "F", gets the icon font
                        // in red; the space at 6 has no span.
                        spannableStringBuilder.setSpan(new CustomTypefaceSpan("", typefaceRegularForETFont), 0, spannableStringBuilder.length() - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableStringBuilder.setSpan(new CustomTypefaceSpan("", typefaceIcn), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_unread_story)), 0, spannableStringBuilder.length() - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    } else {
                        spannableStringBuilder.setSpan(new CustomTypefaceSpan("", typefaceRegular), 0, spannableStringBuilder.length() - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableStringBuilder.setSpan(new CustomTypefaceSpan("", typefaceIcn), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(com.talrivo.R.color.black)), 0, spannableStringBuilder.length() - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    mViewHolder.headline.setText(spannableStringBuilder);

                } catch (Exception e) {
                    mViewHolder.headline.setText(item.getHl());
                }
            } else {


                // Read stories take a separate color so the feed can tell them apart from unread
                // ones.
                if (ReadStoryTracker.getInstance(ETApplication.getInstance()).isStoryRead(item.getId())) {
                    mViewHolder.headline.setTextColor(getResources().getColor(R.color.black_unread_story));
                } else {
                    mViewHolder.headline.setTextColor(ContextCompat.getColor(mContext, R.color.color_textView));
                }

                mViewHolder.headline.setText(item.getHl());
            }
            if (!TextUtils.isEmpty(item.getTitle())) {
                mViewHolder.headlinePodcast.setVisibility(View.VISIBLE);
                mViewHolder.headlinePodcast.setText(item.getTitle());
            } else {
                mViewHolder.headlinePodcast.setVisibility(View.GONE);
            }
            // Only a "markets" layout gets the themed touch background.
            if ("markets".equals(item.getLayout()))
                mViewHolder.parentContainer.setBackgroundResource(R.drawable.haptic_touch_theme);
            else
                mViewHolder.parentContainer.setBackgroundResource(R.drawable.haptic_touch);

            boolean isPodCastPlaying = item.isPodCastPlaying();
            mViewHolder.podPlayTV.setText("LISTEN");
            mViewHolder.podDurationTV.setText(item.getDuration());
            // This provisional flag from the item is overwritten by setPlayPauseIcon a few lines
            // later.
            mViewHolder.podcastListenContainer.setTag(R.id.podcast_playing_status, isPodCastPlaying);
            mViewHolder.parentContainer.setTag(item);
            mViewHolder.parentContainer.setOnClickListener(this);
            setPlayPauseIcon(item);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Both clickable containers carry the NewsItem as their plain tag, so this cast holds for
        // either; the analytics event fires before the switch for both.
        NewsItem parentItem = (NewsItem) view.getTag();
        final PodcastPlayable thisPlayable = Utility.preparePodcastNewsItem(parentItem);
        AnalyticsTracker.getInstance().trackEvent("AOS HP Clicks", "Podcast", parentItem.getGa(), GADimensions.getETHomePageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        switch (view.getId()) {
            case R.id.podcast_parent_container:
                ArrayList<PodcastPlayable> mPodCastList = new ArrayList<>();
                mPodCastList.add(thisPlayable);
                // Details open with a one-item list at index 0, so only this podcast is shown.
                PodcastManager.showDetails(view.getContext(), 0, mPodCastList, true);
                break;

            case R.id.home_pod_listen_container:
                // This tag was last written by setPlayPauseIcon, so it reflects the adapter or
                // activity state at bind time, not the live player.
                boolean isPlaying = (boolean) view.getTag(R.id.podcast_playing_status);
                if (!isPlaying) {
                    thisPlayable.setSectionName(mNavigationControl.getParentSection());
                    thisPlayable.setTemplateName("Listing");
                    // Needs mContext to be an unnamed.ActivityBase; the playable carries the
                    // parent section and the "Listing" template before playback starts.
                    PodcastManager.clearAndplay(((unnamed.ActivityBase) mContext), thisPlayable, null);
                } else {
                    PodcastManager.pause(view.getContext());
                }
                break;
        }
    }

    /**
     * Checks in order: this row is the adapter's current position and the adapter is playing; the
     * item id matches the adapter's unmarked current id, using its playing flag; the activity's
     * current playable has this id and its state is Playing. If none match, it shows stopped.
     */
    private void setPlayPauseIcon(NewsItem item) {
        if (position == myDrawerAdapter.getCurrentPodcastPosition() && myDrawerAdapter.isPodcastPlaying()) {
            setState(true);
            mIsPlaying = true;
        } else if (item.getId().equals(myDrawerAdapter.getUnmarkedCurrentPodcastId())) {
            if (myDrawerAdapter.isPodcastPlaying()) {

                setState(true);
            } else {
                setState(false);
            }
            mIsPlaying = myDrawerAdapter.isPodcastPlaying();
        } else if (((ETActivity) mContext).getCurrentPodcastPlayable() != null && item.getId().equals(((ETActivity) mContext).getCurrentPodcastPlayable().getId()) && ((ETActivity) mContext).getCurrentPodcastState() == PodcastService.State.Playing) {
            setState(true);
            mIsPlaying = true;
        } else {
            setState(false);
            mIsPlaying = false;
        }

        // onClick reads this tag to decide whether to play or pause.
        mViewHolder.podcastListenContainer.setTag(R.id.podcast_playing_status, mIsPlaying);
    }

    /**
     * true shows the pause icon and "LISTENING" and hides the duration; false restores the play
     * icon, "LISTEN", a dot drawable with 8 px padding, and shows the duration.
     */
    private void setState(boolean flag) {
        if (!flag) {
            mViewHolder.listenIV.setImageDrawable(getResources().getDrawable(R.drawable.ic_headphone_red_play));
            mViewHolder.podPlayTV.setText("LISTEN");
            mViewHolder.podPlayTV.setCompoundDrawablePadding(8);
            mViewHolder.podPlayTV.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shape_circle_dark_grey_4dp), null);
            mViewHolder.podDurationTV.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.listenIV.setImageDrawable(getResources().getDrawable(com.talrivo.R.drawable.ic_podcast_pause_red));
            mViewHolder.podPlayTV.setText("LISTENING");
            mViewHolder.podPlayTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mViewHolder.podDurationTV.setVisibility(View.GONE);
        }
    }
}
