/*
 * Opens a tapped news item from a listing according to its template. onItemClick reads the
 * NewsItem and an optional listing position from the view's tags, marks the item read and reports
 * the position to the listener. It then starts an activity, opens a URL or deep link directly, or
 * builds a fragment that is switched in at the end. Each route that opens something records a
 * click source in the navigation control through trackClickSource. The web, liveblog,
 * podcast-error, fallback and fragment-switch routes cast the context to BaseActivity2, so the
 * context must be one there.
 */
package unnamed;

import com.et.reader.interfaces.OnNewsItemClickedListener;

import com.et.reader.ETApp;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.util.Utility;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.et.reader.activities.R;
import com.et.reader.activities.VideoViewActivity;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.CustomWebViewFragment;
import com.et.reader.fragments.LiveBlogFragment;
import com.et.reader.fragments.ShowCaseFragment;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;
import com.talrivo.PodcastManager;
import com.talrivo.service.PodcastPlayable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Handles clicks on news items of the Prime home and routes them by their template.
 */
public final class NewsItemClickHandler {

    public final Context context;
    /**
     * May be null; trackClickSource then records nothing, and the story and deep-link routes
     * receive null.
     */
    public final NavigationControl navigationControl;
    /**
     * Null when the constructor's mask discards it; position reports are then skipped.
     */
    public final OnNewsItemClickedListener listener;

    // Bit 4 of defaultsMask drops the listener
    public NewsItemClickHandler(
            Context context,
            NavigationControl navigationControl,
            OnNewsItemClickedListener listener,
            int defaultsMask) {
        // Example: mask 6 has the 4 bit set, so the listener is discarded; mask 3 keeps it.
        OnNewsItemClickedListener handler = (defaultsMask & 4) != 0 ? null : listener;
        this.context = context;
        this.navigationControl = navigationControl;
        this.listener = handler;
    }

    /**
     * Handles a click on a view tagged with a news item: reports its listing position
     * and opens the item according to its template.
     */
    public final void onItemClick(View view) {
        // Views without a NewsItem tag are ignored before anything is recorded.
        Object tag = view.getTag();
        NewsItem item = null;
        if (tag instanceof NewsItem) {
            Object tagItem = view.getTag();
            tagItem.getClass();
            item = (NewsItem) tagItem;
        }
        if (item == null) return;

        // Marks the item read before routing, so this happens even for templates that end up
        // opening nothing.
        ETApp.updateNewsReadList(item.getId());

        int listingPosition = -1;
        // The position tag must be an Integer; the listener hears about the click only when that
        // tag exists.
        Object positionTag = view.getTag(R.id.news_listing_position);
        if (positionTag != null) {
            Integer pos = (Integer) positionTag;
            listingPosition = pos;
            final OnNewsItemClickedListener successAction = this.listener;
            if (successAction != null) {
                successAction.onNewsItemClicked(listingPosition);
            }
        }

        BaseFragment nextFragment = null;

        // Template checks ignore case here and in every other branch except the brief one.
        if ("slide".equalsIgnoreCase(item.getTemplate())) {
            ShowCaseFragment showCaseFragment = new ShowCaseFragment();
            SectionItem sectionItem = new SectionItem();
            sectionItem.setName(item.getHl());
            sectionItem.dn = item.getHl();
            sectionItem.tn = "Slide";
            // The slideshow gets its own section item, so the parent section copy at the end does
            // not replace it.
            sectionItem.du = item.getSlideShowUrl();
            
            showCaseFragment.urlSuffix = item.getSlideGrpId();
            showCaseFragment.sectionItem = sectionItem;
            
            nextFragment = showCaseFragment;
            trackClickSource("primehome/slideshow");
        } else if ("video".equalsIgnoreCase(item.getTemplate())) {
            trackClickSource("primehome/video");
            // Video starts a new activity and leaves nextFragment null, so no fragment switch
            // follows.
            Intent intent = new Intent(context, VideoViewActivity.class);
            intent.putExtra("VideoDetailUrl", item.getVideoUrl());
            intent.putExtra("VIDEO_NEWS_ITEM", item);
            intent.putExtra("navigationIntent", navigationControl);
            intent.putExtra("SlikePageTemplate", "video");
            context.startActivity(intent);
        } else if ("web".equalsIgnoreCase(item.getTemplate())) {
            ((BaseActivity2) context).getClass();
            BaseFragment activityFragment = ((BaseActivity2) context).getCurrentFragment();
            if (activityFragment == null) activityFragment = null;
            // Set to the activity's current fragment; only a replacement below is ever switched to
            nextFragment = activityFragment;
            
            // Immersive stories need the flag "1" and a non-empty web URL; they open in a
            // header-less web view fragment carrying the immersive story cookies.
            if ("1".equalsIgnoreCase(item.getImmersiveStories()) && !TextUtils.isEmpty(item.getWu())) {
                CustomWebViewFragment customWebViewFragment = new CustomWebViewFragment();
                customWebViewFragment.setNavigationControl2(navigationControl);
                customWebViewFragment.sectionUrl = item.getWu();
                customWebViewFragment.cookies = Utility.getImmersiveStoryCookies();
                customWebViewFragment.hideHeader = true;
                customWebViewFragment.isImmersiveView = true;
                nextFragment = customWebViewFragment;
                trackClickSource("primehome/immersive_stories");
            } else if (!TextUtils.isEmpty(item.getWu())) {
                trackClickSource("primehome/web");
                if (activityFragment != null) {
                    // A plain web URL is opened by the current fragment, and the method returns
                    // without switching fragments.
                    activityFragment.openUrl(context, null, item.getWu());
                }
                return;
            } else {
                // A web item without a URL opens nothing and records no click source.
                return;
            }
        } else if ("liveblog".equalsIgnoreCase(item.getTemplate())) {
            // Recorded before the URLs are checked, so it is logged even when neither URL is set.
            trackClickSource("primehome/liveblog");
            if (!TextUtils.isEmpty(item.getLiveblogUrl())) {
                // The liveblog URL takes priority over the web URL; only this case produces a
                // fragment to switch to.
                LiveBlogFragment liveBlogFragment = new LiveBlogFragment();
                liveBlogFragment.liveBlogUrl = item.getLiveblogUrl();
                nextFragment = liveBlogFragment;
            } else if (!TextUtils.isEmpty(item.getWu())) {
                ((BaseActivity2) context).getClass();
                BaseFragment activityFragment = ((BaseActivity2) context).getCurrentFragment();
                if (activityFragment == null) activityFragment = null;
                // The fallback opens the web URL through the current fragment, with no fragment
                // switch.
                if (!TextUtils.isEmpty(item.getWu()) && activityFragment != null) {
                    activityFragment.openUrl(context, null, item.getWu());
                }
            }
        } else if ("Podcast".equalsIgnoreCase(item.getTemplate())) {
            // Podcasts carry their audio URL in the video URL field; without it the user sees an
            // error message.
            if (TextUtils.isEmpty(item.getVideoUrl())) {
                ((BaseActivity2) context).getClass();
                ((BaseActivity2) context).showMessage("Sorry ! Can't play this audio currently. Please try after sometime");
            } else {
                com.talrivo.model.dto.NewsItem podcastItem = Utility.preparePodcastNewsItem(item);
                ArrayList<PodcastPlayable> podcastPlayableList = new ArrayList<>();
                podcastPlayableList.add(podcastItem);
                // Plays a one-item list starting at index 0.
                PodcastManager.showDetails(context, 0, podcastPlayableList, true);
                trackClickSource("primehome/podcast");
            }
        } else if ("HomeMb".equals(item.getTemplate()) || "HomeEb".equals(item.getTemplate())) {
            trackClickSource("primehome/brief");
            // Brief items are routed as deep links built from the web URL.
            DeepLinkingManager.getInstance().handleDeepLinkingSupport(context, item.getWu());
        } else if ("native".equalsIgnoreCase(item.getTemplate())) {
            // Native items without a web URL are neither opened nor tracked.
            String wu = item.getWu();
            if (!TextUtils.isEmpty(item.getWu())) {
                trackClickSource("primehome/webview");
                DeepLinkingManager router = DeepLinkingManager.getInstance();
                SharedPreferences sharedPref = AppPreferences.prefs;
                wu.getClass();
                if (!AppUtilities.isDeepLink(wu)) {
                    wu = "etandroidapp://".concat(wu);
                }
                router.handleDeepLinkingSupport(context, wu, navigationControl, false);
            }
        } else {
            // Any other template opens as a story; before that, the current section is moved to
            // the parent section and the current one is cleared.
            if (navigationControl != null && !TextUtils.isEmpty(navigationControl.getCurrentSection())) {
                navigationControl.setParentSection(navigationControl.getCurrentSection());
                navigationControl.setCurrentSection("");
            }
            trackClickSource("primehome/news");
            ((BaseActivity2) context).launchStoryPage(item, navigationControl, false);
        }

        // Holds a fragment only on the slideshow, immersive story and liveblog routes.
        if (nextFragment != null) {
            nextFragment.setNavigationControl2(navigationControl);
            ((BaseActivity2) context).getClass();
            BaseFragment activityFragment = ((BaseActivity2) context).getCurrentFragment();
            if (activityFragment == null) activityFragment = null;
            // A fragment without its own section item inherits the current fragment's section
            // item, if there is one.
            if (nextFragment.sectionItem == null && activityFragment != null) {
                SectionItem parentSectionItem = activityFragment.sectionItem;
                if (parentSectionItem != null) {
                    nextFragment.sectionItem = parentSectionItem;
                }
            }
            ((BaseActivity2) context).changeFragment(nextFragment);
        }
    }

    public final void trackClickSource(String clickSource) {
        // Both keys are written on every call; only the click source value changes between routes.
        HashMap<String, String> map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair("last_widget", "Prime Home"), new kotlin.Pair("last_click_source", clickSource));
        // Without a navigation control the map is built but nothing is recorded.
        if (navigationControl != null) {
            ClickStreamCustomDimension.setPropertiesInNavigationControl(navigationControl, map);
        }
    }
}
