/*
 * Shows the user's bookmarks as a recycler list. The list starts with an ad row, and the view also
 * has a loader and a no-data panel. initialize builds the list machinery and calls loadBookmarks.
 * loadBookmarks has the view model's BookmarkManager emit bookmarks on a subject, fetched from the
 * server when online and offline otherwise, and subscribes a callback to that subject.
 * updateBookmarks and setRefreshing take the resulting lists and call populateItems, which
 * rebuilds the rows. setBookmarkViewModel must be called before initialize, because loadBookmarks
 * reads the view model's buffer and config.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.et.reader.bookmarks.managers.BookmarkManager;
import com.et.reader.views.item.BookmarkSlideShowItemView;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.EtErrorLayoutBinding;
import com.et.reader.activities.databinding.ViewListBookmarkBinding;
import com.et.reader.models.AdFeedItems;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;
import com.et.reader.models.SlideshowItems;

import java.util.ArrayList;
import java.util.Objects;

public final class BookmarkAdapter extends BaseCustomView {
    /**
     * The latest list given to updateBookmarks. populateItems builds the rows from it, and a null
     * or empty list leaves only the ad row.
     */
    public ArrayList bookmarks;
    /**
     * Recycler that hosts listAdapter. Its rootView is added to loaderContainer on the first
     * populateItems.
     */
    public MultiItemRecyclerView adLoader;
    public BookmarkManager repository = null;
    public TopAdViewBinder adAdapter;
    /**
     * NewsItem bookmarks in list order, read back by getNewsList. SlideshowItems bookmarks are not
     * added here.
     */
    public ArrayList displayedItems = null;
    public ViewListBookmarkBinding binding = null;
    public Avatar retryListener;
    public final Dismissible scrollCallback;
    public WidgetViewFactory itemFactory;
    public MultiTypeAdapter listAdapter;
    /**
     * The rows given to listAdapter. After populateItems the ad row is first, followed by one row
     * per NewsItem or SlideshowItems bookmark.
     */
    public ArrayList items;
    public LottieAnimationView loaderView = null;
    public LifecycleOwner lifecycleOwner;
    public ViewModelHolder4 bookmarkViewModel;
    public io.reactivex.disposables.Disposable subscription;
    public boolean isRefreshing = false;
    /**
     * Cleared each time refreshing is turned off.
     */
    public final ArrayList cachedItems = new ArrayList();
    public boolean hideRetryCta = false;
    public RelativeLayout loaderContainer;
    /**
     * One click handler, shared by the view factory and set as the tag of every slide view.
     */
    public final ClickActionListener2 clickListener = new ClickActionListener2(this, 15);
    /**
     * Made once and then reused, while each news row still gets its own view from createItemView.
     */
    public BookmarksMyEtNewsView newsView;
    public BookmarkSlideShowItemView slideshowView;

    public BookmarkAdapter(Context context, Dismissible scrollCallback) {
        super(context, 0);
        binding = (ViewListBookmarkBinding) DataBinderRegistry.inflate(
            this.inflater, R.layout.view_list_bookmark, this, true, null);
        this.scrollCallback = scrollCallback;
    }

    /**
     * Uses a new SectionItem when none is set. It fills an empty header ad id or footer ad id from
     * FeedConfigRepository and keeps any ids that are already present.
     */
    private SectionItem getFinalSectionItem() {
        SectionItem sectionItem = getSectionItem();
        if (sectionItem == null) {
            sectionItem = new SectionItem();
        }
        if (TextUtils.isEmpty(sectionItem.getHeaderAd())) {
            sectionItem.setHeaderAd(FeedConfigRepository.shared.getGamHaAdId());
        }
        if (TextUtils.isEmpty(sectionItem.getFooterAd())) {
            sectionItem.setFooterAd(FeedConfigRepository.shared.getGamFaAdId());
        }
        return sectionItem;
    }

    /**
     * Reuses one TopAdViewBinder, creating it on first use. Because populateItems clears items
     * before calling this method, the ad row always comes first.
     */
    private void setAdAdapterParam(boolean refreshAdView) {
        if (adAdapter == null) {
            adAdapter = new TopAdViewBinder(context);
        }
        adAdapter.setRefreshAdView(refreshAdView);

        TopAdViewBinder adBinder = adAdapter;
        AdFeedItems feedItems = FeedConfigRepository.shared.getAdFeedItems();
        // The "others" GAM ads are passed only when getGamAds() and its getOthers() are both
        // non-null, and null is passed otherwise.
        adBinder.setGamAds(feedItems.getGamAds() != null && feedItems.getGamAds().getOthers() != null
                ? feedItems.getGamAds().getOthers() : null);

        ListEntry adEntry = new ListEntry(getFinalSectionItem(), adAdapter);
        adEntry.refCount = 1;
        items.add(adEntry);
    }

    public final ViewModelHolder4 getBookmarkViewModel() {
        return bookmarkViewModel;
    }

    /**
     * Filters displayedItems down to NewsItem. For example, three news bookmarks and one slideshow
     * bookmark give a list of three.
     */
    public final ArrayList<NewsItem> getNewsList() {
        ArrayList<NewsItem> newsItems = new ArrayList<>();
        for (BusinessObject businessObject : (ArrayList<BusinessObject>) displayedItems) {
            if (businessObject instanceof NewsItem) {
                newsItems.add((NewsItem) businessObject);
            }
        }
        return newsItems;
    }

    /**
     * Every view made here is marked as a BOOKMARK item and gets the host's navigation control.
     * The cast assumes the factory returns a BaseFeedItemView for the given widget type.
     */
    public final BaseFeedItemView createItemView(WidgetType widgetType) {
        BaseFeedItemView view = (BaseFeedItemView) itemFactory.getView(widgetType);
        view.listType = ArticleTier.BOOKMARK;
        view.setNavigationControl(navigationControl);
        return view;
    }

    public final void initialize() {
        repository = BookmarkManager.getInstance();
        adLoader = new MultiItemRecyclerView(context);
        adLoader.setSwipeRefreshEnabled(false);
        loaderContainer = binding.listContainer;
        loaderView = binding.listProgressBar;

        SharedPreferences prefs = com.et.reader.util.Utils.getmSettings();
        String animAsset = "anim/loader_light_mode.json";
        // A night theme picks the dark loader animation in place of the light one.
        if (AppUtilities.isNightTheme(context)) {
            animAsset = "anim/loader_dark_mode.json";
        }
        loaderView.setAnimation(animAsset);

        // The factory is given no Colombia or DFP ad helpers, only the context and the shared
        // click handler.
        WidgetViewFactory factory = new WidgetViewFactory();
        factory.colombiaAdManager = null;
        factory.dfpAdHelper = null;
        factory.context = context;
        factory.viewConfig = clickListener;
        itemFactory = factory;

        // Both lists must exist before loadBookmarks, which may clear items, and before any call
        // to populateItems.
        items = new ArrayList();
        displayedItems = new ArrayList();
        loadBookmarks();
    }

    public final void setBookmarkViewModel(ViewModelHolder4 bookmarkViewModel) {
        this.bookmarkViewModel = bookmarkViewModel;
    }

    public final void setHideRetryCta(boolean hideRetryCta) {
        this.hideRetryCta = hideRetryCta;
    }

    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public final void setOnRetryPageRefreshListener(Avatar listener) {
        this.retryListener = listener;
    }

    /**
     * Clears both lists, sets up the no-data panel and adds the ad row, then builds one row per
     * known bookmark type. With null or empty bookmarks, noDataFound stays true and only the ad
     * row is listed. Example: one NewsItem whose template is "Slide" gives two rows (ad, slide)
     * and one entry in displayedItems.
     */
    public final void populateItems() {
        items.clear();
        displayedItems.clear();
        Resources resources = context.getResources();
        String emptyMessage = resources.getString(R.string.bookmark_empty_string);
        ViewListBookmarkBinding errorBinding = binding;
        errorBinding.setErrorType("no_data");
        EtErrorLayoutBinding errorState = errorBinding.llNoDataFound;
        errorState.setToHideHeader(true);
        errorState.setErrorButtonText(resources.getString(R.string.back_to_my_feed));
        errorState.setErrorDescMessage(emptyMessage);
        errorState.setToHideRetryButton(hideRetryCta);
        errorState.setRetryClickListener(retryListener);
        errorBinding.setNoDataFound(true);
        setAdAdapterParam(true);

        ArrayList bookmarks = this.bookmarks;
        if (bookmarks != null && bookmarks.size() > 0) {
            // The no-data panel is hidden only when there is at least one bookmark.
            errorBinding.setNoDataFound(false);
            for (BusinessObject businessObject : (ArrayList<BusinessObject>) this.bookmarks) {
                if (businessObject instanceof NewsItem) {
                    NewsItem newsItem = (NewsItem) businessObject;
                    // The template is compared ignoring case, so "SLIDE" also gives a slide row.
                    if ("slide".equalsIgnoreCase(newsItem.getTemplate())) {
                        displayedItems.add(businessObject);
                        BaseFeedItemView slideView = createItemView(WidgetType.SLIDE);
                        slideView.setTag(clickListener);
                        ListEntry slideEntry = new ListEntry(newsItem, slideView);
                        slideEntry.refCount = 1;
                        items.add(slideEntry);
                    } else {
                        if (this.newsView == null) {
                            this.newsView = (BookmarksMyEtNewsView) createItemView(WidgetType.BOOKMARKS_MY_ET_NEWS);
                        }
                        displayedItems.add(businessObject);
                        this.newsView.getClass();
                        new ArrayList(Objects.requireNonNull(cachedItems));
                        ListEntry newsEntry = new ListEntry(
                            businessObject, createItemView(WidgetType.BOOKMARKS_MY_ET_NEWS));
                        newsEntry.refCount = 1;
                        items.add(newsEntry);
                    }
                } else if (businessObject instanceof SlideshowItems) {
                    if (this.slideshowView == null) {
                        this.slideshowView = (BookmarkSlideShowItemView) itemFactory.getView(WidgetType.BOOKMARKS_SLIDESHOW);
                    }
                    slideshowView.getClass();
                    new ArrayList(cachedItems);
                    ListEntry slideshowEntry = new ListEntry(
                        businessObject, createItemView(WidgetType.BOOKMARKS_SLIDESHOW));
                    slideshowEntry.refCount = 1;
                    items.add(slideshowEntry);
                }
            }
        }
        if (listAdapter == null) {
            // The first list built creates the adapter and puts the recycler view into the list's
            // container; the loader then gives way to it.
            listAdapter = new MultiTypeAdapter();
            listAdapter.setItems(items);
            adLoader.setupAdapter(listAdapter, true);
            loaderContainer.addView(adLoader.rootView);
        } else {
            listAdapter.refreshAll();
        }
        // The progress loader is hidden whether or not any bookmark rows were built.
        binding.setShowProgress(false);
    }

    public final void loadBookmarks() {
        SharedPreferences prefs = com.et.reader.util.Utils.getmSettings();
        boolean loggedIn = AppUtilities.isSsoSubscriber();
        ViewListBookmarkBinding binding = this.binding;
        // For SSO subscribers whose config has saved stories disabled, the rows are cleared and
        // the email-required panel is shown. The method then returns before showing progress or
        // fetching anything.
        if (loggedIn) {
            FeedConfigRepository feedConfig = FeedConfigRepository.shared;
            if (feedConfig.getForMobileOnlyLoggedInUser() != null &&
                    !feedConfig.getForMobileOnlyLoggedInUser().isSavedStoriesEnabled) {
                if (items != null) {
                    items.clear();
                    MultiTypeAdapter adapter = listAdapter;
                    if (adapter != null) {
                        adapter.refreshAll();
                    }
                }
                binding.setShowEmailReq(true);
                binding.setNoDataFound(false);
                return;
            }
        }
        // populateItems is what hides this loader again.
        binding.setShowProgress(true);
        ViewModelHolder4 vmHolder = bookmarkViewModel;
        PublishSubject<Object> eventSubject = vmHolder.buffer;
        Context ctx = context;
        Objects.requireNonNull(ctx);
        // The network state picks the source: the server when online, local storage otherwise.
        boolean isOnline = AppUtilities.isNetworkConnected(ctx);
        BookmarkManager repository = vmHolder.config;
        if (isOnline) {
            repository.getClass();
            Objects.requireNonNull(eventSubject);
            // An unfinished earlier server sync is cancelled by the manager first; the stored
            // bookmarks are then emitted on eventSubject, after the sync when none are stored yet.
            repository.fetchBookMarksFromServer(eventSubject);
        } else {
            repository.getClass();
            Objects.requireNonNull(eventSubject);
            repository.fetchBookmarksOffline(eventSubject);
        }
        io.reactivex.Observable flowable = bookmarkViewModel.buffer;
        BookmarkSelectionCallback onNext = new BookmarkSelectionCallback(this, 0);
        ResultFactory errorHandler = new ResultFactory(14);
        // A PublishSubject delivers to BookmarkSelectionCallback only items emitted after this
        // subscribe, while errors go to ResultFactory. The new Disposable replaces the one held in
        // subscription.
        io.reactivex.disposables.Disposable subscriber = flowable.subscribe(onNext, errorHandler);
        subscription = subscriber;
        // The offline bookmarks are observed only if setLifecycleOwner was called before this
        // method.
        if (lifecycleOwner != null) {
            BookmarkManager.getInstance().fetchBookmarksOffline().observe(
                lifecycleOwner, new ViewUpdateObserver(this, 7));
        }
    }

    /**
     * Does nothing for a null list or for a logged-in user with saved stories disabled. A toast
     * requires context to be a BaseActivity2. Example: an empty list makes setRefreshing(false)
     * only dismiss, so the explicit populateItems below shows the no-data panel. A list of three
     * is already rebuilt inside setRefreshing and is not populated a second time.
     */
    public final void updateBookmarks(ArrayList newBookmarks, boolean showToast) {
        SharedPreferences prefs = com.et.reader.util.Utils.getmSettings();
        if (AppUtilities.isSsoSubscriber()) {
            FeedConfigRepository feedConfig = FeedConfigRepository.shared;
            if (feedConfig.getForMobileOnlyLoggedInUser() != null &&
                    !feedConfig.getForMobileOnlyLoggedInUser().isSavedStoriesEnabled) {
                return;
            }
        }
        if (newBookmarks != null) {
            bookmarks = newBookmarks;
            if (showToast) {
                ((BaseActivity2) context).showToast(
                    context.getString(R.string.article_removed_from_bookmarks));
            }
            setRefreshing(false);
            scrollCallback.dismiss();
            ArrayList bookmarks = this.bookmarks;
            if (bookmarks != null && bookmarks.size() == 0) {
                populateItems();
            }
        }
    }

    /**
     * Turning refreshing off clears cachedItems. Any non-empty bookmarks list is then rebuilt, and
     * a null or empty one only dismisses scrollCallback.
     */
    public final void setRefreshing(boolean refreshing) {
        isRefreshing = refreshing;
        if (!refreshing) {
            cachedItems.clear();
        }
        ArrayList bookmarks = this.bookmarks;
        if (bookmarks != null && bookmarks.size() > 0) {
            populateItems();
        } else {
            scrollCallback.dismiss();
        }
    }
}
