/*
 * Renders one podcast card in a home feed list and handles taps on it. createViewHolder inflates
 * the layout, caches the child views in a holder stored as a tag and sets this object as click
 * listener; bindItemView then fills headline, title, duration and background from the item and
 * works out the play state. The playing flag lives as a tag on the listen container, and onClick
 * reads it to choose between starting and pausing; a tap on the outer container instead opens the
 * details screen. The impression event fires at most once per instance.
 */
package unnamed;

import com.et.reader.util.Utility;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.FontFactory;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.util.CustomTypefaceSpan;
import com.talrivo.PodcastManager;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;

import java.util.ArrayList;
import java.util.HashMap;

public final class PodcastItemAdapter extends BaseFeedItemView {

    public final int layoutResId = R.layout.view_item_news_podcast;
    /**
     * Holder from the latest bind; setState and setPlayPauseIcon write to it, so they work only
     * after bindItemView has set it.
     */
    public NewsCardViewHolder2 viewHolder;
    public Integer adapterPosition;
    public boolean isPlaying;
    public MultiTypeAdapter podcastState;
    /**
     * Set after the first onItemVisible, so the impression fires once per adapter instance, not
     * once per item shown.
     */
    public boolean hasTrackedImpression = false;

    public PodcastItemAdapter(Context context) {
        super(context, 0);
    }

    /**
     * Checks in priority order: the list's selected position while animated, then the list's
     * current item id (playing follows animated), then the activity's current podcast when its
     * player state is Playing; otherwise paused. Example: an id matching filterQuery with animated
     * false shows LISTEN and sets isPlaying false.
     */
    private void setPlayPauseIcon(NewsItem podCastItem) {
        if (adapterPosition == podcastState.selectedPosition && podcastState.animated) {
            setState(true);
            isPlaying = true;
        } else if (podCastItem.getId().equals(podcastState.filterQuery)) {
            if (podcastState.animated) {
                setState(true);
            } else {
                setState(false);
            }
            isPlaying = podcastState.animated;
        } else if (((ETActivity) context).currentPodcastItem != null && podCastItem.getId().equals(((ETActivity) context).currentPodcastItem.getId())
                && ((ETActivity) context).podcastPlayerState == PodcastService.State.Playing) {
            setState(true);
            isPlaying = true;
        } else {
            setState(false);
            isPlaying = false;
        }
        // Overwrites the tag written near the end of bindItemView, so onClick acts on this
        // decision rather than the item's own playing flag.
        viewHolder.contentLayout.setTag(R.id.podcast_playing_status, isPlaying);

    }

    /**
     * The parameter shadows the field; only the views change here, and callers set the field
     * themselves.
     */
    private void setState(boolean isPlaying) {
        if (!isPlaying) {
            // The paused look restores the trailing dot drawable and the duration view that the
            // playing look removes.
            viewHolder.imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_headphone_red_play));
            viewHolder.headlineView.setText("LISTEN");
            viewHolder.headlineView.setCompoundDrawablePadding(8);
            viewHolder.headlineView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shape_circle_dark_grey_4dp), null);
            viewHolder.dateView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_podcast_pause_red));
            viewHolder.headlineView.setText("LISTENING");
            viewHolder.headlineView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            viewHolder.dateView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void bindItemView(MultiTypeAdapter state, View itemView, ViewGroup parent, Object data , Boolean updateID) {
        if (itemView == null) {
            itemView = inflateAndTrackView(layoutResId, parent);
        }

        NewsItem podCastItem = (NewsItem) data;
        this.podcastState = state;
        // Position comes from a tag on the item view and is registered with the item id in the
        // shared list state.
        this.adapterPosition = (Integer) itemView.getTag(R.string.key_view_adapter_position);

        podcastState.registerKey(this.adapterPosition, podCastItem.getId());

        viewHolder = (NewsCardViewHolder2) itemView.getTag(R.id.view_item_home_podcast);
        // The holder was read first because it sits under its own key; the plain tags of the item
        // view and the content container now hold the item, which onClick reads.
        itemView.setTag(podCastItem);
        viewHolder.contentLayout.setTag(podCastItem);
        viewHolder.contentLayout.setVisibility(View.VISIBLE);

        // Login-only items seen by a signed-out user get a styled headline with an icon-font
        // marker; any exception falls back to the plain headline.
        if (podCastItem.isLoginRequired() && SsoSessionManager.getInstance().getUser() == null) {
            try {
                Typeface tf = FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf");
                Typeface montserrat = FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf");
                Typeface freeReadMore = FontFactory.getFont(context, "fonts/ETText-Icons.otf");

                // The trailing "F" is drawn with the icon font.
                String headline = podCastItem.getHl();
                // With headline "Rates" (5 chars) the text is "Rates F" of length 7: the headline
                // span covers 0 to 5, the icon span 6 to 7, and the space at 5 stays unstyled.
                SpannableStringBuilder SS = new SpannableStringBuilder(headline + " F");
                ETApplication app = ETApplication.instance;
                boolean istracked = ActivityLifecycleTracker2.getInstance(app).isTracked(podCastItem.getId());

                // Tracked and untracked items differ only in headline color; both branches use the
                // same font file.
                if (istracked) {
                    SS.setSpan(new CustomTypefaceSpan(montserrat), 0, SS.length() - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    SS.setSpan(new CustomTypefaceSpan(freeReadMore), SS.length() - 1, SS.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    SS.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_unread_story)), 0, SS.length() - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    SS.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), SS.length() - 1, SS.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    SS.setSpan(new CustomTypefaceSpan(tf), 0, SS.length() - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    SS.setSpan(new CustomTypefaceSpan(freeReadMore), SS.length() - 1, SS.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    SS.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, SS.length() - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    SS.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), SS.length() - 1, SS.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                viewHolder.summaryView.setText(SS);
            } catch (Exception e) {
                viewHolder.summaryView.setText(podCastItem.getHl());
            }
        } else {
            ETApplication app = ETApplication.instance;
            boolean istracked = ActivityLifecycleTracker2.getInstance(app).isTracked(podCastItem.getId());
            if (istracked) {
                viewHolder.summaryView.setTextColor(getResources().getColor(R.color.black_unread_story));
            } else {
                viewHolder.summaryView.setTextColor(context.getColor(R.color.color_textView));
            }
            viewHolder.summaryView.setText(podCastItem.getHl());
        }

        if (!TextUtils.isEmpty(podCastItem.getTitle())) {
            viewHolder.timeView.setVisibility(View.VISIBLE);
            viewHolder.timeView.setText(podCastItem.getTitle());
        } else {
            viewHolder.timeView.setVisibility(View.GONE);
        }

        if ("markets".equals(podCastItem.getLayout())) {
            viewHolder.footerLayout.setBackgroundResource(R.drawable.haptic_touch_theme);
        } else {
            viewHolder.footerLayout.setBackgroundResource(R.drawable.haptic_touch);
        }

        boolean isPlaying = podCastItem.isPodCastPlaying();
        // Defaults from the item; setPlayPauseIcon, called last, may overwrite the label, the icon
        // and the playing tag.
        viewHolder.headlineView.setText("LISTEN");
        viewHolder.dateView.setText(podCastItem.getDuration());
        viewHolder.contentLayout.setTag(R.id.podcast_playing_status, isPlaying);
        viewHolder.footerLayout.setTag(podCastItem);
        // The footer tag now holds the current item for onClick; the listener was already set in
        // createViewHolder and is set again here.
        viewHolder.footerLayout.setOnClickListener(this);

        setPlayPauseIcon(podCastItem);
    }

    @Override
    public final void onItemVisible(int slotPosition, Object data) {
        if (!hasTrackedImpression) {
            HashMap<String, String> dimensionMap = new HashMap<>();
            // The headline dimension carries the item's template, or an empty string when it is
            // null.
            dimensionMap.put(
                    "headline",
                    ((NewsItem) data).getTemplate() != null ? ((NewsItem) data).getTemplate()
                            : "");
            dimensionMap.put("slot_position", String.valueOf(slotPosition));
            trackHomeFeedEvent("Podcast", false, false, dimensionMap, data, slotPosition);
            hasTrackedImpression = true;
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutResId, parent);
        View view = viewHolder.itemView;

        NewsCardViewHolder2 newsCard = new NewsCardViewHolder2();
        newsCard.summaryView = view.findViewById(R.id.headline);
        newsCard.timeView = view.findViewById(R.id.headlinePodcast);
        newsCard.headlineView = view.findViewById(R.id.home_pod_item_activity_listen);
        newsCard.imageView = view.findViewById(R.id.podcast_listen_icon);
        newsCard.dateView = view.findViewById(R.id.home_pod_item_timer);
        newsCard.contentLayout = view.findViewById(R.id.home_pod_listen_container);
        newsCard.footerLayout = view.findViewById(R.id.podcast_parent_container);

        newsCard.footerLayout.setOnClickListener(this);
        newsCard.contentLayout.setOnClickListener(this);

        // Stored under its own key so bindItemView can fetch it even though it replaces the plain
        // tag with the item.
        viewHolder.itemView.setTag(R.id.view_item_home_podcast, newsCard);

        return viewHolder;
    }

    @Override
    public final void onClick(View v) {
        // Both click targets carry the item as their plain tag, and the same analytics event is
        // sent before either action.
        NewsItem note = (NewsItem) v.getTag();
        com.talrivo.model.dto.NewsItem podcastNewsItem = Utility.preparePodcastNewsItem(note);

        AnalyticsTracker2.getInstance().track("AOS HP Clicks", "Podcast", note.getGa(),
                GADimensions.getETHomePageGADimension(), AnalyticsTarget.GA_SELDELIX);
        if (v.getId() == R.id.podcast_parent_container) {
            ArrayList<PodcastPlayable> podcast = new ArrayList<>();
            podcast.add(podcastNewsItem);
            PodcastManager.showDetails(v.getContext(), 0, podcast, true);
            return;
        }

        if (v.getId() == R.id.home_pod_listen_container) {
            // Reads the flag set during bind: a paused card clears the queue and plays this item,
            // a playing card pauses.
            boolean isPlaying = (boolean) v.getTag(R.id.podcast_playing_status);

            if (!isPlaying) {

                podcastNewsItem.setSectionName(navigationControl.getParentSection());
                podcastNewsItem.setTemplateName("Listing");
                PodcastManager.clearAndplay((ActivityBase) context, podcastNewsItem, null);
            } else {
                PodcastManager.pause(v.getContext());
            }
        }

    }
}
