/*
 * Shows one podcast NewsItem as a feed row and turns taps into playback or a details screen.
 * buildView inflates the row when no view is passed, caches its child views in an ItemViewHolder12
 * stored as a tag, then setViewData fills in the text and registers this object as click listener
 * on the row, its listen container and its root layout. onClick reads the NewsItem back from the
 * tapped view's tag, logs a Podcast Widget click labelled with position and getWu, and passes the
 * section's items, taken from the CampaignHolder's HomeSectionState, to PodcastManager.
 */
package unnamed;

import com.et.reader.util.Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.talrivo.PodcastManager;
import com.talrivo.service.PodcastPlayable;

import java.util.ArrayList;
import java.util.Map;

public final class PodcastWidgetAdapter extends BaseFeedItemView {
    public int viewType;
    /**
     * Views of the row bound last; buildView sets it before setViewData and setState write through
     * it.
     */
    public ItemViewHolder12 holder;
    /**
     * Must be set for clicks to act; onClick does nothing while it is null, and it casts its value
     * to HomeSectionState.
     */
    public CampaignHolder section;
    /**
     * One-based after setPosition; used as the prefix of the analytics label.
     */
    public int position;

    /**
     * Idle shows the play icon, LISTEN with a grey dot after the text, and the duration timer;
     * playing shows the pause icon and LISTENING, and removes both the dot and the timer.
     */
    private void setState(boolean isPlaying) {
        ItemViewHolder12 holder = this.holder;
        if (!isPlaying) {
            holder.iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_headphone_red_play));
            this.holder.mobileView.setText("LISTEN");
            this.holder.mobileView.setCompoundDrawablePadding(4);
            this.holder.mobileView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shape_circle_grey_4dp), null);
            this.holder.typeView.setVisibility(View.VISIBLE);
            return;
        }
        holder.iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_podcast_pause_red));
        this.holder.mobileView.setText("LISTENING");
        this.holder.mobileView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        this.holder.typeView.setVisibility(View.GONE);
    }

    private void setViewData(NewsItem newsItems) {
        if (!TextUtils.isEmpty(newsItems.getTitle())) {
            // Matching ignores case and the shortened title stays lower case, e.g. "ETMarkets
            // Daily" shows as " daily"; titles without the word keep their case.
            String s = newsItems.getTitle().toLowerCase();
            if (s.contains("etmarkets")) {
                String s1 = s.replace("etmarkets", "");
                holder.titleView.setText(s1);
            } else {
                holder.titleView.setText(newsItems.getTitle());
            }
        }
        if (!TextUtils.isEmpty(newsItems.getHl())) {
            holder.subtitleView.setText(newsItems.getHl());
        }
        // Needs both getMs and getDa; the four placeholders are passed in hours, hour, minutes,
        // minute order.
        if (!TextUtils.isEmpty(newsItems.getDa()) && !TextUtils.isEmpty(newsItems.getMs())) {
            String[] relativeTimePlaceHolder = new String[]{context.getString(R.string.hrs_ago), context.getString(R.string.hr_ago), context.getString(R.string.mins_ago), context.getString(R.string.min_ago)};
            TextView textView = holder.emailView;
            String time = newsItems.getMs();
            String da = newsItems.getDa();
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            String relativeTimeDifference = com.et.reader.util.Utils.parseTimeToHrsAgo(time, da, relativeTimePlaceHolder);
            textView.setText(relativeTimeDifference);
        }
        if (!TextUtils.isEmpty(newsItems.getDuration())) {
            holder.typeView.setText(newsItems.getDuration());
        }
        boolean isPlaying = newsItems.isPodCastPlaying();
        // setState rewrites this label, so the shown text depends only on isPlaying.
        holder.mobileView.setText("LISTEN");
        holder.containerLayout.setOnClickListener(this);
        // The item and its playing status are tagged on the listen container for onClick to read;
        // the status is fixed at bind time, so only a rebind updates it.
        holder.containerLayout.setTag(newsItems);
        holder.containerLayout.setTag(R.id.podcast_playing_status, isPlaying);
        setState(isPlaying);
        holder.rootLayout.setTag(newsItems);
        holder.rootLayout.setOnClickListener(this);
    }

    /**
     * A passed-in view is reused only if it already carries the ItemViewHolder12 tag, because
     * holder is read from that tag; businessObject must be a NewsItem.
     */
    public final View buildView(View view, ViewGroup viewGroup, BusinessObject businessObject) {
        if (view == null) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = inflateViewHolder(viewType, viewGroup);
            View itemView = viewHolder.itemView;
            ItemViewHolder12 itemViewHolder12 = new ItemViewHolder12();
            itemViewHolder12.titleView = (TextView) itemView.findViewById(R.id.home_pod_item_type);
            itemViewHolder12.subtitleView = (TextView) itemView.findViewById(R.id.home_pod_item_headline);
            itemViewHolder12.emailView = (TextView) itemView.findViewById(R.id.home_pod_item_hrs);
            itemViewHolder12.mobileView = (TextView) itemView.findViewById(R.id.home_pod_item_activity);
            itemViewHolder12.typeView = (TextView) itemView.findViewById(R.id.home_pod_item_timer);
            itemViewHolder12.iconView = (ImageView) itemView.findViewById(R.id.podcast_listen_icon);
            itemViewHolder12.containerLayout = (LinearLayout) itemView.findViewById(R.id.home_pod_listen_container);
            itemViewHolder12.rootLayout = (RelativeLayout) itemView.findViewById(R.id.home_podcast_widget_item);
            viewHolder.itemView.setTag(R.id.view_item_podcast_home_section_single, itemViewHolder12);
            view = viewHolder.itemView;
        }
        holder = (ItemViewHolder12) view.getTag(R.id.view_item_podcast_home_section_single);
        // The whole row also sends clicks here, but onClick acts only when the clicked view's id
        // is the listen container or the root layout.
        view.setOnClickListener(this);
        setViewData((NewsItem) businessObject);
        return view;
    }

    @Override
    public final void onClick(View v) {
        CampaignHolder sectionItemState = this.section;
        int itemViewType = v.getId();
        int pos = 0;
        AnalyticsTarget analyticsTarget = AnalyticsTarget.GA_SELDELIX;
        // Listen button toggle: the status stored at bind time decides between starting a new
        // queue and pausing.
        if (itemViewType == R.id.home_pod_listen_container) {
            if (sectionItemState != null) {
                NewsItem item = (NewsItem) v.getTag();
                boolean isPlaying = (Boolean) v.getTag(R.id.podcast_playing_status);
                int position = this.position;
                com.talrivo.model.dto.NewsItem podcastItem = Utility.preparePodcastNewsItem(item);
                HomeSectionState homeState = (HomeSectionState) sectionItemState.value;
                if (!isPlaying) {
                    podcastItem.setSectionName(homeState.navigationControl.getParentSection());
                    podcastItem.setTemplateName("Listing");
                    // Label example: position 3 and getWu value x123 give "3 - x123".
                    String gaKey = position + " - " + item.getWu();
                    AnalyticsTracker2 inst2 = AnalyticsTracker2.getInstance();
                    Map etDimensions2 = GADimensions.getETHomePageGADimension();

                    inst2.track("AOS HP Clicks", "Podcast Widget", gaKey, etDimensions2, analyticsTarget);
                    ActivityBase activity = (ActivityBase) homeState.context;
                    ArrayList<PodcastPlayable> arrayList = new ArrayList<>();

                    // The queue holds every section item in section order, the tapped one
                    // included; clearAndplay also receives the tapped item separately.
                    while (pos < homeState.sectionItems.size()) {
                        PodcastPlayable item2 = Utility.preparePodcastNewsItem((NewsItem) homeState.sectionItems.get(pos));
                        arrayList.add(item2);
                        pos++;
                    }

                    PodcastManager.clearAndplay(activity, podcastItem, arrayList);
                    return;
                }
                // Already playing: pauses through the section's context, with no analytics event.
                PodcastManager.pause(homeState.context);
                return;
            }
        } else if (v.getId() == R.id.home_podcast_widget_item) {
            if (sectionItemState != null) {
                NewsItem item = (NewsItem) v.getTag();
                String gaKey = this.position + " - " + item.getWu();
                AnalyticsTracker2 inst = AnalyticsTracker2.getInstance();
                Map etDimensions = GADimensions.getETHomePageGADimension();

                inst.track("AOS HP Clicks", "Podcast Widget", gaKey, etDimensions, analyticsTarget);
                HomeSectionState homeState = (HomeSectionState) sectionItemState.value;
                Context context = homeState.context;
                ArrayList<PodcastPlayable> arrayList = new ArrayList<>();

                // the tapped item goes first, followed by the items after it
                for (int i = 0; i < homeState.sectionItems.size(); i++) {
                    NewsItem item2 = (NewsItem) homeState.sectionItems.get(i);
                    com.talrivo.model.dto.NewsItem podcastItem = Utility.preparePodcastNewsItem(item2);
                    // pos stays 0 until a match, so items before the tapped one are dropped; e.g.
                    // A, B, C, D tapped at C gives [C, D]. With no matching id the list stays
                    // empty, and a later item with the same id is both appended and put in front.
                    if (pos != 0) {
                        arrayList.add(podcastItem);
                    }
                    if (item2.getId().equals(item.getId())) {
                        arrayList.add(0, podcastItem);
                        pos = 1;
                    }
                }
                // Start index 0 is the tapped item whenever one matched.
                PodcastManager.showDetails(context, 0, arrayList, true);
                return;
            }
        }
    }

    /**
     * Turns a zero-based position into a one-based one for labels, e.g. 0 becomes 1.
     */
    public void setPosition(int position) {
        this.position = position + 1;
    }

    public PodcastWidgetAdapter(Context context, int viewType) {
        super(context, viewType);
    }
}
