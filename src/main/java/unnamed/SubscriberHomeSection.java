/*
 * Builds the subscriber home feed on top of NewsListView: feed items become list entries, each
 * pairing an item with a widget view chosen by its template, type or layout, and all of them go
 * into the shared itemList. A refresh first asks the view model for the current market status, and
 * only when that answer arrives does it send screen-view analytics and run the base refresh. Once
 * the list is ready, the top of the list may get a breaking news banner carousel, a nudge or
 * sponsor banner, and for renewable subscriptions a renewal snackbar or a bottom view. When the
 * carousel is present it stays at index 0, where the scroll, refresh and destroy callbacks look
 * for it to resume or pause it. addSectionItems needs onItemsAdded to run first so dividers are
 * set, and it uses marketsRunCount across items to find where a run of market stories starts.
 */
package unnamed;
import com.et.reader.ETApp;
import com.et.reader.helper.PrimeHelper;

import com.et.reader.util.Utility;


import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.TabbedFragment;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MarketStatusResponse;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItemListModel;
import com.et.reader.models.NewsItems;
import com.et.reader.models.PrimeHomeListingDivider;
import com.et.reader.models.SectionItem;

import in.til.subscription.model.pojo.PrimeSponsorData;
import in.til.subscription.model.pojo.SubscriptionPlan;
import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.text.StringsKt;
import com.et.reader.primehome.view.PrimeHomeFragment;
import com.et.reader.primehome.view.PrimeBreakingNewsItemView;
import com.et.reader.views.CustomSnackBar;
import com.et.reader.articleShow.fragments.OneDaySuccessSnackBarCallback;
import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Registers itself as the click listener on every widget that addSectionItems adds through the
 * common insertion path, so clicks on those entries come back here.
 */
public final class SubscriberHomeSection extends NewsListView implements com.et.reader.interfaces.OnNewsItemClickedListener {

    /**
     * Read only through getSubscriberHomePageViewModel, which calls getValue and casts the result
     * to SubscriberHomePageViewModel; refresh uses it for the market status LiveData and for the
     * fetch.
     */
    public final SynchronizedLazy subscriberViewModel = LazyFactory3.create(new DeferredFactory(this, 21));

    /**
     * Set to true only when addTopWidgets inserts the nudge view. While it is true, that method
     * skips the sponsor banner and the whole renewal prompt stage. Nothing in this class sets it
     * back to false.
     */
    public boolean hasTopWidget;
    /**
     * Counts consecutive NewsItems whose layout is "markets", and any other NewsItem resets it to
     * 0. It is not reset between addSectionItems calls, so a run can continue into the next batch.
     * For example, layouts markets, markets, news, markets give 1, 2, 0, 1, so the first and
     * fourth items each get a live strip and a lead card.
     */
    public int marketsRunCount;
    /**
     * Market status observer registered by the latest refresh.
     */
    private androidx.lifecycle.Observer marketStatusObserver;
    /**
     * Set while a refresh waits for the answer to its own market status request.
     */
    private boolean marketStatusPending;

    public SubscriberHomeSection(Context context, SectionItem item) {
        super(context, item, NewsItemListModel.class);
    }

    /**
     * Runs from the observer that refresh registers, and only once per refresh. A null response
     * leaves the live flag and defaultUrl as they were, but the analytics and the base refresh
     * still run. Every path ends in superRefresh with the isRefresh value captured by refresh.
     */
    public static void onMarketStatusLoaded(SubscriberHomeSection section, boolean isRefresh, MarketStatusResponse response) {
        if (response != null) {
            // A status of "Live", compared ignoring case, sets the flag to true; any other status
            // sets it to false.
            ETApp.isInitialized = "Live".equalsIgnoreCase(response.getCurrentMarketStatus());
            SharedPreferences prefs = AppPreferences.prefs;
            // Rebuilds the section URL from the market query parameter, so the base refresh that
            // follows loads with it.
            section.defaultUrl = AppUtilities.buildMarketQueryParam();
        }

        final Context context = section.context;
        boolean isBaseActivity = context instanceof BaseActivity2;
        com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy target = com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.SELDELIX;
        if (isBaseActivity) {
            BaseFragment currentFragment = ((BaseActivity2) context).getCurrentFragment();
            // On the prime home fragment only a screen view is sent. The method returns after the
            // base refresh, so the tabbed-fragment branch below never also runs.
            if (currentFragment instanceof PrimeHomeFragment) {
                currentFragment.getClass();
                ((PrimeHomeFragment) currentFragment).sendScreenView("pull_to_refresh", target);
                section.superRefresh(isRefresh);
                return;
            }
        }

        // Reached only when the first branch did not return, so the current fragment is read again
        // here.
        if (isBaseActivity) {
            BaseFragment currentFragment = ((BaseActivity2) context).getCurrentFragment();
            if (currentFragment instanceof TabbedFragment) {
                // Clears the adapter's selections before a pull-to-refresh page view is sent for
                // the "topnews" page.
                MultiTypeAdapter listAdapter = section.adapter;
                if (listAdapter != null) {
                    listAdapter.selectedItems.clear();
                }

                Context hostContext = section.context;
                hostContext.getClass();
                BaseFragment tabbedFragment = ((BaseActivity2) hostContext).getCurrentFragment();
                tabbedFragment.getClass();
                ((TabbedFragment) tabbedFragment).sendPageViewEvent("topnews", new HashMap<>(), target, "pull_to_refresh");
            }
        }

        // The base refresh always comes after the analytics call in both branches, and also when
        // the host is not a BaseActivity2.
        section.superRefresh(isRefresh);
    }

    private final com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel getSubscriberHomePageViewModel() {
        return (com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel) subscriberViewModel.getValue();
    }

    /**
     * Unlike the other widget handlers, this one does not fail on a null cdpProperties map before
     * building the entry, and it labels an AiBytzCardHolder with the "Subscriber Home" page. The
     * entry is appended at the end of itemList with refCount 1, and the adapter is not notified
     * here.
     */
    @Override
    public final void handleAiBytzWidget(NewsItems newsItems, HashMap cdpProperties) {
        BaseFeedItemView widget = getWidgetForType(WidgetType.AI_BYTZ_WIDGET);
        widget.setCdpProperties(cdpProperties);
        if (widget instanceof AiBytzCardHolder) {
            ((AiBytzCardHolder) widget).setWidgetPage("Subscriber Home");
        }

        ListEntry entry = new ListEntry(newsItems, widget);
        this.currentItem = entry;
        entry.refCount = 1;
        this.itemList.add(entry);
    }

    @Override
    public final void handleComplimentaryWidget(NewsItems newsItems, HashMap cdpProperties) {
        // getClass on a null map throws a NullPointerException, so nothing is added to the list
        // when the properties are missing. The same pattern is used by the explore, industry and
        // prime handlers below, which differ only in the widget type.
        cdpProperties.getClass();
        BaseFeedItemView widget = this.getWidgetForType(WidgetType.HOME_COMPLIMENTARY_WIDGET);
        // The widget is passed twice to createCdpArticle, which returns the finished entry. The
        // entry becomes currentItem and is appended at the end of itemList.
        ListEntry entry = StringConcatUtils.createCdpArticle(widget, cdpProperties, newsItems, widget);
        this.currentItem = entry;
        entry.refCount = 1;
        this.itemList.add(entry);
    }

    @Override
    public final void handleExplore(NewsItems newsItems, HashMap cdpProperties) {
        cdpProperties.getClass();
        BaseFeedItemView widget = this.getWidgetForType(WidgetType.HOME_EXPLORE);
        ListEntry entry = StringConcatUtils.createCdpArticle(widget, cdpProperties, newsItems, widget);
        this.currentItem = entry;
        entry.refCount = 1;
        this.itemList.add(entry);
    }

    @Override
    public final void handleIndustry(NewsItems newsItems, HashMap cdpProperties) {
        cdpProperties.getClass();
        BaseFeedItemView widget = this.getWidgetForType(WidgetType.HOME_INDUSTRY);
        ListEntry entry = StringConcatUtils.createCdpArticle(widget, cdpProperties, newsItems, widget);
        this.currentItem = entry;
        entry.refCount = 1;
        this.itemList.add(entry);
    }

    @Override
    public final void handlePrimeWidget(NewsItems newsItems, HashMap cdpProperties) {
        cdpProperties.getClass();
        BaseFeedItemView widget = this.getWidgetForType(WidgetType.HOME_PRIME_WIDGET);
        ListEntry entry = StringConcatUtils.createCdpArticle(widget, cdpProperties, newsItems, widget);
        this.currentItem = entry;
        entry.refCount = 1;
        this.itemList.add(entry);
    }

    @Override
    public int getLiveTvRadioWidgetBgColor() {
        // Uses the same colour resource as the loading row built in createLoadingItem.
        return this.context.getColor(R.color.color_ffe9e2_0f0f0f);
    }

    @Override
    public final void onListReady() {
        SharedPreferences prefs = AppPreferences.prefs;
        final Context context = this.context;
        context.getClass();
        // The key defaults to true, so an unset preference skips the carousel and goes straight to
        // addTopWidgets(false).
        if (!AppUtilities.getHomeBoolean(context, "PREFERENCE_BNEWS_CANCELLED_STATUS", true)) {
            // The carousel calls addTopWidgets with its own flag. That flag is read there as
            // isRefresh, so a true value skips the nudge and the sponsor banner but still allows
            // the renewal stage.
            BannerCarousel bannerCarousel = new BannerCarousel(Objects.requireNonNull(getContext()), showBreakingNews -> addTopWidgets(showBreakingNews), (kotlin.jvm.functions.Function1) new CallbackDispatcher7(this, 28));
            ListEntry entry = new ListEntry(null, bannerCarousel);
            this.currentItem = entry;
            entry.refCount = 1;
            // Index 0 is where scrollToSavedPosition, notifyRefresh and onDestroyView look for a
            // BannerCarousel.
            this.itemList.add(0, entry);
            final MultiTypeAdapter listAdapter = this.adapter;
            if (listAdapter != null) {
                listAdapter.notifyItemInsertedAt(0);
            }

            // Returns without calling addTopWidgets directly; in this path the top widgets depend
            // on the carousel callback.
            AppUtilities.saveHomeBoolean(this.context, "PREFERENCE_BNEWS_CANCELLED_STATUS", false);
            return;
        }
        // No carousel is inserted, so top widgets are added at once as a non-refresh pass.
        this.addTopWidgets(false);
    }

    @Override
    public final void refresh(boolean isRefresh) {
        com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel subscriberViewModel = getSubscriberHomePageViewModel();

        // context.getClass below throws if there is no host context. The later cast to
        // LifecycleOwner throws a ClassCastException when the host is not a lifecycle owner.
        androidx.lifecycle.LiveData marketStatusData = getSubscriberHomePageViewModel().getMarketStatus();
        Context context = this.context;
        context.getClass();
        // Removing the earlier observer keeps one observer per section. Without it, one status
        // answer would reload once for every past refresh, each time with its own old isRefresh
        // value.
        if (marketStatusObserver != null) {
            marketStatusData.removeObserver(marketStatusObserver);
        }
        // The status cached by an earlier refresh is handed over as soon as observing starts;
        // only the answer to this refresh's request reloads.
        marketStatusObserver = status -> {
            // After this refresh's answer has been handled, later emissions of the LiveData are
            // ignored until refresh runs again and resets the flag.
            if (!marketStatusPending) return;
            marketStatusPending = false;
            onMarketStatusLoaded(this, isRefresh, (MarketStatusResponse) status);
        };
        marketStatusPending = false;
        marketStatusData.observe((androidx.lifecycle.LifecycleOwner) context, marketStatusObserver);
        marketStatusPending = true;
        // The base refresh is not run here. It runs from the observer once this fetch's result
        // reaches the LiveData, through onMarketStatusLoaded.
        subscriberViewModel.fetchCurrentMarketStatus();
    }

    @Override
    public final void scrollToSavedPosition() {
        super.scrollToSavedPosition();
        ArrayList itemList = this.itemList;
        // Checks that the list is non-empty before reading index 0, so an empty or null list does
        // nothing beyond the base call.
        if (itemList != null && itemList.size() > 0 && ((ListEntry) this.itemList.get(0)).callback instanceof BannerCarousel) {
            Object callback = ((ListEntry) this.itemList.get(0)).callback;
            callback.getClass();
            final BannerCarousel bannerCarousel = (BannerCarousel) callback;
            // resumeRunnable removes any pending tick and reposts it after 5 s.
            bannerCarousel.resumeRunnable();
        }
    }

    @Override
    public final void notifyRefresh() {
        super.notifyRefresh();
        ArrayList itemList = this.itemList;
        if (itemList != null && itemList.size() > 0 && ((ListEntry) this.itemList.get(0)).callback instanceof BannerCarousel) {
            Object callback = ((ListEntry) this.itemList.get(0)).callback;
            callback.getClass();
            final BannerCarousel bannerCarousel = (BannerCarousel) callback;
            // The carousel is paused while the list refreshes. scrollToSavedPosition resumes it
            // afterwards.
            bannerCarousel.pauseRunnable();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ArrayList itemList = this.itemList;
        if (itemList != null && itemList.size() > 0 && ((ListEntry) this.itemList.get(0)).callback instanceof BannerCarousel) {
            Object callback = ((ListEntry) this.itemList.get(0)).callback;
            callback.getClass();
            final BannerCarousel bannerCarousel = (BannerCarousel) callback;
            // Stops the carousel the same way notifyRefresh does, after the base view teardown.
            bannerCarousel.pauseRunnable();
        }
    }

    /**
     * Sets the divider style of each item before addSectionItems builds entries from them.
     * Positions here count only the items that pass the filter. If several items use the
     * "viewAllCTA" template, the last one wins.
     */
    @Override
    public final void onItemsAdded(String sectionUrl, String sectionName, ArrayList newsItems) {
        int[] viewAllIndex = {-1};
        // The filter decides which items get dividers. Items it drops keep whatever dividerType
        // they already had.
        Iterator iterator = com.annimon.stream.Stream.of(newsItems).filter(new MultiCallback2(0)).iterator();
        NewsItem previousItem = null;
        NewsItem beforeViewAll = null;

        for (int position = 0; iterator.hasNext(); position++) {
            Object next = iterator.next();
            next.getClass();
            NewsItem newsItem = (NewsItem) next;
            newsItem.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER;
            // Ignoring case, the position of the view-all item and the item just before it are
            // recorded. For example, filtered items A, B, C with C as view-all give index 2 and
            // beforeViewAll B.
            if (StringsKt.equals(newsItem.getTemplate(), "viewAllCTA", true)) {
                viewAllIndex[0] = position;
                beforeViewAll = previousItem;
            }
            previousItem = newsItem;
        }

        int index = viewAllIndex[0];
        // When the view-all item is first, the index is 0 and beforeViewAll is still null, so this
        // check also prevents a null dereference. In the example above, B loses its divider, so no
        // line is drawn right above the view-all row.
        if (index > 0) {
            beforeViewAll.dividerType = null;
        }

        // An empty list is skipped.
        if (!newsItems.isEmpty() && !TextUtils.isEmpty(sectionUrl) && !TextUtils.isEmpty(sectionName)) {
            // Uses the last element of the unfiltered list, which may not have passed the filter.
            // Both the section URL and the section name must be non-empty for it to get the
            // view-all section divider and the URL.
            Object last = newsItems.get(newsItems.size() - 1);
            last.getClass();
            if (last instanceof NewsItem) {
                ((NewsItem) last).dividerType = PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER;
                ((NewsItem) last).setSectionUrl(sectionUrl);
            }
        }
    }

    @Override
    public final void addSectionItems(String sectionName, BusinessObject str, ArrayList arrayList, String dustUrl, int appendPosition, boolean isLoadMore, String sectionUrl) {
        if (arrayList != null) {
            // Dividers are assigned before any entry is built, so the widgets see the final
            // divider types.
            this.onItemsAdded(sectionUrl, sectionName, arrayList);
            int size = arrayList.size();

            // index runs over every element, including ones that get no widget. Those skipped
            // elements still shift the GA position and the insertion offset of later items.
            for (int index = 0; index < size; index++) {
                BaseFeedItemView widget;
                if (arrayList.get(index) instanceof NewsItem) {
                    // The collection is built once per call, and only when the first element is a
                    // NewsItem. Elements that are not NewsItems are skipped. Web items count
                    // only when they are not live blogs.
                    if (index == 0) {
                        for (BusinessObject businessObject : (ArrayList<BusinessObject>) arrayList) {
                            businessObject.getClass();
                            if (!(businessObject instanceof NewsItem)) {
                                continue;
                            }
                            NewsItem newsItem = (NewsItem) businessObject;
                            String template = newsItem.getTemplate();
                            boolean isLiveBlog = "lb".equalsIgnoreCase(newsItem.getType());
                            if ("PrimePlus".equalsIgnoreCase(template) || "News".equalsIgnoreCase(template)
                                    || ("web".equalsIgnoreCase(template) && !isLiveBlog)
                                    || "Slide".equalsIgnoreCase(template)) {
                                this.newsCollection.add(businessObject);
                            }
                        }
                    }

                    Object item = arrayList.get(index);
                    item.getClass();
                    NewsItem newsItem = (NewsItem) item;
                    // Positions are 1-based: the element at index 2 gets pos "3" and a GA string
                    // starting with "3 - ".
                    int position = index + 1;
                    newsItem.setGa(position + " - " + com.et.reader.analytics.AnalyticsUtil.getGaFromNewsItem(newsItem));
                    newsItem.setPos(String.valueOf(position));
                    // When no section name is given, the GA section falls back to the navigation
                    // control's current section, and the item's own section name is left
                    // unchanged.
                    newsItem.setGaSectionName(!TextUtils.isEmpty(sectionName) ? sectionName : navigationControl.getCurrentSection());
                    if (!TextUtils.isEmpty(sectionName)) {
                        newsItem.setSectionName(sectionName);
                    }

                    // The unique position is the item's hash code as text, not its list position.
                    newsItem.setCtnUniquePosition(String.valueOf(newsItem.hashCode()));
                    // Every item gets the same shared collection object, which collects the
                    // eligible stories of this call together with those of earlier calls.
                    newsItem.setNewsCollection(this.newsCollection);
                    if (!TextUtils.isEmpty(dustUrl)) {
                        newsItem.setDustUrl(dustUrl);
                    }

                    // The counter is updated before the widget is chosen, so the markets check
                    // below sees 1 exactly for the first item of a run.
                    if ("markets".equalsIgnoreCase(newsItem.getLayout())) {
                        ++this.marketsRunCount;
                    } else {
                        this.marketsRunCount = 0;
                    }

                    // Live blogs are checked first, so a live blog with a markets layout gets the
                    // live blog widget even though it still moves the markets counter.
                    if ("lb".equalsIgnoreCase(newsItem.getType()) || "liveblog".equalsIgnoreCase(newsItem.getTemplate())) {
                        widget = getWidgetForType(WidgetType.PRIME_LIVE_BLOG);
                    } else if ("liveTvWidget".equalsIgnoreCase(newsItem.getTemplate())) {
                        // An empty showCountry means no country limit. Otherwise the widget is
                        // built only for users in that country, and the item is left out.
                        if (TextUtils.isEmpty(newsItem.showCountry) || NewsListView.isUserInCountry(newsItem.showCountry)) {
                            widget = getWidgetForType(WidgetType.LIVETV_WIDGET);
                            if (widget instanceof LiveTvAutoplayWidget) {
                                ((LiveTvAutoplayWidget) widget).setViewPagerPositionListener(new CallbackDispatcher6(this, 22));
                            }
                        } else {
                            widget = null;
                        }
                    } else if ("iframe".equalsIgnoreCase(newsItem.getTemplate())) {
                        widget = getWidgetForType(WidgetType.IFRAME);
                    } else if ("HomePrimeWinback".equalsIgnoreCase(newsItem.getTemplate())) {
                        widget = getWidgetForType(WidgetType.HOME_PRIME_WINBACK);
                    } else if ("markets".equalsIgnoreCase(newsItem.getLayout()) && marketsRunCount == 1) {
                        // The first item of a run of market stories gets a live strip and a lead card.
                        MarketLiveStripItem marketLiveStripItem = new MarketLiveStripItem(this.context);
                        // Both entries share the same NewsItem and are appended at the end even
                        // when appendPosition is set. They get no click listener, and continue
                        // skips the common insertion below.
                        ListEntry stripEntry = new ListEntry(newsItem, marketLiveStripItem);
                        this.currentItem = stripEntry;
                        stripEntry.refCount = 1;
                        this.itemList.add(stripEntry);

                        MarketLiveFirstNewsItem marketLiveFirstNewsItem = new MarketLiveFirstNewsItem(this.context);
                        ListEntry firstNewsEntry = new ListEntry(newsItem, marketLiveFirstNewsItem);
                        this.currentItem = firstNewsEntry;
                        firstNewsEntry.refCount = 1;
                        this.itemList.add(firstNewsEntry);
                        continue;
                    } else if ("HomeMarketsWidget".equalsIgnoreCase(newsItem.getTemplate())) {
                        widget = getWidgetForType(WidgetType.HOME_MARKETS_WIDGET);
                    } else if ("masterclass_widget".equalsIgnoreCase(newsItem.getTemplate())) {
                        widget = getWidgetForType(WidgetType.MASTER_CLASS_WIDGET);
                    } else if ("aiBytzWidget".equalsIgnoreCase(newsItem.getTemplate())) {
                        widget = getWidgetForType(WidgetType.AI_BYTZ_WIDGET);
                    } else if ("More_Updates".equalsIgnoreCase(newsItem.getTemplate())) {
                        widget = getWidgetForType(WidgetType.MORE_UPDATES);
                    } else if ("topProTrades".equalsIgnoreCase(newsItem.getTemplate())) {
                        widget = getWidgetForType(WidgetType.HOME_ALPHA_TRADES);
                    } else if ("topMarketGpt".equalsIgnoreCase(newsItem.getTemplate())) {
                        widget = getWidgetForType(WidgetType.HOME_MARKET_GPT_VIEW);
                    } else if (!"HomeLiveStreaming".equalsIgnoreCase(newsItem.getTemplate())) {
                        // These two templates are compared case-sensitively, unlike the others;
                        // any other template that reaches here falls back to the plain prime news
                        // item, unless it is an MREC or stock talk template.
                        if (!"HomeMb".equals(newsItem.getTemplate()) && !"HomeEb".equals(newsItem.getTemplate())) {
                            if ("mrec_prime".equalsIgnoreCase(newsItem.getTemplate())) {
                                widget = getWidgetForType(WidgetType.AD_MREC_PRIME);
                            } else if ("stockTalkWidget".equalsIgnoreCase(newsItem.getTemplate())) {
                                widget = getWidgetForType(WidgetType.STOCK_TALK_WIDGET);
                            } else {
                                widget = getWidgetForType(WidgetType.PRIME_NEWS_ITEM);
                            }
                        } else {
                            widget = getWidgetForType(WidgetType.PRIME_MORNING_EVENING_BRIEF);
                        }
                    } else if (FeedConfigRepository.shared.isAthenaEnabled()) {
                        // The live streaming widget is used only when the feed config enables it.
                        // The cast to CountdownController throws if the widget type gives another
                        // view. Without the config flag the item is skipped.
                        widget = getWidgetForType(WidgetType.HOME_LIVE_STREAMING);
                        widget.getClass();
                        ((CountdownController) widget).isStockTalkOnTop(hasStockTalkWidget);
                    } else {
                        widget = null;
                    }
                } else {
                    widget = null;
                }

                if (widget != null) {
                    widget.setNewsItemClickedListener(this);
                    this.currentItem = new ListEntry(arrayList.get(index), widget);
                    this.itemList.size();
                    currentItem.refCount = 1;
                    // With appendPosition 5, index 2 and a list of 4 entries, the insertion index
                    // is min(7, 4) = 4, so the entry is appended. The clamp prevents an
                    // IndexOutOfBoundsException. A negative appendPosition always appends.
                    if (appendPosition > -1) {
                        itemList.add(Math.min(appendPosition + index, itemList.size()), currentItem);
                    } else {
                        itemList.add(currentItem);
                    }
                }
            }
        }
    }

    /**
     * Goes through every entry and updates only the markets widgets: offline mode shows the
     * no-connection message, and any other state reloads the widget's current tab.
     */
    public final void updateOfflineStatus(boolean isOfflineMode, boolean isNetworkConnected) {
        ArrayList itemList = this.itemList;
        if (itemList != null && itemList.size() > 0) {
            Iterator listIterator = this.itemList.iterator();
            listIterator.getClass();

            while (listIterator.hasNext()) {
                Object callback = ((ListEntry) listIterator.next()).callback;
                if (callback instanceof HomeMarketsWidget) {
                    HomeMarketsWidget marketsWidget = (HomeMarketsWidget) callback;
                    if (isOfflineMode) {
                        String offlineErrorMessage = marketsWidget.context.getString(R.string.no_internet_connection);
                        offlineErrorMessage.getClass();
                        marketsWidget.showError(offlineErrorMessage);
                        continue;
                    }
                    marketsWidget.loadCurrentTab();
                }
            }
        }
    }

    /**
     * The view is built with the given context, while the colour and text come from the section's
     * own context. The entry's data is the "loading more stories" text.
     */
    @Override
    public final ListEntry createLoadingItem(Context context) {
        int backgroundColor = this.context.getColor(R.color.color_ffe9e2_0f0f0f);
        LoadMoreAdapter loadingView = new LoadMoreAdapter(context, 0);
        loadingView.layoutResId = R.layout.load_more_view;
        loadingView.backgroundColor = backgroundColor;
        String loadingText = this.context.getString(R.string.loading_more_stories);
        ListEntry loadingItem = new ListEntry(loadingText, loadingView);
        // The entry is marked locked before it is returned; ordinary widget entries built in this
        // class leave that field untouched.
        loadingItem.locked = true;
        loadingItem.refCount = 1;
        return loadingItem;
    }

    /**
     * Runs three stages in order: a nudge, a sponsor banner, then a renewal prompt. A true
     * isRefresh skips the first two, and a nudge added in the first stage blocks the other two
     * through hasTopWidget.
     */
    public final void addTopWidgets(boolean isRefresh) {
        String timerValue = null;
        Object target = null;
        // The nudge is not added again when one is already at index 0. An empty list can still get
        // one.
        if (!isRefresh && this.itemList != null && (this.itemList.isEmpty() || !(((ListEntry) this.itemList.get(0)).callback instanceof TopNudgeView)) && Utility.shouldShowGenericNudgeView()) {
            Context context = this.context;
            TopNudgeView topNudgeView = new TopNudgeView(Objects.requireNonNull(context));
            ListEntry listEntry = new ListEntry(null, topNudgeView);
            hasTopWidget = true;
            listEntry.refCount = 1;
            this.itemList.add(0, listEntry);
            MultiTypeAdapter multiTypeAdapter = this.adapter;
            if (multiTypeAdapter != null) {
                // Notifies from index 1 rather than inserting at 0. Unlike the carousel, the nudge
                // entry does not become currentItem.
                multiTypeAdapter.notifyRangeChanged(1, itemList.size());
            }
        }
        // The non-short-circuit & evaluates both flags. The banner needs no top widget and no
        // topics to be selected.
        if (!isRefresh && this.itemList != null && (!hasTopWidget & !ETApp.isTopicsSelected)) {
            PrimeSponsorData primeSponsorData = ETApp.primeSponsor;
            if (primeSponsorData != null) {
                // The list must already have an entry, the top entry must not already be a sponsor
                // banner, and the sponsor data must contain a home banner.
                if (itemList.size() > 0 && !(((ListEntry) itemList.get(0)).callback instanceof SponsorBannerItem) && (primeSponsorData.getHomeBanner() != null)) {
                    SharedPreferences prefs = AppPreferences.prefs;
                    String bannerImageUrl;
                    // The night theme uses the dark image URL. A null or empty URL for the current
                    // theme means no banner is added.
                    if (AppUtilities.isNightTheme(this.context)) {
                        PrimeSponsorData.BannerDetail homeBanner = primeSponsorData.getHomeBanner();
                        homeBanner.getClass();
                        bannerImageUrl = homeBanner.getImageDarkUrl();
                    } else {
                        PrimeSponsorData.BannerDetail homeBanner = primeSponsorData.getHomeBanner();
                        homeBanner.getClass();
                        bannerImageUrl = homeBanner.getImageUrl();
                    }
                    if (bannerImageUrl != null && bannerImageUrl.length() != 0) {
                        Context context = getContext();
                        SponsorBannerItem sponsorBannerItem = new SponsorBannerItem(Objects.requireNonNull(context));
                        ListEntry listEntry = new ListEntry(bannerImageUrl, sponsorBannerItem);
                        this.currentItem = listEntry;
                        listEntry.refCount = 1;
                        itemList.add(0, listEntry);
                        MultiTypeAdapter multiTypeAdapter = this.adapter;
                        if (multiTypeAdapter != null) {
                            multiTypeAdapter.notifyRangeChanged(1, itemList.size());
                        }
                    }
                }
            }
        }

        // The sponsor banner does not set hasTopWidget, so the renewal stage still runs after it.
        if (!hasTopWidget) {
            Context hostContext = this.context;
            boolean isBaseActivity = hostContext instanceof BaseActivity2;
            if (isBaseActivity) {
                BaseFragment currentFragment = ((BaseActivity2) hostContext).getCurrentFragment();
                if (currentFragment instanceof PrimeHomeFragment) {
                    currentFragment.getClass();
                    PrimeHomeFragment primeHomeFragment = (PrimeHomeFragment) currentFragment;
                    PrimeHelper.getInstance().getClass();
                    // On the prime home fragment, every path of this branch returns. The prompt
                    // needs Google Play-only payment mode and the "renew_prime_footer" remote
                    // config flag both to be true.
                    if (!PrimeHelper.getInstance().paymentModeGooglePlayOnly() || !com.et.reader.util.RemoteConfigHelper.getInstance().getBooleanValue("renew_prime_footer")) {
                        return;
                    }

                    PrimeHelper.getInstance().getClass();
                    if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                        PrimeHelper.getInstance().getClass();
                        if (SubscriptionUISdk.canRenewSubscription(ETApplication.instance)) {
                            SharedPreferences renewPrefs = AppPreferences.prefs;
                            // The popup rules must allow it, and the session flag, which defaults
                            // to true, must not yet be cleared.
                            if (!AppUtilities.shouldShowRenewPopup(primeHomeFragment.getHostContext()) || !AppUtilities.shouldShowRenew()
                                    || !AppUtilities.getUserBoolean(primeHomeFragment.getHostContext(), "is_renew_count_shown_session", true)) {
                                return;
                            }
                            // The flag is cleared and the session counter is raised before the
                            // container check further down. If main_container is missing, nothing
                            // is shown, but this session's prompt is still used up.
                            AppUtilities.setUserBoolean(primeHomeFragment.getHostContext(), "is_renew_count_shown_session", false);
                            // With a stored count of 2, the count becomes 3.
                            int sessionCount = AppUtilities.getHomeInt(primeHomeFragment.getHostContext(), "renew_session_cnt", 0);
                            AppUtilities.setHomeInt(primeHomeFragment.getHostContext(), "renew_session_cnt", sessionCount + 1);
                            View renewView = LayoutInflater.from(primeHomeFragment.getHostContext()).inflate(R.layout.snackbar_custom_renew_prime, null);
                            SubscriptionPlan clickPlan = AppUtilities.getFirstSubscriptionPlan();
                            renewView.getClass();
                            FeedConfigRepository feedConfigRepository = FeedConfigRepository.shared;
                            CheckFeedItems checkFeedItems = feedConfigRepository.getCheckFeedItems();
                            SubscriptionPlan subscriptionPlan = AppUtilities.getFirstSubscriptionPlan();
                            String expiryDate;
                            // Without a plan, the expiry date text is empty and no "Bottom Banner
                            // Show" event is tracked.
                            if (subscriptionPlan != null) {
                                expiryDate = com.et.reader.util.DateUtil.convertDateToFormat(subscriptionPlan.getExpiryDate(), false);
                                String etProductContentType = GADimensions.getETProductContentType(null);
                                String planInfo = AppUtilities.buildPlanInfo(subscriptionPlan, "Bottom_Banner");
                                Map<String, String> gaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(etProductContentType,
                                        "homepage", planInfo);
                                AnalyticsTracker.getInstance().getClass();
                                AnalyticsTracker2.trackEvent("Renewal Reminder", "Bottom Banner Show", planInfo, gaDimensions,
                                        AnalyticsTarget.GA_SELDELIX);
                            } else {
                                expiryDate = "";
                            }

                            // When the feed has no renew popup item, the inflated layout keeps its
                            // own heading and CTA texts. When it has one, empty fields fall back
                            // to the string resources.
                            if (checkFeedItems != null && checkFeedItems.getRenewPopupItem() != null) {
                                CheckFeedItems.RenewPopupItem renewPopupItem = checkFeedItems.getRenewPopupItem();
                                if (TextUtils.isEmpty(renewPopupItem.getHeading())) {
                                    View messageView = renewView.findViewById(R.id.renewal_msg);
                                    messageView.getClass();
                                    ((TextView) messageView).setText(R.string.renewal_membership_expiring);
                                } else {
                                    View messageView = renewView.findViewById(R.id.renewal_msg);
                                    messageView.getClass();
                                    ((TextView) messageView).setText(renewPopupItem.getHeading() + " " + expiryDate);
                                }

                                if (TextUtils.isEmpty(renewPopupItem.getCtaText())) {
                                    View ctaView = renewView.findViewById(R.id.renewal_ctaText);
                                    ctaView.getClass();
                                    ((TextView) ctaView).setText(R.string.renew);
                                } else {
                                    View ctaView = renewView.findViewById(R.id.renewal_ctaText);
                                    ctaView.getClass();
                                    ((TextView) ctaView).setText(renewPopupItem.getCtaText());
                                }
                            }

                            renewView.setOnClickListener(new RenewClickListener(clickPlan, renewView, primeHomeFragment));

                            // The snackbar is attached to the activity's main container. If there
                            // is no activity or no container, the method returns without showing
                            // it.
                            if (primeHomeFragment.getActivity() != null
                                    && primeHomeFragment.requireActivity().findViewById(R.id.main_container) != null) {
                                View mainContainer = primeHomeFragment.requireActivity().findViewById(R.id.main_container);
                                mainContainer.getClass();
                                ViewGroup parent = (ViewGroup) mainContainer;
                                BaseTransientBottomBar.ContentViewCallback resourceHelper = new OneDaySuccessSnackBarCallback();
                                Context parentContext = parent.getContext();
                                // The finished snackbar is stored on the fragment, and the dismiss
                                // listener gets the same fragment.
                                NativeAdContainer renewSnackbar = new NativeAdContainer(parentContext, parent, renewView, resourceHelper);
                                renewSnackbar.addCallback(new RenewPopupDismissListener(primeHomeFragment));
                                primeHomeFragment.setCustomPrimeRenewSnackbar(renewSnackbar);

                                // Display time comes from the feed timer in seconds, else 10 seconds.
                                int timeoutMs;
                                // A feed timer of "15" gives 15 × 1000 = 15000 ms. A missing or
                                // empty timer gives 10000 ms. Integer.parseInt throws a
                                // NumberFormatException if the timer is not a whole number.
                                if (feedConfigRepository.getCheckFeedItems() != null) {
                                    CheckFeedItems timerItems = feedConfigRepository.getCheckFeedItems();
                                    if ((timerItems != null ? timerItems.getRenewPopupItem() : null) != null) {
                                        CheckFeedItems popupItems = feedConfigRepository.getCheckFeedItems();
                                        CheckFeedItems.RenewPopupItem renewPopupItem;
                                        String timer;
                                        if (popupItems != null && (renewPopupItem = popupItems.getRenewPopupItem()) != null) {
                                            timer = renewPopupItem.getTimer();
                                        } else {
                                            timer = null;
                                        }
                                        if (!TextUtils.isEmpty(timer)) {
                                            CheckFeedItems currentItems = feedConfigRepository.getCheckFeedItems();
                                            if (currentItems != null) {
                                                CheckFeedItems.RenewPopupItem currentPopupItem = currentItems.getRenewPopupItem();
                                                if (currentPopupItem != null) {
                                                    timerValue = currentPopupItem.getTimer();
                                                    target = timerValue;
                                                }
                                            }
                                            target.getClass();
                                            timeoutMs = Integer.parseInt(timerValue) * 1000;
                                        } else {
                                            timeoutMs = 10000;
                                        }
                                    } else {
                                        timeoutMs = 10000;
                                    }
                                } else {
                                    timeoutMs = 10000;
                                }
                                renewSnackbar.setDuration(timeoutMs);

                                CustomSnackBar campaignLoader = primeHomeFragment.getCustomPrimeRenewSnackbar();
                                campaignLoader.getClass();
                                // Reads the snackbar back from the fragment, removes the view's
                                // padding, then shows it.
                                campaignLoader.getView().setPadding(0, 0, 0, 0);
                                CustomSnackBar shownLoader = primeHomeFragment.getCustomPrimeRenewSnackbar();
                                shownLoader.getClass();
                                shownLoader.show();
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
            }

            // Reached only when the current fragment is not the prime home fragment. A tabbed
            // fragment sets up its own renewal bottom view. Any other fragment gets no renewal
            // prompt.
            if (isBaseActivity) {
                BaseFragment currentFragment = ((BaseActivity2) hostContext).getCurrentFragment();
                if (currentFragment instanceof TabbedFragment) {
                    if (currentFragment != null) {
                        target = currentFragment;
                    }
                    target.getClass();
                    ((TabbedFragment) target).initPrimeRenewalBottomView();
                }
            }
        }
    }

    // Runs the base class refresh, skipping this class's override.
    private void superRefresh(boolean isRefresh) {
        // onMarketStatusLoaded calls this instead of refresh. Calling the override there would
        // register a new observer and fetch the status again instead of loading the list.
        super.refresh(isRefresh);
    }
}
