/*
 * List item view for a video news card. bind fills a HomeListingDividerBinding from a NewsItem,
 * tags the root, play icon and view-all container with that item, and makes this object their
 * click listener. bind reads the position saved by the last onBindPosition call. onItemVisible
 * reports a copy of trackingParams. onClick routes on the view id: share, view-all (opens a
 * section list fragment), or anything else (opens the video). The publish date is shown as a
 * relative label computed once at bind time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.et.reader.activities.R;
import com.et.reader.activities.VideoViewActivity;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.NewsListFragment;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public final class VideoCardAdapter extends BaseItemView {

    /**
     * Adapter position from the last onBindPosition call; bind stores it one lower as
     * slot_position, so 3 becomes "2".
     */
    public int position;
    /**
     * This map is never cleared. Keys other than content_msid and headline set for an earlier
     * item stay until a later bind overwrites them.
     */
    public final HashMap trackingParams = new HashMap();

    public VideoCardAdapter(Context context)
    {
        super(context);
    }

    @Override
    public final void onBindPosition(androidx.recyclerview.widget.RecyclerView.Adapter rv, int position, Object model) {
        this.position = position;
    }

    @Override
    public final void bind(Object item, ItemHolder2 holder) {
        // These getClass calls only force a NullPointerException on a null item or binding before
        // the casts.
        item.getClass();
        DataBindingBase2 dataBinding = (DataBindingBase2) holder.binding;
        dataBinding.getClass();
        HomeListingDividerBinding binding = (HomeListingDividerBinding)dataBinding;
        View viewAllContainer = binding.viewAllContainer;
        View playIcon = binding.playIcon;
        NewsItem newsItem = (NewsItem) item;

        int position = this.position;
        HashMap map = this.trackingParams;
        // Position 0 writes nothing.
        if (position > 0) {
            map.put("slot_position", String.valueOf(position - 1));
        }

        // Removing both keys first means an item without an id reports neither field, instead of
        // the previous item's values.
        map.remove("content_msid");
        map.remove("headline");
        String id = newsItem.getId();
        if (id != null) {
            // A headline is recorded only alongside a non-empty id, and a null headline becomes a
            // placeholder.
            if (id.length() != 0) {
                map.put("content_msid", newsItem.getId());
                String hl = newsItem.getHl();
                if (hl == null) {
                    hl = "Empty Headline";
                }
                map.put("headline", hl);
            }
        }

        NavigationControl navigationControl = this.navigationControl;
        navigationControl.getClass();
        // The page_template value goes through String.valueOf, so a missing entry is sent as the
        // text "null".
        com.et.reader.analytics.ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, String.valueOf(cdpProperties.get("page_template")), "video");

        View root = binding.getRoot();
        // onClick casts each clicked view's tag back to NewsItem, so every view given this
        // listener must carry the item tag.
        root.setTag(newsItem);
        root.setOnClickListener(this);
        playIcon.setOnClickListener(this);
        playIcon.setTag(newsItem);
        binding.setTitle(newsItem.getHl());
        binding.setImageUrl(newsItem.getIm());

        String da = newsItem.getDa();

        // Without a date, setDescription is not called at all.
        if (da != null) {
            // Relative time label for the publish date; falls back to the raw value
            String time;
            try {
                Calendar calendar = Calendar.getInstance();
                long timeMillis = calendar.getTimeInMillis();
                // The date string must match this pattern; a mismatch throws ParseException, and
                // the catch falls back to the raw value.
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy, hh.mma z");
                long parsedTimeMillis = sdf.parse(da).getTime();

                long timeDiff = timeMillis - parsedTimeMillis;

                // A publish time at or after the current time shows the raw string.
                if (timeDiff <= 0L) {
                    time = String.valueOf(da);
                } else {
                    // All three parts come from the same difference: minutes within the hour,
                    // hours within the day, and whole days. For example, 26 h 5 min gives days 1,
                    // hours 2, minutes 5.
                    long minutes = timeDiff / 60000L % 60L;
                    long hours = timeDiff / 3600000L % 24L;
                    long days = timeDiff / 86400000L;
                    // "00" pads to two digits, so 5 hours prints as "05 hrs ago".
                    NumberFormat numberFormat = new DecimalFormat("00");
                    // Checked in order: 7 or more days shows the date alone, and 1 to 6 days the
                    // weekday and time. 2 to 23 hours gives "NN hrs ago", and exactly 1 hour gives
                    // "01 hr ago" whatever the minutes. 2 to 59 minutes gives "NN mins ago", 1
                    // minute gives "01 min ago", and under a minute shows the raw string.
                    if (days >= 7L) {
                        time = new SimpleDateFormat("dd MMM, yyyy").format(new Date(parsedTimeMillis));
                    } else if (days > 0L) {
                        time = new SimpleDateFormat("EEE, hh:mm aa").format(new Date(parsedTimeMillis));
                    } else if (hours > 1L) {
                        String formattedHours = numberFormat.format(Long.valueOf(hours));
                        time = formattedHours + " hrs ago";
                    } else {
                        if (hours <= 0L) {
                            String formattedMinutes;
                            if (minutes > 1L) {
                                formattedMinutes = numberFormat.format(Long.valueOf(minutes));
                                time = formattedMinutes + " mins ago";
                            } else {
                                if (minutes <= 0L) {
                                    time = String.valueOf(da);
                                } else {
                                    formattedMinutes = numberFormat.format(Long.valueOf(minutes));
                                    time = String.valueOf(formattedMinutes + " min ago");
                                }
                            }
                        } else {
                            String formattedHours = numberFormat.format(Long.valueOf(hours));
                            time = String.valueOf(formattedHours + " hr ago");
                        }
                    }
                }
            } catch (Exception e) {
                time = String.valueOf(da);
            }

            binding.setDescription(time);
        }

        binding.setDivider(newsItem.dividerType);

        viewAllContainer.setTag(newsItem);

        String sectionName = newsItem.getSectionName();
        // A section name containing "stories" in any case is shown after "View All " as it is.
        // Otherwise " Stories" is appended, so "Markets" becomes "View All Markets Stories".
        if (sectionName != null && sectionName.length() != 0) {
            String subtitle = newsItem.getSectionName();
            subtitle.getClass();
            if (!StringsKt.contains(subtitle, "stories", true)) {
                subtitle = "View All " + newsItem.getSectionName() + " Stories";
            } else {
                subtitle = "View All " + newsItem.getSectionName();
            }
            binding.setSubtitle(subtitle);
        }

        NavigationControl nav = this.navigationControl;
        nav.getClass();
        com.et.reader.analytics.ClickStreamCustomDimension.setLastClickInNavigationControl(nav, String.valueOf(cdpProperties.get("page_template")), "video");

        viewAllContainer.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_video;
    }

    @Override
    public final void onItemVisible(int trackingSource, Object model) {
        model.getClass();
        // Working on a copy keeps the per-event analytics params out of trackingParams, which
        // persists across binds.
        HashMap bundle = new HashMap(this.trackingParams);

        if (model instanceof NewsItem) {
            NewsItem item = (NewsItem) model;
            String id = item.getId();
            // Only NewsItem models with a non-empty id add the videoshow params; other models
            // report the tracking keys alone.
            if (id != null && id.length() != 0) {
                Map sourceParams = com.et.reader.util.Utility.buildAnalyticsParamsWithFlag("videoshow", "videoshow", item.getId(), true, null);
                bundle.putAll(sourceParams);
            }
        }

        trackHomeFeedEvent("Video Card", false, false, bundle, model, trackingSource);
    }

    @Override
    public final void onClick(View view) {
        view.getClass();

        AnalyticsTracker2 tracker;
        int id = view.getId();
        Object tag = view.getTag();
        // Every clicked view must be tagged: a missing tag throws NullPointerException, and any
        // other type throws ClassCastException.
        tag.getClass();
        NewsItem item = (NewsItem) tag;
        // Share needs non-empty wu and headline values; if either is empty the click does nothing.
        if (id == R.id.iv_share) {
            String wu = item.getWu();
            String hl = item.getHl();
            String caption = item.getCaption();

            if (!TextUtils.isEmpty(wu) && !TextUtils.isEmpty(hl)) {
                try {
                    // Seldelix: share
                    tracker = AnalyticsTracker2.getInstance();
                    tracker.getClass();
                    AnalyticsTracker2.track("Share", "Central", "Channel", null, AnalyticsTarget.GA_SELDELIX);
                    // When hosted by a BaseActivity2 with a navigation control, an extra "ua"
                    // event naming the parent section is also sent through the activity.
                    if (this.context instanceof BaseActivity2) {
                        NavigationControl nav = this.navigationControl;
                        if (nav != null) {
                            ((BaseActivity2) this.context).sendLotameEvents("ua", "share:samplenews/" + nav.getParentSection());
                        }
                    }

                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.SUBJECT", hl);

                    // The headline and wu lines are followed by the caption when present. The
                    // combined text is passed through trimIndent and then getFooterShareTextStory
                    // before going into the intent.
                    String shareBody = "\n    " + hl + "\n\n    " + wu;
                    if (!TextUtils.isEmpty(caption)) {
                        String captionBlock = "\n\n\n     " + caption + "\n     ";
                        shareBody = shareBody + StringsKt.trimIndent(captionBlock);
                    }

                    String shareTemplate = shareBody + "\n    ";
                    SharedPreferences prefs = AppPreferences.prefs;
                    String shareText = com.et.reader.util.Utils.getFooterShareTextStory(StringsKt.trimIndent(shareTemplate), false);

                    shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                    this.context.startActivity(Intent.createChooser(shareIntent, null));
                    return;
                } catch (Exception e) {
                    return;
                }
            }
        } else {
            String sourceName;
            // An item with a non-empty id inside a BaseActivity2 host goes to the activity's
            // launchVideoScreen. The return there skips the direct intent fallbacks below.
            if (id != R.id.view_all_tv_container) {
                String itemId = item.getId();
                if (itemId != null && itemId.length() != 0) {
                    Context activityContext = this.context;
                    if (activityContext instanceof BaseActivity2) {
                        sourceName = ((BaseActivity2)activityContext).getGaCategory();
                        tracker = AnalyticsTracker2.getInstance();
                        // An empty category from the activity falls back to "TabSection Header".
                        if (TextUtils.isEmpty(sourceName)) {
                            sourceName = "TabSection Header";
                        }

                        String ga = item.getGa();
                        tracker.getClass();
                        AnalyticsTracker2.track(sourceName, "VideoShow", ga, null, AnalyticsTarget.GA_SELDELIX);
                        Context hostContext = this.context;
                        hostContext.getClass();
                        ((BaseActivity2)hostContext).launchVideoScreen(item, this.navigationControl);
                        return;
                    }
                }

                // Fallback order: a non-empty getSlikeId value wins over the video URL. Both open
                // VideoViewActivity with the item and navigation control, differing only in the
                // extra key. If neither is set, nothing opens.
                if (!TextUtils.isEmpty(item.getSlikeId())) {
                    String videoId = item.getSlikeId();

                    videoId.getClass();
                    trackVideoClick(videoId, item);
                    Intent videoIntent = new Intent(this.context, VideoViewActivity.class);
                    videoIntent.putExtra("SlikeIDVideo", item.getSlikeId());
                    videoIntent.putExtra("SlikePageTemplate", "video");
                    videoIntent.putExtra("navigationIntent", this.navigationControl);
                    videoIntent.putExtra("VIDEO_NEWS_ITEM", item);
                    this.context.startActivity(videoIntent);
                } else if (!TextUtils.isEmpty(item.getVideoUrl())) {
                    String videoUrl = item.getVideoUrl();
                    videoUrl.getClass();
                    trackVideoClick(videoUrl, item);
                    Intent videoIntent = new Intent(this.context, VideoViewActivity.class);
                    videoIntent.putExtra("VideoDetailUrl", item.getVideoUrl());
                    videoIntent.putExtra("SlikePageTemplate", "video");
                    videoIntent.putExtra("navigationIntent", this.navigationControl);
                    videoIntent.putExtra("VIDEO_NEWS_ITEM", item);
                    this.context.startActivity(videoIntent);
                }
            } else {
                // View-all path: the section name is tracked, then a section list fragment is
                // opened.
                String sectionName = item.getSectionName();
                // A null section name is treated as "", so the empty-name fallback below covers it.
                if (sectionName == null) {
                    sectionName = "";
                }
                sectionName.getClass();
                AnalyticsTracker2 tr = AnalyticsTracker2.getInstance();
                NavigationControl nav = this.navigationControl;

                String nc;
                // Without a navigation control the tracked action is "Click".
                if (nav != null) {
                    nc = nav.getParentSection();
                } else {
                    nc = "Click";
                }

                String label = sectionName;
                if (TextUtils.isEmpty(label)) {
                    label = "TabSection Header";
                }

                tr.getClass();
                AnalyticsTracker2.track("General", nc, label, null, AnalyticsTarget.GA_SELDELIX);
                // The fragment receives a SectionItem built from the item's section name and
                // section URL. The host context must be a BaseActivity2, or the cast throws.
                BaseFragment fragment = new NewsListFragment();
                fragment.setNavigationControl2(this.navigationControl);
                SectionItem sectionItem = new SectionItem();
                sectionItem.setName(sectionName);
                sectionItem.du = item.getSectionUrl();
                fragment.sectionItem = sectionItem;
                fragment.setNavigationControl2(this.navigationControl);
                Context activityContext = this.context;
                activityContext.getClass();
                ((BaseActivity2)activityContext).changeFragment(fragment);
            }
        }

    }

    /**
     * Sends a screen-view event for a video click. The screen path is the section path built by
     * TextJoiner from the parent section (and the current section when non-empty), followed by the
     * item's ga value. When ga is empty, the path falls back to "videoshow/" plus the wu part.
     */
    public final void trackVideoClick(String videoId, NewsItem item) {
        NavigationControl nav = this.navigationControl;
        String sectionPath;
        if (nav != null) {
            String currentSection = nav.getCurrentSection();
            sectionPath = TextJoiner.join(this.navigationControl.getParentSection(),
                    !TextUtils.isEmpty(currentSection) ? TextJoiner.concat("/", currentSection) : "");
        } else {
            sectionPath = "";
        }

        String gaPath;
        if (!TextUtils.isEmpty(item.getGa())) {
            gaPath = item.getGa();
            gaPath.getClass();
        } else {
            gaPath = "videoshow/".concat(!TextUtils.isEmpty(item.getWu()) ? TextJoiner.concat("/", item.getWu()) : "");
        }

        AnalyticsTracker.getInstance();
        String templateSection;
        // The page template section uses resolveSectionName when that is non-empty, and otherwise
        // the navigation section path.
        if (!TextUtils.isEmpty(AnalyticsTracker.resolveSectionName(item))) {
            AnalyticsTracker.getInstance();
            templateSection = AnalyticsTracker.resolveSectionName(item);
        } else {
            templateSection = sectionPath;
        }

        String screenPath = sectionPath.concat(gaPath);
        // The click-stream bundle keyed by the video id gets the common properties and the
        // monetization flag before it goes into the event, together with the screen path and the
        // page template params.
        HashMap bundle = com.et.reader.util.Utility.buildAnalyticsParamsWithFlag("videoshow", "videoshow", videoId, true, this.navigationControl.getClickStreamProperties());
        com.et.reader.analytics.ClickStreamCustomDimension.setCommonProperties(bundle);
        com.et.reader.analytics.ClickStreamCustomDimension.setCdpMonetization(bundle, false);
        AnalyticsTracker.getInstance();
        HashMap templateParams = AnalyticsTracker.pageTemplateParams("video", templateSection);
        com.et.reader.analytics.AnalyticsScreenViewModel event = new com.et.reader.analytics.AnalyticsScreenViewModel(screenPath, templateParams, (Map) bundle);
        AnalyticsTracker2.getInstance().getClass();
        AnalyticsTracker2.dispatchEvent(event, AnalyticsTarget.GA_SELDELIX);
    }
}
