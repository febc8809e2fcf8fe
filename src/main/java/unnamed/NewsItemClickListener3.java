/*
 * Handles clicks on a news card according to clickAction. Action 0 logs an analytics event,
 * forwards the click and marks the matching title as read. Any other action plays or pauses the
 * item's audio summary for a logged-in subscriber, and shows a members-only message to everyone
 * else.
 */
package unnamed;

import com.et.reader.util.Utility;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;
import com.talrivo.PodcastManager;
import com.talrivo.service.PodcastPlayable;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.Map;

import kotlin.text.StringsKt;

public class NewsItemClickListener3 implements View.OnClickListener {

    public final PaidNewsView host;
    public final NewsItem newsItem;
    public final MediaCardBinding2 holder;
    public final int clickAction;

    public NewsItemClickListener3(PaidNewsView host, NewsItem newsItem, MediaCardBinding2 holder, int clickAction) {
        this.clickAction = clickAction;
        this.host = host;
        this.newsItem = newsItem;
        this.holder = holder;
    }


    @Override
    public void onClick(View v) {
        switch (clickAction) {
            case 0:
                // The analytics step runs only with a section handler, which must be a
                // HomeSectionClickHandler or the cast fails. It is skipped when the position
                // string is not a number.
                if (host.sectionHandler != null) {
                    final String position = newsItem.getPos();
                    final String uniqueId = newsItem.getWu();
                    HomeSectionClickHandler handler = (HomeSectionClickHandler) host.sectionHandler;
                    Integer index = StringsKt.toIntOrNull(position);
                    if (index != null) {
                        SubscriberHomeView homeView = handler.homeView;
                        // Positions are reported one-based.
                        int rank = index + 1;
                        AnalyticsTracker2.getInstance();
                        String category = homeView.gaCategory;
                        SectionItem sectionItem = homeView.sectionItem;
                        // For example, position "2", section name "Markets" and unique id "abc"
                        // produce the label "3-Markets-abc".
                        String label = rank + "-" + sectionItem.getName() + "-" + uniqueId;
                        Map<String, String> dimensions = GADimensions.INSTANCE.getSubscriberHomeGADimension(null,
                                homeView.context);
                        AnalyticsTracker2.trackEvent(category, "Click", label, dimensions, GaEventType.GA_SELDELIX);
                    }
                }
                // The click is forwarded whether or not analytics ran.
                if (host.newsClickHandler != null) {
                    host.newsClickHandler.onItemClick(v);
                }
                AppCompatTextView textView;
                // A big-image card always marks the title view. Otherwise position 0 marks the
                // title, while any other position, or one that is not a number, marks the
                // subtitle.
                if (!newsItem.isBigImageEnabled()) {
                    String position = newsItem.getPos();
                    Integer index = StringsKt.toIntOrNull(position);
                    if (index != null && index == 0) {
                        textView = holder.titleView;
                    } else {
                        textView = holder.subtitleView;
                    }
                } else {
                    textView = holder.titleView;
                }

                host.markClicked(textView, newsItem);


                break;
            default:
                SessionManager.getInstance();
                SharedPreferences prefs = AppPreferences.prefs;
                // Both checks must pass to play or pause. If the user is logged out or not
                // subscribed, control falls through to the members-only message.
                if (LoginUtil.isUserLoggedIn()) {
                    SessionManager.getInstance();
                    if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {

                        com.talrivo.model.dto.NewsItem podcastNews = Utility.preparePodcastNewsItem(newsItem);
                        // The view must carry a Boolean tag under podcast_playing_status. If the
                        // tag is missing, unboxing it throws.
                        boolean mediaPlaying = (boolean) v.getTag(R.id.podcast_playing_status);

                        // When nothing is playing, the item is labelled as a prime listing item
                        // and the card is switched to its playing state before playback starts.
                        // For this, host.context must be a BaseActivity2.
                        if (!mediaPlaying) {
                            podcastNews.setSectionName(host.section.getParentSection());
                            podcastNews.setTemplateName("Listing");
                            podcastNews.setPlayableType(PodcastPlayable.PLAYABLE_TYPE.PRIME);
                            host.setPlayingState(true, holder);
                            PodcastManager.clearAndplay((BaseActivity2) host.context, podcastNews, null, new WeakCompletionCallback(9, host, holder));
                        } else {
                            // When audio is playing, the card is reset to the not-playing state
                            // and the podcast manager pauses playback.
                            host.setPlayingState(false, holder);
                            PodcastManager.pause(host.getContext());
                        }
                        // The break skips the members-only message, which is shown only after a
                        // failed login or subscription check.
                        break;
                    }
                }
                ((MessageActivity) host.context).showMessage(host.getResources().getString(R.string.audio_summary_exclusive_prime_members));
                break;
        }
    }
}
