/*
 * Turns a TabbedFragment's section list into pager titles and pages. getStringAt returns the name
 * of the section item at an index, and createPageView builds that index's view. Each build resets
 * the host toolbar, copies the fragment's ads key onto the tab's item and sets the global
 * notifications flag. It then picks a view class by the item's tn and sets navigation control,
 * pager position and the pager's current item before loading. Several branches store the new view
 * on the fragment (primeHomeFeed, liveStream, dailyBriefView, quickReadsView, forYouTopicsView),
 * so those fields hold the last view of that kind built. Both methods read sectionItems at the
 * index, which must lie within it.
 */
package unnamed;

import com.et.reader.ETApp;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.et.reader.fragments.TabbedFragment;
import com.et.reader.fragments.TabbedFragmentDataLoadedListener;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItemListModel;
import com.et.reader.models.SectionItem;
import com.et.reader.views.PrimeHomeRecyclerView;
import com.et.reader.views.PrimeListRecyclerView;
import com.talrivo.PodcastManager;
import com.talrivo.service.PodcastService;

/**
 * Supplies tab titles and builds one page view per tab, choosing the page type from the section's
 * tn value.
 */
public final class TabTitleLambda implements StringProvider, PageViewFactory {
    /**
     * All section data, the pager and the stored page views are read from and written to this
     * fragment. The instance holds no other state.
     */
    public final TabbedFragment fragment;

    public TabTitleLambda(TabbedFragment fragment) {
        this.fragment = fragment;
    }

    @Override // unnamed.StringProvider
    public String getStringAt(int index) {
        // There is no bounds check here, so index must be a valid position in sectionItems. The
        // item's name is returned as it is.
        return (this.fragment.sectionItems.get(index)).getName();
    }

    @Override // unnamed.PageViewFactory
    public View createPageView(int index) {
        // Assigned in every branch, with a plain BaseCustomView as the last fallback, so it is set
        // when the tag is applied at the end.
        com.et.reader.views.BaseView pageView;
        int stateFlag = TabbedFragment.DEFAULT_STATE;
        TabbedFragment tabbedFragment = this.fragment;
        ((com.et.reader.activities.BaseActivity) tabbedFragment.getHostContext()).resetToolbar();
        // This is the tab's own item. The fragment's own sectionItem, read several times below, is
        // a separate field.
        SectionItem sectionItem = tabbedFragment.sectionItems.get(index);
        String tn = sectionItem.tn;
        // When the fragment has no section item, null overwrites whatever ads key the tab's item
        // held.
        sectionItem.setAdsKey(tabbedFragment.sectionItem != null ? tabbedFragment.sectionItem.getAdsKey() : null);
        FeedConfigRepository repository = FeedConfigRepository.shared;
        // The notifications flag is reset from config on every page build. The web and
        // LiveStreaming branches below then override it, so the last built tab decides its value.
        if (com.et.reader.feed.RootFeedManager.getInstance().getAdFeedItems().getShowfa()) {
            ETApp.isNotificationsOn = true;
        } else {
            ETApp.isNotificationsOn = false;
        }
        // One navigation control is fetched per build and handed to whichever view is chosen. Only
        // the Slide branch changes it, by setting its parent section first.
        NavigationControl navigationControl = tabbedFragment.getNavigationControl(index);
        // Type matches ignore case here and below, except "for_you".
        boolean isNews = "News".equalsIgnoreCase(tn);
        if (isNews) {
            // Built from the tab's own item, which already carries the copied ads key.
            SectionItemView sectionItemView = new SectionItemView(tabbedFragment.getHostContext(), sectionItem);
            pageView = sectionItemView;
            String pageTemplate = "";
            // The template stays "" when pageParams is null or empty, or has no "page_template"
            // entry.
            if (tabbedFragment.pageParams != null && tabbedFragment.pageParams.size() > 0) {
                pageTemplate = tabbedFragment.pageParams.get("page_template");
                if (pageTemplate == null) {
                    pageTemplate = "";
                }
            }
            SectionItem sectionItem2 = tabbedFragment.sectionItem;
            // The template is applied only when the fragment has its own section item and this is
            // not the first tab. A null dn is passed as "".
            if (sectionItem2 != null && index != 0) {
                String dn = sectionItem2.dn;
                if (dn == null) {
                    dn = "";
                }
                // The click source takes the fragment's dn, not this tab's.
                tabbedFragment.setLastClickSource(dn, pageTemplate);
            }
            // The GA and personalised section values are re-read from sectionItems at index, the
            // same item as sectionItem. This happens here and in the branches below.
            pageView.setNavigationControl(navigationControl, (tabbedFragment.sectionItems.get(index)).getGA(), (tabbedFragment.sectionItems.get(index)).getPersonlisedSection());
            // For example, index 3 gives the identifier "newslist_3".
            sectionItemView.setTagIdentifier("newslist_" + index);
            // pageCount gets this tab's index and maxPageCount gets the pager's current item. For
            // example, building tab 2 while the pager shows tab 0 gives 2 and 0.
            sectionItemView.pageCount = index;
            ViewPager viewPager = tabbedFragment.getSectionPager();
            // currentTabIndex records the pager position at build time, which may differ from this
            // tab's own position.
            sectionItemView.maxPageCount = viewPager.getCurrentItem();
            // Reload comes after the identifier, counts and navigation control are set.
            sectionItemView.reload();
        } else {
            // Only the web branch writes this, to hold the footer ad. Otherwise it stays null.
            String name = null;
            if ("Home".equalsIgnoreCase(tn)) {
                // Subscribed users get a section built here with fixed names and a market query
                // URL. The configured sectionItem is not used for this view.
                if (ETApp.isUserSubscribed()) {
                    // The fresh item has no ads key, since the copy above went to the tab's own
                    // item.
                    SectionItem sectionItem3 = new SectionItem();
                    sectionItem3.setName("Subscriber Home");
                    SharedPreferences preferences = AppPreferences.prefs;
                    // du is the market query parameter, built anew on each subscriber build.
                    sectionItem3.du = AppUtilities.buildMarketQueryParam();
                    sectionItem3.dn = "Subscriber Home";
                    sectionItem3.tn = "SubscriberHome";
                    SubscriberHomeSection itemView = new SubscriberHomeSection(tabbedFragment.getHostContext(), sectionItem3);
                    // Both navigation values are the fixed name, not the tab's GA and personalised
                    // section.
                    itemView.setNavigationControl(navigationControl, "Subscriber Home", "Subscriber Home");
                    itemView.pageCount = index;
                    ViewPager viewPager2 = tabbedFragment.getSectionPager();
                    itemView.maxPageCount = viewPager2.getCurrentItem();
                    // The subscriber section is reloaded after its counts are set, as the News
                    // page is.
                    itemView.reload();
                    pageView = itemView;
                } else {
                    // The same context is passed to the constructor and also assigned to mContext
                    // below.
                    Context context = tabbedFragment.getHostContext();
                    // Non-subscribers get the list view on the tab's configured item, with
                    // NewsItemListModel as its model class.
                    com.et.reader.views.HomeListView expandableItemView = new com.et.reader.views.HomeListView(context, sectionItem, NewsItemListModel.class);
                    pageView = expandableItemView;
                    // The pending-refresh flag and context are set before loadBreakingNews runs.
                    expandableItemView.setPendingRefresh(false);
                    ((com.et.reader.views.BaseView) expandableItemView).mContext = context;
                    expandableItemView.loadBreakingNews();
                    SharedPreferences preferences = AppPreferences.prefs;
                    // The offline snackbar is shown when no network is connected at build time.
                    expandableItemView.addOfflineView(!AppUtilities.isNetworkConnected(context), false);
                    pageView.setNavigationControl(navigationControl, (tabbedFragment.sectionItems.get(index)).getGA(), (tabbedFragment.sectionItems.get(index)).getPersonlisedSection());
                    // This follows the pageCount and maxPageCount pattern under other names: the
                    // tab's own index, then the pager's current item, with initView last.
                    expandableItemView.viewPositionInPager = index;
                    ViewPager viewPager9 = tabbedFragment.getSectionPager();
                    expandableItemView.currentPageItemInPager = viewPager9.getCurrentItem();
                    expandableItemView.initView();
                }
            } else {
                if ("OpinionHome".equalsIgnoreCase(tn)) {
                    // OpinionHome uses the pageCount and maxPageCount pair and reload, as the News
                    // branch does.
                    BlogListingModel blogListingModel = new BlogListingModel(tabbedFragment.getHostContext(), sectionItem);
                    pageView = blogListingModel;
                    pageView.setNavigationControl(navigationControl, (tabbedFragment.sectionItems.get(index)).getGA(), (tabbedFragment.sectionItems.get(index)).getPersonlisedSection());
                    blogListingModel.pageCount = index;
                    ViewPager viewPager3 = tabbedFragment.getSectionPager();
                    blogListingModel.maxPageCount = viewPager3.getCurrentItem();
                    blogListingModel.reload();
                } else {
                    if ("PrimeHome".equalsIgnoreCase(tn)) {
                        // This PrimeHomeFeed is kept on the fragment. The
                        // "intelligentInvestingTab" branch builds its own PrimeHomeFeed and does
                        // not store it.
                        PrimeHomeRecyclerView primeHomeFeed = tabbedFragment.primeHomeFeed = new PrimeHomeRecyclerView(tabbedFragment.getHostContext(), sectionItem, NewsItemListModel.class);
                        primeHomeFeed.setNavigationControl(navigationControl, (tabbedFragment.sectionItems.get(index)).getGA(), (tabbedFragment.sectionItems.get(index)).getPersonlisedSection());
                        tabbedFragment.primeHomeFeed.viewPositionInPager = index;
                        ViewPager viewPager4 = tabbedFragment.getSectionPager();
                        tabbedFragment.primeHomeFeed.currentPageItemInPager = viewPager4.getCurrentItem();
                        // initView runs on the stored view after both pager fields are set, and
                        // the stored view is what is returned.
                        tabbedFragment.primeHomeFeed.initView();
                        pageView = tabbedFragment.primeHomeFeed;
                    } else if ("Category".equalsIgnoreCase(tn)) {
                        // Category and OpinionList pages use the same position-then-initView
                        // sequence as PrimeHome, but they are not kept on the fragment.
                        PrimeListRecyclerView primeHomeSectionBuilder = new PrimeListRecyclerView(tabbedFragment.getHostContext(), sectionItem, NewsItemListModel.class);
                        pageView = primeHomeSectionBuilder;
                        pageView.setNavigationControl(navigationControl, (tabbedFragment.sectionItems.get(index)).getGA(), (tabbedFragment.sectionItems.get(index)).getPersonlisedSection());
                        primeHomeSectionBuilder.viewPositionInPager = index;
                        ViewPager viewPager5 = tabbedFragment.getSectionPager();
                        primeHomeSectionBuilder.currentPageItemInPager = viewPager5.getCurrentItem();
                        primeHomeSectionBuilder.initView();
                    } else if ("OpinionList".equalsIgnoreCase(tn)) {
                        com.et.reader.views.OpinionListRecyclerView opinionListModel = new com.et.reader.views.OpinionListRecyclerView(tabbedFragment.getHostContext(), sectionItem, NewsItemListModel.class);
                        pageView = opinionListModel;
                        pageView.setNavigationControl(navigationControl, (tabbedFragment.sectionItems.get(index)).getGA(), (tabbedFragment.sectionItems.get(index)).getPersonlisedSection());
                        opinionListModel.viewPositionInPager = index;
                        ViewPager viewPager6 = tabbedFragment.getSectionPager();
                        opinionListModel.currentPageItemInPager = viewPager6.getCurrentItem();
                        opinionListModel.initView();
                    } else {
                        if ("MarketsData_Home".equalsIgnoreCase(tn)) {
                            // The section name is the default URL with "&curpg=" appended. For
                            // example, "x?a=1" becomes "x?a=1&curpg=".
                            MarketSectionLoader.INSTANCE.setSectionName(sectionItem.getDefaultUrl() + "&curpg=");
                            MarketsHomeFeedFragment marketsFeed = new MarketsHomeFeedFragment(tabbedFragment.getHostContext(), sectionItem);
                            pageView = marketsFeed;
                            // The markets page gets only the navigation control, not bindSection.
                            // It is then refreshed with false right after load.
                            pageView.setNavigationControl(navigationControl);
                            // The markets page uses pageCount and maxPageCount, as the News page
                            // does, not the viewPositionInPager pair.
                            marketsFeed.pageCount = index;
                            ViewPager viewPager7 = tabbedFragment.getSectionPager();
                            marketsFeed.maxPageCount = viewPager7.getCurrentItem();
                            marketsFeed.initViews();
                            marketsFeed.loadFeed(false);
                        } else {
                            // This match is case-sensitive, unlike the other type checks.
                            boolean isForYou = "for_you".equals(tn);
                            if (isForYou) {
                                // Initialisation runs before the touchpoints flag is read below.
                                PersonalisationSdk.getInstance();
                            }
                            // With touchpoints disabled, a for_you tab matches none of the later
                            // types and ends as the empty BaseCustomView.
                            if (isForYou && PersonalisationSdk.isForYouTouchpointsEnabled()) {
                                SharedPreferences preferences = AppPreferences.prefs;
                                // The feed is shown only when saved personalisation topics are not
                                // empty. Otherwise the topics picker is shown.
                                if (!com.google.android.gms.common.util.CollectionUtils.isEmpty(com.et.reader.util.Utils.getArrayListToPreferences(tabbedFragment.getHostContext(), "personalisation_topics"))) {
                                    // Clears any earlier topics view held by the fragment, since
                                    // the feed replaces it.
                                    tabbedFragment.forYouTopicsView = null;
                                    // The feed view takes the fragment itself rather than the
                                    // tab's section item.
                                    com.et.reader.views.ForYouFeedView forYouFeedView = new com.et.reader.views.ForYouFeedView(tabbedFragment.getHostContext(), tabbedFragment);
                                    pageView = forYouFeedView;
                                    pageView.setNavigationControl(navigationControl, (tabbedFragment.sectionItems.get(index)).getGA(), (tabbedFragment.sectionItems.get(index)).getPersonlisedSection());
                                    forYouFeedView.initViews();
                                    // Data is loaded with false only after initViews.
                                    forYouFeedView.loadData(false);
                                } else {
                                    // The topics view is stored on the fragment, which is also set
                                    // as its read-now listener.
                                    ForYouTopicsDialog forYouTopicsView = tabbedFragment.forYouTopicsView = new ForYouTopicsDialog(tabbedFragment.getHostContext(), LayoutStyle2.TABBED);
                                    // Navigation is set on the stored topics view before its
                                    // layout is built.
                                    forYouTopicsView.setNavigationControl(navigationControl, (tabbedFragment.sectionItems.get(index)).getGA(), (tabbedFragment.sectionItems.get(index)).getPersonlisedSection());
                                    // The layout is set up before the view model is bound and the
                                    // fragment is attached as listener.
                                    tabbedFragment.forYouTopicsView.setupLayout();
                                    tabbedFragment.forYouTopicsView.bindViewModel();
                                    tabbedFragment.forYouTopicsView.setReadNowListener(tabbedFragment);
                                    pageView = tabbedFragment.forYouTopicsView;
                                }
                            } else if ("web".equalsIgnoreCase(tn) || "webTab".equalsIgnoreCase(tn)) {
                                // The header ad wins, and the footer ad is read only when the
                                // header ad is empty. For example, an empty header with footer "x"
                                // turns notifications on, while both null turns them off.
                                SectionItem sectionItem4 = tabbedFragment.sectionItem;
                                // Notifications are turned on when the fragment's section has a
                                // header ad or a footer ad. They are turned off when both are
                                // empty or the fragment has no section item.
                                if (TextUtils.isEmpty(sectionItem4 != null ? sectionItem4.getHeaderAd() : null)) {
                                    SectionItem sectionItem5 = tabbedFragment.sectionItem;
                                    if (sectionItem5 != null) {
                                        name = sectionItem5.getFooterAd();
                                    }
                                    if (TextUtils.isEmpty(name)) {
                                        ETApp.isNotificationsOn = false;
                                    } else {
                                        ETApp.isNotificationsOn = true;
                                    }
                                } else {
                                    ETApp.isNotificationsOn = true;
                                }
                                // The web view loads the tab's default URL. Dark mode follows the
                                // tab's isDarkTheme, while the live stream below forces it on.
                                InAppWebView webView = new InAppWebView(tabbedFragment.getHostContext(), sectionItem.getDefaultUrl());
                                pageView = webView;
                                pageView.setSectionItem(tabbedFragment.sectionItems.get(index));
                                webView.setDarkModeSupport((tabbedFragment.sectionItems.get(index)).isDarkTheme());
                                pageView.setNavigationControl(navigationControl, (tabbedFragment.sectionItems.get(index)).getGA(), (tabbedFragment.sectionItems.get(index)).getPersonlisedSection());
                                webView.initViews();
                            } else if ("LiveStreaming".equalsIgnoreCase(tn)) {
                                // A live stream tab always turns notifications off.
                                ETApp.isNotificationsOn = false;
                                // Each live stream build replaces the fragment's stored view with
                                // a new one.
                                InAppWebView liveStream = tabbedFragment.liveStream = new InAppWebView(tabbedFragment.getHostContext(), sectionItem.getDefaultUrl());
                                liveStream.setSectionItem(tabbedFragment.sectionItems.get(index));
                                SharedPreferences preferences = AppPreferences.prefs;
                                // The stream view receives app headers as cookies before it is
                                // bound.
                                tabbedFragment.liveStream.setCookies(AppUtilities.buildAppHeaders(tabbedFragment.getHostContext()));
                                tabbedFragment.liveStream.setDarkModeSupport(true);
                                // The live source label and page-loaded flag are set before the
                                // view is positioned and bound to navigation.
                                tabbedFragment.liveStream.setLiveSource("Top-Tab-Menu", true);
                                tabbedFragment.liveStream.setPageLoaded(true);
                                SectionItem sectionItem6 = tabbedFragment.sectionItem;
                                if (sectionItem6 != null) {
                                    String dn2 = sectionItem6.dn;
                                    if (dn2 == null) {
                                        dn2 = "";
                                    }
                                    // Unlike the News branch, this runs for any index, including
                                    // 0, whenever the fragment has a section item. It takes the
                                    // template from getPageTemplate instead of pageParams.
                                    tabbedFragment.setLastClickSource(dn2, tabbedFragment.getPageTemplate());
                                }
                                // The stream view is told its own tab index, not the pager's
                                // current item.
                                tabbedFragment.liveStream.setPagerPosition(index);
                                // A podcast that is playing is paused when a live stream tab is
                                // built.
                                if (((com.et.reader.activities.BaseActivity) tabbedFragment.getActivity()).getCurrentPodcastPlayable() != null && ((com.et.reader.activities.BaseActivity) tabbedFragment.getActivity()).getCurrentPodcastState() == PodcastService.State.Playing) {
                                    // The pause goes through the fragment's context, while the
                                    // checks above use its activity.
                                    PodcastManager.pause(tabbedFragment.getContext());
                                }
                                tabbedFragment.liveStream.setNavigationControl(navigationControl, (tabbedFragment.sectionItems.get(index)).getGA(), (tabbedFragment.sectionItems.get(index)).getPersonlisedSection());
                                pageView = tabbedFragment.liveStream;
                            } else {
                                if ("Brief".equalsIgnoreCase(tn)) {
                                    // A template type of "0" selects the daily brief, and any
                                    // other value selects quick reads.
                                    if (com.et.reader.util.RemoteConfigHelper.getInstance().getStringValue("quick_reads_template_type").equals("0")) {
                                        // A new daily brief view replaces the fragment's earlier
                                        // one on every build. markStopped runs before navigation
                                        // is set and before initViews.
                                        tabbedFragment.dailyBriefView = new DailyBriefView2(tabbedFragment.getHostContext(), sectionItem.getDefaultUrl(), sectionItem.dn, false);
                                        tabbedFragment.dailyBriefView.markStopped();
                                        tabbedFragment.dailyBriefView.setNavigationControl(navigationControl, (tabbedFragment.sectionItems.get(index)).getGA(), (tabbedFragment.sectionItems.get(index)).getPersonlisedSection());
                                        tabbedFragment.dailyBriefView.initViews();
                                        pageView = tabbedFragment.dailyBriefView;
                                    } else {
                                        try {
                                            // The flag is in seconds and is stored in
                                            // milliseconds. For example, "5" gives 5000. Any parse
                                            // failure falls back to 5000.
                                            QuickReadConfig.storyDuration = Long.parseLong(com.et.reader.util.RemoteConfigHelper.getInstance().getStringValue("quick_read_news_item_timer")) * 1000L;
                                        } catch (Exception e) {
                                            QuickReadConfig.storyDuration = 5000L;
                                        }
                                        // The quick reads view is created and bound only once.
                                        // Later builds reuse the stored instance unchanged.
                                        if (tabbedFragment.quickReadsView == null) {
                                            QuickReadsView quickReadsView = tabbedFragment.quickReadsView = new QuickReadsView(tabbedFragment.getHostContext(), tabbedFragment);
                                            quickReadsView.setSectionItem(tabbedFragment.sectionItems.get(index));
                                            tabbedFragment.quickReadsView.setNavigationControl(navigationControl, (tabbedFragment.sectionItems.get(index)).getGA(), (tabbedFragment.sectionItems.get(index)).getPersonlisedSection());
                                            tabbedFragment.quickReadsView.initViews();
                                        }
                                        // The returned view is the stored one, whether it was just
                                        // created or kept from an earlier build.
                                        pageView = tabbedFragment.quickReadsView;
                                    }
                                } else if ("Slide".equalsIgnoreCase(tn)) {
                                    SlideshowWidget slideshowWidget = new SlideshowWidget(tabbedFragment.getHostContext(), sectionItem);
                                    pageView = slideshowWidget;
                                    // The parent section is the GA value when it is non-empty,
                                    // otherwise dn.
                                    navigationControl.setParentSection(!TextUtils.isEmpty((tabbedFragment.sectionItems.get(index)).getGA()) ? (tabbedFragment.sectionItems.get(index)).getGA() : (tabbedFragment.sectionItems.get(index)).dn);
                                    pageView.setNavigationControl(navigationControl, (tabbedFragment.sectionItems.get(index)).getGA(), (tabbedFragment.sectionItems.get(index)).getPersonlisedSection());
                                    // The slideshow loads after its navigation control carries the
                                    // parent section.
                                    slideshowWidget.loadSlideshow();
                                } else if ("Slidelist".equalsIgnoreCase(tn)) {
                                    // Slidelist uses the tab's section item directly, without the
                                    // parent section step.
                                    SlideshowListView slideshowListView = new SlideshowListView(tabbedFragment.getHostContext(), sectionItem);
                                    pageView = slideshowListView;
                                    pageView.setNavigationControl(navigationControl, (tabbedFragment.sectionItems.get(index)).getGA(), (tabbedFragment.sectionItems.get(index)).getPersonlisedSection());
                                    // This list page gets no pager position fields and starts by
                                    // observing its data.
                                    slideshowListView.observeData();
                                } else if ("intelligentInvestingTab".equalsIgnoreCase(tn)) {
                                    // Same setup sequence as the PrimeHome branch, on a separate
                                    // view instance.
                                    PrimeHomeRecyclerView investingFeed = new PrimeHomeRecyclerView(tabbedFragment.getHostContext(), sectionItem, NewsItemListModel.class);
                                    pageView = investingFeed;
                                    pageView.setNavigationControl(navigationControl, (tabbedFragment.sectionItems.get(index)).getGA(), (tabbedFragment.sectionItems.get(index)).getPersonlisedSection());
                                    investingFeed.viewPositionInPager = index;
                                    ViewPager viewPager8 = tabbedFragment.getSectionPager();
                                    investingFeed.currentPageItemInPager = viewPager8.getCurrentItem();
                                    investingFeed.initView();
                                } else {
                                    // Any other tn, including null, lands here, since
                                    // equalsIgnoreCase and equals return false for null. The empty
                                    // view gets no navigation control.
                                    pageView = new BaseCustomView(tabbedFragment.getHostContext(), 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only list-style pages get the data-loaded and sticky-scroll listeners.
        if (pageView instanceof com.et.reader.views.MultiListWrapperView) {
            com.et.reader.views.MultiListWrapperView listView = (com.et.reader.views.MultiListWrapperView) pageView;
            // Each page gets new listener objects, each wrapping the same fragment.
            listView.setListDataLoadedListener(new TabbedFragmentDataLoadedListener(tabbedFragment));
            listView.setStickyScrollListener(new TabbedScrollCallback(tabbedFragment));
        }
        // Every returned view is tagged with its tab index as an Integer.
        pageView.setTag(Integer.valueOf(index));
        return pageView;
    }
}
