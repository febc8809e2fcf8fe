/*
 * Renders one podcast story row with a big image, a headline and a listen button, and turns taps
 * on the button into podcast play or pause calls. onGetViewCalled stores the adapter, the row
 * position and the view holder in fields, then setViewData fills the row. setPlayPauseIcon works
 * out the button state from the adapter and the hosting activity, then records that state as a tag
 * on the button. onClick later reads the tag, so the state written during binding decides whether
 * a tap starts or pauses playback. The fields describe only the last bound row, and each bind
 * overwrites them.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.FontFactory;
import com.et.markets.traderecos.adapter.MultiItemRowAdapter;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.constants.Constants;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.NewsItem;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.CustomTypefaceSpan;
import com.et.reader.util.Utility;
import com.et.reader.util.Utils;
import com.et.rsm.ReadStoryTracker;
import com.talrivo.PodcastManager;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;

import java.util.ArrayList;

public class BigImagePodCastItemView extends BaseItemView {

    /**
     * Holder of the row most recently bound; setViewData and setPlayPauseIcon write through it, so
     * it must be assigned before they run.
     */
    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_item_news_bigimage;
    private MultiItemRowAdapter mAdapter;
    private boolean mIsPlaying;
    /**
     * Adapter position read from the row's tag on each bind; it is compared with the adapter's
     * current podcast position to choose the playing state.
     */
    private Integer position;

    public BigImagePodCastItemView(final Context context) {
        super(context);
    }

    /**
     * To set play pause icon on Podcast view
     * @param mNewsItem
     */
    private void setPlayPauseIcon(NewsItem mNewsItem) {
        // Three sources are checked in order: the adapter's current position, then the adapter's
        // unmarked podcast id, then the activity's current playable. The first match wins, so a
        // row at the current position whose podcast is not playing falls through to the id checks.
        if (position == mAdapter.getCurrentPodcastPosition() && mAdapter.isPodcastPlaying()) {
            // if position matches the current position and player play Status is true
            setState(mViewHolder.listenButton, mNewsItem.getDuration(), true);
            mIsPlaying = true;

        } else if (mNewsItem.getId().equals(mAdapter.getUnmarkedCurrentPodcastId())) {
            //if position gets unmarked and player play Status is true
            if (mAdapter.isPodcastPlaying()) {
                setState(mViewHolder.listenButton, mNewsItem.getDuration(), true);

            } else {
                setState(mViewHolder.listenButton, mNewsItem.getDuration(), false);
            }
            // In this branch both the button state and the flag follow the adapter's playing
            // status, whether that is playing or paused.
            mIsPlaying = mAdapter.isPodcastPlaying();

        } else if (((ETActivity) mContext).getCurrentPodcastPlayable() != null &&
                mNewsItem.getId().equals((((ETActivity) mContext).getCurrentPodcastPlayable().getId())) &&
                ((ETActivity) mContext).getCurrentPodcastState() == PodcastService.State.Playing) {
            //if podcast Id matches the currently played podcast Id and Podcast state is playing
            setState(mViewHolder.listenButton, mNewsItem.getDuration(), true);
            mIsPlaying = true;

        } else {
            // By default playing status will be false if none of above case satisfies
            setState(mViewHolder.listenButton, mNewsItem.getDuration(), false);
            mIsPlaying = false;

        }

        // onClick casts this tag to a boolean to choose between play and pause, so it is written
        // on every bind whatever branch ran.
        mViewHolder.listenButton.setTag(R.id.podcast_playing_status, mIsPlaying);
    }

    /**
     * isPause true shows the pause drawable and the listening text. False shows the podcast
     * drawable and LISTEN, plus a bullet and the duration when there is one: duration "12:30"
     * gives "LISTEN • 12:30", and an empty duration gives just "LISTEN".
     */
    private void setState(TextView listenButton, String duration, boolean isPause) {
        if (!isPause) {
            listenButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mm_podcast, 0, 0, 0);
            listenButton.setText(new StringBuilder("LISTEN")
                    .append(TextUtils.isEmpty(duration) ? "" : " \u2022 " + duration).toString());
        } else {
            listenButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_podcast_pause_white, 0, 0, 0);
            listenButton.setText("LISTENING \u2022\u2022\u2022");
        }
    }

    /**
     * To set data to view holders
     * @param mNewsItem
     * @param isScrolling
     */
    private void setViewData(NewsItem mNewsItem, Boolean isScrolling) {
        if (mNewsItem != null) {
            mViewHolder.listenButton.setVisibility(View.VISIBLE);
            // The button's plain tag carries the NewsItem that onClick turns into a podcast
            // playable.
            mViewHolder.listenButton.setTag(mNewsItem);
            setPlayPauseIcon(mNewsItem);
            // Only rows with an image URL make the headline bold and show the big image; otherwise
            // the image view is hidden.
            if (!TextUtils.isEmpty(mNewsItem.getIm())) {
                mViewHolder.headline.setTypeface(mViewHolder.headline.getTypeface(), Typeface.BOLD);

                mViewHolder.imgView.setVisibility(View.VISIBLE);
                mViewHolder.imgView.bindBigImage(mNewsItem.getIm());
            } else {
                mViewHolder.imgView.setVisibility(View.GONE);
            }

            // Login-gated stories seen by a signed-out user get a spanned headline that ends in an
            // extra glyph drawn with the icon font. Every other case gets a plain headline whose
            // weight shows whether the story was read.
            if (mNewsItem.isLoginRequired() && TILSDKSSOManager.getInstance().getCurrentUserDetails() == null) {
                try {
                    Typeface normalFont = FontFactory.getFont(mContext, "fonts/Montserrat-Bold.ttf");
                    Typeface readFont = FontFactory.getFont(mContext, "fonts/Montserrat-Regular.ttf");
                    Typeface readFontIcon = FontFactory.getFont(mContext, "fonts/ETText-Icons.otf");
                    String headlineText = mNewsItem.getHl();
                    SpannableStringBuilder newssb;
                    if (ReadStoryTracker.getInstance(ETApplication.getInstance()).isStoryRead(mNewsItem.getId())) {
                        // For headline "Abc" the text becomes "Abc F" (length 5). The text font
                        // and white colour cover 0 to 3, the space at index 3 has no span, and the
                        // icon font and red colour cover 4 to 5.
                        newssb = new SpannableStringBuilder(headlineText + " F");
                        newssb.setSpan(new CustomTypefaceSpan("", readFont), 0, newssb.length() - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        newssb.setSpan(new CustomTypefaceSpan("", readFontIcon), newssb.length() - 1, newssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        newssb.setSpan(new ForegroundColorSpan(getResources().getColor(com.talrivo.R.color.white)), 0, newssb.length() - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        newssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), newssb.length() - 1, newssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    } else {
                        // Same span layout as the read branch, but the headline part uses the bold
                        // font instead of the regular one.
                        newssb = new SpannableStringBuilder(headlineText + " F");
                        newssb.setSpan(new CustomTypefaceSpan("", normalFont), 0, newssb.length() - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        newssb.setSpan(new CustomTypefaceSpan("", readFontIcon), newssb.length() - 1, newssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        newssb.setSpan(new ForegroundColorSpan(getResources().getColor(com.talrivo.R.color.white)), 0, newssb.length() - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        newssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), newssb.length() - 1, newssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }

                    mViewHolder.headline.setText(newssb);
                } catch (Exception ex) {
                    mViewHolder.headline.setText(mNewsItem.getHl());
                }
            } else {
                // Stories already marked read get the regular font, and unread ones the bold font.
                if (ReadStoryTracker.getInstance(ETApplication.getInstance()).isStoryRead(mNewsItem.getId())) {
                    Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mViewHolder.headline);
                } else {
                    Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, mViewHolder.headline);
                }
                mViewHolder.headline.setText(mNewsItem.getHl());
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The clicked view's tag must be a NewsItem. It is converted before the switch, so both
        // branches use the same playable.
        PodcastPlayable podcastModelItem = Utility.preparePodcastNewsItem((NewsItem) v.getTag());

        switch (v.getId()) {
            case R.id.listen_button:
                // This is the flag stored by setPlayPauseIcon. False starts this podcast through
                // clearAndplay after setting the section and the Listing template; true pauses
                // playback.
                boolean isPodcastPlaying = (boolean) v.getTag(R.id.podcast_playing_status);
                if (!isPodcastPlaying) {
                    podcastModelItem.setSectionName(mNavigationControl.getParentSection());
                    podcastModelItem.setTemplateName("Listing");
                    PodcastManager.clearAndplay((unnamed.ActivityBase) mContext, podcastModelItem, null);
                } else {
                    PodcastManager.pause(v.getContext());
                }
                break;
            case R.id.new_item_big_container:
                // Tapping the card opens the details screen with a one-item list, starting at
                // index 0.
                ArrayList<PodcastPlayable> podcastPlayables = new ArrayList<>();
                podcastPlayables.add(podcastModelItem);
                PodcastManager.showDetails(v.getContext(), 0, podcastPlayables, true);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder mViewHolder = new ThisViewHolder(holder.itemView);
        // The holder is kept on the item view's tag so that onGetViewCalled can read it back when
        // the view is recycled.
        holder.itemView.setTag(R.id.view_item_podcast_bigimage_id, mViewHolder);
        return holder;
    }

    /**
     * Main method to override in this class where column data is set and creates new view for each row
     *
     * @param adapter
     * @param view
     * @param parent
     * @param data
     * @param isTrendingItem
     * @return
     */
    @Override
    public View onGetViewCalled(final RecyclerView.Adapter adapter, View view, ViewGroup parent, Object
            data, final Boolean isTrendingItem) {

        if (view == null) {
            view = super.getNewView(mLayoutId, parent);
        }
        NewsItem mNewsItem = (NewsItem) data;
        // The adapter and the position must be stored before setViewData runs, because
        // setPlayPauseIcon reads both.
        mAdapter = (MultiItemRowAdapter) adapter;
        //Get passed current Position
        position = (Integer) view.getTag(R.string.key_view_adapter_position);
        //To set current Played podcast Position
        mAdapter.setPodcastView(mNewsItem.getId(), position);
        //Get ViewHolder by Tag helps in recycling the views
        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_item_podcast_bigimage_id);
        super.getPopulatedView(view, parent, mNewsItem);
        view.setTag(mNewsItem);
        setViewData(mNewsItem, isTrendingItem);

        return view;
    }

    /**
     * Looks up the row's views once and wires both the card container and the listen button to
     * this item view's onClick.
     */
    public class ThisViewHolder extends BaseViewHolder {
        TextView headline;
        TextView listenButton;
        CustomImageView imgView;
        RelativeLayout podCastItemViewLayout;

        public ThisViewHolder(final View view) {
            headline = view.findViewById(R.id.headline);
            imgView = (CustomImageView) view.findViewById(R.id.imgView);

            podCastItemViewLayout = (RelativeLayout) view.findViewById(R.id.new_item_big_container);
            podCastItemViewLayout.setOnClickListener(BigImagePodCastItemView.this);

            listenButton = view.findViewById(R.id.listen_button);
            listenButton.setOnClickListener(BigImagePodCastItemView.this);
            listenButton.setCompoundDrawablePadding(10);

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, headline);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, listenButton);
        }
    }

}
