/*
 * Click handler for a news listing row whose behaviour is fixed by mode. Mode 0 treats the click
 * as opening the item: it sends a tracking event when the position parses, adds an extra event for
 * items of type lb, forwards the view to the binder's podcast helper if there is one, and
 * recolours the headline. Any other mode toggles audio playback for the item, but only for
 * logged-in subscribers; other users get a message that audio summaries are exclusive to prime
 * members.
 */
package unnamed;
import com.et.reader.helper.PrimeHelper;

import com.et.reader.util.Utils;
import com.et.reader.util.Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.talrivo.PodcastManager;
import com.talrivo.service.PodcastPlayable;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.Map;

import kotlin.text.StringsKt;

public final class NewsItemClickListener4 implements View.OnClickListener {
    /**
     * Chooses the behaviour in onClick: 0 handles an item tap, any other value toggles audio
     * playback.
     */
    public final /* synthetic */ int mode;
    public final NewsItemPodcastBinder fragment;
    public final NewsListingItemBinding holder;
    public final NewsItem newsItem;

    public /* synthetic */ NewsItemClickListener4(NewsItemPodcastBinder newsItemPodcastBinder, NewsItem newsItem, NewsListingItemBinding newsListingItemBinding, int mode) {
        this.mode = mode;
        this.fragment = newsItemPodcastBinder;
        this.newsItem = newsItem;
        this.holder = newsListingItemBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        NewsListingItemBinding newsListingItemBinding = this.holder;
        NewsItem newsItem = this.newsItem;
        NewsItemPodcastBinder newsItemPodcastBinder = this.fragment;
        switch (i) {
            case 0:
                String pos = newsItem.getPos();
                pos.getClass();
                // Position is parsed leniently; a non-numeric pos skips the tracking call but not
                // the rest of the click.
                Number position = StringsKt.toIntOrNull(pos);
                if (position != null) {
                    int positionValue = position.intValue();
                    AnalyticsTracker2 analyticsTracker2 = AnalyticsTracker2.getInstance();
                    // Label uses a 1-based position: pos "2" with wu "abc" gives "3-news-abc".
                    String label = (positionValue + 1) + "-news-" + newsItem.getWu();
                    Map<String, String> subscriberHomeGADimension = GADimensions.INSTANCE.getSubscriberHomeGADimension(newsItem, newsItemPodcastBinder.context);
                    analyticsTracker2.getClass();
                    AnalyticsTracker2.track("HP_Markets", "Click", label, subscriberHomeGADimension, AnalyticsTarget.GA_SELDELIX);
                }
                // Case-insensitive match, so "LB" and "lb" both send the extra event.
                if (kotlin.text.StringsKt.equals(newsItem.getType(), "lb", true)) {
                    AnalyticsTracker2.getInstance().getClass();
                    AnalyticsTracker2.trackAsync("sng_lb_view", null);
                }
                NewsItemClickHandler newsItemClickHandler = newsItemPodcastBinder.getPodcastHelper();
                // The helper may be absent; the headline colour is still updated below.
                if (newsItemClickHandler != null) {
                    view.getClass();
                    newsItemClickHandler.onItemClick(view);
                }
                newsItemPodcastBinder.setHeadlineColor(newsListingItemBinding.titleView, newsItem);
                break;
            default:
                PrimeHelper.getInstance().getClass();
                SharedPreferences sharedPreferences = Utils.getmSettings();
                // Only logged-in subscribers reach playback; everyone else falls through to the
                // exclusive-members message.
                if (Utils.isUserLoggedIn()) {
                    PrimeHelper.getInstance().getClass();
                    if (SubscriptionUISdk.isUserSubscribed(ETApplication.getAppContext())) {
                        com.talrivo.model.dto.NewsItem podcastItem = Utility.preparePodcastNewsItem(newsItem);
                        view.getClass();
                        // The tag under podcast_playing_status holds whether this row is playing;
                        // it is unboxed without a fallback, so it has to be set on the view before
                        // it can be clicked.
                        Object tag = view.getTag(R.id.podcast_playing_status);
                        tag.getClass();
                        // Not playing: tag the item with the section and listing template, show
                        // the row as playing at once, then hand the item to
                        // PodcastManager.clearAndplay with a TaskCompletionListener tied to this
                        // row.
                        if (!((Boolean) tag).booleanValue()) {
                            podcastItem.setSectionName(newsItemPodcastBinder.navigationControl.getParentSection());
                            podcastItem.setTemplateName("Listing");
                            podcastItem.setPlayableType(PodcastPlayable.PLAYABLE_TYPE.PRIME);
                            newsItemPodcastBinder.bindPlaying(true, newsListingItemBinding);
                            Context activityContext = newsItemPodcastBinder.context;
                            activityContext.getClass();
                            PodcastManager.clearAndplay((ActivityBase) activityContext, podcastItem, null, new TaskCompletionListener(21, newsItemPodcastBinder, newsListingItemBinding));
                            break;
                        } else {
                            // Already playing: show the row as stopped and pause the player.
                            newsItemPodcastBinder.bindPlaying(false, newsListingItemBinding);
                            PodcastManager.pause(newsItemPodcastBinder.getContext());
                            break;
                        }
                    }
                }
                // Reached only when the user is logged out or not subscribed, since both playback
                // branches break out of the switch.
                Context messageContext = newsItemPodcastBinder.context;
                messageContext.getClass();
                ((BaseActivity2) messageContext).showMessage(newsItemPodcastBinder.getResources().getString(R.string.audio_summary_exclusive_prime_members));
                break;
        }
    }
}
