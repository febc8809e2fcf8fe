/*
 * Routes taps on news list views to the matching screen and records an analytics event for them.
 * onClick reads the tapped view's tag: a NewsItem is dispatched by its template to a fragment, an
 * activity, a deeplink, a custom tab or the story page, while a String tag is treated as a
 * view-all header. Branches that build a fragment end in changeFragment, which attaches the shared
 * NavigationControl and hands the fragment to the host activity; most other branches return early.
 * The public open methods serve other click targets, and the stored Context is cast to
 * BaseActivity or ETActivity throughout, so it must be one.
 */
package com.et.reader.interfaces;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import com.et.reader.ETApp;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.VideoViewActivity;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.analytics.GaModel;
import com.et.reader.articleShow.fragments.ArticleHolderFragment;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.ForYouFragment;
import com.et.reader.fragments.LiveBlogFragment;
import com.et.reader.fragments.NewsListFragment;
import com.et.reader.fragments.PrimeTabbedFragment;
import com.et.reader.fragments.ShowCaseFragment;
import com.et.reader.fragments.TabbedFragment;
import com.et.reader.helper.SubscriptionHelper;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;
import com.et.reader.myet.view.fragments.MyETFragment;
import com.et.reader.printEdition.view.PrintEditionFragment;
import com.et.reader.util.Utility;
import com.et.reader.util.Utils;
import com.talrivo.PodcastManager;
import com.talrivo.service.PodcastPlayable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewsClickListener implements View.OnClickListener {

    /**
     * Host context, cast to BaseActivity or ETActivity by most methods, so passing any other
     * Context fails with a ClassCastException on those paths.
     */
    private Context mContext;
    private NavigationControl mNavigationControl;
    /**
     * Used only when the default branch hands the item to launchStoryPage; the other constructors
     * leave it false.
     */
    private boolean disableVerticalScroll = false;
    /**
     * Optional callback, set only by the third constructor; null means no position is reported.
     */
    private OnNewsItemClickedListener newsItemClickedListener;

    /**
     * Each constructor stores the context and navigation state and sets at most one of the
     * optional settings.
     */
    public NewsClickListener(Context context, NavigationControl mNavigationControl) {
        this.mContext = context;
        this.mNavigationControl = mNavigationControl;
    }

    public NewsClickListener(Context context, NavigationControl mNavigationControl, boolean disableVerticalScroll) {
        this.mContext = context;
        this.mNavigationControl = mNavigationControl;
        this.disableVerticalScroll = disableVerticalScroll;
    }

    public NewsClickListener(Context context, NavigationControl mNavigationControl, OnNewsItemClickedListener listener) {
        this.mContext = context;
        this.mNavigationControl = mNavigationControl;
        this.newsItemClickedListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Views tagged with anything other than a NewsItem or a String, including no tag, are
        // ignored.
        if (!(v.getTag() instanceof NewsItem) && !(v.getTag() instanceof String))
            return;
        NewsItem item = (v.getTag() instanceof NewsItem) ? (NewsItem) v.getTag() : null;
        BaseFragment fragment = null;
        int listPosition = 0;
        if (v.getTag(R.id.news_listing_position) != null) {
            // The position tag must be an Integer when present; when it is missing the position
            // stays 0.
            listPosition = (int) v.getTag(R.id.news_listing_position);
        }
        if (item != null) {
            if (item.isTopNewsItem()) {
                // Persistent tap counter for top-news items, read with a default of 0, so the
                // first tap stores 1, the next 2, and so on.
                int clickCount = Utils.getIntPreferences(this.mContext, "TOP_NEWS_PAGE_ITEM_CLICK_COUNT", 0);
                clickCount++;
                Utils.writeToPreferences(this.mContext, "TOP_NEWS_PAGE_ITEM_CLICK_COUNT", clickCount);
            }

            // The item is marked as read before any routing, so it counts as read even if a later
            // branch only shows an error snackbar.
            ETApp.updateNewsReadList(item.getId());

            // Fires before the template switch, so the listener hears about every NewsItem tap,
            // whichever branch then runs.
            if (newsItemClickedListener != null) {
                newsItemClickedListener.onNewsItemClicked(listPosition);
            }
            // Templates are compared ignoring case, except the brief templates further down, which
            // must match exactly.
            if ("slide".equalsIgnoreCase(item.getTemplate())) {
                fragment = new ShowCaseFragment();
                SectionItem sectionItem = new SectionItem();
                sectionItem.setName(item.getHl());
                sectionItem.setDefaultName(item.getHl());
                sectionItem.setTemplateName("Slide");
                // The slideshow fragment gets its own section item, so changeFragment keeps it
                // instead of borrowing the current one.
                sectionItem.setDefaultUrl(item.getSlideShowUrl());

                AnalyticsTracker.getInstance().trackEvent("AOS HP Clicks", "Slideshow", item.getGa(), GADimensions.getETHomePageGADimension(),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

                ((ShowCaseFragment) fragment).msid = item.getSlideGrpId();
                fragment.setSectionItem(sectionItem);
            } else if ("LiveTv".equalsIgnoreCase(item.getTemplate())) {
                // Live TV starts its own activity and leaves fragment null, so the shared
                // changeFragment call below does nothing for this template.
                Intent intent = new Intent(mContext, VideoViewActivity.class);
                intent.putExtra("SlikeIDVideo", item.getSlikeId());
                intent.putExtra("SlikePageTemplate", "LiveTv");
                intent.putExtra("navigationIntent", mNavigationControl);
                intent.putExtra("IsLiveTV", true);
                mContext.startActivity(intent);
            } else if ("video".equalsIgnoreCase(item.getTemplate())) {
                ((BaseActivity)mContext).launchVideoScreen(item, mNavigationControl);
            } else if ("Podcast".equalsIgnoreCase(item.getTemplate())) {
                // Playback needs either a media id or a video URL; with both empty only a snackbar
                // is shown.
                if (TextUtils.isEmpty(item.getKaltura_id()) && TextUtils.isEmpty(item.getVideoUrl()))
                    ((BaseActivity) mContext).showSnackBar("Sorry ! Can't play this audio currently. Please try after sometime");
                else {
                    com.talrivo.model.dto.NewsItem newsItem = Utility.preparePodcastNewsItem(item);
                    ArrayList<PodcastPlayable> items = new ArrayList<>();
                    items.add(newsItem);
                    // The podcast player is opened with a one-element list whose single item sits
                    // at index 0.
                    PodcastManager.showDetails(mContext, 0, items, true);
                }
            } else if ("viewAllCTA".equalsIgnoreCase(item.getTemplate())) {

                // A web URL wins over the default URL: when wu is set the heading opens in a web
                // view, otherwise a news list is built from the default URL.
                if (!TextUtils.isEmpty(item.getWu())) {
                    Utility.openWebViewFragment(mNavigationControl, mContext, item.getViewAllHeading(), item.getWu());
                } else {
                    fragment = new NewsListFragment();
                    fragment.setNavigationControl(mNavigationControl);
                    SectionItem sectionItem = new SectionItem();
                    sectionItem.setName(item.getViewAllHeading());
                    sectionItem.setDefaultUrl(item.getDefaultUrl());
                    fragment.setSectionItem(sectionItem);
                    changeFragment(fragment);
                }
                // Returns after logging so the shared changeFragment call is skipped, because this
                // branch already navigated.
                setGA(item);
                return;

            } else if ("web".equalsIgnoreCase(item.getTemplate())) {
                // Live blog items of type lb send an extra live blog event and a Singular event on
                // top of the normal click handling.
                if ("lb".equalsIgnoreCase(item.getType())) {
                    AnalyticsTracker.getInstance().trackEvent("AOS HP Clicks", "Liveblog", item.getWu(), GADimensions.getETHomePageGADimension(),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

                    AnalyticsTracker.getInstance().trackSingularEvents("sng_lb_view", null);
                }
                fragment = ((BaseActivity) mContext).getCurrentFragment();
                // Immersive web stories with a URL get a dedicated fragment that goes through
                // changeFragment; any other item with a URL opens in a custom tab and returns
                // here.
                if (Utility.isImmersiveWebStory(item) && !TextUtils.isEmpty((item.getWu()))) {
                    fragment = ((BaseActivity) mContext).getImmersiveFragment(item.getWu(), mNavigationControl);
                } else if (!TextUtils.isEmpty(item.getWu())) {
                    fragment.openGenericChromeTab(null, mContext, mNavigationControl, item.getWu());
                    setGA(item);
                    return;
                }
            } else if ("native".equalsIgnoreCase(item.getTemplate())) {
                // Native items navigate only through deeplinks; an item without a URL does
                // nothing, and the branch returns either way.
                String wu = item.getWu();
                if (!TextUtils.isEmpty(item.getWu())) {
                    // Prefix the app scheme when the url is not a deeplink yet
                    if (!Utils.checkUrlStarstWithDeeplink(wu)) {
                        wu = "etandroidapp://" + wu;
                    }
                    // The navigation control is passed so the deeplinked screen keeps the current
                    // navigation state.
                    DeepLinkingManager.getInstance().handleDeepLinkingSupport(mContext, wu, mNavigationControl);
                }
                return;
            } else if ("liveblog".equalsIgnoreCase(item.getTemplate())) {
                // A live blog URL gives an in-app LiveBlogFragment; failing that the web URL opens
                // in a custom tab; with neither, fragment stays null and nothing opens.
                if (!TextUtils.isEmpty(item.getLiveblogUrl())) {
                    fragment = new LiveBlogFragment();
                    ((LiveBlogFragment) fragment).setLiveBlogUrl(item.getLiveblogUrl());
                } else {
                    if (!TextUtils.isEmpty(item.getWu())) {
                        fragment = ((BaseActivity) mContext).getCurrentFragment();
                        if (!TextUtils.isEmpty(item.getWu())) {
                            fragment.openGenericChromeTab(null, mContext, mNavigationControl, item.getWu());
                        }
                        return;
                    }
                }

            } else if ("mb".equals(item.getTemplate()) || "eb".equals(item.getTemplate()) || "HomeMb".equals(item.getTemplate()) || "HomeEb".equals(item.getTemplate())) {
                // Picks the event action from the template, so mb or HomeMb gives Morning Brief
                // and eb or HomeEb gives Evening Brief; because equals is case-sensitive, MB falls
                // through to the default story branch.
                String type = ("mb".equals(item.getTemplate()) || "HomeMb".equals(item.getTemplate())) ? "Morning Brief" : "Evening Brief";

                AnalyticsTracker.getInstance().trackEvent("AOS HP Clicks", type, item.getHl(), GADimensions.getETHomePageGADimension(),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

                DeepLinkingManager.getInstance().handleDeepLinkingSupport(mContext, item.getWu());
                return;
            } else if ("etprime".equalsIgnoreCase(item.getTemplate())) {
                if (Utils.isConnected(mContext)) {
                    String id = item.getId();
                    DeepLinkingManager.getInstance().handleDeepLinkingSupport(mContext, "etandroidapp://prime/articleshow/" + id);
                } else {
                    ((BaseActivity) mContext).showSnackBar(mContext.getString(R.string.no_connection_snackbar));
                }
                return;
            }
            else if ("textcta".equalsIgnoreCase(item.getTemplate())) {
                // Uses the internal deeplink handler; fragment stays null, so the shared
                // changeFragment call after this branch does nothing.
                if (!TextUtils.isEmpty(item.getWu()))
                    DeepLinkingManager.getInstance().handleInternalDeepLinkingSupport(mContext, item.getWu());
            }  else {
                // Before the story opens, the list's current section becomes the parent section
                // and the current one is cleared, so the story is not taken to belong to that
                // section; this runs only when a current section is set.
                if (mNavigationControl != null && !TextUtils.isEmpty(mNavigationControl.getCurrentSection())) {
                    mNavigationControl.setParentSection(mNavigationControl.getCurrentSection());
                    mNavigationControl.setCurrentSection("");
                }

                ((BaseActivity) mContext).launchStoryPage(item, mNavigationControl, disableVerticalScroll);
                setGA(item);
                return;
            }
            // Common exit for branches that did not return; it is a no-op whenever the branch left
            // fragment null, as for video, podcast and text CTA items.
            changeFragment(fragment);
        } else if (v.getTag() instanceof String) {
            String title = (String) v.getTag();
            // The extra tags are cast to String, so each must be a String or absent; absent ones
            // read as null and count as empty.
            String viewAllUrl = (String) v.getTag(R.id.view_all_tv);
            String tabbedUrl = (String) v.getTag(R.id.view_all_tabbed_url);
            String titleName = (String) v.getTag(R.id.view_all_title_name);
            // A tabbed screen needs all three strings non-empty and a valid tabbed URL; otherwise
            // a valid view-all URL gives a news list, and failing both the title opens a prime
            // tabbed screen.
            if (!TextUtils.isEmpty(tabbedUrl) && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(titleName) && URLUtil.isValidUrl(tabbedUrl)) {
                fragment = new TabbedFragment();
                SectionItem sectionItem = new SectionItem();
                sectionItem.setName(titleName);
                sectionItem.setL3(tabbedUrl);
                fragment.setNavigationControl(mNavigationControl);
                ((TabbedFragment) fragment).setNewsSectionForNewsTab(sectionItem, title);
                changeFragment(fragment);
            } else if (!TextUtils.isEmpty(viewAllUrl) && URLUtil.isValidUrl(viewAllUrl)) {

                NewsListFragment newsListFragment = new NewsListFragment();
                newsListFragment.setNavigationControl(mNavigationControl);
                SectionItem sectionItem = new SectionItem();
                sectionItem.setName(title);
                sectionItem.setDefaultUrl(viewAllUrl);
                newsListFragment.setSectionItem(sectionItem);
                changeFragment(newsListFragment);
            } else {
                fragment = new PrimeTabbedFragment();
                ((PrimeTabbedFragment) fragment).setSectionName(title);
                changeFragment(fragment);

            }
            // Logged for all three String-tag routes, using the view-all URL, which may be null,
            // as the label source.
            setGAForViewAll(title, viewAllUrl);

        }
    }

    /**
     * Logs a GA4 select-item event built from the bundle, then starts the subscription flow from
     * the homepage prime widget, passing the same bundle on.
     */
    public void openPrimePlanPage(View view, String cta, String gaAction, Bundle bundle) {
        String etProductContentType = GADimensions.getETProductContentType(null);

        AnalyticsData analyticsData = new AnalyticsData("Android Articleshow Clicks", "Prime Widget Home", etProductContentType);
        GaModel gaModel = new GaModel("AOS HP Clicks", gaAction, cta, GADimensions.getETHomePageGADimension(),
                null, null ,
                FirebaseAnalyticsManager.getInstance().getSelectItemMap(bundle),
                FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData,null));
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

        Map<String, String> map = GADimensions.getPrimeSubscriptionFlowGaDimensions(etProductContentType, "homepage", "Prime Widget Home");
        SubscriptionHelper.launchSubscriptionFlow(view.getContext(), "",
                "Prime Widget Home",
                map, ClickStreamCustomDimension.getCDPDataForSubsCTA(cta, "prime_retarget", null),
                bundle, null, false);
    }

    /**
     * Same flow as the bundle overload but with a plain event and a null bundle for the
     * subscription flow.
     */
    public void openPrimePlanPage(View view, String cta, String gaAction) {

        AnalyticsTracker.getInstance().trackEvent("AOS HP Clicks",gaAction,cta,GADimensions.getETHomePageGADimension(),AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        String etProductContentType = GADimensions.getETProductContentType(null);
        Map<String, String> map = GADimensions.getPrimeSubscriptionFlowGaDimensions(etProductContentType, "homepage","Prime Widget Home");
        SubscriptionHelper.launchSubscriptionFlow(view.getContext(), "",
                "Prime Widget Home", map, ClickStreamCustomDimension.getCDPDataForSubsCTA(cta, "prime_retarget", null),null, null, false);

    }


    /**
     * Switches the host activity to its quick read tab; with a null context nothing is logged or
     * switched, and a non-null one must be an ETActivity.
     */
    public void openQuickRead(View view,String ga_label,String gaAction) {

        if(mContext!=null){
            AnalyticsTracker.getInstance().trackEvent("AOS HP Clicks",gaAction,ga_label,GADimensions.getETHomePageGADimension(),AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
            ((ETActivity)mContext).setQuickReadTabSelected();
        }
    }

    public void openDeeplinkStockScreener(View view,String url)
    {
        // The event is logged before resolving, so a tap is recorded even when no installed app
        // can open the URL.
        AnalyticsTracker.getInstance().trackEvent("AOS HP Clicks","Stock Screener",url,GADimensions.getETHomePageGADimension(),AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));
        // The activity starts only when some app resolves the intent; otherwise the tap silently
        // does nothing.
        if(intent.resolveActivity(mContext.getPackageManager())!=null)
            mContext.startActivity(intent);
    }

    public void openLiveTv(View view,String slikeVideoId)
    {
        AnalyticsTracker.getInstance().trackEvent("AOS HP Clicks","Live Tv","Live Tv",GADimensions.getETHomePageGADimension(),AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        // Builds the same live TV intent as the LiveTv template in onClick, but from the tapped
        // view's context, with the id passed in.
        Intent intent = new Intent(view.getContext(), VideoViewActivity.class);
        intent.putExtra("SlikeIDVideo", slikeVideoId);
        intent.putExtra("SlikePageTemplate", "LiveTv");
        intent.putExtra("navigationIntent", mNavigationControl);
        intent.putExtra("IsLiveTV", true);
        view.getContext().startActivity(intent);

    }

    public void openWebUrlInChromeTab(View view,String url, GaModel gaModel){
        // Logging is optional; with a null model only the tab opens, and with a null or empty URL
        // only the event is logged.
        if (gaModel!=null)
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        if (url!=null && !TextUtils.isEmpty(url)){
            // The tapped view's context must be a BaseActivity.
            Utils.openGenericChromeTab((BaseActivity) view.getContext(),url,null);
        }
    }

    /**
     * Attaches the navigation control and, when the new fragment has no section item, borrows the
     * current fragment's, so a LiveBlogFragment inherits the list's section while a slideshow
     * keeps its own; null does nothing.
     */
    private void changeFragment(BaseFragment fragment) {
        if (fragment != null) {
            fragment.setNavigationControl(mNavigationControl);
            BaseFragment mCurrentFragment = ((BaseActivity) mContext).getCurrentFragment();
            if (fragment.getSectionItem() == null && mCurrentFragment != null && mCurrentFragment.getSectionItem() != null)
                fragment.setSectionItem(mCurrentFragment.getSectionItem());
            ((BaseActivity) mContext).changeFragment(fragment);
        }
    }

    /**
     * Picks the event category and dimensions from the current fragment's type; for any other
     * fragment type the event goes out with an empty category and an empty dimension map.
     */
    public void setGAForViewAll(String name, String wu) {
        String category = "";
        Map<String, String> dimensione = new HashMap<>();

        BaseFragment fragment = ((ETActivity) mContext).getCurrentFragment();
        if (fragment instanceof TabbedFragment) {
            String sectionName = ((TabbedFragment) fragment).getSectionItem().getName();
            // The category keeps a trailing space, so section Markets gives "AOS Markets Click ".
            category = "AOS " + sectionName + " Click ";
            dimensione = AnalyticsUtil.getMapGaDimensionsForEvent(sectionName);
        } else if (fragment instanceof ArticleHolderFragment) {
            category = "Android Articleshow Clicks";
            dimensione = ((ArticleHolderFragment) fragment).getGaDimensions();
        } else  if (fragment instanceof ForYouFragment) {
            category =  ((ForYouFragment) fragment).getGaCategory();
            dimensione = GADimensions.getETHomePageGADimension();}
        AnalyticsTracker.getInstance().trackEvent(category, name, getViewAllLabel(name, wu), dimensione, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    /**
     * The label repeats the name when there is no URL, so name Tech with empty wu gives "View all
     * Tech - Tech", and with wu /tech gives "View all Tech - /tech".
     */
    private String getViewAllLabel(String name, String wu) {
        String gaLabel = "";
        if (TextUtils.isEmpty(wu)) {
            gaLabel = "View all " + name + " - " + name;
        } else {
            gaLabel = "View all " + name + " - " + wu;
        }
        return gaLabel;
    }

    /**
     * Sends the click event for a NewsItem, taking category and dimensions from the type of the
     * current fragment; the action is the item's GA section name, or the category when that is
     * empty.
     */
    private void setGA(final NewsItem item) {

        String category = "";
        Map<String, String> dimensione = new HashMap<>();
        HashMap<String, String> properties = new HashMap<>();

        BaseFragment fragment = ((ETActivity) mContext).getCurrentFragment();
        if (fragment instanceof MyETFragment) {
            category = "MyET Clicks";
        } else if (fragment instanceof TabbedFragment) {
            category = ((TabbedFragment) fragment).getGaCategory();
            // Items with a grid type section use prime homepage dimensions; others take the
            // fragment's event dimension map and pass it with the item to setNewsClickGADimension.
            if (!TextUtils.isEmpty(item.getGridTypeSection())) {
                dimensione = GADimensions.getPrimeHomePageGADimension(item);
            } else {
                dimensione = ((TabbedFragment) fragment).getMapGaDimensionForEvents();
                GADimensions.setNewsClickGADimension(dimensione, item);
            }
            // GA4 properties replace the empty default only when the fragment supplies a non-empty
            // map.
            if (((TabbedFragment) fragment).getMapPropertiesGA4() != null && !((TabbedFragment) fragment).getMapPropertiesGA4().isEmpty())
                properties = ((TabbedFragment) fragment).getMapPropertiesGA4();
        } else if (fragment instanceof ArticleHolderFragment) {
            category = ((ArticleHolderFragment) fragment).getGaCategoryForArticleShowWidget();
            dimensione = ((ArticleHolderFragment) fragment).getGaDimensions();
        } else  if (fragment instanceof ForYouFragment) {
            category =  ((ForYouFragment) fragment).getGaCategory();
            dimensione = GADimensions.getETHomePageGADimension();
        } else  if (fragment instanceof PrintEditionFragment) {
            category =  ((PrintEditionFragment) fragment).getGaCategory();
            // Print edition dimensions come from the GA4 mandatory map, built with the fragment's
            // category and the e-paper product type.
            dimensione = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(new AnalyticsData("Print Edition", category, GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.EPAPER)),null);
        } else  if (fragment instanceof NewsListFragment) {
            category =  ((NewsListFragment) fragment).getGaCategory();
            dimensione = GADimensions.getETHomePageGADimension();
        }

        String action = TextUtils.isEmpty(item.getGaSectionName()) ? category :item.getGaSectionName();
        GaModel gaModel = new GaModel(category, //Event Category
                action, //Action
                AnalyticsUtil.getGaFromNewsItem(item), //Label
                dimensione, //Dimensions
                null, null, null, properties);
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

    }

    /**
     * The caller's source is used as the item list name, with removeads as the flow origin; no
     * event is logged and no click-stream data is passed.
     */
    public void openPrimePlanPageFromRemoveAds(View view,String source) {
        String item_list_name = source;
        String etProductContentType = GADimensions.getETProductContentType(null);
        Map<String, String> map = GADimensions.getPrimeSubscriptionFlowGaDimensions(etProductContentType, "removeads", item_list_name);
        SubscriptionHelper.launchSubscriptionFlow(view.getContext(), "",
                item_list_name, map,  null, null, null, false);
    }

    public void openPrimePlanPageWithDealCode(View view, String cta, String dealCode) {
        String etProductContentType = GADimensions.getETProductContentType(null);
        // The list name carries the deal code, so code X gives "Dynamic Banner X", while the
        // dimensions use plain "Dynamic Banner".
        String item_list_name = "Dynamic Banner " +dealCode;
        Map<String, String> map = GADimensions.getPrimeSubscriptionFlowGaDimensions(etProductContentType,"homepage", "Dynamic Banner");
        // The deal code goes into shared static state before the flow starts, so the flow launched
        // next can read it.
        SubscriptionHelper.dealCodeToApply = dealCode;
        SubscriptionHelper.launchSubscriptionFlow(view.getContext(), "",
                item_list_name, map, ClickStreamCustomDimension.getCDPDataForSubsCTA(cta, "prime_dynamic_banner", null),
                null, null, false);
    }

}
