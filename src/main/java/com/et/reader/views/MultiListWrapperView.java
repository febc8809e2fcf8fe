/*
 * Builds and keeps a RecyclerView list of mixed rows for one section. requestData fetches a URL
 * through MultiListWrapperRepository, the success callback stores analytics maps and the update
 * banner, and loadData turns the response into BusinessObjects. prepareAdapterParams and
 * addNewsObject then map each object, by its template string, to an item view wrapped in an
 * AdapterParam row. Every row lives in mArrListAdapterParam, the same list the adapter draws; the
 * adapter is built lazily on the first populate and set to null before a full reload so the next
 * populate rebuilds it. Pagination adds a load-more footer row and asks for the next page until
 * mTotalPages is passed, while pull-to-refresh and the retry buttons run requestData again. Many
 * methods are empty hooks or return defaults so subclasses can add widgets, columns, headers or ad
 * behaviour.
 */
package com.et.reader.views;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.annimon.stream.Stream;
import com.et.markets.traderecos.adapter.MultiItemRowAdapter;
import com.et.markets.traderecos.adapter.AdapterParam;
import com.et.networking.NetworkState;
import com.et.reader.ETApp;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.bookmarks.managers.BookmarkManager;
import com.et.reader.constants.Constants;
import com.et.reader.constants.UrlConstants;
import com.et.reader.cube.CubeManager;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.gamAds.listener.ListDataLoadedListener;
import com.et.reader.gamAds.model.GAMAds;
import com.et.reader.gdpr.CompliancePolicyHelper;
import com.et.reader.helper.HomeHelper;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.interfaces.OnNewsItemClickedListener;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.manager.GoogleAnalyticsManager;
import com.et.reader.manager.PersonalizationManager;
import com.et.reader.market.views.HomeMarketAnalystRecView;
import com.et.reader.market.views.HomeMarketBenchMarkView;
import com.et.reader.market.views.HomeMarketDashboardView;
import com.et.reader.market.views.HomeMarketExpertView;
import com.et.reader.market.views.HomeMarketLiveStreamingView;
import com.et.reader.market.views.HomeMarketRecosView;
import com.et.reader.market.views.HomeMarketScreenerView;
import com.et.reader.market.views.HomeMarketTabListView;
import com.et.reader.market.views.HomeMarketTopNewsView;
import com.et.reader.market.views.HomeMarketTradingView;
import com.et.reader.market.views.HomeMenuSectionView;
import com.et.reader.market.views.HomeTopMarketBannerView;
import com.et.reader.market.views.NewsItemCommonView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.DefaultAdTemplate;
import com.et.reader.models.Ibeat;
import com.et.reader.models.MultiNewsItem;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItemArrayListModel;
import com.et.reader.models.NewsItemListModel;
import com.et.reader.models.NewsItems;
import com.et.reader.models.NotificationHubModel;
import com.et.reader.models.Pagination;
import com.et.reader.models.SectionItem;
import com.et.reader.models.SlideshowGroupListItemModel;
import com.et.reader.models.SlideshowItemListModel;
import com.et.reader.notificationHub.NotificationHubNewModel;
import com.et.reader.prime.widget.PrimeWidgetETHomeVerticalView;
import com.et.reader.primehome.view.NewHomeLiveStreamingView;
import com.et.reader.printEdition.model.PrintNewsItems;
import com.et.reader.printEdition.view.PrintEditionWidget;
import com.et.reader.quickReads.QuickReadEntryView;
import com.et.reader.repository.MultiListWrapperRepository;
import com.et.reader.util.DfpAdUtil;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.TemplateUtil;
import com.et.reader.util.Utility;
import com.et.reader.util.Utils;
import com.et.reader.util.ViewTemplate;
import com.et.reader.views.item.AdItemView;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BasePrimeHomeRecyclerItemView;
import com.et.reader.views.item.BriefWidgetView;
import com.et.reader.views.item.DfpAdView;
import unnamed.EtMarketsWidget;
import com.et.reader.views.item.HomeLiveCommentaryView;
import com.et.reader.views.item.HomeLiveTVItemView;
import com.et.reader.views.item.ImageBannerView;
import com.et.reader.views.item.LoadMoreView;
import com.et.reader.views.item.MultiMediaView;
import com.et.reader.views.item.NewsletterWidgetItemView;
import com.et.reader.views.item.PanacheView;
import com.et.reader.views.item.PartnerView;
import com.et.reader.views.item.PodcastWidgetView;
import com.et.reader.views.item.PrimeLiveTvRadioWidget;
import com.et.reader.views.item.PrimeStockScreenerView;
import com.et.reader.views.item.PrimeVideoItemView;
import com.et.reader.views.item.PrintEditionBlockStoryItemView;
import com.et.reader.views.item.PrintEditionHeaderItemView;
import com.et.reader.views.item.TabbedHeaderItemView;
import com.et.reader.views.item.TopMutualFundPagerView;
import com.et.reader.views.item.market.IFrameItemView;
import com.et.reader.views.item.story.GreentoonsItemView;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.et.reader.views.liveStream.LiveStreamingView;
import com.et.reader.views.webstory.WebStoriesView;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;
import com.obbenor.recyclerview.MultiItemRecycleView;
import com.obbenor.recyclerview.MultiListInterfaces;
import com.ixvevel.colombia.android.service.ColombiaAdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * Base view that renders a sectioned, multi-template news list.
 */
public class MultiListWrapperView extends BaseView implements TabbedHeaderItemView.OnTabbedItemSelectedListener, View.OnClickListener, OnNewsItemClickedListener {
    /**
     * Created in inflateViews but only placed on screen when initMultiListAdapter adds its
     * populated view to mListContainer.
     */
    protected MultiItemRecycleView mMultiItemListView;
    /**
     * Compared for equality with currentPageItemInPager in handleCubeDisplay and in the live TV
     * pager check; the list treats itself as the visible pager page only when the two match, and
     * both start at 0.
     */
    public int viewPositionInPager = 0;
    public int currentPageItemInPager = 0;
    /**
     * Handed to the shared top ad row whenever setAdAdapterParam or refreshTopAdViewInListing
     * configures it.
     */
    public DefaultAdTemplate defaultAdTemplate = DefaultAdTemplate.OTHERS;
    protected ProgressBar list_progressBar;
    protected TextView tvNoDataFound;
    protected LinearLayout ll_NoDataFound;
    protected ViewGroup mListContainer;
    /**
     * Null means no adapter has been built yet. populateListView creates it on the first populate;
     * removeAllData and a pull refresh set it back to null, which also makes prepareAdapterParams
     * reset the ad managers and the template counter before new rows are built.
     */
    protected MultiItemRowAdapter mMultiItemRowAdapter;
    protected SectionItem mSection;
    protected String mUrl;
    /**
     * Ordered rows of the list. initMultiListAdapter hands this same list to the adapter, so any
     * change made here must be followed by one of the adapter's notify calls for the screen to
     * match.
     */
    protected ArrayList<AdapterParam> mArrListAdapterParam;
    /**
     * Collects the NewsItems that addNewsObject accepts as news, web, slide or full-page-ad
     * entries; every news row gets this one collection through setNewsCollection.
     */
    protected ArrayList<BusinessObject> mArrayListNewsWebSlideItem;
    protected View viewReference = null;
    protected ColombiaAdManager defaultAdManager;
    protected DfpAdUtil dfpAdUtil;
    protected LinearLayout llNoInternet;
    /**
     * Set to true by loadData once a response has been handled, whether or not it held any rows.
     */
    protected boolean isRequestDataCompleted;
    protected Context mContext;
    protected BaseItemView.LIST_TYPE listType;
    protected LinearLayout ll_somethingWentWrong;
    protected TextView tv_try_again, tv_textResponse, tv_oops;
    protected String mScreenTitle;
    protected LinearLayout ll_OfflineView;
    protected AdapterParam mAdapterParam;
    protected BusinessObject mBusinessObject;
    protected View dummy_view_select_photos;
    /**
     * -1 means the page count is still unknown. setTotalPages fills it only while it is -1, and
     * the load-more listener stops paging once the requested page is greater than this value.
     */
    private int mTotalPages = -1;
    private boolean isNotificationHub = false;
    /**
     * Starts true. setTopAdView sets it to false when the response's category is in the on-demand
     * ad section list; within this class only setPreFetchAd can turn it back on.
     */
    private boolean preFetchAd = true;
    /**
     * One ad row view kept across reloads; setAdAdapterParam and refreshTopAdViewInListing create
     * it on first use and then only reconfigure it.
     */
    private AdItemView adItemView;
    /**
     * GAM ad data from the latest NewsItemListModel response; it is overwritten on each such
     * response, null included, and passed to the top ad row.
     */
    private GAMAds currentGAMAds;
    /**
     * Page last asked for by the load-more listener; 0 until the first load-more. showErrorView
     * uses 0 to choose a full-screen error over a snackbar, and setGAValues adds it to the screen
     * name on later pages.
     */
    private int currentPage;
    private TextView tvHashKeyStatus;
    private ProgressBar progressHashKeyStatus;
    private View parentHashKeyStatus;
    private TemplateUtil mTemplateUtil;
    private Class<?> mModelClass;
    private TextView tvErrorMessage;
    private Button buttonTryAgain;
    /**
     * Applied with setTag at the start of every loadData call.
     */
    private String tagIdentifier;
    /**
     * Reset to 0 at the start of every requestData call.
     */
    private int counter;
    private ListDataLoadedListener listDataLoadedListener;
    private OnStickyScrollListener stickyScrollListener;
    private Ibeat ibeat;
    private MultiListWrapperRepository multiListRepository;
    /**
     * Bookmark LiveData observer that redraws all rows on any change, once an adapter exists;
     * observeBookmarkChanges registers it only for list types other than ET.
     */
    private Observer observer = (Observer<ArrayList>) bookmarks -> {
        if (mMultiItemRowAdapter != null) mMultiItemRowAdapter.notifyDatahasChanged();
    };

    /**
     * Analytics properties from the latest response. setMapCDPProperties replaces it,
     * setPaywallFromLevel adds keys to it, and it is passed to item views, to screen-view tracking
     * and to the CDP LiveData.
     */
    private HashMap<String, String> mapCDPProperties = new HashMap<>();
    /**
     * Ad keys from the latest response, passed to CubeManager when the cube is shown for this
     * section.
     */
    private HashMap<String, String> mapAdsKey = new HashMap<>();
    private HomeHelper homeHelper;
    /**
     * Taken from the context's hashCode in the full constructor.
     */
    private int mTaskId;
    /**
     * Set to true when a Home or SubscriberHome list holds an item with the stock talk template;
     * LiveStreamingView rows receive it when they are built.
     */
    protected boolean isStockTalkOnTopVisible=false;

    /**
     * Sets only the context, helper and list type; it leaves the template util, ad managers,
     * repository lists and inflated views unset, so only the three-argument constructor prepares
     * the view for requestData and row building.
     */
    public MultiListWrapperView(Context context) {
        super(context);
        this.mContext = context;
        homeHelper = new HomeHelper();
        listType = BaseItemView.LIST_TYPE.ET;
    }

    /**
     * Order matters: the section is set first so mUrl comes from its default URL, the ad managers
     * are chosen and handed to TemplateUtil, and inflateViews runs last because it uses mContext
     * and the managers.
     */
    public MultiListWrapperView(Context context, SectionItem section, Class<?> modelClass) {
        super(context);
        this.homeHelper = new HomeHelper();
        this.listType = BaseItemView.LIST_TYPE.ET;

        // With a null section, mSection and mUrl stay null; setSection can supply the section
        // later but it does not set mUrl.
        if (section != null) {
            setSection(section);
            mUrl = section.getDefaultUrl();
        }
        //getting activity
        if (context instanceof BaseActivity) {
            // The activity's ad manager is reused when the context is a BaseActivity; otherwise,
            // or when that field is null, a new manager is created from the context.
            defaultAdManager = ((BaseActivity) context).colombiaAdManager;
        }
        if (defaultAdManager == null) {
            defaultAdManager = ColombiaAdManager.create(context);
        }
        dfpAdUtil = new DfpAdUtil();
        mContext = context;
        mModelClass = modelClass;
        // When an ad finishes loading at a given adapter position only that row is redrawn, and
        // only if an adapter exists; a failed ad changes nothing.
        mTemplateUtil = new TemplateUtil(context, new TemplateUtil.OnAdProcessListner() {
            @Override
            public void onAdSuccess(int adPosition) {
                if (mMultiItemRowAdapter != null) {
                    mMultiItemRowAdapter.notifyItemChanged(adPosition);
                }
            }

            @Override
            public void onAdFailed() {

            }
        });

        mTemplateUtil.setAdManager(defaultAdManager);
        mTemplateUtil.setDfpAdUtil(dfpAdUtil);
        // Because this runs inside the constructor, an override of isHomeListing in a subclass
        // runs before that subclass's own fields are initialised.
        mTemplateUtil.setHomeListing(isHomeListing());
        mTaskId = mContext.hashCode();
        inflateViews();
    }

    /**
     * Sends a Listing error event named by the section's GA name, falling back to the parent
     * section from the navigation control, or an empty string when there is none; nothing is sent
     * without a section.
     */
    private void fireErrorEvent() {
        if (mSection != null) {
            String gaName = mSection.getGA();
            String section = "";
            if (mNavigationControl != null) {
                section = mNavigationControl.getParentSection();
            }
            AnalyticsTracker.getInstance().trackEvent("Error", "Listing", !TextUtils.isEmpty(gaName) ? gaName : section, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        }
    }

    /**
     * Hook read once by the constructor to tell TemplateUtil whether this is a home listing; the
     * base list returns false.
     */
    public boolean isHomeListing() {
        return false;

    }

    /**
     * Builds the adapter and wires pagination, pull-to-refresh, refresh-completed and scroll
     * listeners to the list view, then puts the list on screen. populateListView calls it only
     * while the adapter is null, so it runs again after every full reload.
     */
    private void initMultiListAdapter() {
        mMultiItemRowAdapter = new MultiItemRowAdapter(); // Init MultiItemRowAdapter
        // Stable ids let the RecyclerView match rows across data changes instead of treating every
        // row as new.
        mMultiItemRowAdapter.setHasStableIds(true);

        // The list view supplies the next page number. While mTotalPages is at least that number
        // the page URL is built and requested; otherwise the listener is removed. For example,
        // with mTotalPages 3, pages 2 and 3 are fetched and page 4 removes the listener; with
        // mTotalPages still -1 the first call removes it.
        mMultiItemListView.setOnLoadMoreListner(current_page -> {
            if (mTotalPages >= current_page) {
                // Notification hub lists build page URLs with their own helper; all other lists
                // use the general pagination URL.
                if (isNotificationHub) {
                    onPagination(UrlConstants.appendPaginationUrlForHub(mUrl, current_page));
                } else
                    onPagination(UrlConstants.appendPaginationUrl(mUrl, current_page));
                // onPagination posts its work, so currentPage already holds the new page number
                // when that page's response reaches loadData.
                currentPage = current_page;
            } else
                mMultiItemListView.removeLoadMoreListener();
        });

        // A pull gesture refreshes without the full-screen progress bar, since the pull indicator
        // is already showing.
        mMultiItemListView.setPullToRefreshListener(new MultiListInterfaces.OnPullToRefreshListener() {
            @Override
            public void onPulltoRefreshCalled() {
                onPullToRefresh(false);
            }
        });

        mMultiItemListView.setPullToRefreshCompletedListener(new MultiListInterfaces.OnPullToRefreshCompleted() {
            @Override
            public void onPullToRefreshCompleted() {
                PullToRefreshCompleted();
            }
        });

        // The adapter reads the same row list that prepareAdapterParams and addNewsObject fill.
        mMultiItemRowAdapter.setAdapterParams(mArrListAdapterParam);
        mMultiItemListView.setAdapter(mMultiItemRowAdapter);
        // notify the sticky scroll listener when scrolling stops
        mMultiItemListView.setScrollListner(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The sticky listener is told whether the list is at the top only when scrolling
                // settles, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (stickyScrollListener != null)
                        stickyScrollListener.onScrolled(mMultiItemListView.isViewAtTheTop());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Any earlier list view is removed first, so rebuilding the adapter after a reload does
        // not stack a second list in the container.
        if (mListContainer != null) {
            mListContainer.removeAllViews();
            mListContainer.addView(mMultiItemListView.getPopulatedView());
        }
        // Hook called after the adapter is attached; empty in the base list.
        onAdapterInitialized();
    }

    /**
     * Created lazily by whichever of requestData, loadDust or onTabItemSelected needs it first.
     */
    private void initMultiListRepository() {
        multiListRepository = new MultiListWrapperRepository();
    }

    // Inserts the loaded response into the list
    private void loadData(Object businessObject, boolean isPullRefresh, boolean isLoadMore, boolean isloaderVisible, boolean isCubeRefresh) {
        // Tags the view with the identifier given through setTagIdentifier.
        setTag(tagIdentifier);
        // A cube refresh (response type 1) skips paywall flags, analytics and the top ad, because
        // the current rows are kept rather than rebuilt.
        if (!isCubeRefresh) {
            // Screen views are tracked for a pull refresh, or for News-template sections once
            // paging has started; a first normal load is not tracked here.
            if (("News".equals(mSection.getTemplate()) && currentPage > 0) || isPullRefresh) {
                setPaywallFromLevel();
                trackAnalytics(isPullRefresh);
            }
            if ("Home".equals(mSection.getTemplate())) {
            }
            // On a normal load requestData has already cleared the rows, so the ad row added here
            // lands at index 0, the row refreshTopAdViewInListing later redraws.
            if (shouldShowAdAtTopInListing()) {
                setTopAdView(businessObject, isLoadMore);
            }
        }
        isRequestDataCompleted = true;

        // Holds the index of the trailing load-more footer that is removed, or 0 when the last row
        // is not a footer; populateListViewForPagination uses it as the first index to redraw.
        int removedAdPosition = 0;
        // remove load-more footers
        if(!mArrListAdapterParam.isEmpty()){
            // The trailing footer is removed on its own first so its index is kept. For example,
            // with 11 rows and a footer last, the value becomes 10 and 10 rows remain.
            if (mArrListAdapterParam.get(mArrListAdapterParam.size() - 1).isLoadMore()) {
                removedAdPosition = mArrListAdapterParam.size() - 1;
                mArrListAdapterParam.remove(mArrListAdapterParam.size() - 1);
            }
            if(!mArrListAdapterParam.isEmpty()){
                // Any other footer rows are removed walking backwards, so a removal never shifts
                // an index the loop has not yet checked.
                for (int i = mArrListAdapterParam.size() - 1; i >= 0; i--) {
                    if (mArrListAdapterParam.get(i).isLoadMore()) {
                        mArrListAdapterParam.remove(i);
                    }
                }
            }
        }

        // Top-level objects from the response, each of which later becomes one or more rows.
        ArrayList<BusinessObject> arrayList = new ArrayList<BusinessObject>();
        if (businessObject != null) {
            // For a NewsItemListModel with news, its list is copied and the section gets the
            // response's ads key and cube status; the section's GAM ads are only replaced when the
            // response has some, while currentGAMAds takes the response value even when null.
            if (businessObject instanceof NewsItemListModel && ((NewsItemListModel) businessObject).getNewsList() != null && !((NewsItemListModel) businessObject).getNewsList().isEmpty()) {
                arrayList.addAll(((NewsItemListModel) businessObject).getNewsList());
                mSection.setAdsKey(((NewsItemListModel) businessObject).getAdsKey());
                mSection.setCubeStatus(((NewsItemListModel) businessObject).getCubeStatus());
                currentGAMAds = ((NewsItemListModel) businessObject).getGamAds();
                if (currentGAMAds != null) {
                    mSection.setCurrentLevelGAMAds(currentGAMAds);
                }
            } else if (businessObject instanceof NotificationHubNewModel && ((NotificationHubNewModel) businessObject).getNotificationItems() != null && !((NotificationHubNewModel) businessObject).getNotificationItems().isEmpty()) {
                // populateListView works from this object's own item list, so it is not split
                // here.
                arrayList.add((NotificationHubNewModel) businessObject);
            } else {
                // The whole print response goes to the setPrintNewsResponse hook. Without ETPRED
                // access and with a non-empty config value other than "0", only the first N items
                // are kept; for example "3" keeps items 0, 1 and 2.
                if (businessObject instanceof PrintNewsItems){
                    PrintNewsItems printNewsItems = (PrintNewsItems) businessObject;
                    setPrintNewsResponse(printNewsItems);
                    if (printNewsItems.getNewsList() != null && !printNewsItems.getNewsList().isEmpty()) {
                        boolean addFullList = PrimeHelper.getInstance().isFeatureAccessible("ETPRED");
                        if (!addFullList && !TextUtils.isEmpty(RemoteConfigHelper.getInstance().getStringValue("print_blocked_page_no")) && !RemoteConfigHelper.getInstance().getStringValue("print_blocked_page_no").equals("0")) {
                            int pageNumber = Integer.parseInt(RemoteConfigHelper.getInstance().getStringValue("print_blocked_page_no"));
                            arrayList.addAll( Stream.of( printNewsItems.getNewsList()).limit(pageNumber).toList());
                        } else {
                            arrayList.addAll(printNewsItems.getNewsList());
                        }
                    }
                }
            }
            // A PrimeList page switches the list type to ET_PRIME, which makes
            // listenBookmarkChanges return true, so the bookmark observer is registered right
            // away.
            if (businessObject instanceof NewsItemListModel && !TextUtils.isEmpty(((NewsItemListModel) businessObject).getPageType()) && "PrimeList".equalsIgnoreCase(((NewsItemListModel) businessObject).getPageType())) {
                    //PrimeList page
                    listType = BaseItemView.LIST_TYPE.ET_PRIME;
                    observeBookmarkChanges();
                }

        }

        if (!arrayList.isEmpty()) {

            // A loaded page removes the list view's footer loader; a first load updates the cube
            // display instead.
            if (isLoadMore) {
                mMultiItemListView.removeFooterLoader();
            } else {
                handleCubeDisplay();
            }
            // A pull refresh drops every row and the adapter so populateListView builds a new
            // adapter; the top ad row is added back first with prefetch on, so it is again at
            // index 0.
            if (isPullRefresh) {
                mArrListAdapterParam.clear();
                mArrayListNewsWebSlideItem.clear();
                mMultiItemRowAdapter = null;
                if (shouldShowAdAtTopInListing()) {
                    setAdAdapterParam(true);
                }
            }

            // Only the first response that carries pagination sets the page count; later pages do
            // not change it.
            if (mTotalPages == -1)
                setTotalPages(businessObject);
            for (BusinessObject object : arrayList) {
                if (isLoadMore) {
                    populateListViewForPagination(object, removedAdPosition, mapCDPProperties);
                } else {
                    // Home lists pass an object's items to HomeHelper when at least one NewsItem
                    // in them is personalized; then the whole item list is passed, not only the
                    // personalized items.
                    if (this instanceof HomeListView) {
                        ArrayList<?> items = object.getArrlistItem();
                        if(!CollectionUtils.isEmpty(items)) {
                            boolean isForYouTouchPointsEnabled = Stream.of(items).filter(obj -> obj instanceof NewsItem).anyMatch(item -> ((NewsItem)item).isPersonalized());
                            if(isForYouTouchPointsEnabled){
                                homeHelper.updatePersonalizedItems((ArrayList) items);
                            }
                        }
                    }
                    populateListView(object, isCubeRefresh, mapCDPProperties);
                }
            }
            // The pull indicator is stopped only after the new rows are built.
            if (isPullRefresh) {
                if (mMultiItemListView != null)
                    mMultiItemListView.pullToRefreshComplete();
            }
            // The data-loaded listener is told about first loads and refreshes only, not about
            // extra pages.
            if (!isLoadMore) {
                dataLoaded();
            }
        } else if (!isLoadMore) {
            // An empty first load counts as "no content" only if at most one row exists, such as
            // the lone top ad row from setTopAdView; a larger list keeps its rows and no error is
            // shown.
            if (mArrListAdapterParam == null || mArrListAdapterParam.size() <= 1) {
                showErrorView(false);
                fireErrorEvent();
            }

        } else {
            // An empty extra page hides the error layout; its footer row was already removed
            // above.
            ll_somethingWentWrong.setVisibility(GONE);
        }
        // fullDataLoaded fires once the page last requested equals the total; for example with 3
        // pages it fires after page 3 loads. At the start currentPage is 0 and mTotalPages -1, so
        // they differ.
        if (currentPage == mTotalPages) {
            fullDataLoaded();
        }
    }

    /**
     * Fetches the item list for a dust URL and stores it in ETApp under that URL, then hides the
     * activity's progress bar on success or error; it casts the context to BaseActivity.
     */
    private void loadDust(final String dust) {
        if (multiListRepository == null) {
            initMultiListRepository();
        }

        multiListRepository.fetchMultiNewsItemsFromMultiList(dust, networkState -> {
            if (networkState instanceof NetworkState.Success) {
                MultiNewsItem data = (MultiNewsItem) ((NetworkState.Success) networkState).getData();
                ETApp.addNewsItems(dust, (ArrayList) data.getArrlistItem());
                ((BaseActivity) mContext).hideProgressBar();
            } else if (networkState instanceof NetworkState.Error) {
                ((BaseActivity) mContext).hideProgressBar();
            }
            // The repository callback is a Kotlin function, so the Java lambda must return Unit.
            return Unit.INSTANCE;
        });
    }

    /**
     * Empties the rows and the news collection and drops the adapter, so the next populate builds
     * a new adapter and resets the ad managers.
     */
    private void removeAllData() {
        if (mArrListAdapterParam != null) {
            mArrListAdapterParam.clear();
        }

        if (mArrayListNewsWebSlideItem != null) {
            mArrayListNewsWebSlideItem.clear();
        }
        mMultiItemRowAdapter = null;
    }

    /**
     * Appends one full-width row holding the shared adItemView, configured with the current GAM
     * ads and template; it appends at the end, so the ad is at the top only when the list is empty
     * at call time. Nothing happens when isTopAdEnabled returns false.
     */
    private void setAdAdapterParam(boolean preFetchAd) {
        if(!isTopAdEnabled()) {
            return;
        }
        if (adItemView == null) {
            adItemView = new AdItemView(mContext);
        }
        adItemView.setRefreshAdView(preFetchAd);
        adItemView.setGamAds(currentGAMAds);
        adItemView.setDefaultAdTemplate(defaultAdTemplate);
        AdapterParam adParam = new AdapterParam(getSection(), adItemView);
        adParam.setNumOfColumn(1);
        mArrListAdapterParam.add(adParam);
    }

    /**
     * Builds the screen name from the parent section; on a later page, outside a refresh, it adds
     * "/" and the page number. For example parent "markets" on page 2 gives "markets/2", while a
     * refresh gives "markets". The GA4 mandatory properties receive the section string, with its
     * trailing "/" on later pages.
     */
    private void setGAValues(boolean isPullRefresh) {
        String section = "";
        if (mNavigationControl != null) {
            if (currentPage > 0 && !isPullRefresh) {
                section = mNavigationControl.getParentSection() + "/";
            } else {
                section = mNavigationControl.getParentSection();
            }
        }

        AnalyticsScreenViewModel analyticsScreenViewModel = new AnalyticsScreenViewModel(section + (currentPage > 0 && !isPullRefresh ? currentPage : ""), mapCDPProperties, FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("newslist", section));
        AnalyticsTracker.getInstance().trackScreenView(analyticsScreenViewModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    /**
     * Shows or hides the whole update-status banner at once; requestData hides it on errors.
     */
    private void setHashkeyStatus(boolean show) {
        if (show) {
            parentHashKeyStatus.setVisibility(VISIBLE);
        } else
            parentHashKeyStatus.setVisibility(GONE);
    }

    /**
     * Empties the map currently held, then points the field at the given map.
     */
    private void setMapAdsKey(HashMap<String, String> adsKey) {
        mapAdsKey.clear();
        mapAdsKey = adsKey;
    }

    /**
     * Empties the map currently held, then points the field at the map from the new response.
     */
    private void setMapCDPProperties(HashMap<String, String> mapCDP) {
        mapCDPProperties.clear();
        mapCDPProperties = mapCDP;
    }

    /**
     * When level_1 is "epaper" or "SR+", in any letter case, the page is marked paywalled "y" and
     * monetizable "n"; any other level_1 value sets only paywalled "n" and leaves monetizable as
     * it was. Without a level_1 entry nothing changes.
     */
    private void setPaywallFromLevel() {
        if (!mapCDPProperties.isEmpty() && mapCDPProperties.containsKey("level_1") && mapCDPProperties.get("level_1") != null) {

            String level1 = mapCDPProperties.get("level_1");
            if (level1 != null && (level1.equalsIgnoreCase("epaper") || level1.equalsIgnoreCase("SR+"))) {
                mapCDPProperties.put("paywalled", "y");
                mapCDPProperties.put("monetizable", "n");
            } else {
                mapCDPProperties.put("paywalled", "n");
            }

        }
    }

    /**
     * Home sections only: the end time is always written, and a launch time is reported once, from
     * the splash start time or the app start time, whichever flag is set; each flag is cleared
     * after use so later loads do not report again.
     */
    private void setScreenLoadTime() {
        // log time if page is home
        if (mSection != null && "Home".equals(mSection.getTemplate())) {
            Utils.writeToPreferences(mContext, "end_logging_time", System.currentTimeMillis());
            // check if home launched from splash screen
            if (Utils.getBooleanDataFromSharedPref(mContext, "is_from_splash", false)) {
                // reset from_splash flag
                Utils.addBooleanToSharedPref(mContext, "is_from_splash", false);

                long homeLoadTime = System.currentTimeMillis() - Utils.getlongPreferences(mContext, "splash_initial_log_time", 0L);

                GoogleAnalyticsManager.getInstance().trackUserTiming("Home Launch Time", homeLoadTime, "Background launch", Utils.getNetworkType());
            } else if (Utils.getBooleanDataFromSharedPref(mContext, "is_from_app", false)) {
                // reset from_app flag
                Utils.addBooleanToSharedPref(mContext, "is_from_app", false);
                long homeLoadTime = System.currentTimeMillis() - Utils.getlongPreferences(mContext, "app_initial_log_time", 0L);
                GoogleAnalyticsManager.getInstance().trackUserTiming("Home Launch Time", homeLoadTime, "Fresh launch", Utils.getNetworkType());
            }

        }
    }

    /**
     * Turns off ad prefetch when the response's ibeat category appears in the on-demand ad section
     * string, then adds the top ad row on first loads.
     */
    private void setTopAdView(Object businessObject, boolean isLoadMore) {
        if (businessObject instanceof NewsItemListModel) {
            NewsItemListModel newsItemListModel = (NewsItemListModel) businessObject;
            Ibeat ibeat = newsItemListModel.getIbeat();

            String sectionArray="";
            if (RootFeedManager.getInstance().getAdFeedItems() != null)
                sectionArray = RootFeedManager.getInstance().getAdFeedItems().getOnDemandAdsListSections();

            if (ibeat != null && !TextUtils.isEmpty(sectionArray)) {
                // This is a substring test on the whole section string, not a match against
                // separate entries.
                if (sectionArray.contains(ibeat.getCatname())) {
                    //Disable pre-fetch
                    preFetchAd = false;
                }
            }
        }

        // Extra pages never add another ad row.
        if (!isLoadMore) {
            setAdAdapterParam(preFetchAd);
        }
    }

    /**
     * Reads the total page count from either response type; a missing value or a
     * NumberFormatException leaves mTotalPages unchanged, so paging stops at the next load-more.
     */
    private void setTotalPages(Object businessObject) {
        try {
            if (businessObject instanceof NotificationHubNewModel) {
                NotificationHubNewModel.PageInfo pagination = ((NotificationHubNewModel) businessObject).getPageDetail();
                if (pagination != null && !TextUtils.isEmpty(pagination.getTotalPage()))
                    mTotalPages = Integer.parseInt(pagination.getTotalPage());

            } else if (businessObject instanceof NewsItemListModel) {
                Pagination pagination = ((NewsItemListModel) businessObject).getPagination();
                if (pagination != null && !TextUtils.isEmpty(pagination.getTotalPages()))
                    mTotalPages = Integer.parseInt(pagination.getTotalPages());

            }
        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * A header is added when the section name is non-empty and not GreenToons, or when a
     * quick-read URL exists; for example a GreenToons block that has a quick-read URL still gets a
     * header.
     */
    private boolean shouldAddHeaderView(NewsItems newsItems) {
        return (!TextUtils.isEmpty(newsItems.getSectionName())&&!newsItems.getSectionName().equalsIgnoreCase("GreenToons")) || !TextUtils.isEmpty(newsItems.getQuickReadUrl());
    }

    /**
     * Tracking is only the screen view from setGAValues.
     */
    private void trackAnalytics(boolean isPullRefresh) {
        setGAValues(isPullRefresh);
    }

    /**
     * Maps the response type to the update banner: 1 shows "Updating News" with a spinner; 0 and 2
     * show "News Updated" and hide the banner after one second; 3 and other values give empty or
     * null text and leave the banner as it is. Offline, the banner is hidden.
     */
    private void updateHashkeyStatus(int responseType) {
        boolean show = false;
        if (Utils.hasInternetAccess(mContext)) {
            String str = "";
            switch (responseType) {
                case 0:
                    str = "\u2713  News Updated";
                    show = false;
                    break;
                case 1:
                    str = "Updating News";
                    show = true;
                    break;
                case 2:
                    str = "\u2713  News Updated";
                    show = false;
                    break;
                case 3:
                    str = "";
                    break;

                default:
                    str = null;

            }

            // Html.fromHtml renders the check mark and spacing in the status text.
            if (!TextUtils.isEmpty(str)) {
                tvHashKeyStatus.setText(Html.fromHtml(str));
                progressHashKeyStatus.setVisibility(show ? VISIBLE : GONE);
                final boolean visibilityForHandler = show;
                if (!show) {
                    // The banner stays visible for one second so the "Updated" text can be read
                    // before it hides.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            parentHashKeyStatus.setVisibility(visibilityForHandler ? VISIBLE : GONE);
                        }
                    }, 1000);

                } else {
                    // While updating, the banner stays up until a later status or an error hides
                    // it.
                    parentHashKeyStatus.setVisibility(VISIBLE);

                }
            }
            // manage hashkey visibility
            return;
        } else
            parentHashKeyStatus.setVisibility(GONE);
    }

    /**
     * Builds a row view for the template and gives it this list's CDP map, navigation control,
     * list type and the section's name as screen title; it reads mSection without a null check,
     * and returns null when TemplateUtil has no view.
     */
    public BaseItemView getItemView(ViewTemplate template) {
        BaseItemView itemView = (BaseItemView) mTemplateUtil.getItemViewByTemplate(template);
        if (itemView != null) {
            itemView.setCdpProperties(mapCDPProperties);
            itemView.setNavigationControl(mNavigationControl);
            itemView.setListType(listType);
            itemView.setScreenTitle(mSection.getName());
        }
        return itemView;
    }

    /**
     * Variant that also passes the data object to TemplateUtil, and sets only the navigation
     * control on the view.
     */
    public BaseItemView getItemView(ViewTemplate template, Object object) {
        BaseItemView itemView = (BaseItemView) mTemplateUtil.getItemViewByTemplate(template, object);
        if (itemView != null) {
            itemView.setNavigationControl(mNavigationControl);
        }
        return itemView;
    }

    /**
     * Hook run when the list view reports that pull-to-refresh has finished.
     */
    public void PullToRefreshCompleted() {

    }

    /**
     * Hook run before a block's items become rows; the argument order is the list, then
     * sectionUrl, then sectionName.
     */
    public void addDividerType(List<?>businessObjectListItem, String url, String sectionUrl) {

    }

    /**
     * Turns each element of a block's item list into at most one row: NewsItems by template, type,
     * user state and country, and notification items by their kind. Elements of other types and
     * rejected templates add no row. With insertPos at least 0 the rows are inserted from there;
     * with -1 they are appended.
     */
    public void addNewsObject(String sectionName, BusinessObject parentBusinessObjectList, ArrayList<?> businessObjectList, String dust, int insertPos, boolean isRefreshAd, String sectionUrl) {
        if (businessObjectList == null) {
            return;
        }
        // The divider and personalization hooks run before the loop, so changes they make to the
        // list are reflected in the rows.
        addDividerType(businessObjectList, sectionUrl, sectionName);
        addPersonalizedItems(businessObjectList);
        for (int i = 0; i < businessObjectList.size(); i++) {
            BaseItemView itemView = null;
            BusinessObject businessObject;
            if (businessObjectList.get(i) instanceof NewsItem) {

                // The shared news collection is filled once, while handling the first element,
                // from the NewsItem objects of this list; other elements are skipped.
                if (i == 0) {  // collect news, web and slide items into the news collection
                    for (Object object : businessObjectList) {
                        if (!(object instanceof NewsItem)) continue;
                        NewsItem item = (NewsItem) object;
                        String currentTemplate = item.getTemplate();
                        boolean isNewsCarousel="lb".equalsIgnoreCase(item.getType());
                        // PrimePlus, News and Slide items always join the news collection; web
                        // items join only when their type is "lb", and fullpageAd items only when
                        // isColumbiaAdEnabled is true.
                        if (("PrimePlus".equalsIgnoreCase(currentTemplate)) || ("News".equalsIgnoreCase(currentTemplate)) || (("web".equalsIgnoreCase(currentTemplate) && isNewsCarousel)) ||
                                ("Slide".equalsIgnoreCase(currentTemplate)) || ("fullpageAd".equalsIgnoreCase(currentTemplate) && RootFeedManager.getInstance().isColumbiaAdEnabled())) {
                            mArrayListNewsWebSlideItem.add(item);
                        }
                    }
                }
                // The GA label is numbered from 1 and the position from 0; for example the third
                // item gets a label starting "3 - " and position "2".
                businessObject = (NewsItem) businessObjectList.get(i);
                ((NewsItem) businessObject).setGa((i + 1) + " - " + AnalyticsUtil.getGaFromNewsItem(((NewsItem) businessObject)));
                ((NewsItem) businessObject).setPos(String.valueOf(i));
                ((NewsItem) businessObject).setGaSectionName(TextUtils.isEmpty(sectionName) ? mNavigationControl.getCurrentSection() : sectionName);
                // The print edition hook in subclasses gives these items a fixed background
                // colour.
                if (isNewsObjectFromPrintEdition(sectionName)) {
                    ((NewsItem) businessObject).setColor(String.valueOf(ContextCompat.getColor(mContext, R.color.color_ffe9e2_352a2c)));
                }
                // skip ad items when ads are to be removed
                if (isRefreshAd && ("col".equalsIgnoreCase(((NewsItem) businessObject).getTemplate()) || "mrec".equalsIgnoreCase(((NewsItem) businessObject).getTemplate()) || "customad".equalsIgnoreCase(((NewsItem) businessObject).getTemplate()))) {
                    itemView = null;
                } else {
                    if (!TextUtils.isEmpty(sectionName)) {
                        ((NewsItem) businessObject).setSectionName(sectionName);
                    }

                    ((NewsItem) businessObject).setCtnUniquePosition(String.valueOf(((NewsItem)businessObject).hashCode()));
                    ((NewsItem) businessObject).setNewsCollection(mArrayListNewsWebSlideItem);
                    if (!TextUtils.isEmpty(dust)) {
                        ((NewsItem) businessObject).setDustUrl(dust);
                    }

                    // Big images are used only for News or web items that have an image and are
                    // neither prime nor prime-plus articles; layout "1" picks the variant with the
                    // synopsis.
                    if (((NewsItem) businessObject).isBigImageEnabled()
                            && (("News".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) ||("web".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())))
                            && !TextUtils.isEmpty(((NewsItem) businessObject).getIm())
                            && !((NewsItem) businessObject).isPrimeArticle()
                            && !((NewsItem) businessObject).isPrimePlusArticle()) {
                        if(!TextUtils.isEmpty(((NewsItem) businessObject).getLayout())&&((NewsItem) businessObject).getLayout().equalsIgnoreCase("1")){
                            itemView = getItemView(ViewTemplate.BIGIMAGE_SYNOPSIS);
                        }else {
                            itemView = getItemView(ViewTemplate.BIGIMAGE);
                        }
                    } else if ("Podcast".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        if (((NewsItem) businessObject).isBigImageEnabled())
                            itemView = getItemView(ViewTemplate.BIGIMAGEPODCAST);
                        else
                            itemView = getItemView(ViewTemplate.fromValue(((NewsItem) businessObject).getTemplate()));
                    } else if ("etprime".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        itemView = getItemView(ViewTemplate.ETPRIME);
                    } else if ("Herotext".equalsIgnoreCase(((NewsItem) businessObject).getType())) {
                        itemView = getItemView(ViewTemplate.HERO_TEXT_NEWS);
                    } else if("HeroLiveblog".equalsIgnoreCase(((NewsItem) businessObject).getType())) {
                        itemView = getItemView(ViewTemplate.HERO_LIVE_BLOG);
                    } else if ("mb".equals(((NewsItem) businessObject).getTemplate()) || "eb".equals(((NewsItem) businessObject).getTemplate())) {
                        itemView = getItemView(ViewTemplate.MORNING_EVENING_BRIEF);
                    } else if ("HomeMb".equals(((NewsItem) businessObject).getTemplate()) || "HomeEb".equals(((NewsItem) businessObject).getTemplate())) {
                        itemView = getItemView(ViewTemplate.PRIME_MORNING_EVENING_BRIEF);
                    } else if ("bannerType".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())
                            && !PrimeHelper.getInstance().isUserSubscribed()) {
                        itemView = getItemView(ViewTemplate.PRIME_DEALS_BANNER_TYPE);
                    } else if ("payuBanner".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        if ((!PrimeHelper.getInstance().isUserSubscribed()) && (!PrimeHelper.getInstance().isAdFreeUser()) && (RootFeedManager.getInstance().isINDRegion())) {
                            itemView = getItemView(ViewTemplate.PAYU_BANNER);
                        }
                    } else if ("prime_banner".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        if ((!PrimeHelper.getInstance().isUserSubscribed()) && !Utils.primeRetarget()
                                && !PrimeHelper.getInstance().isUserExpired()) {
                            itemView = getItemView(ViewTemplate.PRIME_BANNER_SYFT);
                        }
                    } else if ("prime_winback".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        if (Utils.isUserLoggedIn()) {
                            itemView = getItemView(ViewTemplate.PRIME_WINBACK);
                        }
                    } else if ("QuickRead_Home".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        itemView = getItemView(ViewTemplate.QUICK_READ_ENTRY_WIDGET);
                    } else if ("newsletterWidget".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        itemView = getItemView(ViewTemplate.NEWSLETTER_WIDGET);
                    } else if ("newsletterwidget_sections".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        itemView = getItemView(ViewTemplate.NEWSLETTER_WIDGET_SECTION);
                    } else if ("banner_carousel".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        if (!CollectionUtils.isEmpty(((NewsItem) businessObject).getBannerCarouselList())) {
                            itemView = getItemView(ViewTemplate.BANNER_CAROUSEL);
                        }
                    } else if ("prime_retarget".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        if (!PrimeHelper.getInstance().isUserSubscribed() && !PrimeHelper.getInstance().isUserExpired() && Utils.primeRetarget()) {
                            itemView = getItemView(ViewTemplate.PRIME_RETARGET);
                        }
                    } else if ("Mediawire".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        itemView = getItemView(ViewTemplate.MEDIAWIRE_NEWS);
                    } else if ("textcta".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        itemView = getItemView(ViewTemplate.TEXT_CTA);
                    } else if ("newsletter_trustedwidget".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        itemView = getItemView(ViewTemplate.NEWSLETTER_TRUSTEDWIDGET);
                    } else if ("HomeMarketsWidget".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        itemView = getItemView(ViewTemplate.HOME_MARKETS_WIDGET);
                    } else if ("LiveStreaming".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())  ) {
                        itemView = getItemView(ViewTemplate.LIVE_STREAM);
                        if(itemView instanceof  LiveStreamingView){
                            ((LiveStreamingView)itemView).isStockTalkOnTop(isStockTalkOnTopVisible);
                        }

                    } else if (Constants.Template.MASTER_CLASS_WIDGET.equalsIgnoreCase(((NewsItem) businessObject).getTemplate()) ) {
                        itemView = getItemView(ViewTemplate.MASTER_CLASS_WIDGET);

                    } else if ("topProTrades".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        itemView = getItemView(ViewTemplate.HOME_ALPHA_TRADES);
                    } else if ("topMarketGpt".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        itemView = getItemView(ViewTemplate.HOME_MARKET_GPT_VIEW);
                    } else if (Constants.Template.INVESTING_WIDGET.equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        itemView = getItemView(ViewTemplate.INTELLIGENT_INVESTING_WIDGET);
                    }else if (Constants.Template.AI_BYTZ_WIDGET.equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        itemView = getItemView(ViewTemplate.AI_BYTZ_WIDGET);
                    }else if(Constants.Template.COURSE_WIDGET.equalsIgnoreCase(((NewsItem) businessObject).getTemplate())){
                        itemView = getItemView(ViewTemplate.COURSE_WIDGET);
                    }else if ("image_banner".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        itemView = getItemView(ViewTemplate.IMAGE_BANNER);
                    }else if ("GreenToons".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        itemView = getItemView(ViewTemplate.GREEN_TOONS);
                        if(parentBusinessObjectList instanceof NewsItems){
                            ((NewsItem)businessObject).setPrevText(((NewsItems) parentBusinessObjectList).getPrevText());

                        }
                    } else if("More_Updates".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())){
                        itemView = getItemView(ViewTemplate.MORE_UPDATES);
                    }else if ("liveTvWidget".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        // A live TV widget appears when no country list is given or the device
                        // country is in it. Its pager check counts the page as current only while
                        // viewPositionInPager equals currentPageItemInPager.
                        if (TextUtils.isEmpty(((NewsItem) businessObject).getShowCountry()) || shouldAddItemViewInListing(((NewsItem) businessObject).getShowCountry())) {
                            itemView = getItemView(ViewTemplate.LIVETV_WIDGET);
                            if (itemView instanceof  LiveTvAutoPlayView ) {
                                ((LiveTvAutoPlayView) itemView).setViewPagerPositionListener(() -> viewPositionInPager == currentPageItemInPager );
                            }

                        } else {
                            itemView = null;
                        }
                    } else if ("mrec_prime".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())) {
                        itemView = getItemView(ViewTemplate.AD_MREC_PRIME);
                    } else if (!("col".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())
                            || "mrec".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())
                            || "customad".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())
                            || "prime".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())
                            || "fullpageAd".equalsIgnoreCase(((NewsItem) businessObject).getTemplate())
                            || "stockScreener".equalsIgnoreCase(((NewsItem) businessObject).getTemplate()))
                            || !CompliancePolicyHelper.getInstance().ccpaOrGDPR()) {
                        // Prime and prime-plus articles use the prime views, sized by the
                        // big-image flag, and get a click listener bound to this list; the cast
                        // assumes these templates produce BasePrimeHomeRecyclerItemView.
                        if (((NewsItem) businessObject).isPrimePlusArticle() || ((NewsItem) businessObject).isPrimeArticle()) {
                            if(((NewsItem) businessObject).isBigImageEnabled()){
                                itemView = getItemView(ViewTemplate.PRIME_PLUS_BIG_IMAGE);
                            } else {
                                itemView = getItemView(ViewTemplate.PRIME_PLUS_SMALL_TOP_NEWS);
                            }
                            if (itemView != null) {
                                ((BasePrimeHomeRecyclerItemView) itemView).newsClickListener = new NewsClickListener(mContext, mNavigationControl, this);
                            }
                        } else {
                            String deviceCountry = ((NewsItem) businessObject).getShowCountry();
                            // Web items that name countries are shown only where
                            // shouldAddItemViewInListing accepts the device country; all others
                            // build their template view directly.
                            if (((NewsItem) businessObject).getTemplate().equalsIgnoreCase("web") && !TextUtils.isEmpty(deviceCountry) ) {

                                if (TextUtils.isEmpty(deviceCountry) || shouldAddItemViewInListing(deviceCountry)) {
                                    //check country does not exist then show
                                    itemView = getItemView(ViewTemplate.fromValue(((NewsItem) businessObject).getTemplate()));
                                }
                            } else {

                                itemView = getItemView(ViewTemplate.fromValue(((NewsItem) businessObject).getTemplate()));
                            }
                        }
                    } else {
                        // ad templates are dropped when GDPR or CCPA compliance applies
                        itemView = null;
                    }
                }
            } else if (businessObjectList.get(i) instanceof NotificationHubModel.NotificationItem) {
                // Notification items of the older model all use one view type.
                itemView = getItemView(ViewTemplate.NOTIFICATION);
            } else if (businessObjectList.get(i) instanceof NotificationHubNewModel.NotificationItem) {
                NotificationHubNewModel.NotificationItem notificationObject = (NotificationHubNewModel.NotificationItem) businessObjectList.get(i);
                // New-model notifications whose deep link type is "mb" or "eb" use the brief view;
                // all others use the article view.
                if(!TextUtils.isEmpty(notificationObject.getDeepLinkType()) && (notificationObject.getDeepLinkType().equals("mb") || notificationObject.getDeepLinkType().equals("eb"))){
                    itemView = getItemView(ViewTemplate.NOTIFICATION_BRIEF);
                } else
                    itemView = getItemView(ViewTemplate.NOTIFICATION_ARTICLE);
            }

            // Each built row gets this list as its click listener and, inside a BaseActivity, the
            // activity's GA category; its column count comes from getNumColumn for the index the
            // row would take if appended.
            if (itemView != null) {
                itemView.setNewsItemClickedListener(this);
                if (mContext instanceof BaseActivity)
                    itemView.setGaCategory(((BaseActivity) mContext).getGaCategory());
                mAdapterParam = new AdapterParam((businessObjectList.get(i)), itemView);
                mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                if (insertPos > -1) {
                    // When insertPos is set, each added row goes to the next free position from
                    // insertPos so the rows keep source order after the tabbed header. Example:
                    // insertPos 4 puts rows 0, 1, 2 at 4, 5, 6, but never past the list's end.
                    // With insertPos -1 every row is appended instead.
                    mArrListAdapterParam.add(Math.min(insertPos++, mArrListAdapterParam.size()), mAdapterParam);
                } else
                    mArrListAdapterParam.add(mAdapterParam);
            }
        }
    }

    /**
     * Hook to change or add personalized items before rows are built; empty in the base list.
     */
    public void addPersonalizedItems(ArrayList<?> businessObjectList){

    }

    /**
     * Destroys the ad views held by ad rows, resets the DFP helper, then clears the rows and the
     * adapter; viewReference is also released.
     */
    public void clearViewsAndDestroyResources() {
        if (mArrListAdapterParam != null) {
            for (AdapterParam param : mArrListAdapterParam) {
                if (param != null && param.getViewClassName().isAdItemView()) {
                    param.getViewClassName().destroyAdView();
                }
            }
        }

        if (dfpAdUtil != null)
            dfpAdUtil.reset();
        removeAllData();
        if (viewReference != null) {
            viewReference = null;
        }
    }

    /**
     * Notifies the listener set through setListDataLoadedListener, if any.
     */
    public void dataLoaded() {
        if (listDataLoadedListener != null) {
            listDataLoadedListener.onDataLoaded();
        }
    }

    /**
     * Hook run when the last known page has loaded.
     */
    public void fullDataLoaded() {

    }

    /**
     * Background colour for the live TV radio widget; subclasses can override it.
     */
    public int getLiveTvRadioWidgetBgColor() {
        return ContextCompat.getColor(mContext, R.color.color_ffffff_0f0f0f);
    }

    /**
     * Footer row whose data is a plain label string and whose view is a LoadMoreView; the
     * isLoadMore flag lets loadData find and strip it when a page arrives.
     */
    public AdapterParam getLoadMoreAdapterParam(Context context) {
        LoadMoreView itemView = new LoadMoreView(context);
        AdapterParam param = new AdapterParam("Loading more stories", itemView);
        param.setIsLoadMore(true);
        param.setNumOfColumn(1);
        return param;
    }

    /**
     * Columns for the row that would sit at the given index; the base list always uses one.
     */
    public int getNumColumn(int index) {
        return 1;
    }

    @Override
    public String getScreenTitle() {
        return (mScreenTitle);
    }

    public SectionItem getSection() {
        return this.mSection;
    }

    /**
     * Also takes the screen title from the section name, so a null section cannot be passed here.
     */
    public void setSection(SectionItem section) {
        this.mSection = section;
        this.mScreenTitle = section.getName();
    }

    /**
     * Hook for print pages; -1 means unknown, which the epaper_page branch treats as a page before
     * any blocked page.
     */
    public int getSectionNumber(String item) {
        return -1;
    }

    /**
     * Hook for adjusting the URL before a load; initView, pull-to-refresh and the blocker row call
     * it, while the retry buttons use mUrl as it is.
     */
    public String getUrl(String url) {
        return url;
    }

    /**
     * Returns the inflated layout root; it is null after clearViewsAndDestroyResources.
     */
    public View getView() {
        return viewReference;
    }

    public void handleAiBytzWidget(NewsItems newsItems, HashMap<String, String> mapCDPProperties) {

    }
    /**
     * Only the visible pager page changes the cube: when CubeManager allows it for this context,
     * it is shown with the ads key if the section asks for cube ads, otherwise hidden.
     */
    public void handleCubeDisplay() {
        if(viewPositionInPager==currentPageItemInPager){
            if(mContext != null && CubeManager.INSTANCE.shouldShowCubeOnSection(mContext)){
                if(mSection != null && mSection.showCubeAdOnSection()){
                    CubeManager.INSTANCE.showCubeForSection(mContext,mapAdsKey);
                }else{
                    CubeManager.INSTANCE.hideCubeForSection(mContext);
                }
            }

        }
    }

    public void handleHomeComplementaryWidget(NewsItems newsItems, HashMap<String, String> mapCDPProperties) {

    }

    public void handleHomeExploreWidget(NewsItems newsItems, HashMap<String, String> mapCDPProperties) {

    }

    public void handleHomeIndustryWidget(NewsItems newsItems, HashMap<String, String> mapCDPProperties) {

    }

    public void handleHomePrimeWidget(NewsItems newsItems, HashMap<String, String> mapCDPProperties) {

    }

    public void handleOpinionBlog(NewsItems newsItems, HashMap<String, String> mapCDPProperties) {

    }

    public void handleOpinionExplore(NewsItems newsItems, HashMap<String, String> mapCDPProperties) {

    }

    public void handleOpinionTopNews(NewsItems newsItems, HashMap<String, String> mapCDPProperties) {

    }

    public void handlePrimeBenefit(NewsItems newsItems, HashMap<String, String> mapCDPProperties) {

    }

    public void handlePrimeEPaper(NewsItems newsItems, HashMap<String, String> mapCDPProperties) {

    }

    public void handlePrimeEsteemedReaders(NewsItems newsItems, HashMap<String, String> mapCDPProperties) {

    }

    public void handlePrimeExclusive(NewsItems newsItems, HashMap<String, String> mapCDPProperties) {

    }

    public void handlePrimeHeaderWithViewAllCTA(NewsItems newsItems, HashMap<String, String> mapCDPProperties) {

    }

    public void handlePrimePlus(NewsItems businessObject, HashMap<String, String> mapCDPProperties) {

    }

    public void handlePrimePopularWithReaders(NewsItems businessObject, HashMap<String, String> mapCDPProperties) {

    }

    public void handlePrimeSectionNews(NewsItems businessObject, HashMap<String, String> mapCDPProperties) {

    }

    public void handlePrimeTopCategories(NewsItems businessObject, HashMap<String, String> mapCDPProperties) {

    }

    public void handlePrimeTopNews(NewsItems businessObject, HashMap<String, String> mapCDPProperties) {

    }

    public void handlePrimeWealthEdition(NewsItems newsItems, HashMap<String, String> mapCDPProperties) {

    }

    public void handlePrimeWriters(NewsItems businessObject, HashMap<String, String> mapCDPProperties) {

    }

    public void handleSharkPortfolio(NewsItems newsItems, HashMap<String, String> mapCDPProperties) {

    }

    public void handleStockReportPlus(NewsItems newsItems, HashMap<String, String> mapCDPProperties) {

    }

    /**
     * Pauses or resumes each live TV autoplay row and each stock talk expert row found in the
     * list; other rows are left alone.
     */
    public void handleVideoPlayerLiveStatus(boolean pauseLiveTv){
        if (mArrListAdapterParam == null)
            return;
        for (AdapterParam param : mArrListAdapterParam) {
            if (param != null) {
                if (param.getViewClassName() instanceof LiveTvAutoPlayView) {
                    if (pauseLiveTv)
                        ((LiveTvAutoPlayView) param.getViewClassName()).pauseLiveTv();
                    else
                        ((LiveTvAutoPlayView) param.getViewClassName()).resumeLiveTv();
                } else if (param.getViewClassName() instanceof StockTalkLiveExpertView) {
                    if (pauseLiveTv)
                        ((StockTalkLiveExpertView) param.getViewClassName()).pauseLiveTv();
                    else
                        ((StockTalkLiveExpertView) param.getViewClassName()).resumeLiveTv();
                }
            }
        }

    }

    /**
     * Hides the full-screen progress bar if the layout has one.
     */
    public void hideProgessBar() {
        if (list_progressBar != null)
            list_progressBar.setVisibility(GONE);
    }

    /**
     * Inflates the wrapper layout into this view and finds the list container, status banner,
     * error and offline views; it also creates the row lists, so it must run before any load or
     * row building.
     */
    public void inflateViews() {
        viewReference = mInflater.inflate(R.layout.view_wrapper_multi_list, this, true);
        mListContainer = viewReference.findViewById(R.id.list_container);
        tvNoDataFound = viewReference.findViewById(R.id.tvNoDataFound);
        ll_NoDataFound = viewReference.findViewById(R.id.ll_NoDataFound);
        list_progressBar = viewReference.findViewById(R.id.list_progressBar);
        tvHashKeyStatus = (TextView) viewReference.findViewById(R.id.hashcode_update_status);
        parentHashKeyStatus = viewReference.findViewById(R.id.hashcode_parent_container);
        progressHashKeyStatus = (ProgressBar) viewReference.findViewById(R.id.hashcode_progress_bar);
        mMultiItemListView = new MultiItemRecycleView(mContext);
        // Impression duration comes from the root feed, so rows count as seen only after that time
        // on screen.
        mMultiItemListView.setImpressionDuration(RootFeedManager.getInstance().getHomeImpressionDuration());
        mMultiItemListView.setOnCrashListener(new MultiItemRecycleView.RecyclerCrashListener() {
            @Override
            public void onCrashObserved(Exception e) {
            }
        });

        dummy_view_select_photos = viewReference.findViewById(R.id.dummy_view_select_photos);

        // connection related
        ll_somethingWentWrong = viewReference.findViewById(R.id.ll_somethingWentWrong);
        // The error layouts start hidden; showErrorView and requestData switch them later.
        ll_somethingWentWrong.setVisibility(View.GONE);
        tv_try_again = viewReference.findViewById(R.id.tv_try_again);
        tv_textResponse = (TextView) viewReference.findViewById(R.id.tv_textResponse);
        tv_oops = (TextView) viewReference.findViewById(R.id.tv_textResponse);
        Utils.setFonts(mContext, tv_try_again);
        Utils.setFonts(mContext, tv_oops);
        Utils.setFonts(mContext, tv_textResponse);

        //NO INTERNET VIEW
        llNoInternet = viewReference.findViewById(R.id.layout_no_internet);
        llNoInternet.setVisibility(View.GONE);
        tvErrorMessage = (TextView) viewReference.findViewById(R.id.tv_no_internet);
        TextView textViews[] = {tvErrorMessage};
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, textViews);
        buttonTryAgain = (Button) viewReference.findViewById(R.id.button_try_again);
        // Both the no-internet button and the try-again text use this view's onClick, which
        // reloads the page.
        buttonTryAgain.setOnClickListener(this);
        tv_try_again.setOnClickListener(this);
        // Fresh row and news-collection lists; any earlier contents are dropped.
        mArrListAdapterParam = new ArrayList<AdapterParam>();
        mArrayListNewsWebSlideItem = new ArrayList<BusinessObject>();
        ll_OfflineView = findViewById(R.id.snackbar_offline);

    }

    /**
     * First load: registers the bookmark observer if the list type needs it, then requests the
     * section URL with the progress bar shown.
     */
    public void initView() {
        observeBookmarkChanges();
        requestData(getUrl(mUrl), false, false, true);
    }

    /**
     * True as soon as one live TV autoplay row exists; a missing row list counts as none.
     */
    public boolean isLiveTvAvailableInList(){
        if (mArrListAdapterParam == null)
            return false;
        for (AdapterParam param : mArrListAdapterParam) {
            if (param != null && (param.getViewClassName() instanceof LiveTvAutoPlayView )) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads a user-settings flag, not the list's own scroll state.
     */
    public boolean isLiveTvInViewPort() {
        return Utils.getBooleanFromUserSettingsPreferences(mContext, "live_tv_widget_in_viewport", false);
    }

    /**
     * Hook telling addNewsObject whether a block's items come from the print edition and should be
     * tinted; false in the base list.
     */
    public boolean isNewsObjectFromPrintEdition(String sectionName) {
        return false;
    }

    /**
     * Makes the load-more listener build page URLs in the notification hub format.
     */
    public void isNotificationHub(boolean notify) {
        this.isNotificationHub = notify;
    }

    /** The rows of this list, read by the pager listener when the page is left. */
    public ArrayList<AdapterParam> getArrListAdapterParam() {
        return mArrListAdapterParam;
    }

    public boolean isPreFetchAd() {
        return preFetchAd;
    }

    public void setPreFetchAd(boolean preFetchAd) {
        this.preFetchAd = preFetchAd;
    }

    /**
     * Hook checked by both ways of adding or refreshing the top ad row; true in the base list.
     */
    public boolean isTopAdEnabled(){
        return true;
    }

    /**
     * Only list types other than ET listen for bookmark changes, such as ET_PRIME after a
     * PrimeList page loads.
     */
    public boolean listenBookmarkChanges() {
        if (listType == BaseItemView.LIST_TYPE.ET) {
            return false;
        }
        return true;
    }
    /**
     * Does nothing until an adapter exists; the adapter is told which podcast id is playing, and
     * each podcast widget row gets the same id and playing state.
     */
    public void notifyPodcast(PodcastPlayable podcast, PodcastService.State state) {
        if (mMultiItemRowAdapter == null)
            return;

        mMultiItemRowAdapter.notifyCurrentPodcast(podcast.getId(), state == PodcastService.State.Playing);
        if (mArrListAdapterParam != null && !mArrListAdapterParam.isEmpty()) {
            for (AdapterParam param : mArrListAdapterParam) {
                if (param.getViewClassName() instanceof PodcastWidgetView) {
                    ((PodcastWidgetView) param.getViewClassName()).notifyPodCast(podcast.getId(), state == PodcastService.State.Playing);
                }
            }
        }
    }

    /**
     * Does nothing until an adapter exists.
     */
    public void notifyPodcastStopped() {
        if (mMultiItemRowAdapter == null)
            return;
        mMultiItemRowAdapter.notifyPodcastStopped();
    }

    @Override
    public void notifyViewportVisibilityChanged(boolean fullyVisible) {

    }

    /**
     * Removing before observing keeps at most one registration of this observer, even though
     * initView and every successful load call this; the context must be a BaseActivity to act as
     * lifecycle owner.
     */
    public void observeBookmarkChanges() {
        if (listenBookmarkChanges()) {
            //Avoid multiple observer. Should be removed before adding.
            BookmarkManager.getInstance().fetchBookmarksOffline().removeObserver(observer);
            BookmarkManager.getInstance().fetchBookmarksOffline().observe(((BaseActivity) mContext), observer);
        }
    }

    /**
     * Hook run once the adapter is attached.
     */
    public void onAdapterInitialized() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_try_again:
            case R.id.button_try_again:
                // Retry runs as a pull refresh with the progress bar, so existing rows are
                // replaced when data returns.
                requestData(mUrl, true, false, true);
                break;

        }

    }

    @Override
    public void onNewsItemClicked(int position) {
        // -1 means no position, so nothing is redrawn; otherwise only the clicked row is redrawn
        // through the adapter.
        if (position != -1) {
            mMultiItemRowAdapter.notifyItemHasChanged(position);
        }
    }

    /**
     * Runs on the UI thread after the current frame. Nothing happens on an empty list or when a
     * LoadMoreView is already the last row, which stops a second request for the same page while
     * one is pending.
     */
    public void onPagination(final String url) {
        post(() -> {
            if (mArrListAdapterParam.isEmpty())
                return;
            if (!(mArrListAdapterParam.get(mArrListAdapterParam.size() - 1).getViewClassName() instanceof LoadMoreView)) {
                AdapterParam param = getLoadMoreAdapterParam(mContext);
                mArrListAdapterParam.add(param);
                // The footer is inserted and shown before the request starts, and loadData removes
                // it when the page arrives.
                mMultiItemRowAdapter.notifyItemHasInserted(mArrListAdapterParam.size() - 1);
                requestData(url, false, true, true);
            }
        });
    }

    /**
     * Resets paging so page numbers start again, mutes video, resets the ad manager, reloads the
     * section, then asks the activity for the footer ad of this section.
     */
    public void onPullToRefresh(boolean showPullLoader) {
        mMultiItemListView.resetPagination();
        ETApp.setVideoMuted(true);
        if (defaultAdManager != null) {
            defaultAdManager.reset();
        }
        requestData(getUrl(mUrl), true, false, showPullLoader);
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).serveFooterAd(getSection());
        }

    }

    /**
     * Restores the scroll state kept by onSaveStateRecyclerView.
     */
    public void onRestoreStateRecyclerView() {

        mMultiItemListView.onRestoreState();
    }

    public void onSaveStateRecyclerView() {
        mMultiItemListView.onSaveState();
    }

    /**
     * @param sectionItem     section clicked  as a tab
     * @param tabbedView      View holding all the tabs
     * @param pageUrl         url of page on which this section is clicked
     * @param parentPageTitle
     */
    @Override
    public void onTabItemSelected(final SectionItem sectionItem, final TabbedHeaderItemView tabbedView, String pageUrl, String parentPageTitle) {
        // Replaces the rows under a tabbed header with the chosen tab's news. The header recorded
        // the index just after itself, so the old rows are removed one by one at that index and
        // the new rows are inserted there. For example a header at index 5 gives position 6; with
        // 4 old rows, indices 6 to 9 go and 3 new rows take 6 to 8.
        if (sectionItem != null && !TextUtils.isEmpty(sectionItem.getDefaultUrl())) {
            String dust = sectionItem.getDustUrl();
            if (multiListRepository == null) {
                initMultiListRepository();
            }
            multiListRepository.fetchTabNewsItemsFromMultiList(sectionItem.getDefaultUrl(), networkState -> {
                if (networkState instanceof NetworkState.Success) {
                    NewsItemArrayListModel model = (NewsItemArrayListModel) ((NetworkState.Success) networkState).getData();
                    ArrayList<NewsItem> opinionItems = model.getNewsItems();
                    int prevTabbedLength = tabbedView.getTabbedArrayLength();
                    int tabbedPos = tabbedView.getTabbedPosition();

                    // Nothing changes when the tab returns no news or the list has shrunk to the
                    // header position or less.
                    if (opinionItems != null && !opinionItems.isEmpty() && mArrListAdapterParam.size() > tabbedPos) {
                        for (int i = 0; i < prevTabbedLength; i++) {
                            mArrListAdapterParam.remove(tabbedPos);
                        }
                        // The opinion hook can prepare the items before they become rows.
                        prepareNewsForOpinion(sectionItem, opinionItems, pageUrl, parentPageTitle);
                        int sizeBeforeInsert = mArrListAdapterParam.size();
                        addNewsObject(sectionItem.getName(), model, opinionItems, dust, tabbedPos, false, sectionItem.getSectionUrl());
                        // The header stores the rows really added, which can be fewer than the
                        // items, so the next tab switch removes exactly those.
                        int newTabbedLength = mArrListAdapterParam.size() - sizeBeforeInsert;
                        tabbedView.setTabbedArrayLength(newTabbedLength);

                        // Removal and insertion are reported for the same start index so the
                        // adapter can animate the swap.
                        mMultiItemRowAdapter.notifyItemRangeHasRemoved(tabbedPos, prevTabbedLength);
                        mMultiItemRowAdapter.notifyItemRangeHasInserted(tabbedPos, newTabbedLength);
                    }
                    ((BaseActivity) mContext).hideProgressBar();
                } else if (networkState instanceof NetworkState.Error) {
                    ((BaseActivity) mContext).hideProgressBar();
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
    }

    /**
     * Releases the live TV player controls first, while the rows still exist, then clears the rows
     * and resources.
     */
    public void onViewDestroyed() {
        releaseSlikeControlFromLiveTvWidget();
        clearViewsAndDestroyResources();
    }

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
    }

    /**
     * Keeps the block, builds its rows, then either creates the adapter, on the first populate
     * after a reload, or redraws everything.
     */
    public void populateListView(BusinessObject businessObject, boolean isRefreshAd, HashMap<String, String> mapProperties) {
        mBusinessObject = businessObject;
        prepareAdapterParams(businessObject, isRefreshAd, mapProperties);
        if (mMultiItemRowAdapter == null) {
            initMultiListAdapter();
        } else {
            mMultiItemRowAdapter.notifyDatahasChanged();
        }
    }

    /**
     * Appends the page's rows and redraws from the index where the footer was removed, passing the
     * new last index as the second value.
     */
    public void populateListViewForPagination(BusinessObject businessObject, int fromPos, HashMap<String, String> mapProperties) {
        prepareAdapterParams(businessObject, false, mapProperties);
        if (mMultiItemRowAdapter != null)
            mMultiItemRowAdapter.notifyItemRangeHasChanged(fromPos, mArrListAdapterParam.size() - 1);
    }

    /**
     * Turns one block into rows: empty blocks are checked first, home lists mark their items as
     * top news, widget templates are dispatched to single rows or hooks, and ordinary blocks end
     * in addNewsObject.
     */
    public void prepareAdapterParams(BusinessObject businessObject, boolean isRefreshAd, HashMap<String, String> mapCDPBProperties) {
        if (mArrListAdapterParam == null) {
            mArrListAdapterParam = new ArrayList<AdapterParam>();
        }

        if (mArrayListNewsWebSlideItem == null) {
            mArrayListNewsWebSlideItem = new ArrayList<>();
        }

        // A missing adapter means a fresh build, so the ad manager, template ad counter and DFP
        // helper start again from zero.
        if (mMultiItemRowAdapter == null) {
            defaultAdManager.reset();
            mTemplateUtil.setCounterIsToBeReset(true);
            mTemplateUtil.setAdManager(defaultAdManager);
            dfpAdUtil.reset();
        }
        boolean isDrawable = false;

        ArrayList<?> businessObjectListItem = businessObject.getArrlistItem();

        // A block with no items is kept only when it can draw itself. NewsItems whose template is
        // in this list can; of the others, only template "News" is drawable. For example an empty
        // "Podcast" block shows the no-content error and adds no row, while an empty "IPO" block
        // continues.
        if (businessObjectListItem == null || businessObjectListItem.size() <= 0) {
            if (businessObject instanceof NewsItems
                    && !"TopMutualFunds".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"ETAudio".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"ETLiveTv".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"ETMarkets".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"iframe".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"stockScreener".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"for_you".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"Readers".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"newsletter_trustedwidget".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"HomeExplore".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"HomeIndustry".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"PrintEdition".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"HomeMarketsWidget".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"HomePrintEdition".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"HomeTopMenu".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"BenchmarksV3".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"market_dashboard".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"tradingViewV3".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"RecosV3".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"LiveStreamingV3".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"screenerV3".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"analystRecV3".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"Commodities".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"expertViewV3".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"cryptocurrency".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"TechnicalSignal".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"MutualFunds".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"IPO".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"mrec".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"topnews".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"tradeBanner".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"image_banner".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !Constants.Template.STOCK_REPORT_PLUS.equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !Constants.Template.PRIME_E_PAPER.equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !Constants.Template.PRIME_WEALTH_EDITION.equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !Constants.Template.SHARK_PORT_FOLIO.equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !Constants.Template.PRIME_BENEFIT.equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"Categories".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !"HomeComplimentaryWidget".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())
                    && !Constants.Template.AI_BYTZ_WIDGET.equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                if ( ((NewsItems) businessObject).getTemplate().equalsIgnoreCase("News") && (((NewsItems) businessObject).getArrlistItem() == null || ((NewsItems) businessObject).getArrlistItem().isEmpty())) {
                    isDrawable = true;
                }
            } else if (businessObject instanceof NewsItems) {
                // these templates are drawn without list items
                isDrawable = true;
            }
            // Any block that cannot draw itself shows the no-content error and stops here.
            if (!isDrawable) {
                showErrorView(false);
                return;
            }

        }


        // Home and SubscriberHome lists mark every item as top news and note any stock talk widget
        // for later live stream rows.
        if (mSection != null && ("Home".equals(mSection.getTemplate()) || "SubscriberHome".equals(mSection.getTemplate())) && businessObject instanceof NewsItems) {
            ArrayList<NewsItem> listItems = ((NewsItems) businessObject).getArrlistItem();
            if (listItems != null && !listItems.isEmpty()) {
                for (NewsItem item : listItems) {
                    item.setTopNewsItem(true);
                    if (Constants.Template.STOCK_TALK_WIDGET.equals(item.getTemplate())) {
                        isStockTalkOnTopVisible=true;
                    }
                }
            }
        }
        String dust = null;
        String sectionName = null;
        if (businessObject instanceof NewsItems) {
            dust = ((NewsItems) businessObject).getDust();
            // A dust URL starts a separate fetch whose items are stored in ETApp; the same URL is
            // also set on each news row and tabbed header.
            if (!TextUtils.isEmpty(dust)) {
                loadDust(dust);
            }
            sectionName = ((NewsItems) businessObject).getSectionName();
            // Widget templates are handled here. Most branches add at most one full-width row for
            // the whole block and return, so its items never go through addNewsObject; the
            // opinionExplore, unblocked epaper_page and News/NotToMissed branches instead continue
            // to addNewsObject below.
            if ("TopMutualFunds".equalsIgnoreCase(((NewsItems) businessObject).getTemplate()) && !RootFeedManager.getInstance().isAdFreeEnabled()) {
                BaseItemView itemView = getItemView(ViewTemplate.TOPMUTUALFUNDS);
                // The map passed in replaces the one getItemView set; mutual funds are hidden when
                // ad-free is on.
                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof TopMutualFundPagerView) {
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(1);
                    mArrListAdapterParam.add(mAdapterParam);
                }
                return;
            } else if ("HomePrimeWidget".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handleHomePrimeWidget((NewsItems) businessObject,mapCDPBProperties);
                return;
            } else if ("HomeComplimentaryWidget".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handleHomeComplementaryWidget((NewsItems) businessObject,mapCDPBProperties);
                return;
            } else if ("HomeExplore".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handleHomeExploreWidget((NewsItems) businessObject,mapCDPBProperties);
                return;
            } else if ("HomeIndustry".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handleHomeIndustryWidget((NewsItems) businessObject,mapCDPBProperties);
                return;
            } else if ("PrimeTopNews".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handlePrimeTopNews((NewsItems) businessObject,mapCDPBProperties);
                return;
            } else if ("PrimePlus".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handlePrimePlus((NewsItems) businessObject,mapCDPBProperties);
                return;
            } else if ("Readers".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handlePrimePopularWithReaders((NewsItems) businessObject,mapCDPBProperties);
                return;
            }else if ("Writers".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handlePrimeWriters((NewsItems) businessObject,mapCDPBProperties);
                return;
            } else if ("Categories".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handlePrimeTopCategories((NewsItems) businessObject,mapCDPBProperties);
                return;
            } else if ("PrimeNews".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handlePrimeSectionNews((NewsItems) businessObject,mapCDPBProperties);
                return;
            } else if ("EsteemedReaders".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handlePrimeEsteemedReaders((NewsItems) businessObject, mapCDPBProperties);
                return;
            } else if ("OpinionTopNews".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handleOpinionTopNews((NewsItems) businessObject, mapCDPBProperties);
                return;
            } else if (Constants.Template.PRIME_INVESTMENT.equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handlePrimeHeaderWithViewAllCTA((NewsItems) businessObject, mapCDPBProperties);
                return;
            } else if (Constants.Template.PRIME_EXCLUSIVES.equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handlePrimeExclusive((NewsItems) businessObject, mapCDPBProperties);
                return;
            } else if (Constants.Template.STOCK_REPORT_PLUS.equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handleStockReportPlus((NewsItems) businessObject, mapCDPBProperties);
                return;
            } else if (Constants.Template.PRIME_E_PAPER.equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handlePrimeEPaper((NewsItems) businessObject, mapCDPBProperties);
                return;
            } else if (Constants.Template.PRIME_WEALTH_EDITION.equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handlePrimeWealthEdition((NewsItems) businessObject, mapCDPBProperties);
                return;
            } else if (Constants.Template.SHARK_PORT_FOLIO.equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handleSharkPortfolio((NewsItems) businessObject, mapCDPBProperties);
                return;
            } else if (Constants.Template.PRIME_BENEFIT.equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handlePrimeBenefit((NewsItems) businessObject, mapCDPBProperties);
                return;
            } else if ("opinionBlog".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handleOpinionBlog((NewsItems) businessObject, mapCDPBProperties);
                return;
            } else if (Constants.Template.AI_BYTZ_WIDGET.equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                handleAiBytzWidget((NewsItems) businessObject, mapCDPBProperties);
                return;
            }
            else if ("ETAudio".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                // Shown only where the block's country list allows; the row's data is the ETAudio
                // URL from the root feed, not the block.
                BaseItemView itemView = getItemView(ViewTemplate.ET_AUDIO);
                if (TextUtils.isEmpty(((NewsItems) businessObject).getShowCountry()) || shouldAddItemViewInListing(((NewsItems) businessObject).getShowCountry())) {
                    if (itemView != null) {
                        if (itemView instanceof HomeLiveCommentaryView) {
                            itemView.setCdpProperties(mapCDPBProperties);
                            mAdapterParam = new AdapterParam(RootFeedManager.getInstance().getETAudioUrl(), itemView);
                            mAdapterParam.setNumOfColumn(1);
                            mArrListAdapterParam.add(mAdapterParam);
                        }
                    }
                }
                return;
            } else if ("ETLiveTv".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.ET_LIVE_TV);
                if (TextUtils.isEmpty(((NewsItems) businessObject).getShowCountry()) || shouldAddItemViewInListing(((NewsItems) businessObject).getShowCountry())) {
                    if (itemView != null) {
                        if (itemView instanceof HomeLiveTVItemView) {
                            itemView.setCdpProperties(mapCDPBProperties);
                            mAdapterParam = new AdapterParam(businessObject, itemView);
                            mAdapterParam.setNumOfColumn(1);
                            mArrListAdapterParam.add(mAdapterParam);
                        }
                    }
                }
                return;
            } else if ("HomeLiveTvWidget".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                // The prime live TV widget takes its background colour from
                // getLiveTvRadioWidgetBgColor, so subclasses can change it.
                BaseItemView itemView = getItemView(ViewTemplate.ET_PRIME_LIVE_TV);
                if (itemView != null) {
                    if (itemView instanceof PrimeLiveTvRadioWidget) {
                        itemView.setCdpProperties(mapCDPBProperties);
                        ((PrimeLiveTvRadioWidget) itemView).setWidgetBackgroundColor(getLiveTvRadioWidgetBgColor());
                        mAdapterParam = new AdapterParam(businessObject, itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }
                return;
            } else if ("quickread".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.QUICK_READS_ENTRY);
                if (itemView != null) {
                    if (itemView instanceof QuickReadEntryView) {
                        itemView.setCdpProperties(mapCDPBProperties);
                        mAdapterParam = new AdapterParam(businessObject, itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }
                return;
            } else if ("ETMarkets".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.ETMARKETS);
                if (itemView != null) {
                    if (itemView instanceof EtMarketsWidget) {
                        itemView.setCdpProperties(mapCDPBProperties);
                        mAdapterParam = new AdapterParam(businessObject, itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }
                return;
            } else if ("Mediawire".equals(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.MEDIAWIRE);
                if (itemView != null) {
                    if (itemView instanceof MediaWireFeedView) {
                        itemView.setCdpProperties(mapCDPBProperties);
                        mAdapterParam = new AdapterParam(businessObject, itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }
                return;
            } else if ("MediawireBlog".equals(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.MEDIAWIRE_BLOG);
                if (itemView != null) {
                    if (itemView instanceof MediaWireBlogFeedView) {
                        itemView.setCdpProperties(mapCDPBProperties);
                        mAdapterParam = new AdapterParam(businessObject, itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }
                return;
            } else if ("Podcast".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.PODCAST_WIDGET);
                if (itemView != null) {
                    if (itemView instanceof PodcastWidgetView) {
                        itemView.setCdpProperties(mapCDPBProperties);
                        mAdapterParam = new AdapterParam(businessObject, itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }
                return;
            } else if ("Multimedia".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.MULTIMEDIA);
                if (itemView != null) {
                    if (itemView instanceof MultiMediaView) {
                        itemView.setCdpProperties(mapCDPBProperties);
                        mAdapterParam = new AdapterParam(businessObject, itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }
                return;
            } else if ("HomeVideoWidget".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.PRIME_HOME_VIDEO);
                if (itemView != null) {
                    if (itemView instanceof PrimeVideoItemView) {
                        itemView.setCdpProperties(mapCDPBProperties);
                        mAdapterParam = new AdapterParam(businessObject, itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }
                return;
            } else if ("prime".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.PRIME_WIDGET);
                if (itemView != null) {
                    if (itemView instanceof PrimeWidgetETHomeVerticalView) {
                        itemView.setCdpProperties(mapCDPBProperties);
                        mAdapterParam = new AdapterParam(businessObject, itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }
                return;
            } else if ("webstories".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.WEB_STORIES);
                if (itemView != null) {
                    if (itemView instanceof WebStoriesView) {
                        itemView.setCdpProperties(mapCDPBProperties);
                        mAdapterParam = new AdapterParam(businessObject, itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }
                return;
            } else if ("stockScreener".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.STOCK_SCREENER);
                if (itemView != null) {
                    if (itemView instanceof PrimeStockScreenerView) {
                        itemView.setCdpProperties(mapCDPBProperties);
                        mAdapterParam = new AdapterParam(businessObject, itemView);
                        ((PrimeStockScreenerView) itemView).setStockScreenerItemCount(((NewsItems) businessObject).getCount());
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }
                return;
            } else if ("markets_widget".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.CRYPTO_WIDGET);
                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof CryptoMarketsWidgetView) {
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(1);
                    mArrListAdapterParam.add(mAdapterParam);
                }
                return;
            } else if("for_you".equalsIgnoreCase(((NewsItems) businessObject).getTemplate()) && PersonalizationManager.getInstance().isForYouTouchPointsEnabled()) {
                // Without stored topics on the device the onboarding view is shown; with topics
                // the news feed widget is shown and gets a click listener bound to this list.
                if(CollectionUtils.isEmpty(PersonalizationManager.getInstance().getTopicsOnDevice())) {
                    BaseItemView itemView = getItemView(ViewTemplate.FOR_YOU);
                    itemView.setCdpProperties(mapCDPBProperties);
                    if (itemView instanceof OnboardForYouItemView) {
                        mAdapterParam = new AdapterParam(businessObject, itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }else{
                    BaseItemView itemView = getItemView(ViewTemplate.FOR_YOU_NEWS_WIDGET);
                    itemView.setCdpProperties(mapCDPBProperties);
                    if (itemView instanceof ForYouNewsFeedWidget) {
                        mAdapterParam = new AdapterParam(businessObject, itemView);
                        ((ForYouNewsFeedWidget) itemView).newsClickListener = new NewsClickListener(mContext,mNavigationControl,this);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }
                return;
            } else if ("partner".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                // Partner rows are added only for users who are not subscribed.
                if (!PrimeHelper.getInstance().isUserSubscribed()) {
                    BaseItemView itemView = getItemView(ViewTemplate.PARTNER);
                    if (itemView != null) {
                        if (itemView instanceof PartnerView) {
                            itemView.setCdpProperties(mapCDPBProperties);
                            mAdapterParam = new AdapterParam(businessObject, itemView);
                            mAdapterParam.setNumOfColumn(1);
                            mArrListAdapterParam.add(mAdapterParam);
                        }
                    }
                }
                return;
            } else if ("Panache".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {

                // Panache adds a section header when a name or quick-read URL exists, then the
                // Panache row itself, so it can add two rows.
                if (!TextUtils.isEmpty(((NewsItems) businessObject).getSectionName()) || !TextUtils.isEmpty(((NewsItems) businessObject).getQuickReadUrl())) {
                    BaseItemView itemView = getItemView(ViewTemplate.SECTIONHEADER);
                    itemView.setCdpProperties(mapCDPBProperties);
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                    mArrListAdapterParam.add(mAdapterParam);
                }
                BaseItemView itemView = getItemView(ViewTemplate.PANACHE);
                if (itemView != null) {
                    if (itemView instanceof PanacheView) {
                        itemView.setCdpProperties(mapCDPBProperties);
                        mAdapterParam = new AdapterParam(businessObject, itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }
                return;
            } else if ("iframe".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.IFRAME);
                if (itemView != null) {
                    if (itemView instanceof IFrameItemView) {
                        itemView.setCdpProperties(mapCDPBProperties);
                        mAdapterParam = new AdapterParam(businessObject, itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }
                return;
            } else if ("opinionExplore".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                // The opinion hook runs first; a tabbed header is added only when the block has
                // tabs, and the block's items then become rows below it.
                handleOpinionExplore((NewsItems) businessObject, mapCDPBProperties);
                if (((NewsItems) businessObject).getSectionList() != null && !((NewsItems) businessObject).getSectionList().isEmpty()) {
                    //Adding tabbed view for opinion pages
                    BaseItemView tabbedView = getItemView(ViewTemplate.TABBEDHEADER);
                    if (tabbedView != null) {
                        tabbedView.setCdpProperties(mapCDPBProperties);
                        if (tabbedView instanceof TabbedHeaderItemView) {
                            ((TabbedHeaderItemView) tabbedView).setOnTabbedItemSelectedListener(this);
                            ((TabbedHeaderItemView) tabbedView).setDustUrl(dust);
                            if (businessObjectListItem != null)
                                ((TabbedHeaderItemView) tabbedView).setTabbedArrayLength(businessObjectListItem.size()); // Set tabbed array length for removing while tab clicked

                            // The header stores the list size after its own insertion, which is
                            // the index where its tab rows start.
                            mAdapterParam = new AdapterParam(businessObject, tabbedView);
                            mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                            mArrListAdapterParam.add(mAdapterParam);
                            ((TabbedHeaderItemView) tabbedView).setTabbedPosition(mArrListAdapterParam.size()); //Setting position of inserted tabbed view for further process
                        }
                    }
                }
            } else if ("newsletter_trustedwidget".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.NEWSLETTER_TRUSTEDWIDGET);
                if (itemView != null) {
                    if (itemView instanceof NewsletterWidgetItemView) {
                        itemView.setCdpProperties(mapCDPBProperties);
                        mAdapterParam = new AdapterParam(businessObject, itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }
                return;
            } else if ("PrintEdition".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.PRINT_EDITION_WIDGET);
                if (itemView != null) {
                    if (itemView instanceof PrintEditionWidget) {
                        itemView.setCdpProperties(mapCDPBProperties);
                        // Both print edition widgets take their data from the root feed's print
                        // widget feed, not from the block.
                        mAdapterParam = new AdapterParam(RootFeedManager.getInstance().printEditionWidgetFeed(), itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }
                return;
            } else if ("HomePrintEdition".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.PRINT_EDITION_PRIME_HOME_WIDGET);
                if (itemView != null) {
                    if (itemView instanceof PrintEditionPrimeHomeItemView) {
                        itemView.setCdpProperties(mapCDPBProperties);
                        mAdapterParam = new AdapterParam(RootFeedManager.getInstance().printEditionWidgetFeed(), itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }
                return;
            } else if ("tradeBanner".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.TOP_MARKET_BANNER_VIEW);
                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof HomeTopMarketBannerView) {
                    itemView.setNavigationControl(mNavigationControl);
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                    mArrListAdapterParam.add(mAdapterParam);
                }
                return;
            } else if ("GreenToons".equalsIgnoreCase(((NewsItems) businessObject).getTemplate()) && PrimeHelper.getInstance().isUserSubscribed()) {
                BaseItemView itemView = getItemView(ViewTemplate.GREEN_TOONS);
                if (itemView != null) {
                    if (itemView instanceof GreentoonsItemView) {
                        itemView.setCdpProperties(mapCDPBProperties);
                        mAdapterParam = new AdapterParam(businessObject, itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }
                return;
            } else if ("epaper_page".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {

                // Without ETPRED access and with a config value other than empty or "0", pages
                // before the blocked number get a header while that page and later pages get one
                // blocker row. For example with "5", pages 0 to 4 get headers and page 5 gets the
                // blocker. With access the header is always used.
                int pageNumber = getSectionNumber(((NewsItems) businessObject).getSectionName());
                String blockedPageNumber = RemoteConfigHelper.getInstance().getStringValue("print_blocked_page_no");
                if (!PrimeHelper.getInstance().isFeatureAccessible("ETPRED") && !TextUtils.isEmpty(blockedPageNumber) && !blockedPageNumber.equals("0")) {
                    if (pageNumber < Integer.parseInt(blockedPageNumber)) {
                        BaseItemView itemView = getItemView(ViewTemplate.EPAPER_PAGE);
                        if (itemView != null) {
                            if (itemView instanceof PrintEditionHeaderItemView) {
                                itemView.setCdpProperties(mapCDPBProperties);
                                if (pageNumber != -1) {
                                    ((NewsItems) businessObject).setItemPosition(pageNumber);
                                }
                                mAdapterParam = new AdapterParam(businessObject, itemView);
                                mAdapterParam.setNumOfColumn(1);
                                mArrListAdapterParam.add(mAdapterParam);
                            }
                        }
                    } else {
                        // The blocker is built from the block's first item and reports its row
                        // index to setBlockedItemPositionInList; the block's other items add no
                        // rows.
                        NewsItem blockerItem = (NewsItem) businessObjectListItem.get(0);
                        PrintEditionBlockStoryItemView blockedItemObj = new PrintEditionBlockStoryItemView(mContext, blockerItem, (NewsItems) businessObject);
                        blockedItemObj.setCdpProperties(mapCDPBProperties);
                        blockedItemObj.setPageUrl(getUrl(mUrl));
                        blockedItemObj.setStoryItemClickListener(new StoryItemClickListener(blockerItem, mNavigationControl, getSection()));
                        mAdapterParam = new AdapterParam(businessObject, blockedItemObj);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                        setBlockedItemPositionInList(mArrListAdapterParam.indexOf(mAdapterParam));
                        return;
                    }
                } else {
                    BaseItemView itemView = getItemView(ViewTemplate.EPAPER_PAGE);
                    if (itemView != null) {
                        if (itemView instanceof PrintEditionHeaderItemView) {
                            itemView.setCdpProperties(mapCDPBProperties);
                            if (pageNumber != -1) {
                                ((NewsItems) businessObject).setItemPosition(pageNumber);
                            }
                            mAdapterParam = new AdapterParam(businessObject, itemView);
                            mAdapterParam.setNumOfColumn(1);
                            mArrListAdapterParam.add(mAdapterParam);
                        }
                    }
                }
            } else if ("News".equalsIgnoreCase(((NewsItems) businessObject).getTemplate()) || "NotToMissed".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                // News and NotToMissed blocks may add a section header and a tabbed header, then
                // their items follow as rows through addNewsObject.
                if (shouldAddHeaderView((NewsItems) businessObject)) {
                    BaseItemView itemView = getItemView(ViewTemplate.SECTIONHEADER);

                    if (itemView != null) {
                        itemView.setCdpProperties(mapCDPBProperties);
                        mAdapterParam = new AdapterParam(businessObject, itemView);
                        mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }

                if (((NewsItems) businessObject).getSectionList() != null && !((NewsItems) businessObject).getSectionList().isEmpty()) {
                    BaseItemView tabbedView = getItemView(ViewTemplate.TABBEDHEADER);
                    if (tabbedView != null) {
                        tabbedView.setCdpProperties(mapCDPBProperties);
                        if (tabbedView instanceof TabbedHeaderItemView) {
                            ((TabbedHeaderItemView) tabbedView).setOnTabbedItemSelectedListener(this);
                            ((TabbedHeaderItemView) tabbedView).setDustUrl(dust);
                            if (businessObjectListItem != null)
                                ((TabbedHeaderItemView) tabbedView).setTabbedArrayLength(businessObjectListItem.size()); // Set tabbed array length for removing while tab clicked

                            // As with opinion pages, the header records the index where its rows
                            // start.
                            mAdapterParam = new AdapterParam(businessObject, tabbedView);
                            mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                            mArrListAdapterParam.add(mAdapterParam);
                            ((TabbedHeaderItemView) tabbedView).setTabbedPosition(mArrListAdapterParam.size()); //Setting position of inserted tabbed view for further process
                        }
                    }
                }
            } else if ("image_banner".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.IMAGE_BANNER);
                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof ImageBannerView) {
                    itemView.setNavigationControl(mNavigationControl);
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                    mArrListAdapterParam.add(mAdapterParam);
                }
                return;
            } else if ("LiveStreaming".equalsIgnoreCase(((NewsItems) businessObject).getTemplate()) && RootFeedManager.getInstance().isAthenaEnabled()) {
                BaseItemView itemView = getItemView(ViewTemplate.LIVE_STREAM);
                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof LiveStreamingView) {
                    itemView.setNavigationControl(mNavigationControl);
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                    mArrListAdapterParam.add(mAdapterParam);
                }
                return;
            } else if ("HomeTopMenu".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.HOME_TOP_MENU);
                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof HomeMenuSectionView) {
                    itemView.setNavigationControl(mNavigationControl);
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                    mArrListAdapterParam.add(mAdapterParam);
                    // On a normal build the top ad row is placed right after the home menu; during
                    // a cube refresh no ad row is added.
                    if (!isRefreshAd)
                        setAdAdapterParam(true);
                }
                return;
            } else if ("topnews".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.TOP_NEWS);
                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof HomeMarketTopNewsView) {
                    itemView.setNavigationControl(mNavigationControl);
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                    mArrListAdapterParam.add(mAdapterParam);
                }
                return;
            } else if ("mrec".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.MREC);

                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof DfpAdView) {
                    itemView.setNavigationControl(mNavigationControl);
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                    mArrListAdapterParam.add(mAdapterParam);
                }
                return;
            } else if ("BenchmarksV3".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.HOMEBENCHMARK);
                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof HomeMarketBenchMarkView) {
                    itemView.setNavigationControl(mNavigationControl);
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                    mArrListAdapterParam.add(mAdapterParam);
                }
                return;
            } else if ("market_dashboard".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {

                BaseItemView itemView = getItemView(ViewTemplate.MARKET_DASHBOARD);
                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof HomeMarketDashboardView) {
                    itemView.setNavigationControl(mNavigationControl);
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                    mArrListAdapterParam.add(mAdapterParam);
                }
                return;
            } else if ("tradingViewV3".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.TRADING_VIEW_V3);
                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof HomeMarketTradingView) {
                    itemView.setNavigationControl(mNavigationControl);
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                    mArrListAdapterParam.add(mAdapterParam);
                }
                return;
            } else if ("RecosV3".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.RECOS_VIEW_V3);
                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof HomeMarketRecosView) {
                    itemView.setNavigationControl(mNavigationControl);
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                    mArrListAdapterParam.add(mAdapterParam);
                }
                return;
            } else if ("LiveStreamingV3".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.LIVE_STREAM_V3);
                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof HomeMarketLiveStreamingView) {
                    itemView.setNavigationControl(mNavigationControl);
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                    mArrListAdapterParam.add(mAdapterParam);
                }
                return;
            } else if ("screenerV3".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.SCREENER_VIEW_V3);
                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof HomeMarketScreenerView) {
                    itemView.setNavigationControl(mNavigationControl);
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                    mArrListAdapterParam.add(mAdapterParam);
                }
                return;
            } else if ("analystRecV3".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.ANALYST_REC_V3);
                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof HomeMarketAnalystRecView) {
                    itemView.setNavigationControl(mNavigationControl);
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                    mArrListAdapterParam.add(mAdapterParam);
                }
                return;
            } else if ("Commodities".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.COMMODITY_V3);
                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof HomeMarketTabListView) {
                    itemView.setNavigationControl(mNavigationControl);
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                    mArrListAdapterParam.add(mAdapterParam);
                }
                return;
            } else if ("expertViewV3".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.EXPERT_VIEW_V3);
                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof HomeMarketExpertView) {
                    itemView.setNavigationControl(mNavigationControl);
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                    mArrListAdapterParam.add(mAdapterParam);
                }
                return;
            }else if ("cryptocurrency".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())){
                BaseItemView itemView = getItemView(ViewTemplate.NEWSITEM_WIDGET);
                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof NewsItemCommonView){
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(1);
                    mArrListAdapterParam.add(mAdapterParam);
                }
                return;
            } else if ("TechnicalSignal".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.TECHNICAL_SIGNAL);
                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof HomeMarketTabListView) {
                    itemView.setNavigationControl(mNavigationControl);
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                    mArrListAdapterParam.add(mAdapterParam);
                }
                return;
            } else if ("MutualFunds".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.MUTUAL_FUNDS);
                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof HomeMarketTabListView) {
                    itemView.setNavigationControl(mNavigationControl);
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                    mArrListAdapterParam.add(mAdapterParam);
                }
                return;
            } else if ("IPO".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.IPOS);
                itemView.setCdpProperties(mapCDPBProperties);
                if (itemView instanceof HomeMarketTabListView) {
                    itemView.setNavigationControl(mNavigationControl);
                    mAdapterParam = new AdapterParam(businessObject, itemView);
                    mAdapterParam.setNumOfColumn(getNumColumn(mArrListAdapterParam.size()));
                    mArrListAdapterParam.add(mAdapterParam);
                }
                return;
            } else if ("briefHome".equalsIgnoreCase(((NewsItems) businessObject).getTemplate())) {
                BaseItemView itemView = getItemView(ViewTemplate.BRIEF_HOME);
                if (itemView != null) {
                    if (itemView instanceof BriefWidgetView) {
                        itemView.setCdpProperties(mapCDPBProperties);
                        mAdapterParam = new AdapterParam(businessObject, itemView);
                        mAdapterParam.setNumOfColumn(1);
                        mArrListAdapterParam.add(mAdapterParam);
                    }
                }
                return;
            } else {
                // other widget templates add no news rows
                return;
            }
        }
        String sectionUrl = null;
        if(businessObject instanceof NewsItems){
            sectionUrl = ((NewsItems) businessObject).getSectionUrl();
        }
        // Row count before the items are added, used to find a tabbed header sitting just above
        // them.
        int sizeBeforeNews = mArrListAdapterParam.size();
        addNewsObject(sectionName, businessObject, businessObject.getArrlistItem(), dust, -1, isRefreshAd, sectionUrl);
        // A tabbed header added just above stores the rows actually added, which can be fewer
        // than the items (ads and filtered items add none).
        if (sizeBeforeNews > 0 && mArrListAdapterParam.get(sizeBeforeNews - 1).getViewClassName() instanceof TabbedHeaderItemView)
            ((TabbedHeaderItemView) mArrListAdapterParam.get(sizeBeforeNews - 1).getViewClassName()).setTabbedArrayLength(mArrListAdapterParam.size() - sizeBeforeNews);

    }

    /**
     * Hook called before tab items become rows.
     */
    public void prepareNewsForOpinion(SectionItem section, ArrayList<NewsItem> newsArrayList, String url, String parentPageTitle) {

    }

    /**
     * Shows the "Updating News" banner, then reloads as a pull refresh with the progress bar.
     */
    public void refreshData() {
        updateHashkeyStatus(1);
        onPullToRefresh(true);
    }

    /**
     * The iterator's own remove is used so ad rows can be dropped while walking the list;
     * everything is then redrawn.
     */
    public void refreshListingDataToRemoveAds() {

        if (mArrListAdapterParam != null) {
            for (Iterator<AdapterParam> iterator = mArrListAdapterParam.iterator(); iterator.hasNext(); ) {
                AdapterParam param = iterator.next();
                if (param != null) {
                    if (param.getViewClassName().isAdItemView()) {
                        iterator.remove();
                    }
                }
            }
            if (mMultiItemRowAdapter != null)
                mMultiItemRowAdapter.notifyDatahasChanged();
        }
    }

    /**
     * Reconfigures the shared ad view in place and redraws row 0, where loadData placed the top
     * ad.
     */
    public void refreshTopAdViewInListing() {
        if (!isTopAdEnabled()) {
            return;
        }
        if (mArrListAdapterParam != null) {
            if (adItemView == null) {
                adItemView = new AdItemView(mContext);
            }
            adItemView.setRefreshAdView(true);
            adItemView.setGamAds(currentGAMAds);
            adItemView.setDefaultAdTemplate(defaultAdTemplate);

            if (mMultiItemRowAdapter != null)
                mMultiItemRowAdapter.notifyItemChanged(0);

        }
    }

    /**
     * Asks every live TV autoplay row to release its player controls.
     */
    public void releaseSlikeControlFromLiveTvWidget() {
        if (mArrListAdapterParam != null) {
            for (AdapterParam param : mArrListAdapterParam) {
                if (param != null && param.getViewClassName() instanceof LiveTvAutoPlayView) {
                    ((LiveTvAutoPlayView) param.getViewClassName()).releaseSlikeControlOnPageChange();
                }
            }
        }
    }

    /**
     * Loads one URL. Error views are hidden and the progress bar shows only for non-paging loads
     * that ask for it; the response arrives in the repository callback below.
     */
    public void requestData(final String url, final boolean isPullRefresh, final boolean isLoadMore, final boolean isLoaderVisible) {
        counter = 0;
        ll_somethingWentWrong.setVisibility(GONE);
        llNoInternet.setVisibility(GONE);
        if (!isLoadMore && isLoaderVisible)
            showProgessBar();
        if (multiListRepository == null) {
            initMultiListRepository();
        }

        multiListRepository.fetchMultiRequestData(url, mModelClass, networkState -> {
            if (networkState instanceof NetworkState.Success) {
                Object businessObject = ((NetworkState.Success) networkState).getData();
                observeBookmarkChanges();
                // Home launch timing is measured only for first loads and refreshes.
                if (!isLoadMore) setScreenLoadTime();


                if (businessObject instanceof BusinessObject) {
                    // Each response updates the banner from its response type.
                    updateHashkeyStatus(((BusinessObject) businessObject).responseType);
                }

                // Each response model provides ibeat data, the CDP map and the ads key in its own
                // way; the slideshow group model gives JSON, so it is turned into a map first.
                if (businessObject instanceof NewsItemListModel) {

                    ibeat = ((NewsItemListModel) businessObject).getIbeat();
                    if (((NewsItemListModel) businessObject).getAnalyticsCDP() != null) {
                        setMapCDPProperties(ClickStreamCustomDimension.setCdpMonetization((((NewsItemListModel) businessObject).getAnalyticsCDP()), true));
                    }

                    if (((NewsItemListModel) businessObject).getAdsKey() != null) {
                        setMapAdsKey(((NewsItemListModel) businessObject).getAdsKey());
                    }

                }else if (businessObject instanceof SlideshowGroupListItemModel){
                    ibeat = ((SlideshowGroupListItemModel) businessObject).getIbeat();
                    if (((SlideshowGroupListItemModel) businessObject).getAnalyticsCDP() != null) {
                        HashMap<String, String> cdpHashMap = Utility.INSTANCE.getJsonObjectToHashMap(((SlideshowGroupListItemModel) businessObject).getAnalyticsCDP(), null);
                        setMapCDPProperties(ClickStreamCustomDimension.setCdpMonetization(cdpHashMap, true));
                    }

                    if (((SlideshowGroupListItemModel) businessObject).getAdsKey() != null) {
                        setMapAdsKey(((SlideshowGroupListItemModel) businessObject).getAdsKey());
                    }
                }else if (businessObject instanceof SlideshowItemListModel){
                    ibeat = ((SlideshowItemListModel) businessObject).getIbeat();
                    if (((SlideshowItemListModel) businessObject).getAnalyticsCDP() != null) {
                        setMapCDPProperties(ClickStreamCustomDimension.setCdpMonetization((((SlideshowItemListModel) businessObject).getAnalyticsCDP()), true));
                    }

                    if (((SlideshowItemListModel) businessObject).getAdsKey() != null) {
                        setMapAdsKey(((SlideshowItemListModel) businessObject).getAdsKey());
                    }
                } else if (businessObject instanceof PrintNewsItems) {
                    PrintNewsItems newsModel = (PrintNewsItems) businessObject;
                    setMapCDPProperties(ClickStreamCustomDimension.setCdpMonetization(newsModel.getAnalyticsCDP(), true));
                }

                // ibeat is not cleared between responses, so a response without one leaves the
                // previous value; it is posted only when it has category ids.
                if (ibeat != null && !TextUtils.isEmpty(ibeat.getCatids())) {
                    getIbeatMutableLiveData().postValue(ibeat);
                }


                // The CDP map is posted on every success, whether or not it has entries.
                if (mapCDPProperties != null && !mapCDPProperties.isEmpty()) {
                    getCdpMutableLiveData().postValue(mapCDPProperties);
                } else {
                    getCdpMutableLiveData().postValue(mapCDPProperties);
                }

                // Response type 1 keeps the current rows and runs as a cube refresh, which drops
                // ad templates from the new rows. Any other first load clears all rows and the
                // adapter before loading. Extra pages keep the rows.
                if (!isLoadMore) {
                    if (businessObject instanceof BusinessObject && ((BusinessObject) businessObject).responseType == 1) {
                        loadData(businessObject, isPullRefresh, isLoadMore, isLoaderVisible, true);
                    } else {
                        removeAllData();
                        loadData(businessObject, isPullRefresh, isLoadMore, isLoaderVisible, false);
                    }
                } else {
                    loadData(businessObject, isPullRefresh, isLoadMore, isLoaderVisible, false);
                }

                hideProgessBar();

            } else if (networkState instanceof NetworkState.Error) {
                // On an error a pull refresh still stops its indicator and the update banner is
                // hidden.
                if (isPullRefresh) {
                    if (mMultiItemListView != null)
                        mMultiItemListView.pullToRefreshComplete();
                }
                setHashkeyStatus(false);

                hideProgessBar();
                // Being offline, or having no rows at all, shows the full error view.
                if (!Utils.hasInternetAccess(mContext)) {
                    showErrorView(true);
                }
                if (mArrListAdapterParam == null || mArrListAdapterParam.size() <= 0) {
                    showErrorView(true);
                }
                // A failed page removes the last row, the footer added by onPagination, and after
                // 100 ms resets paging for the failure so the same page can be asked for again.
                if (isLoadMore) {//reset pagination incase of load more
                    if (!mArrListAdapterParam.isEmpty()) {
                        mArrListAdapterParam.remove(mArrListAdapterParam.size() - 1);
                        mMultiItemListView.removeFooterLoader();
                    }
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mMultiItemListView.resetPaginationForFail();
                        }
                    }, 100);

                    if (mMultiItemRowAdapter != null) {
                        mMultiItemRowAdapter.notifyDatahasChanged();
                    }
                }
                // With no adapter on a first load the error view and error event are shown;
                // otherwise the rows already shown stay and the error layout is hidden.
                if (mMultiItemRowAdapter == null && !isLoadMore) {
                    showErrorView(true);
                    fireErrorEvent();
                } else {
                    ll_somethingWentWrong.setVisibility(GONE);
                }

                if (!isLoadMore) {
                    setScreenLoadTime();
                }


            }
        });
    }

    /**
     * Hook told the row index of the print blocker row.
     */
    public void setBlockedItemPositionInList(int position) {

    }

    public void setDefaultAdTemplate(DefaultAdTemplate defaultAdTemplate) {
        this.defaultAdTemplate = defaultAdTemplate;
    }

    public void setListDataLoadedListener(ListDataLoadedListener listDataLoadedListener) {
        this.listDataLoadedListener = listDataLoadedListener;
    }

    /**
     * Hook given each print edition response before its items are listed.
     */
    public void setPrintNewsResponse(PrintNewsItems printNewsItems) {

    }

    public void setStickyScrollListener(OnStickyScrollListener stickyScrollListener) {
        this.stickyScrollListener = stickyScrollListener;
    }

    public void setTagIdentifier(String tagIdentifier) {
        this.tagIdentifier = tagIdentifier;
    }

    /**
     * A blank list allows every country. Otherwise the comma-separated entries are compared,
     * ignoring case but without trimming spaces, with the country from the API. For example
     * "IN,US" with device country "us" returns true.
     */
    public boolean shouldAddItemViewInListing(String showCountry) {
        if (TextUtils.isEmpty(showCountry)) { return true;
        }
        String deviceCountry= RootFeedManager.getInstance().getCountryFromAPI();
        return Stream.of(showCountry.split(",")).anyMatch(country -> country.equalsIgnoreCase(deviceCountry));
    }

    /*
     * whether the ad view is placed at the top of the listing
     * */
    public boolean shouldShowAdAtTopInListing() {
        // Hook deciding whether loadData adds the top ad row; true in the base list.
        return true;
    }


    /**
     * On the first page the full-screen layout shows one of three states: offline, with retry, is
     * checked before showError; then the error with retry; then no content without retry. On later
     * pages the same three messages appear as snackbars, which needs a BaseActivity context.
     */
    public void showErrorView(boolean showError) {
        if (currentPage == 0) {
            llNoInternet.setVisibility(VISIBLE);
            ll_OfflineView.setVisibility(GONE);
            if (!Utils.hasInternetAccess(mContext)) {
                buttonTryAgain.setVisibility(VISIBLE);
                tvErrorMessage.setText(R.string.no_internet_connection);
                tvErrorMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
            } else if (showError) {
                buttonTryAgain.setVisibility(VISIBLE);
                tvErrorMessage.setText("Oops, something went wrong. Please try after sometime.");
                tvErrorMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
            } else {
                buttonTryAgain.setVisibility(GONE);
                tvErrorMessage.setText("No content available");
                tvErrorMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0);
            }


        } else {
            if (!Utils.hasInternetAccess(mContext)) {
                ((BaseActivity) mContext).showSnackBar(mContext.getString(R.string.no_internet_connection_found));
            } else if (showError) {
                ((BaseActivity) mContext).showSnackBar("Oops, something went wrong. Please try after sometime.");
            } else {
                ((BaseActivity) mContext).showSnackBar("No content available");
            }
        }

    }

    /**
     * Shows the full-screen progress bar if the layout has one.
     */
    public void showProgessBar() {
        if (list_progressBar != null)
            list_progressBar.setVisibility(VISIBLE);
    }

    /**
     * Stops the refresh timers of both live streaming row types; other rows are left alone.
     */
    public void stopLiveStreamTimer(){
        if (mArrListAdapterParam == null)
            return;
        for (AdapterParam param : mArrListAdapterParam) {
            if(param != null) {
                if (param.getViewClassName() instanceof LiveStreamingView|| param.getViewClassName() instanceof NewHomeLiveStreamingView) {
                    if (param.getViewClassName() instanceof LiveStreamingView)
                        ((LiveStreamingView) param.getViewClassName()).stopRefreshingView();
                    else if (param.getViewClassName() instanceof NewHomeLiveStreamingView)
                        ((NewHomeLiveStreamingView) param.getViewClassName()).stopRefreshingView();
                }
            }
        }

    }

    /**
     * Reports, each time scrolling stops, whether the list is at its top.
     */
    public interface OnStickyScrollListener {
        void onScrolled(boolean isTop);
    }
}
