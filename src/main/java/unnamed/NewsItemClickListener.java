/*
 * Handles taps on news list views by reading the view's tag and deciding where to navigate. A
 * NewsItem tag is marked as read, reported to the optional listener, and routed by its template
 * string to a fragment, an activity, a podcast player, a web view or a deep link. A String tag is
 * treated as a "view all" header and opens a tabbed or list fragment, then sends an analytics
 * event. openFragment and trackItemClick serve these paths: the first attaches the shared
 * NavigationControl and inherits the current section, the second builds GA dimensions from
 * whichever fragment is on screen. context is cast to BaseActivity2 or ETActivity along these
 * paths.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.interfaces.OnNewsItemClickedListener;

import com.et.reader.ETApp;
import com.et.reader.util.Utility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.VideoViewActivity;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.articleShow.fragments.ArticleHolderFragment;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.ForYouFragment;
import com.et.reader.fragments.LiveBlogFragment;
import com.et.reader.fragments.NewsListFragment;
import com.et.reader.fragments.PrimeTabbedFragment;
import com.et.reader.fragments.ShowCaseFragment;
import com.et.reader.fragments.TabbedFragment;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;
import com.et.reader.myet.view.fragments.MyETFragment;
import com.talrivo.PodcastManager;
import com.talrivo.service.PodcastPlayable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewsItemClickListener implements View.OnClickListener {
    /**
     * Cast to BaseActivity2 and ETActivity on most click paths, so it must be an activity of those
     * types.
     */
    public Context context;


    /**
     * Handed to every fragment, intent and deep link opened here. The default template branch also
     * rewrites its section fields.
     */
    public NavigationControl navigation;
    
    /**
     * Optional. When set, it is told the listing position of each clicked NewsItem.
     */
    public OnNewsItemClickedListener listener;
    /**
     * Only the default template branch reads this, passing it to launchStoryPage.
     */
    public boolean replaceExisting = false;


    public NewsItemClickListener(Context context, NavigationControl navigation) {
        this.context = context;
        this.navigation = navigation;
    }

    public NewsItemClickListener(Context context, NavigationControl navigation, OnNewsItemClickedListener l) {
        this.context = context;
        this.navigation = navigation;
        this.listener = l;
    }

    /**
     * Leaves all fields unset. The public fields must be assigned before a click reaches any path
     * that uses context.
     */
    public NewsItemClickListener() {
    }


    /**
     * Does nothing for a null fragment. Several onClick branches leave baseFragment null for this
     * reason after they have already started an activity.
     */
    public final void openFragment(final BaseFragment fragment) {

        if (fragment != null) {
            fragment.setNavigationControl2(navigation);


            final BaseActivity2 baseActivity2 = (BaseActivity2) context;
            BaseFragment fromFragment = baseActivity2.getCurrentFragment();
            if (fromFragment == null) {
                fromFragment = null;
            }

            // The new fragment keeps its own sectionItem if it has one. Otherwise it inherits the
            // current fragment's, so it stays in the same section context.
            if (fragment.sectionItem == null && fromFragment != null && fromFragment.sectionItem != null) {
                fragment.sectionItem = fromFragment.sectionItem;
            }
            baseActivity2.changeFragment(fragment);

        }

    }


    public final void openStockScreener(String url) {
        // The event is tracked before the resolve check, so it is recorded even when no app can
        // open the URL.
        AnalyticsTracker2.getInstance().track("AOS HP Clicks", "Stock Screener", url, GADimensions.getETHomePageGADimension(), AnalyticsTarget.GA_SELDELIX);
        // Open the url in whichever app can view it
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setData(Uri.parse(url));
        // Starting an ACTION_VIEW intent that no app can resolve would throw
        // ActivityNotFoundException. With this check the call silently does nothing instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }


    /**
     * Chooses the GA category and dimensions by the type of the fragment currently on screen. For
     * a fragment type not matched below, parentSection stays "" and both maps stay empty.
     */
    public final void trackItemClick(NewsItem newsItem) {
        String parentSection = "";
        String article_id = "";
        Map<String, String> hashMap = new HashMap();
        HashMap<String, Object> map = new HashMap<>();

        BaseFragment fragment = ((ETActivity) context).getCurrentFragment();
        if (fragment == null) {
            fragment = null;
        }
        if (fragment instanceof MyETFragment) {
            parentSection = "MyET Clicks";
        } else if (fragment instanceof TabbedFragment) {
            TabbedFragment tabbedFragment = (TabbedFragment) fragment;
            parentSection = tabbedFragment.getGaCategory();

            // Items with a grid type section use prime home page dimensions. Otherwise the tabbed
            // fragment's event map is extended with this item's click dimensions.
            if (!TextUtils.isEmpty(newsItem.getGridTypeSection())) {
                hashMap = GADimensions.getPrimeHomePageGADimension(newsItem);
            } else {
                hashMap = tabbedFragment.getMapGaDimensionForEvents();
                GADimensions.setNewsClickGADimension(hashMap, newsItem);
            }
            HashMap extraDimensions = tabbedFragment.getMapPropertiesGA4();
            // GA4 properties replace the empty default map only when the fragment supplies a
            // non-empty one.
            if (extraDimensions != null && !extraDimensions.isEmpty()) {
                map = extraDimensions;
            }


        } else if (fragment instanceof ArticleHolderFragment) {
            ArticleHolderFragment holderFragment = (ArticleHolderFragment) fragment;
            parentSection = holderFragment.getGaCategoryForArticleShowWidget();
            hashMap = holderFragment.getGaDimensions();
        } else if (fragment instanceof ForYouFragment) {
            NavigationControl navg = ((ForYouFragment) fragment).navigationControl;
            parentSection = navg.getCurrentSection();
            hashMap = GADimensions.getETHomePageGADimension();
        } else if (fragment instanceof PrintEditionFragment) {
            NavigationControl navg = ((PrintEditionFragment) fragment).navigationControl;
            parentSection = navg.getCurrentSection();
            // Print edition builds its GA4 mandatory map from the "Print Edition" category, the
            // current section and the e-paper content type.
            hashMap = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(new AnalyticsData("Print Edition", parentSection,
                    GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.EPAPER)), null);
        } else if (fragment instanceof NewsListFragment) {
            NewsListFragment listFragment = (NewsListFragment) fragment;

            parentSection = listFragment.getParentSection();
            hashMap = GADimensions.getETHomePageGADimension();
        }
        // The event label defaults to the category. For example, on MyETFragment with no GA
        // section name, both category and label become "MyET Clicks".
        article_id = parentSection;
        if (!TextUtils.isEmpty(newsItem.getGaSectionName())) {
            article_id = newsItem.getGaSectionName();
        }
        GaModel model = new GaModel(parentSection, article_id, com.et.reader.analytics.AnalyticsUtil.getGaFromNewsItem(newsItem),
                hashMap, null, null, null, (HashMap) map);
        AnalyticsTracker2.getInstance().dispatch(model, AnalyticsTarget.GA_SELDELIX);
    }

    @Override
    public void onClick(View v) {

        int pos = 0;

        // Tags of any other type, or no tag, make the click do nothing.
        if (v.getTag() instanceof NewsItem || v.getTag() instanceof String) {

            NewsItem item = null;

            if (v.getTag() instanceof NewsItem) {
                item = (NewsItem) v.getTag();
            }
            // Without a position tag, the listener receives position 0.
            if (v.getTag(R.id.news_listing_position) != null) {
                pos = (int) v.getTag(R.id.news_listing_position);
            }
            // Count clicks on top news items
            if (item != null && item.isTopNewsItem()) {
                // Counter stored in home preferences. It reads 0 when absent and is incremented by
                // one per top-news click.
                int clickCount = AppUtilities.getHomeInt(context, "TOP_NEWS_PAGE_ITEM_CLICK_COUNT", 0);
                clickCount++;
                AppUtils.setHomeIntPref(context, "TOP_NEWS_PAGE_ITEM_CLICK_COUNT", clickCount);
            }

            if (item != null) {

                // The item is marked as read and the listener is notified before routing, so this
                // happens even on paths that later return early, such as the podcast error
                // snackbar.
                ETApp.updateNewsReadList(item.getId());
                if (listener != null) {
                    listener.onNewsItemClicked(pos);
                }

                // Only branches that assign this and do not return reach the shared openFragment
                // call at the end. Activity-launching branches leave it null so that call is a
                // no-op.
                BaseFragment baseFragment = null;

                // Template names here are matched case-insensitively. The briefing templates
                // further down use exact, case-sensitive equals.
                if ("slide".equalsIgnoreCase(item.getTemplate())) {
                    ShowCaseFragment fragment = new ShowCaseFragment();
                    SectionItem sectionItem = new SectionItem();
                    sectionItem.setName(item.getHl());
                    sectionItem.dn = item.getHl();
                    sectionItem.tn = "Slide";
                    // The slideshow feed URL is carried in sectionItem.du, while the slide group
                    // id is set separately as the URL suffix.
                    sectionItem.du = item.getSlideShowUrl();
                    AnalyticsTracker2.getInstance().track("AOS HP Clicks", "Slideshow", item.getGa(), GADimensions.getETHomePageGADimension(), AnalyticsTarget.GA_SELDELIX);
                    fragment.setUrlSuffix(item.getSlideGrpId());
                    baseFragment = fragment;
                    baseFragment.sectionItem = sectionItem;
                } else if ("LiveTv".equalsIgnoreCase(item.getTemplate())) {
                    // LiveTv opens a separate activity. baseFragment stays null, so the
                    // openFragment call at the end does nothing.
                    Intent videoViewIntent = new Intent(context, VideoViewActivity.class);
                    videoViewIntent.putExtra("SlikeIDVideo", item.getSlikeId());
                    videoViewIntent.putExtra("SlikePageTemplate", "LiveTv");
                    videoViewIntent.putExtra("navigationIntent", navigation);
                    videoViewIntent.putExtra("IsLiveTV", true);
                    context.startActivity(videoViewIntent);

                } else if ("video".equalsIgnoreCase(item.getTemplate())) {

                    BaseActivity2 baseActivity2 = (BaseActivity2) context;
                    baseActivity2.launchVideoScreen(item, navigation);


                } else if ("Podcast".equalsIgnoreCase(item.getTemplate())) {
                    // Podcast Click...
                    if (TextUtils.isEmpty(item.getKaltura_id()) && TextUtils.isEmpty(item.getVideoUrl())) {
                        ((BaseActivity2) context).showSnackBar("Sorry ! Can't play this audio currently. Please try after sometime");
                        return;
                    } else {
                        com.talrivo.model.dto.NewsItem podCastNewsItem = Utility.preparePodcastNewsItem(item);
                        ArrayList<PodcastPlayable> list = new ArrayList<>();
                        list.add(podCastNewsItem);
                        // The item is wrapped as a one-element playlist and opened at index 0.
                        PodcastManager.showDetails(context, 0, list, true);
                    }
                } else if ("viewAllCTA".equalsIgnoreCase(item.getTemplate())) {
                    // A non-empty wu URL opens in a web view. Otherwise the item's default URL
                    // feeds a new list fragment titled with the view-all heading.
                    if (!TextUtils.isEmpty(item.getWu())) {
                        String name = item.getViewAllHeading();
                        String url = item.getWu();
                        Utility.openWebViewFragment(navigation, context, name, url);
                    } else {
                        NewsListFragment newsListFragment = new NewsListFragment();
                        newsListFragment.setNavigationControl2(navigation);
                        SectionItem sectionItem = new SectionItem();
                        sectionItem.setName(item.getViewAllHeading());
                        sectionItem.du = item.getDefaultUrl();
                        newsListFragment.sectionItem = sectionItem;
                        openFragment(newsListFragment);
                    }
                    trackItemClick(item);
                    return;
                } else if ("web".equalsIgnoreCase(item.getTemplate())) {

                    //For the Live Blog
                    if ("lb".equalsIgnoreCase(item.getType())) {
                        AnalyticsTracker2.getInstance().track("AOS HP Clicks", "Liveblog", item.getWu(), GADimensions.getETHomePageGADimension(), AnalyticsTarget.GA_SELDELIX);
                        AnalyticsTracker2.getInstance().trackAsync("sng_lb_view", null);
                    }

                    BaseActivity2 baseActivity2 = (BaseActivity2) context;
                    baseFragment = baseActivity2.getCurrentFragment();
                    if (baseFragment == null) {
                        baseFragment = null;
                    }
                    // Immersive web stories get a dedicated fragment, which is opened by the
                    // shared openFragment call below. Other web items with a URL open through the
                    // current fragment and return here.
                    if (Utility.isImmersiveWebStory(item)) {
                        if (!TextUtils.isEmpty(item.getWu())) {
                            baseFragment = baseActivity2.getImmersiveFragment(item.getWu(), navigation);
                        }
                    } else if (!TextUtils.isEmpty(item.getWu())) {
                        baseFragment.openUrl(context, null, item.getWu());
                        trackItemClick(item);
                        return;
                    }
                } else if ("native".equalsIgnoreCase(item.getTemplate())) {
                    String deepLink = item.getWu();
                    if (!TextUtils.isEmpty(item.getWu())) {
                        if (!AppUtilities.isDeepLink(deepLink)) {
                            deepLink = "etandroidapp://".concat(deepLink); // Prefix the app scheme so the deep link router handles it
                        }
                        DeepLinkingManager.getInstance().handleDeepLinkingSupport(context, deepLink, navigation, false);
                    }

                } else if ("liveblog".equalsIgnoreCase(item.getTemplate())) {

                    // A dedicated live blog URL takes priority and opens a LiveBlogFragment.
                    // Otherwise the item's wu URL is opened through the current fragment.
                    if (!TextUtils.isEmpty(item.getLiveblogUrl())) {
                        LiveBlogFragment liveBlogFragment = new LiveBlogFragment();
                        liveBlogFragment.setLiveBlogUrl(item.getLiveblogUrl());
                        baseFragment = liveBlogFragment;
                    } else if (!TextUtils.isEmpty(item.getWu())) {
                        BaseActivity2 b2 = (BaseActivity2) context;
                        baseFragment = b2.getCurrentFragment();
                        if (baseFragment == null) {
                            baseFragment = null;
                        }
                        if (!TextUtils.isEmpty(item.getWu())) {
                            baseFragment.openUrl(context, null, item.getWu());
                            return;
                        } else {
                            return;
                        }
                    }
                } else if ("mb".equals(item.getTemplate()) || "eb".equals(item.getTemplate()) || "HomeMb".equals(item.getTemplate()) || "HomeEb".equals(item.getTemplate())) {

                    String sectionName = "Morning Brief";
                    // "mb" and "HomeMb" keep "Morning Brief". "eb" and "HomeEb" switch to "Evening
                    // Brief". The name is used only as the analytics action.
                    if (!"mb".equals(item.getTemplate()) && !"HomeMb".equals(item.getTemplate())) {
                        sectionName = "Evening Brief";
                    }

                    AnalyticsTracker2.getInstance().track("AOS HP Clicks", sectionName, item.getHl(), GADimensions.getETHomePageGADimension(), AnalyticsTarget.GA_SELDELIX);
                    DeepLinkingManager.getInstance().handleDeepLinkingSupport(context, item.getWu());
                    return;

                } else if ("etprime".equalsIgnoreCase(item.getTemplate())) {
                    // With no network, a snackbar is shown and nothing is opened.
                    if (!AppUtilities.isNetworkAvailable(context)) {
                        ((BaseActivity2) context).showSnackBar(context.getString(R.string.no_connection_snackbar));
                        return;
                    }
                    String deepLink = "prime/articleshow/" + item.getId();
                    deepLink = "etandroidapp://" + deepLink;
                    DeepLinkingManager.getInstance().handleDeepLinkingSupport(context, deepLink);
                    return;
                } else if ("textcta".equalsIgnoreCase(item.getTemplate())) {
                    if (!TextUtils.isEmpty(item.getWu())) {
                        DeepLinkingManager.getInstance().handleInternalDeepLinkingSupport(context, item.getWu());
                    }
                    return;
                } else {
                    // Before a story opens, a non-empty current section becomes the parent section
                    // and the current section is cleared. A null navigation or empty section is
                    // left untouched.
                    if (navigation != null && !TextUtils.isEmpty(navigation.getCurrentSection())) {
                        navigation.setParentSection(navigation.getCurrentSection());
                        navigation.setCurrentSection("");
                    }
                    BaseActivity2 baseActivity2 = (BaseActivity2) context;
                    baseActivity2.launchStoryPage(item, navigation, replaceExisting);

                    trackItemClick(item);
                    return;

                }

                openFragment(baseFragment);
                return;

            }

            // Only reached for String tags, because every NewsItem path above returns.
            if (v.getTag() instanceof String) {

                String section = (String) v.getTag();
                // The view_all_tv tag is used as a URL. It decides between a list fragment and a
                // prime tabbed fragment, and it forms part of the event label.
                String titleTV = (String) v.getTag(R.id.view_all_tv);

                String tabbedFlagUrl = (String) v.getTag(R.id.view_all_tabbed_url);
                String primaryCategoryName = (String) v.getTag(R.id.view_all_title_name);
                // The tabbed news view needs all three of section, category name and a valid
                // tabbed URL. If any is missing or invalid, it falls back to the titleTV-based
                // choice below.
                if (TextUtils.isEmpty(tabbedFlagUrl) || TextUtils.isEmpty(section) || TextUtils.isEmpty(primaryCategoryName) || !URLUtil.isValidUrl(tabbedFlagUrl)) {
                    // Without a valid URL in titleTV there is nothing to list, so a
                    // PrimeTabbedFragment titled with the section opens instead.
                    if (TextUtils.isEmpty(titleTV) || !URLUtil.isValidUrl(titleTV)) {
                        PrimeTabbedFragment tabbedFragment = new PrimeTabbedFragment();
                        tabbedFragment.setCustomTitle(section);
                        openFragment(tabbedFragment);

                    } else {
                        NewsListFragment newsListFragment = new NewsListFragment();
                        newsListFragment.setNavigationControl2(navigation);
                        SectionItem sectionItem = new SectionItem();
                        sectionItem.setName(section);
                        sectionItem.du = titleTV;
                        newsListFragment.sectionItem = sectionItem;
                        openFragment(newsListFragment);

                    }
                } else {
                    TabbedFragment tabbedFragment = new TabbedFragment();
                    SectionItem sectionItem = new SectionItem();
                    sectionItem.setName(primaryCategoryName);
                    // The tabbed URL goes into L3, while the tag string becomes the news tab
                    // section.
                    sectionItem.setL3(tabbedFlagUrl);
                    tabbedFragment.setNavigationControl2(navigation);
                    tabbedFragment.viewType = TabbedFragment.ViewType.NEWS_TAB;
                    tabbedFragment.setNewsSectionForNewsTab(sectionItem, section);
                    openFragment(tabbedFragment);

                }

                String screenName = "";
                Map<String, String> hashMap = new HashMap();
                BaseFragment fragment = ((ETActivity) context).getCurrentFragment();
                if (fragment == null) {
                    fragment = null;
                }
                // The screen name and dimensions come from the fragment that is current when this
                // runs. For a TabbedFragment named "Markets", the screen name is "AOS Markets
                // Click ".
                if (fragment instanceof TabbedFragment) {
                    String currentItem = ((TabbedFragment) fragment).sectionItem.getName();
                    screenName = CompatHelpers.concatThree("AOS ", currentItem, " Click ");
                    if (currentItem.equalsIgnoreCase("etprime")) {
                        // The prime home page dimensions are built with a null item, since no
                        // NewsItem exists on this path.
                        hashMap = GADimensions.getPrimeHomePageGADimension(null);
                    } else {
                        hashMap = GADimensions.getETHomePageGADimension();
                    }

                } else if (fragment instanceof ArticleHolderFragment) {
                    hashMap = ((ArticleHolderFragment) fragment).getGaDimensions();
                    screenName = "Android Articleshow Clicks";

                } else if (fragment instanceof ForYouFragment) {
                    NavigationControl navg = ((ForYouFragment) fragment).navigationControl;
                    screenName = navg.getCurrentSection();
                    hashMap = GADimensions.getETHomePageGADimension();
                }

                // For section "Markets", the label is "View all Markets - Markets" when titleTV is
                // empty, and "View all Markets - " plus titleTV otherwise.
                AnalyticsTracker2.getInstance().track(screenName, section, TextUtils.isEmpty(titleTV) ? "View all " + section + " - " + section : "View all " + section + " - " + titleTV, hashMap, AnalyticsTarget.GA_SELDELIX);


            }


        }

    }

}
