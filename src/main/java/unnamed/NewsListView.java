/*
 * A feed screen built as a custom view: it downloads a paged listing, turns each response into
 * list entries that pair a data object with a widget view, and shows them in a recycler list
 * together with a top ad, error screens and analytics. loadData fetches the URL through
 * dustDataLoader and posts the parsed result to the main thread, where the static
 * onNetworkStateChanged records tracking maps and calls bindItems. bindItems pulls the items out
 * of the model and hands each section object to addItem. addItem picks a widget by template, or
 * calls addSectionItems to map each story to a widget through getWidgetForType. All of these share
 * itemList, newsCollection, cdpProperties and adapter. initViews must have run, as the constructor
 * does, before any load touches the error views.
 */
package unnamed;

import com.et.reader.gamAds.listener.ListDataLoadedListener;
import com.et.reader.cube.CubeManager;
import com.et.reader.util.RemoteConfigHelper;
import com.google.android.gms.common.util.CollectionUtils;

import com.et.reader.interfaces.OnNewsItemClickedListener;
import com.et.reader.ETApp;
import com.et.reader.helper.PrimeHelper;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.et.networking.NetworkState;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.gamAds.model.GAMAds;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.DefaultAdTemplate;
import com.et.reader.models.Ibeat;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItemListModel;
import com.et.reader.models.NewsItems;
import com.et.reader.models.NotificationHubModel;
import com.et.reader.models.Pagination;
import com.et.reader.models.RootFeedItems;
import com.et.reader.models.SectionItem;
import com.et.reader.models.SlideshowGroupListItemModel;
import com.et.reader.models.SlideshowItemListModel;
import com.et.reader.notificationHub.NotificationHubNewModel;
import com.et.reader.printEdition.model.PrintNewsItems;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;
import com.ixvevel.colombia.android.service.ColombiaAdManager;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NewsListView extends BaseCustomView implements ListCallbacks, View.OnClickListener, OnNewsItemClickedListener {

    /**
     * Factory that builds the widget views requested in getWidgetForType; the constructor gives it
     * this view's native ad manager and ad cache so widgets it creates use the same ad state.
     */
    public final WidgetViewFactory dataLoader;
    public Context context;
    /**
     * Recycler wrapper that owns the paging calls (advancePage, resetLoadMore, resetPaging), the
     * pull-to-refresh callbacks and the saved scroll state used by scrollToSavedPosition.
     */
    public MultiItemRecyclerView listHelper;
    public Button tryAgainButton;
    public TextView tvNoInternet;
    public ViewGroup listContainer;
    /**
     * Set by initViews from the inflated layout and set back to null in onDestroyView; getView
     * returns it, so it is null after destruction.
     */
    public View rootView = null;
    /**
     * A null adapter means the list has not been built yet or was reset. bindItems creates it on
     * the first non-load-more bind, addItem resets the ad managers while it is null, and the error
     * path in onNetworkStateChanged shows the full error screen only while it is null.
     */
    public MultiTypeAdapter adapter;
    public String screenTitle, tagIdentifier;
    public SectionItem section;
    public ProgressBar progressBar;
    /**
     * Page number compared with 0 in showErrorState and setGAValues and with totalPages in
     * bindItems; this class only reads it.
     */
    public int pageIndex;
    public TextView tvTryAgain;
    public LinearLayout llSomethingWentWrong;
    public View dummyView_selectPhotos;
    public TextView tvTextResponse, tv_textResponse_second;
    /**
     * Raw list of ListEntry objects handed to the adapter through setItems, so adding, removing or
     * clearing entries here changes what the list shows once the adapter is refreshed.
     */
    public ArrayList itemList;
    /**
     * Story items gathered by addSectionItems from arrays whose first element is a NewsItem; every
     * story added to the list is given this same collection through setNewsCollection.
     */
    public ArrayList newsCollection;
    /**
     * Entry most recently built by addItem or addSectionItems; it is only used while that entry is
     * being set up and appended.
     */
    public ListEntry currentItem;
    public TextView tvUpdateStatus;
    public View hashkeyParentContainer;
    public ProgressBar hashkeyProgressBar;
    public LinearLayout layout_no_internet, snackbar_Offline;
    public String defaultUrl;
    /**
     * -1 means the total is not known yet. bindItems calls setTotalPages only while the value is
     * still -1, so the first total that parses is kept for later pages.
     */
    public int totalPages = -1;
    public boolean hasMorePages = false;
    public final com.et.reader.util.DfpAdUtil adCache;
    public TopAdViewBinder adAdapterParam;
    /**
     * Passed to setAdAdapterParam as the refresh flag of the top ad. bindItems turns it off when
     * the ibeat category name of the page appears in the configured on-demand ad sections.
     */
    public boolean preFetchAd = true;
    public com.et.reader.views.MultiListWrapperView.OnStickyScrollListener stickyScrollListener;
    /**
     * bindItems runs the cube check on a non-load-more page only when these two are equal; both
     * start at 0.
     */
    public int pageCount = 0, maxPageCount = 0;
    /**
     * Created lazily by loadData or addItem; the same repository serves page loads (fetchTyped)
     * and dust story fetches (fetchNews).
     */
    public ArticleRepository2 dustDataLoader;
    public ListDataLoadedListener listDataLoadedListener;
    public ColombiaAdManager colombiaAdManager;
    public GAMAds gamAds;
    public DefaultAdTemplate defaultAdTemplate = DefaultAdTemplate.OTHERS;
    public final Class itemClass;
    /**
     * Starts as ET and becomes ET_PRIME when bindItems sees a PrimeList page type; it is passed to
     * every widget in getWidgetForType and makes registerLiveDataObserver attach its observer.
     */
    public ArticleTier listType = ArticleTier.ET;
    public final LiveStreamObserver primeStatusObserver = new LiveStreamObserver(this, 1);
    public final NetworkMonitor networkMonitor = new NetworkMonitor(9);

    public boolean hasStockTalkWidget = false;

    /**
     * CDP tracking properties for the current page, replaced wholesale by setMapCDPProperties and
     * passed to every widget and to the screen view event in setGAValues.
     */
    public HashMap cdpProperties = new HashMap<>();
    public HashMap adsKeyMap = new HashMap<>();
    public Ibeat ibeat;

    /**
     * The order matters: the section is set first because setSection also fixes the screen title,
     * the ad cache and data loader are wired before initViews, and initViews runs last so the
     * views exist before any load.
     */
    public NewsListView(Context context, SectionItem section, Class itemClass) {
        super(context, 0);
        if (section != null) {
            setSection(section);
            defaultUrl = section.getDefaultUrl();
        }
        // The native ad manager of the hosting activity is reused when it has one, so this list
        // and the activity share one instance; otherwise a new manager is created for this
        // context.
        if (context instanceof BaseActivity2)
            this.colombiaAdManager = ((BaseActivity2) context).colombiaAdManager;
        if (colombiaAdManager == null)
            colombiaAdManager = ColombiaAdManager.create(context);

        adCache = new com.et.reader.util.DfpAdUtil();

        this.context = context;
        this.itemClass = itemClass;
        dataLoader = new WidgetViewFactory(context, new MultiHandler(this, 18));
        dataLoader.colombiaAdManager = this.colombiaAdManager;
        // The factory's previous ad cache is reset before this view's cache replaces it, so ads
        // held by the old one are released.
        if (dataLoader.dfpAdHelper != null)
            dataLoader.dfpAdHelper.reset();
        dataLoader.dfpAdHelper = adCache;
        // The factory is told whether this list is the home listing by checking if this object is
        // a HomeListView subclass.
        dataLoader.homeListingFlag = ((Object) this) instanceof com.et.reader.views.HomeListView;
        this.context.hashCode();
        initViews();
    }

    /**
     * Static handler that receives the page result on the main thread. On success it records
     * ibeat, CDP and ad keys, publishes them through live data, then binds the items; on error it
     * stops the spinners, shows the error state and, for a load-more, rolls the paging back so the
     * page can be retried.
     */
    public static void onNetworkStateChanged(NewsListView view, boolean isLoadMore, boolean isRefresh, NetworkState state) {
        if (state instanceof NetworkState.Success) {
            Object data = ((NetworkState.Success) state).getData();
            view.registerLiveDataObserver();
            if (!isLoadMore) {
                view.logLaunchTime();
            }
            boolean isBusinessObject = data instanceof BusinessObject;
            if (isBusinessObject) {
                view.showUpdateStatus(((BusinessObject) data).responseType);
            }
            // Each model type carries its tracking data in its own way: the slideshow group model
            // keeps its CDP as JSON and it is turned into a HashMap first, while the other models
            // return a map directly.
            if (data instanceof NewsItemListModel) {
                NewsItemListModel model = (NewsItemListModel) data;
                view.ibeat = model.getIbeat();
                if (model.getAnalyticsCDP() != null) {
                    HashMap<String, String> analyticsCDP = model.getAnalyticsCDP();
                    com.et.reader.analytics.ClickStreamCustomDimension.setCdpMonetization(analyticsCDP, true);
                    view.setMapCDPProperties(analyticsCDP);
                }
                if (model.getAdsKey() != null) {
                    view.setMapAdsKey(model.getAdsKey());
                }
            } else if (data instanceof SlideshowGroupListItemModel) {
                SlideshowGroupListItemModel model = (SlideshowGroupListItemModel) data;
                view.ibeat = model.getIbeat();
                if (model.getAnalyticsCDP() != null) {
                    HashMap map = com.et.reader.util.Utility.INSTANCE.getJsonObjectToHashMap(model.getAnalyticsCDP(), null);
                    com.et.reader.analytics.ClickStreamCustomDimension.setCdpMonetization(map, true);
                    view.setMapCDPProperties(map);
                }
                if (model.getAdsKey() != null) {
                    view.setMapAdsKey(model.getAdsKey());
                }
            } else if (data instanceof SlideshowItemListModel) {
                SlideshowItemListModel model = (SlideshowItemListModel) data;
                view.ibeat = model.getIbeat();
                model.getAnalyticsCDP();
                HashMap<String, String> analyticsCDP = model.getAnalyticsCDP();
                if (analyticsCDP != null) {
                    com.et.reader.analytics.ClickStreamCustomDimension.setCdpMonetization(analyticsCDP, true);
                    view.setMapCDPProperties(analyticsCDP);
                }
                if (model.getAdsKey() != null) {
                    view.setMapAdsKey(model.getAdsKey());
                }
            } else if (data instanceof PrintNewsItems) {
                HashMap<String, String> analyticsCDP = ((PrintNewsItems) data).getAnalyticsCDP();
                com.et.reader.analytics.ClickStreamCustomDimension.setCdpMonetization(analyticsCDP, true);
                view.setMapCDPProperties(analyticsCDP);
            }
            // The ibeat data is published only when it has a non-empty category id list, so a page
            // without categories leaves observers at the previous value.
            Ibeat ibeat = view.ibeat;
            if (ibeat != null && !TextUtils.isEmpty(ibeat.getCatids())) {
                view.getIbeatMutableLiveData().postValue(view.ibeat);
            }
            HashMap cdp = view.cdpProperties;
            if (cdp != null && !cdp.isEmpty()) {
                view.getCdpMutableLiveData().postValue(view.cdpProperties);
            } else {
                view.getCdpMutableLiveData().postValue(view.cdpProperties);
            }
            // For a first page, responseType 1, which showUpdateStatus shows as Updating News,
            // binds with isLastSeen true and keeps the current entries. Any other response clears
            // itemList, newsCollection and the adapter so bindItems rebuilds the list from
            // scratch. Load-more pages are always appended.
            if (!isLoadMore) {
                if (isBusinessObject && ((BusinessObject) data).responseType == 1) {
                    view.bindItems(data, isRefresh, isLoadMore, true);
                } else {
                    if (view.itemList != null) {
                        view.itemList.clear();
                    }
                    if (view.newsCollection != null) {
                        view.newsCollection.clear();
                    }
                    view.adapter = null;
                    view.bindItems(data, isRefresh, isLoadMore, false);
                }
            } else {
                view.bindItems(data, isRefresh, isLoadMore, false);
            }
            if (view.progressBar != null) {
                view.progressBar.setVisibility(View.GONE);
            }
        } else if (state instanceof NetworkState.Error) {
            if (isRefresh) {
                if (view.listHelper != null) {
                    view.listHelper.stopRefreshing();
                }
            }
            view.setHashkeyStatus(false);
            if (view.progressBar != null) {
                view.progressBar.setVisibility(View.GONE);
            }
            // The error state is shown when the device is offline or when the list has no entries
            // yet.
            if (!AppUtilities.isNetworkConnected(view.context)) {
                view.showErrorState(true);
            }
            if (view.itemList == null || view.itemList.size() <= 0) {
                view.showErrorState(true);
            }
            // A failed load-more removes the last entry of the list and moves the paging forward
            // again before the loading flag is cleared, and the adapter is refreshed so the
            // removed row disappears.
            if (isLoadMore) {
                if (!view.itemList.isEmpty()) {
                    view.itemList.remove(view.itemList.size() - 1);
                    view.listHelper.advancePage();
                }
                // The running page load is ended after 100 ms, so the failed page can be requested again.
                view.postDelayed(view.listHelper::resetLoadMore, 100L);
                if (view.adapter != null) {
                    view.adapter.refreshAll();
                }
            }
            // With no adapter and a first page the full error screen is shown and the failure is
            // logged; in every other case the something-went-wrong banner stays hidden.
            if (view.adapter == null && !isLoadMore) {
                view.showErrorState(true);
                view.logListingError();
            } else {
                view.llSomethingWentWrong.setVisibility(View.GONE);
            }
            if (!isLoadMore) {
                view.logLaunchTime();
            }
        }
    }

    /**
     * Inflates the wrapper layout into this view and looks up every child used later. loadData,
     * showErrorState and onNetworkStateChanged dereference these views without null checks, so
     * this must run first. It also creates the empty itemList and newsCollection.
     */
    public void initViews() {
        rootView = inflater.inflate(R.layout.view_wrapper_multi_list, this, true);
        listContainer = (ViewGroup) rootView.findViewById(R.id.list_container);
        TextView tvNoDataFound = rootView.findViewById(R.id.tvNoDataFound);
        LinearLayout ll_NoDataFound = rootView.findViewById(R.id.ll_NoDataFound);
        progressBar = (ProgressBar) rootView.findViewById(R.id.list_progressBar);
        tvUpdateStatus = (TextView) rootView.findViewById(R.id.hashcode_update_status);
        hashkeyParentContainer = rootView.findViewById(R.id.hashcode_parent_container);
        hashkeyProgressBar = rootView.findViewById(R.id.hashcode_progress_bar);
        listHelper = new MultiItemRecyclerView(context);
        // The configured home impression time is in seconds and is turned into milliseconds, so a
        // value of 2 gives a viewability delay of 2000 ms.
        listHelper.viewabilityDelayMs = AppConfigManager.getInstance().getHomeImpressionTime() * 1000L;
        dummyView_selectPhotos = rootView.findViewById(R.id.dummy_view_select_photos);
        llSomethingWentWrong = rootView.findViewById(R.id.ll_somethingWentWrong);
        llSomethingWentWrong.setVisibility(GONE);
        tvTryAgain = rootView.findViewById(R.id.tv_try_again);
        tvTextResponse = rootView.findViewById(R.id.tv_textResponse);
        tv_textResponse_second = rootView.findViewById(R.id.tv_textResponse);
        AppUtilities.applyFontsRecursively(context, tvTryAgain);
        AppUtilities.applyFontsRecursively(context, tv_textResponse_second);
        AppUtilities.applyFontsRecursively(context, tvTextResponse);
        layout_no_internet = rootView.findViewById(R.id.layout_no_internet);
        layout_no_internet.setVisibility(GONE);
        tvNoInternet = rootView.findViewById(R.id.tv_no_internet);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, new TextView[]{tvNoInternet});
        tryAgainButton = rootView.findViewById(R.id.button_try_again);
        // Both the try-again button and the try-again text send their clicks to onClick, which
        // reloads the default URL as a refresh.
        tryAgainButton.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);
        itemList = new ArrayList();
        newsCollection = new ArrayList();
        snackbar_Offline = (LinearLayout) findViewById(R.id.snackbar_offline);
    }


    /**
     * Hook that returns the URL unchanged; reload and refresh pass defaultUrl through it before
     * loading, and the blocked print holder gets its page URL from it.
     */
    public String buildUrl(String url) {
        return url;
    }

    public void onResume() {
    }

    public void onListReady() {
    }

    /**
     * When a subclass returns true for the section name, addSectionItems gives every story of that
     * section a tinted background color.
     */
    public boolean isBlockedSection(String sectionName) {
        return false;
    }

    /**
     * Returning false stops setAdAdapterParam from adding the top ad entry anywhere in the list.
     */
    public boolean canShowAds() {
        return true;
    }

    /**
     * Empty hook: addItem calls it for the HomeExplore template and then returns, so the base
     * class adds nothing for that template unless a subclass adds entries to itemList here. The
     * other handle methods below work the same way for their own templates.
     */
    public void handleExplore(NewsItems items, HashMap cdpProperties) {

    }

    public void handleReaders(NewsItems items, HashMap cdpProperties) {

    }

    public void handleAiBytzWidget(NewsItems items, HashMap cdpProperties) {

    }

    public void handleOpinionBlog(NewsItems items, HashMap cdpProperties) {

    }

    public void handleIndustry(NewsItems items, HashMap cdpProperties) {

    }

    public void handleComplimentaryWidget(NewsItems items, HashMap cdpProperties) {

    }

    public void handlePrimeWidget(NewsItems items, HashMap cdpProperties) {

    }

    public void handlePrimePlus(NewsItems items, HashMap cdpProperties) {

    }

    public void handleCategories(NewsItems items, HashMap cdpProperties) {

    }

    public void handleWriters(NewsItems items, HashMap cdpProperties) {

    }

    public void handlePrimeNews(NewsItems items, HashMap cdpProperties) {

    }

    public void handleEsteemedReaders(NewsItems items, HashMap cdpProperties) {

    }

    public void handleOpinionTopNews(NewsItems items, HashMap cdpProperties) {

    }

    public void handlePrimeExclusives(NewsItems items, HashMap cdpProperties) {

    }

    /**
     * Empty hook called by addItem for the PrimeTopNews template; unlike the other hooks it
     * receives no CDP map.
     */
    public void handlePrimeTopNews(NewsItems items) {

    }

    public void handlePrimeBenefit(NewsItems items, HashMap cdpProperties) {

    }

    public void handleWealthEdition(NewsItems items, HashMap cdpProperties) {

    }

    public void handleSharkPortfolio(NewsItems items, HashMap cdpProperties) {

    }

    public void handlePrimeInvestment(NewsItems items, HashMap cdpProperties) {

    }

    public void handleEPaper(NewsItems items, HashMap cdpProperties) {

    }

    public void handleStockReportPlus(NewsItems items, HashMap cdpProperties) {

    }

    public void handleOpinionExplore(NewsItems items, HashMap cdpProperties) {

    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
    }

    public void setDefaultAdTemplate(DefaultAdTemplate defaultAdTemplate) {
        this.defaultAdTemplate = defaultAdTemplate;
    }

    /**
     * True pauses playback in every live TV widget and every wrapped stock talk view in the list,
     * false resumes it; entries of other types are left alone.
     */
    public final void setMediaPlayback(boolean state) {
        if (itemList != null) {
            for (int i = 0; i < itemList.size(); i++) {
                ListEntry item = (ListEntry) itemList.get(i);
                if (item != null) {
                    if (item.callback instanceof LiveTvAutoplayWidget) {
                        if (state) {
                            ((LiveTvAutoplayWidget) item.callback).stopLiveTv();
                        } else {
                            ((LiveTvAutoplayWidget) item.callback).resumeLiveTv();
                        }
                    } else if (FeedItemViewWrapper.wraps(item.callback, com.et.reader.views.StockTalkLiveExpertView.class)) {
                        // The factory hands the app's own item views over in a FeedItemViewWrapper.
                        if (state) {
                            ((com.et.reader.views.StockTalkLiveExpertView) ((FeedItemViewWrapper) item.callback).delegate).pauseLiveTv();
                        } else {
                            ((com.et.reader.views.StockTalkLiveExpertView) ((FeedItemViewWrapper) item.callback).delegate).resumeLiveTv();
                        }
                    }
                }
            }
        }
    }

    public void onSectionChanged(SectionItem section, ArrayList itemList, String whichFragment, String sectionName) {
    }

    @Override
    public final void onNewsItemClicked(int pos) {
        // -1 means no position was reported; any other value rebinds just that row of the adapter.
        if (pos != -1)
            adapter.refreshItem(pos);
    }

    /**
     * Appends a top ad entry that wraps one shared TopAdViewBinder, created on first use and then
     * updated with the refresh flag, ad config and template. bindItems calls it on a first page
     * and on a refresh, and addItem calls it after the HomeTopMenu widget; each call appends a new
     * entry.
     */
    private void setAdAdapterParam(boolean fetchAd) {
        if (!canShowAds()) return;
        if (adAdapterParam == null) adAdapterParam = new TopAdViewBinder(context);
        adAdapterParam.setRefreshAdView(fetchAd);
        adAdapterParam.setGamAds(gamAds);
        adAdapterParam.setDefaultAdTemplate(defaultAdTemplate);
        ListEntry e = new ListEntry(getSection(), adAdapterParam);
        e.refCount = 1;
        itemList.add(e);
    }

    /**
     * The previous map is cleared before the reference is replaced, and the model's own map is
     * kept, so later writes such as the paywalled flag in bindItems go into that map.
     */
    private void setMapCDPProperties(HashMap<String, String> map) {
        cdpProperties.clear();
        cdpProperties = map;
    }

    private void setMapAdsKey(HashMap<String, String> map) {
        adsKeyMap.clear();
        adsKeyMap = map;
    }

    /**
     * Reads the total page count from a notification hub page or a news list page; a value such as
     * "12" sets totalPages to 12, while an empty or non-numeric value leaves it unchanged.
     */
    private void setTotalPages(Object o) {
        try {
            if (o instanceof NotificationHubNewModel) {
                NotificationHubNewModel.PageInfo pageInfo = ((NotificationHubNewModel) o).getPageDetail();
                if (pageInfo != null && !TextUtils.isEmpty(pageInfo.getTotalPage())) {
                    totalPages = Integer.parseInt(pageInfo.getTotalPage());
                }
            } else if (o instanceof NewsItemListModel) {
                Pagination pageInfo = ((NewsItemListModel) o).getPagination();
                if (pageInfo != null && !TextUtils.isEmpty(pageInfo.getTotalPages())) {
                    totalPages = Integer.parseInt(pageInfo.getTotalPages());
                }
            }
        } catch (NumberFormatException ex) {
        }

    }

    /**
     * Returns true as soon as any entry's callback is a live TV autoplay widget, and false for an
     * empty or null list.
     */
    public final boolean hasLiveTvWidget() {
        if (itemList != null) {
            for (ListEntry entry : (ArrayList<ListEntry>) itemList) {
                if (entry != null && entry.callback instanceof LiveTvAutoplayWidget) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Turns each element of a section's array into a widget entry. Stories get tracking and
     * section data first and then a widget chosen by template or type; notification items get a
     * notification widget. Elements for which no widget is chosen are skipped without an entry.
     */
    public void addSectionItems(String whichFragment, BusinessObject businessObject, ArrayList array, String dustUrl, int position, boolean isFromHomeScreen, String sectionUrl) {
        if (array != null) {
            // The hook receives sectionUrl as its first argument and whichFragment as its second.
            onItemsAdded(sectionUrl, whichFragment, array);
            for (int pos = 0; pos < array.size(); ++pos) {
                BaseFeedItemView itemView = null;
                if (array.get(pos) instanceof NewsItem) {
                    //Collection of news item model
                    if (pos == 0) {
                        for (Object element : array) {
                            if (!(element instanceof NewsItem)) continue;
                            BusinessObject object = (BusinessObject) element;
                            NewsItem item = (NewsItem) object;
                            String template = item.getTemplate();
                            boolean isLbItem = "lb".equalsIgnoreCase(item.getType());
                            if ("PrimePlus".equalsIgnoreCase(template) ||
                                    "News".equalsIgnoreCase(template) ||
                                    ("web".equalsIgnoreCase(template) && !isLbItem) ||
                                    "Slide".equalsIgnoreCase(template) ||
                                    ("fullpageAd".equalsIgnoreCase(template) && com.et.reader.feed.RootFeedManager.getInstance().isColumbiaAdEnabled())
                            ) {
                                newsCollection.add(object);
                            }
                        }
                    }
                    final NewsItem item = (NewsItem) array.get(pos);
                    // The GA label starts with the one-based position: the element at index 2 gets
                    // "3 - " followed by its analytics label.
                    item.setGa(pos + 1 + " - " + com.et.reader.analytics.AnalyticsUtil.getGaFromNewsItem(item));
                    item.setPos(String.valueOf(pos));
                    // The GA section name is whichFragment when it is set, otherwise the current
                    // section from the navigation control.
                    item.setGaSectionName(!TextUtils.isEmpty(whichFragment) ? whichFragment : navigationControl.getCurrentSection());
                    if (isBlockedSection(whichFragment))
                        item.setColor(String.valueOf(context.getColor(R.color.color_ffe9e2_352a2c)));
                    // addItem passes its isLastSeen value as this flag, so col, mrec and customad
                    // templates get no entry when a last-seen response is bound.
                    if (isFromHomeScreen && ("col".equalsIgnoreCase(item.getTemplate()) || "mrec".equalsIgnoreCase(item.getTemplate()) || "customad".equalsIgnoreCase(item.getTemplate())))
                        continue;
                    if (!TextUtils.isEmpty(whichFragment)) {
                        item.setSectionName(whichFragment);
                    }
                    // The unique position is taken from the item's hash code, so it depends on how
                    // NewsItem defines hashCode.
                    item.setCtnUniquePosition(String.valueOf(item.hashCode()));
                    item.setNewsCollection(newsCollection);

                    if (!TextUtils.isEmpty(dustUrl)) {
                        item.setDustUrl(dustUrl);
                    }
                    // A big image layout is used only for News or web stories that have an image
                    // and are neither prime nor prime plus; layout "1" picks the variant with a
                    // synopsis.
                    if (item.isBigImageEnabled() && ("News".equalsIgnoreCase(item.getTemplate()) || "web".equalsIgnoreCase(item.getTemplate())) && !TextUtils.isEmpty(item.getIm()) && !item.isPrimeArticle() && !item.isPrimePlusArticle()) {
                        if (!TextUtils.isEmpty(item.getLayout()) && "1".equalsIgnoreCase(item.getLayout())) {
                            itemView = getWidgetForType(WidgetType.BIGIMAGE_SYNOPSIS);
                        } else {
                            itemView = getWidgetForType(WidgetType.BIGIMAGE);
                        }
                    } else if ("Podcast".equalsIgnoreCase(item.getTemplate())) {
                        if (item.isBigImageEnabled())
                            itemView = getWidgetForType(WidgetType.BIGIMAGEPODCAST);
                        else
                            itemView = getWidgetForType(WidgetType.fromLabel(item.getTemplate()));

                    } else if ("etprime".equalsIgnoreCase(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.ETPRIME);
                    } else if ("Herotext".equalsIgnoreCase(item.getType())) {
                        itemView = getWidgetForType(WidgetType.HERO_TEXT_NEWS);
                    } else if ("HeroLiveblog".equalsIgnoreCase(item.getType())) {
                        itemView = getWidgetForType(WidgetType.HERO_LIVE_BLOG);
                    } else if ("mb".equals(item.getTemplate()) || "eb".equals(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.MORNING_EVENING_BRIEF);
                    } else if ("HomeMb".equals(item.getTemplate()) || "HomeEb".equals(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.PRIME_MORNING_EVENING_BRIEF);
                    } else if ("bannerType".equalsIgnoreCase(item.getTemplate()) && !SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                        itemView = getWidgetForType(WidgetType.PRIME_DEALS_BANNER_TYPE);
                    } else if ("payuBanner".equalsIgnoreCase(item.getTemplate())) {
                        if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance) && !SubscriptionUISdk.isAdFreeUser(ETApplication.instance) && AppConfigManager.getInstance().isIndia()) {
                            itemView = getWidgetForType(WidgetType.PAYU_BANNER);
                        }
                    } else if ("prime_banner".equalsIgnoreCase(item.getTemplate())) {
                        if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance) && !AppUtilities.shouldShowPrimeRetarget() && !SubscriptionUISdk.isUserExpired(ETApplication.instance)) {
                            itemView = getWidgetForType(WidgetType.PRIME_BANNER_SYFT);
                        }
                    } else if ("prime_winback".equalsIgnoreCase(item.getTemplate())) {
                        if (AppUtilities.isUserLoggedIn()) {
                            itemView = getWidgetForType(WidgetType.PRIME_WINBACK);
                        }
                    } else if ("QuickRead_Home".equalsIgnoreCase(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.QUICK_READ_ENTRY_WIDGET);
                    } else if ("newsletterWidget".equalsIgnoreCase(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.NEWSLETTER_WIDGET);
                    } else if ("newsletterwidget_sections".equalsIgnoreCase(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.NEWSLETTER_WIDGET_SECTION);
                    } else if ("banner_carousel".equalsIgnoreCase(item.getTemplate())) {
                        if (!CollectionUtils.isEmpty(item.getBannerCarouselList())) {
                            itemView = getWidgetForType(WidgetType.BANNER_CAROUSEL);
                        }
                    } else if ("prime_retarget".equalsIgnoreCase(item.getTemplate())) {
                        if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance) && !SubscriptionUISdk.isUserExpired(ETApplication.instance) && AppUtilities.shouldShowPrimeRetarget()) {
                            itemView = getWidgetForType(WidgetType.PRIME_RETARGET);
                        }
                    } else if ("Mediawire".equalsIgnoreCase(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.MEDIAWIRE_NEWS);
                    } else if ("textcta".equalsIgnoreCase(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.TEXT_CTA);
                    } else if ("newsletter_trustedwidget".equalsIgnoreCase(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.NEWSLETTER_TRUSTEDWIDGET);
                    } else if ("HomeMarketsWidget".equalsIgnoreCase(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.HOME_MARKETS_WIDGET);
                    } else if ("LiveStreaming".equalsIgnoreCase(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.LIVE_STREAM);
                        // The live stream card is told whether a stock talk widget was seen in the
                        // home section, which addItem records while marking top news.
                        if (itemView instanceof LiveStreamCardView) {
                            ((LiveStreamCardView) itemView).hasStockTalkWidget = hasStockTalkWidget;
                        }
                    } else if ("masterclass_widget".equalsIgnoreCase(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.MASTER_CLASS_WIDGET);
                    } else if ("topProTrades".equalsIgnoreCase(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.HOME_ALPHA_TRADES);
                    } else if ("topMarketGpt".equalsIgnoreCase(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.HOME_MARKET_GPT_VIEW);
                    } else if ("specialstories_widget".equalsIgnoreCase(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.SPECIALSTORIES_WIDGET);
                    } else if ("aiBytzWidget".equalsIgnoreCase(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.AI_BYTZ_WIDGET);
                    } else if ("exploreCourseWidget".equalsIgnoreCase(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.COURSE_WIDGET);
                    } else if ("image_banner".equalsIgnoreCase(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.IMAGE_BANNER);
                    } else if ("GreenToons".equalsIgnoreCase(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.GREEN_TOONS);
                        if (businessObject instanceof NewsItems)
                            item.setPrevText(((NewsItems) businessObject).getPrevText());
                    } else if ("More_Updates".equalsIgnoreCase(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.MORE_UPDATES);
                    } else if ("liveTvWidget".equalsIgnoreCase(item.getTemplate())) {
                        // The live TV widget is shown when the item has no country list or the
                        // user's country is in it, and gets a pager position listener that calls
                        // back into this view.
                        if (TextUtils.isEmpty(item.showCountry) || isUserInCountry(item.showCountry)) {
                            itemView = getWidgetForType(WidgetType.LIVETV_WIDGET);
                            if (itemView instanceof LiveTvAutoplayWidget) {
                                ((LiveTvAutoplayWidget) itemView).setViewPagerPositionListener(new PagedLoadCallback(this));
                            }
                        }
                    } else if ("mrec_prime".equalsIgnoreCase(item.getTemplate())) {
                        itemView = getWidgetForType(WidgetType.AD_MREC_PRIME);
                    } else if (("col".equalsIgnoreCase(item.getTemplate()) || "mrec".equalsIgnoreCase(item.getTemplate()) || "customad".equalsIgnoreCase(item.getTemplate()) || "prime".equalsIgnoreCase(item.getTemplate()) || "fullpageAd".equalsIgnoreCase(item.getTemplate()) || "stockScreener".equalsIgnoreCase(item.getTemplate())) && com.et.reader.helper.PrimeHelper.getInstance().isAdFreeUser()) {
                        itemView = null;
                    } else if (item.isPrimePlusArticle() || item.isPrimeArticle()) {
                        if (item.isBigImageEnabled()) {
                            itemView = getWidgetForType(WidgetType.PRIME_PLUS_BIG_IMAGE);
                        } else {
                            itemView = getWidgetForType(WidgetType.PRIME_PLUS_SMALL_TOP_NEWS);
                        }
                        if (itemView != null)
                            ((BaseSectionItem) itemView).newsClickListener = new NewsItemClickListener(context, navigationControl, this);
                    } else {
                        // Fallback: any template other than web maps through WidgetType.fromLabel;
                        // a web story with a country list is shown only when the user's country is
                        // in that list.
                        String showCountry = item.showCountry;
                        if (!item.getTemplate().equalsIgnoreCase("web") || TextUtils.isEmpty(showCountry)) {
                            itemView = getWidgetForType(WidgetType.fromLabel(item.getTemplate()));
                        } else if (TextUtils.isEmpty(showCountry) || isUserInCountry(showCountry)) {
                            itemView = getWidgetForType(WidgetType.fromLabel(item.getTemplate()));
                        }
                    }
                } else if (array.get(pos) instanceof NotificationHubModel.NotificationItem) {
                    itemView = getWidgetForType(WidgetType.NOTIFICATION);
                } else if (array.get(pos) instanceof NotificationHubNewModel.NotificationItem) {
                    NotificationHubNewModel.NotificationItem item = (NotificationHubNewModel.NotificationItem) array.get(pos);
                    // A notification that deep-links to a morning or evening brief ("mb" or "eb")
                    // gets the brief widget, any other gets the article widget.
                    if (!TextUtils.isEmpty(item.getDeepLinkType()) && (item.getDeepLinkType().equals("mb") || item.getDeepLinkType().equals("eb"))) {
                        itemView = getWidgetForType(WidgetType.NOTIFICATION_BRIEF);
                    } else {
                        itemView = getWidgetForType(WidgetType.NOTIFICATION_ARTICLE);
                    }
                }
                // Only elements that received a widget become entries; the widget gets this view
                // as click listener and, in a BaseActivity2, the activity's GA category.
                if (itemView != null) {
                    itemView.setNewsItemClickedListener(this);

                    if (context instanceof BaseActivity2)
                        itemView.setGaCategory(((BaseActivity2) context).getGaCategory());

                    currentItem = new ListEntry(array.get(pos), itemView);
                    itemList.size();
                    currentItem.refCount = 1;
                    // With position > -1 the entry is inserted at position + pos, where pos also
                    // counts skipped items, but never past the list's end. addItem always passes
                    // -1, so its entries are appended.
                    if (position > -1)
                        itemList.add(Math.min(position + pos, itemList.size()), currentItem);
                    else
                        itemList.add(currentItem);
                }
            }
        }
    }

    // Countries are comma separated; an empty list means the item is shown everywhere
    public static boolean isUserInCountry(String strCountries) {
        if (!TextUtils.isEmpty(strCountries)) {
            String countryCode = AppConfigManager.getInstance().getCountryCode();
            Iterator iterator = (Iterator) com.annimon.stream.Stream.of(strCountries.split(",")).iterator();
            while (iterator.hasNext()) {
                if (((String) iterator.next()).equalsIgnoreCase(countryCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int getLiveTvRadioWidgetBgColor() {
        return context.getColor(R.color.color_ffffff_0f0f0f);
    }

    /**
     * Binds one page result into itemList. For a normal bind it logs the screen view, decides on
     * ad prefetch and adds the top ad; it then strips loading rows, extracts the items, applies
     * paging, cube and refresh rules, adds each object through addItem, and creates the adapter on
     * the first page. isLastSeen skips the analytics and top ad steps.
     */
    public final void bindItems(Object item, boolean isRefresh, boolean isLoadMore, boolean isLastSeen) {

        setTag(tagIdentifier);

        if (!isLastSeen) {
            // The screen view is logged for a refresh, or for a News section on a page after the
            // first.
            if ((("News".equals(getSection().tn) && pageIndex > 0) || isRefresh)) {
                // A level_1 of epaper or SR+ marks the page as paywalled and not monetizable; any
                // other level_1 marks it as not paywalled, and without level_1 the flags are left
                // as they are.
                if (!cdpProperties.isEmpty() && cdpProperties.containsKey("level_1") && cdpProperties.get("level_1") != null) {
                    String levelone = (String) cdpProperties.get("level_1");
                    if (levelone != null && (levelone.equalsIgnoreCase("epaper") || (levelone.equalsIgnoreCase("SR+")))) {
                        cdpProperties.put("paywalled", "y");
                        cdpProperties.put("monetizable", "n");
                    } else {
                        cdpProperties.put("paywalled", "n");
                    }

                }
                setGAValues(isRefresh);
            }
            // Market section fragments never get the top ad; other lists add it only on a first
            // page, never on a load-more.
            if (!(this instanceof MarketSectionFragment)) {
                if (item instanceof NewsItemListModel) {
                    Ibeat ibeat = ((NewsItemListModel) item).getIbeat();
                    String strCatnames = AppConfigManager.getInstance().getAdFeedItems().getOnDemandAdsListSections();
                    if (ibeat != null && (!TextUtils.isEmpty(strCatnames))) {
                        String strCatname = ibeat.getCatname();
                        // The check is a substring test on the configured section string, so a
                        // category name that appears inside another section name also turns
                        // prefetching off.
                        if (strCatnames.contains(strCatname)) {
                            preFetchAd = false;
                        }
                    }
                }
                if (!isLoadMore)
                    setAdAdapterParam(preFetchAd);
            }
        }
        // removeAd keeps the index of the trailing loading row, so a later load-more notifies the
        // adapter from that row onward: with 21 entries and a loading row last, removeAd is 20.
        int removeAd = 0;
        if (!itemList.isEmpty()) {
            // Drop the loading-indicator entries before the new page is added
            if (((ListEntry) kotlin.collections.CollectionsKt.last(itemList)).locked) {
                removeAd = itemList.size() - 1;
                itemList.remove(itemList.size() - 1);
            }
            if (!itemList.isEmpty()) {
                for (int i = itemList.size() - 1; i >= 0; i--) {
                    if (((ListEntry) itemList.get(i)).locked)
                        itemList.remove(i);
                }
            }
        }
        ArrayList list = new ArrayList();
        if (item != null) {
            // Only a news list with a non-empty list adds its items, and it also stores the ads
            // key, cube status and ad config on the section.
            if (item instanceof NewsItemListModel && ((NewsItemListModel) item).getNewsList() != null && !((NewsItemListModel) item).getNewsList().isEmpty()) {
                NewsItemListModel newsItemListModel = (NewsItemListModel) item;
                list.addAll(newsItemListModel.getNewsList());
                section.setAdsKey(newsItemListModel.getAdsKey());
                section.setCubeStatus(newsItemListModel.getCubeStatus());
                gamAds = newsItemListModel.getGamAds();
                if (gamAds != null) {
                    section.setCurrentLevelGAMAds(gamAds);
                }
            } else if (item instanceof NotificationHubNewModel && ((NotificationHubNewModel) item).getNotificationItems() != null && !((NotificationHubNewModel) item).getNotificationItems().isEmpty()) {
                // A notification hub page is added as one object, so addItem receives the whole
                // model rather than its items.
                list.add(item);
            } else if (item instanceof PrintNewsItems) {
                PrintNewsItems itemsPrint = (PrintNewsItems) item;
                setPrintNewsResponse(itemsPrint);
                if (itemsPrint.getNewsList() != null && !itemsPrint.getNewsList().isEmpty()) {
                    // Without the ETPRED feature and with a blocked page number other than "0",
                    // only that many print items are kept: a value of "3" keeps the first three.
                    if ((com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETPRED")) || TextUtils.isEmpty(RemoteConfigHelper.getStringValue("print_blocked_page_no")) || RemoteConfigHelper.getStringValue("print_blocked_page_no").equals("0")) {
                        list.addAll(itemsPrint.getNewsList());
                    } else {
                        int blockedPageNo = Integer.parseInt(RemoteConfigHelper.getStringValue("print_blocked_page_no"));
                        Iterator iterator = (Iterator) com.annimon.stream.Stream.of(itemsPrint.getNewsList()).limit(blockedPageNo).iterator();
                        ArrayList limited = new ArrayList();
                        while (iterator.hasNext()) {
                            limited.add(iterator.next());
                        }
                        list.addAll(limited);
                    }
                }
            }
            if (item instanceof NewsItemListModel) {
                // A PrimeList page type switches the list type and registers the observer, which
                // only attaches once the list type is not ET.
                if (!TextUtils.isEmpty(((NewsItemListModel) item).getPageType()) && "PrimeList".equalsIgnoreCase(((NewsItemListModel) item).getPageType())) {
                    listType = ArticleTier.ET_PRIME;
                    registerLiveDataObserver();
                }
            }
        }
        if (!list.isEmpty()) {

            // A non-empty load-more advances the paging; on a first page the cube is shown or
            // hidden depending on the section's setting.
            if (isLoadMore) {
                listHelper.advancePage();
            } else if (pageCount == maxPageCount) {
                if (context != null && CubeManager.INSTANCE.shouldShowCubeOnSection(context)) {
                    if (section != null && section.showCubeAdOnSection()) {
                        CubeManager.INSTANCE.showCubeForSection(context, adsKeyMap);
                    } else {
                        CubeManager.INSTANCE.toggleCubeVisibility(context, false);
                        CubeManager.INSTANCE.pauseCubeHandler();
                    }
                }

            }

            // A refresh drops all current entries and the adapter before the new items are added,
            // and adds a fresh top ad entry unless this is a market section fragment.
            if (isRefresh) {
                itemList.clear();
                newsCollection.clear();
                adapter = null;
                if (!(this instanceof MarketSectionFragment)) {
                    setAdAdapterParam(true);
                }
            }
            if (totalPages == -1) {
                setTotalPages(item);
            }
            // Load-more pages add their entries and notify the adapter from removeAd to the last
            // index; first pages either build the adapter or refresh all of it.
            for (BusinessObject a : (ArrayList<BusinessObject>) list) {
                if (isLoadMore) {
                    addItem(a, false, cdpProperties);
                    if (adapter != null) {
                        adapter.notifyRangeChanged(removeAd, itemList.size() - 1);
                    }
                } else {
                    // In the home list, a section containing a personalized story has its story
                    // list passed to HomeHelper to update the personalized items.
                    if (((Object) this) instanceof com.et.reader.views.HomeListView) {
                        Collection arrlistItem = a.getArrlistItem();
                        if (!CollectionUtils.isEmpty(arrlistItem)) {
                            Iterator iterator = com.annimon.stream.Stream.of(arrlistItem).filter(new NewsItemFilter(26)).iterator();
                            boolean isPersonalized = false;
                            while (iterator.hasNext()) {
                                if (((NewsItem) iterator.next()).isPersonalized()) {
                                    isPersonalized = true;
                                    break;
                                }
                            }
                            if (isPersonalized && !arrlistItem.isEmpty())
                                new com.et.reader.helper.HomeHelper().updatePersonalizedItems((ArrayList) arrlistItem);
                        }
                    }
                    addItem(a, isLastSeen, cdpProperties);

                    // The adapter is built only once per list: it gets stable ids, the load-more
                    // callback, the refresh listener and the shared itemList, and its recycler
                    // replaces whatever the container held before onListReady runs.
                    if (adapter == null) {
                        //Data is loaded for the first time
                        adapter = new MultiTypeAdapter();
                        adapter.setHasStableIds(true);
                        listHelper.setLoadMoreListener(new PagedLoadCallback(this));
                        // A pull to refresh reloads the list without the full-screen progress.
                        listHelper.itemListener = new FailureListener() {
                            @Override
                            public void onRefresh() {
                                refresh(false);
                            }
                        };
                        // Nothing more runs when a refresh completes; the spinner is already stopped.
                        listHelper.refreshListener = () -> { };
                        adapter.setItems(itemList);
                        listHelper.setupAdapter(adapter, false);
                        listHelper.scrollTracker = new ScrollDispatchListener(this, 8);
                        if (listContainer != null) {
                            listContainer.removeAllViews();
                            listContainer.addView(listHelper.rootView);
                        }
                        onListReady();
                    } else {
                        adapter.refreshAll();
                    }
                }
            }

            if (isRefresh) {
                if (listHelper != null) {
                    listHelper.stopRefreshing();
                }
            }
            if (!isLoadMore) {
                notifyPageLoaded();
            }
        } else if (!isLoadMore) {
            // At most one entry counts as empty, since a first page can hold only the top ad
            // entry; the no-content state is shown and the error logged.
            if (itemList == null || itemList.size() <= 1) {
                showErrorState(false);
                logListingError();
            }
        } else {
            llSomethingWentWrong.setVisibility(GONE);
        }
        // When the current page number equals the total page count, onLoadCompleted runs; with
        // totalPages still -1 this never matches a non-negative page.
        if (pageIndex == totalPages) {
            //Last page has been fetched
            onLoadCompleted();
        }
    }

    /**
     * Builds the GA screen name from the parent section: on a later page that is not a forced
     * refresh, parent "Markets" with page 2 becomes "Markets/2", otherwise just "Markets". The
     * event carries the mandatory screen view properties and the page's CDP map.
     */
    private void setGAValues(boolean isForceFetch) {
        NavigationControl control = this.navigationControl;
        String gaName;
        if (control != null) {
            if (pageIndex > 0 && !isForceFetch) {
                gaName = this.navigationControl.getParentSection() + "/";
            } else {
                gaName = control.getParentSection();
            }
        } else {
            gaName = "";
        }
        String gaNameWithPageIndex = new StringBuilder(gaName).append(pageIndex > 0 && !isForceFetch ? Integer.valueOf(pageIndex) : "").toString();
        HashMap cdp = cdpProperties;
        // The analytics manager and the Firebase Analytics instance are created on first use, so
        // the screen view below always has both.
        if (com.et.reader.manager.FirebaseAnalyticsManager.Companion.getMInstance() == null) {
            com.et.reader.manager.FirebaseAnalyticsManager.Companion.setMInstance(new com.et.reader.manager.FirebaseAnalyticsManager());
        }
        if (com.et.reader.manager.FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
            com.et.reader.manager.FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
        }
        HashMap dimensions = com.et.reader.manager.FirebaseAnalyticsManager.Companion.getMInstance().getGa4ScreenViewMandatoryProperties("newslist", gaName);
        com.et.reader.analytics.AnalyticsScreenViewModel event = new com.et.reader.analytics.AnalyticsScreenViewModel(gaNameWithPageIndex, dimensions, (Map) cdp);
        AnalyticsTracker2.dispatchEvent(event, AnalyticsTarget.GA_SELDELIX);
    }

    /**
     * Shows or hides the whole update status container, including its text and spinner.
     */
    private void setHashkeyStatus(boolean visible) {
        hashkeyParentContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Tears the list down in order: live TV widgets are paused, expanded entries are detached, the
     * ad cache is reset, then the lists, adapter and root view are dropped, so a later bind must
     * rebuild from nothing.
     */
    public void onDestroyView() {
        pauseAll();
        if (itemList != null) {
            for (ListEntry entry : (ArrayList<ListEntry>) itemList) {
                if (entry != null && entry.callback.isExpanded()) {
                    entry.callback.onDetached();
                }
            }
        }
        if (adCache != null)
            adCache.reset();
        if (itemList != null)
            itemList.clear();
        if (newsCollection != null)
            newsCollection.clear();
        adapter = null;
        if (rootView != null) {
            rootView = null;
        }
    }

    /**
     * Pauses every live TV autoplay widget in the list; other entries are left running.
     */
    public final void pauseAll() {
        if (itemList != null) {
            for (ListEntry baseFeedItemView : (ArrayList<ListEntry>) itemList) {
                if (baseFeedItemView != null && baseFeedItemView.callback instanceof LiveTvAutoplayWidget) {
                    ((LiveTvAutoplayWidget) baseFeedItemView.callback).pauseLiveTv();
                }
            }
        }
    }

    /**
     * Adds the entries for one section object. When no adapter exists yet, the ad managers are
     * reset first. An object without items is kept only for the templates listed below. Home
     * sections mark their stories as top news, dust stories are prefetched, and the template
     * decides whether a hook, a single widget or a header plus the section's stories is added.
     */
    public final void addItem(BusinessObject businessObject, boolean isLastSeen, HashMap cdpProperties) {

        if (itemList == null) {
            itemList = new ArrayList();
        }
        if (newsCollection == null) {
            newsCollection = new ArrayList();
        }
        // The view's native ad manager is reset, the factory is told to reset its own, and a
        // different manager held by the factory is destroyed before the view's manager replaces
        // it.
        if (adapter == null) {
            ColombiaAdManager manager = colombiaAdManager;
            manager.reset();
            dataLoader.pendingColumbiaReset = true;
            if (dataLoader.colombiaAdManager != null && dataLoader.colombiaAdManager != manager)
                dataLoader.colombiaAdManager.destroy();
            dataLoader.colombiaAdManager = manager;
            adCache.reset();
        }
        List items = businessObject.getArrlistItem();
        // An object with no items, or with a non-NewsItems type, shows the empty state and adds
        // nothing unless its template is one that is shown without items.
        if (items == null || items.size() <= 0) {
            // Only these templates are shown without any list items
            boolean isShownWithoutItems;
            if (businessObject instanceof NewsItems) {
                NewsItems it = (NewsItems) businessObject;
                String template = it.getTemplate();
                isShownWithoutItems = "TopMutualFunds".equalsIgnoreCase(template) || "ETAudio".equalsIgnoreCase(template)
                        || "ETLiveTv".equalsIgnoreCase(template) || "ETMarkets".equalsIgnoreCase(template)
                        || "iframe".equalsIgnoreCase(template) || "stockScreener".equalsIgnoreCase(template)
                        || "for_you".equalsIgnoreCase(template) || "Readers".equalsIgnoreCase(template)
                        || "newsletter_trustedwidget".equalsIgnoreCase(template)
                        || "HomeExplore".equalsIgnoreCase(template) || "HomeIndustry".equalsIgnoreCase(template)
                        || "PrintEdition".equalsIgnoreCase(template) || "HomeMarketsWidget".equalsIgnoreCase(template)
                        || "HomePrintEdition".equalsIgnoreCase(template) || "HomeTopMenu".equalsIgnoreCase(template)
                        || "BenchmarksV3".equalsIgnoreCase(template) || "market_dashboard".equalsIgnoreCase(template)
                        || "tradingViewV3".equalsIgnoreCase(template) || "RecosV3".equalsIgnoreCase(template)
                        || "LiveStreamingV3".equalsIgnoreCase(template) || "screenerV3".equalsIgnoreCase(template)
                        || "analystRecV3".equalsIgnoreCase(template) || "Commodities".equalsIgnoreCase(template)
                        || "expertViewV3".equalsIgnoreCase(template) || "cryptocurrency".equalsIgnoreCase(template)
                        || "TechnicalSignal".equalsIgnoreCase(template) || "MutualFunds".equalsIgnoreCase(template)
                        || "IPO".equalsIgnoreCase(template) || "mrec".equalsIgnoreCase(template)
                        || "topnews".equalsIgnoreCase(template) || "tradeBanner".equalsIgnoreCase(template)
                        || "image_banner".equalsIgnoreCase(template) || "StockReportPlus".equalsIgnoreCase(template)
                        || "ePaper".equalsIgnoreCase(template) || "WealthEdition".equalsIgnoreCase(template)
                        || "sharkPortfolio".equalsIgnoreCase(template) || "PrimeBenefit".equalsIgnoreCase(template)
                        || "Categories".equalsIgnoreCase(template) || "HomeComplimentaryWidget".equalsIgnoreCase(template)
                        || "aiBytzWidget".equalsIgnoreCase(template);
                // A News template with no items is also kept, so its header or tabs can still be
                // shown.
                if (template.equalsIgnoreCase("News") && (it.getArrlistItem() == null || it.getArrlistItem().isEmpty())) {
                    isShownWithoutItems = true;
                }
            } else {
                isShownWithoutItems = false;
            }
            if (!isShownWithoutItems) {
                showErrorState(false);
                return;
            }
        }

        // In Home and SubscriberHome sections every story is marked as a top news item, and a
        // stockTalkWidget story sets the flag that addSectionItems later passes to the live stream
        // card.
        if (this.section != null && ("Home".equals(this.section.getTemplate()) || "SubscriberHome".equals(this.section.getTemplate())) && businessObject instanceof NewsItems) {
            NewsItems newsItems = (NewsItems) businessObject;
            ArrayList<NewsItem> a = newsItems.getArrlistItem();
            if (a != null && !a.isEmpty()) {
                for (NewsItem item : a) {
                    item.setTopNewsItem(true);
                    if ("stockTalkWidget".equals(item.getTemplate())) {
                        hasStockTalkWidget = true;
                    }
                }
            }
        }

        boolean isNewsItems = businessObject instanceof NewsItems;
        String sectionName;
        String dustUrl;
        if (isNewsItems) {
            NewsItems item = (NewsItems) businessObject;
            dustUrl = item.getDust();
            // A section with a dust URL starts a background fetch whose stories are stored under
            // that URL for later use, and the activity's progress bar is hidden once the request
            // returns.
            if (!TextUtils.isEmpty(dustUrl)) {
                if (dustDataLoader == null)
                    dustDataLoader = new ArticleRepository2();
                final String dust = dustUrl;
                // The dust stories are cached in ETApp under the dust URL, not shown in this list;
                // a failed request passes null.
                dustDataLoader.fetchNews(dust, result -> {
                    if (result instanceof com.et.reader.models.MultiNewsItem) {
                        ETApp.addNewsItems(dust, (ArrayList) ((com.et.reader.models.MultiNewsItem) result).getArrlistItem());
                    }
                    if (context instanceof BaseActivity2) {
                        post(((BaseActivity2) context)::hideProgressBar);
                    }
                    return kotlin.Unit.INSTANCE;
                });
            }
            sectionName = item.getSectionName();

            // TopMutualFunds is shown only to users who are not ad-free; for ad-free users the
            // method still returns without adding anything.
            if ("TopMutualFunds".equalsIgnoreCase(item.getTemplate()) && !FeedConfigRepository.getInstance().isAdFreeUser()) {
                BaseFeedItemView view = getWidgetForType(WidgetType.TOPMUTUALFUNDS);
                view.setCdpProperties(cdpProperties);
                if (view instanceof TopMutualFundsPagerAdapter) {
                    currentItem = new ListEntry(item, view);
                    currentItem.reset();
                    itemList.add(currentItem);
                }
                return;
            }
            // Each of these templates is handed to its hook and the method returns; in the base
            // class they add no entries.
            if ("HomePrimeWidget".equalsIgnoreCase(item.getTemplate())) {
                handlePrimeWidget(item, cdpProperties);
                return;
            }
            if ("HomeComplimentaryWidget".equalsIgnoreCase(item.getTemplate())) {
                handleComplimentaryWidget(item, cdpProperties);
                return;
            }
            if ("HomeExplore".equalsIgnoreCase(item.getTemplate())) {
                handleExplore(item, cdpProperties);
                return;
            }
            if ("HomeIndustry".equalsIgnoreCase(item.getTemplate())) {
                handleIndustry(item, cdpProperties);
                return;
            }
            if ("PrimeTopNews".equalsIgnoreCase(item.getTemplate())) {
                handlePrimeTopNews(item);
                return;
            }
            if ("PrimePlus".equalsIgnoreCase(item.getTemplate())) {
                handlePrimePlus(item, cdpProperties);
                return;
            }
            if ("Readers".equalsIgnoreCase(item.getTemplate())) {
                handleReaders(item, cdpProperties);
                return;
            }
            if ("Categories".equalsIgnoreCase(item.getTemplate())) {
                handleCategories(item, cdpProperties);
                return;
            }
            if ("PrimeNews".equalsIgnoreCase(item.getTemplate())) {
                handlePrimeNews(item, cdpProperties);
                return;
            }
            if ("Writers".equalsIgnoreCase(item.getTemplate())) {
                handleWriters(item, cdpProperties);
                return;
            }
            if ("EsteemedReaders".equalsIgnoreCase(item.getTemplate())) {
                handleEsteemedReaders(item, cdpProperties);
                return;
            }
            if ("OpinionTopNews".equalsIgnoreCase(item.getTemplate())) {
                handleOpinionTopNews(item, cdpProperties);
                return;
            }
            if ("PrimeInvesment".equalsIgnoreCase(item.getTemplate())) {
                handlePrimeInvestment(item, cdpProperties);
                return;
            }
            if ("PrimeExclusives".equalsIgnoreCase(item.getTemplate())) {
                handlePrimeExclusives(item, cdpProperties);
                return;
            }
            if ("StockReportPlus".equalsIgnoreCase(item.getTemplate())) {
                handleStockReportPlus(item, cdpProperties);
                return;
            }
            if ("ePaper".equalsIgnoreCase(item.getTemplate())) {
                handleEPaper(item, cdpProperties);
                return;
            }
            if ("WealthEdition".equalsIgnoreCase(item.getTemplate())) {
                handleWealthEdition(item, cdpProperties);
                return;
            }
            if ("sharkPortfolio".equalsIgnoreCase(item.getTemplate())) {
                handleSharkPortfolio(item, cdpProperties);
                return;
            }
            if ("PrimeBenefit".equalsIgnoreCase(item.getTemplate())) {
                handlePrimeBenefit(item, cdpProperties);
                return;
            }
            if ("opinionBlog".equalsIgnoreCase(item.getTemplate())) {
                handleOpinionBlog(item, cdpProperties);
                return;
            }
            if ("aiBytzWidget".equalsIgnoreCase(item.getTemplate())) {
                handleAiBytzWidget(item, cdpProperties);
                return;
            }
            // From here each widget template adds one entry when the factory's view has the
            // expected type; if it does not, control reaches the final return of the NewsItems
            // branch and nothing is added.
            if ("ETAudio".equalsIgnoreCase(item.getTemplate())) {
                BaseFeedItemView view = getWidgetForType(WidgetType.ET_AUDIO);
                // The audio widget is shown only when there is no country list or the user's
                // country is in it, and its data is the audio feed from the root feed config
                // instead of the section object.
                if ((TextUtils.isEmpty(item.getShowCountry()) || isUserInCountry(item.getShowCountry())) && view != null && view instanceof LiveRadioViewHolder) {
                    view.setCdpProperties(cdpProperties);
                    RootFeedItems rootFeedItems = FeedConfigRepository.getInstance().getRootFeedItems();
                    currentItem = new ListEntry(rootFeedItems != null ? rootFeedItems.getAudioFeed() : null, view);
                    currentItem.reset();
                    itemList.add(currentItem);
                    return;
                }
            } else if ("ETLiveTv".equalsIgnoreCase(item.getTemplate())) {
                BaseFeedItemView view = getWidgetForType(WidgetType.ET_LIVE_TV);
                if ((TextUtils.isEmpty(item.getShowCountry()) || isUserInCountry(item.getShowCountry())) && view != null && view instanceof LiveTvCardDelegate) {
                    currentItem = StringConcatUtils.createCdpArticle(view, cdpProperties, item, view);
                    currentItem.reset();
                    itemList.add(currentItem);
                    return;
                }
            } else if ("HomeLiveTvWidget".equalsIgnoreCase(item.getTemplate())) {
                BaseFeedItemView view = getWidgetForType(WidgetType.ET_PRIME_LIVE_TV);
                // The home live TV widget is unwrapped to set its background color from
                // getLiveTvRadioWidgetBgColor, which subclasses can override.
                if (view != null && FeedItemViewWrapper.wraps(view, com.et.reader.views.item.PrimeLiveTvRadioWidget.class)) {
                    view.setCdpProperties(cdpProperties);
                    com.et.reader.views.item.PrimeLiveTvRadioWidget primeLiveTv = ((com.et.reader.views.item.PrimeLiveTvRadioWidget) ((FeedItemViewWrapper) view).delegate);
                    primeLiveTv.setWidgetBackgroundColor(getLiveTvRadioWidgetBgColor());
                    currentItem = new ListEntry(item, view);
                    currentItem.reset();
                    itemList.add(currentItem);
                    return;
                }
            } else if ("quickread".equalsIgnoreCase(item.getTemplate())) {
                BaseFeedItemView view = getWidgetForType(WidgetType.QUICK_READS_ENTRY);
                if (view != null && view instanceof HomeQrCategoriesAdapter) {
                    currentItem = StringConcatUtils.createCdpArticle(view, cdpProperties, item, view);
                    currentItem.reset();
                    itemList.add(currentItem);
                    return;
                }
            } else if ("ETMarkets".equalsIgnoreCase(item.getTemplate())) {
                // EtMarketsWidget is an item view of the app's own lists, so it reaches this list
                // inside a FeedItemViewWrapper.
                BaseFeedItemView view = getWidgetForType(WidgetType.ETMARKETS);
                if (view != null && FeedItemViewWrapper.wraps(view, EtMarketsWidget.class)) {
                    currentItem = StringConcatUtils.createCdpArticle(view, cdpProperties, item, view);
                    currentItem.reset();
                    itemList.add(currentItem);
                    return;
                }
            } else if ("Mediawire".equals(item.getTemplate())) {
                BaseFeedItemView view = getWidgetForType(WidgetType.MEDIAWIRE);
                if (view != null && FeedItemViewWrapper.wraps(view, com.et.reader.views.MediaWireFeedView.class)) {
                    currentItem = StringConcatUtils.createCdpArticle(view, cdpProperties, item, view);
                    currentItem.reset();
                    itemList.add(currentItem);
                    return;
                }
            } else if ("MediawireBlog".equals(item.getTemplate())) {
                final BaseFeedItemView view = getWidgetForType(WidgetType.MEDIAWIRE_BLOG);
                if (view != null && view instanceof MediaWireBlogView) {
                    currentItem = StringConcatUtils.createCdpArticle(view, cdpProperties, item, view);
                    currentItem.reset();
                    itemList.add(currentItem);
                    return;
                }
            } else if ("Podcast".equalsIgnoreCase(item.getTemplate())) {
                final BaseFeedItemView view = getWidgetForType(WidgetType.PODCAST_WIDGET);
                if (view != null && view instanceof HomeSectionState) {
                    currentItem = StringConcatUtils.createCdpArticle(view, cdpProperties, item, view);
                    currentItem.reset();
                    itemList.add(currentItem);
                    return;
                }
            } else if ("Multimedia".equalsIgnoreCase(item.getTemplate())) {
                final BaseFeedItemView view = getWidgetForType(WidgetType.MULTIMEDIA);
                if (view != null && view instanceof HorizontalSectionAdapterItem) {
                    currentItem = StringConcatUtils.createCdpArticle(view, cdpProperties, item, view);
                    currentItem.reset();
                    itemList.add(currentItem);
                    return;
                }
            } else if ("HomeVideoWidget".equalsIgnoreCase(item.getTemplate())) {
                final BaseFeedItemView view = getWidgetForType(WidgetType.PRIME_HOME_VIDEO);
                if (view != null && view instanceof PrimeVideoWidget) {
                    currentItem = StringConcatUtils.createCdpArticle(view, cdpProperties, item, view);
                    currentItem.reset();
                    itemList.add(currentItem);
                    return;
                }
            } else if ("prime".equalsIgnoreCase(item.getTemplate())) {
                final BaseFeedItemView view = getWidgetForType(WidgetType.PRIME_WIDGET);
                if (view != null && view instanceof PrimeWidgetHomeVerticalAdapter) {
                    currentItem = StringConcatUtils.createCdpArticle(view, cdpProperties, item, view);
                    currentItem.reset();
                    itemList.add(currentItem);
                    return;
                }
            } else if ("webstories".equalsIgnoreCase(item.getTemplate())) {
                final BaseFeedItemView view = getWidgetForType(WidgetType.WEB_STORIES);
                if (view != null && view instanceof WebStoriesItem) {
                    currentItem = StringConcatUtils.createCdpArticle(view, cdpProperties, item, view);
                    currentItem.reset();
                    itemList.add(currentItem);
                    return;
                }
            } else if ("stockScreener".equalsIgnoreCase(item.getTemplate())) {
                final BaseFeedItemView view = getWidgetForType(WidgetType.STOCK_SCREENER);
                if (view != null && view instanceof StockScreenerView) {
                    currentItem = StringConcatUtils.createCdpArticle(view, cdpProperties, item, view);
                    ((StockScreenerView) view).setStockScreenerItemCount(item.getCount());
                    currentItem.reset();
                    itemList.add(currentItem);
                    return;
                }
            } else if ("markets_widget".equalsIgnoreCase(item.getTemplate())) {
                BaseFeedItemView view = getWidgetForType(WidgetType.CRYPTO_WIDGET);
                view.setCdpProperties(cdpProperties);
                if (view instanceof CryptoMarketsWidget) {
                    currentItem = new ListEntry(item, view);
                    currentItem.reset();
                    itemList.add(currentItem);
                    return;
                }
            } else {
                // When For You touch points are enabled, a device with no stored topics gets the
                // onboarding widget, and one with topics gets the news widget with a story click
                // listener.
                if ("for_you".equalsIgnoreCase(item.getTemplate()) && com.et.reader.manager.PersonalizationManager.getInstance().isForYouTouchPointsEnabled()) {
                    BaseFeedItemView view;
                    if (CollectionUtils.isEmpty(com.et.reader.manager.PersonalizationManager.getInstance().getTopicsOnDevice())) {
                        view = getWidgetForType(WidgetType.FOR_YOU);
                        view.setCdpProperties(cdpProperties);
                        if (view instanceof OnboardForYouWidget) {
                            currentItem = new ListEntry(item, view);
                            currentItem.reset();
                            itemList.add(currentItem);
                        }
                        return;
                    }
                    view = getWidgetForType(WidgetType.FOR_YOU_NEWS_WIDGET);
                    view.setCdpProperties(cdpProperties);
                    if (view instanceof ForYouNewsWidget) {
                        currentItem = new ListEntry(item, view);
                        ((ForYouNewsWidget) view).newsItemClickListener = new NewsItemClickListener(context, navigationControl, this);
                        currentItem.reset();
                        itemList.add(currentItem);
                    }
                    return;
                }
                if ("partner".equalsIgnoreCase(item.getTemplate())) {
                    // Partner content is added only for users who are not subscribed.
                    if (!PrimeHelper.getInstance().isUserSubscribed()) {
                        final BaseFeedItemView view = getWidgetForType(WidgetType.PARTNER);
                        if (view != null && view instanceof PartnerSectionAdapter) {
                            currentItem = StringConcatUtils.createCdpArticle(view, cdpProperties, item, view);
                            currentItem.reset();
                            itemList.add(currentItem);
                            return;
                        }
                    }
                } else {
                    WidgetType headerType = WidgetType.SECTIONHEADER;
                    // Panache adds a section header first when the section has a name or a quick
                    // read URL, then the Panache widget.
                    if ("Panache".equalsIgnoreCase(item.getTemplate())) {
                        if (!TextUtils.isEmpty(item.getSectionName()) || !TextUtils.isEmpty(item.getQuickReadUrl())) {
                            BaseFeedItemView headerView = getWidgetForType(headerType);
                            currentItem = StringConcatUtils.createCdpArticle(headerView, cdpProperties, item, headerView);
                            itemList.size();
                            currentItem.reset();
                            itemList.add(currentItem);
                        }
                        BaseFeedItemView view = getWidgetForType(WidgetType.PANACHE);
                        if (view != null && FeedItemViewWrapper.wraps(view, com.et.reader.views.item.PanacheView.class)) {
                            currentItem = StringConcatUtils.createCdpArticle(view, cdpProperties, item, view);
                            currentItem.reset();
                            itemList.add(currentItem);
                            return;
                        }
                    } else if (!"iframe".equalsIgnoreCase(item.getTemplate())) {
                        WidgetType tabbedType = WidgetType.TABBEDHEADER;
                        // opinionExplore calls its hook, adds a tabbed header when the section has
                        // sub-sections, and then falls through to add the section's stories.
                        if ("opinionExplore".equalsIgnoreCase(item.getTemplate())) {
                            handleOpinionExplore(item, cdpProperties);
                            if (item.getSectionList() != null && !item.getSectionList().isEmpty()) {
                                final BaseFeedItemView view = getWidgetForType(tabbedType);
                                if (view != null) {
                                    view.setCdpProperties(cdpProperties);
                                    // The tabbed header learns the dust URL, the number of items
                                    // and its own position, which is the list size right after its
                                    // entry was appended.
                                    if (view instanceof TabbedHeaderItem) {
                                        ((TabbedHeaderItem) view).setOnTabbedItemSelectedListener(this);
                                        ((TabbedHeaderItem) view).setDustUrl(dustUrl);
                                        if (items != null) {
                                            ((TabbedHeaderItem) view).setTabbedArrayLength(items.size());
                                        }
                                        currentItem = new ListEntry(item, view);
                                        itemList.size();
                                        currentItem.reset();
                                        itemList.add(currentItem);
                                        ((TabbedHeaderItem) view).setTabbedPosition(itemList.size());
                                    }
                                }
                            }
                        } else if ("newsletter_trustedwidget".equalsIgnoreCase(item.getTemplate())) {
                            final BaseFeedItemView view = getWidgetForType(WidgetType.NEWSLETTER_TRUSTEDWIDGET);
                            if (view != null && view instanceof NewsletterTrustedWidgetView) {
                                currentItem = StringConcatUtils.createCdpArticle(view, cdpProperties, item, view);
                                currentItem.reset();
                                itemList.add(currentItem);
                            }
                            return;
                        } else if ("PrintEdition".equalsIgnoreCase(item.getTemplate())) {
                            BaseFeedItemView view = getWidgetForType(WidgetType.PRINT_EDITION_WIDGET);
                            if (view != null && view instanceof PrintEditionWidget) {
                                view.setCdpProperties(cdpProperties);
                                // Both print edition widgets are bound to the print edition feed
                                // from the feed config instead of the section object.
                                currentItem = new ListEntry(FeedConfigRepository.getInstance().getPrintEditionWidgetFeed(), view);
                                currentItem.reset();
                                itemList.add(currentItem);
                            }
                            return;
                        } else if ("HomePrintEdition".equalsIgnoreCase(item.getTemplate())) {
                            BaseFeedItemView view = getWidgetForType(WidgetType.PRINT_EDITION_PRIME_HOME_WIDGET);
                            if (view != null && view instanceof PrintEditionWidgetItem) {
                                view.setCdpProperties(cdpProperties);
                                currentItem = new ListEntry(FeedConfigRepository.getInstance().getPrintEditionWidgetFeed(), view);
                                currentItem.reset();
                                itemList.add(currentItem);
                            }
                            return;
                        } else if ("tradeBanner".equalsIgnoreCase(item.getTemplate())) {
                            BaseFeedItemView view = getWidgetForType(WidgetType.TOP_MARKET_BANNER_VIEW);
                            view.setCdpProperties(cdpProperties);
                            if (view instanceof HomeBannerView) {
                                view.setNavigationControl(navigationControl);
                                currentItem = new ListEntry(item, view);
                                itemList.size();
                                currentItem.reset();
                                itemList.add(currentItem);
                            }
                            return;
                        } else if ("GreenToons".equalsIgnoreCase(item.getTemplate()) && PrimeHelper.getInstance().isUserSubscribed()) {
                            BaseFeedItemView view = getWidgetForType(WidgetType.GREEN_TOONS);
                            if (view != null && FeedItemViewWrapper.wraps(view, GreentoonWidgetHolder.class)) {
                                currentItem = StringConcatUtils.createCdpArticle(view, cdpProperties, item, view);
                                currentItem.reset();
                                itemList.add(currentItem);
                            }
                            return;
                        } else if ("epaper_page".equalsIgnoreCase(item.getTemplate())) {
                            final int dataSetItemPosition = findItemPosition(item.getSectionName());
                            String blockedPosition = RemoteConfigHelper.getStringValue("print_blocked_page_no");
                            boolean hasAccess = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETPRED");
                            if (!hasAccess && !TextUtils.isEmpty(blockedPosition) && !blockedPosition.equals("0")) {
                                if (dataSetItemPosition >= Integer.parseInt(blockedPosition)) {
                                    // The blocked holder is built from the section's first story,
                                    // so a blocked page must have at least one item.
                                    NewsItem newsItem = (NewsItem) items.get(0);
                                    BlockedPrintStoryViewHolder blockedHolder = new BlockedPrintStoryViewHolder(context, newsItem, item);
                                    blockedHolder.setCdpProperties(cdpProperties);
                                    blockedHolder.setPageUrl(buildUrl(defaultUrl));
                                    blockedHolder.setStoryItemClickListener(new com.et.reader.views.item.story.listener.StoryItemClickListener(newsItem, navigationControl, getSection()));
                                    currentItem = new ListEntry(item, blockedHolder);
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                    // The index of the blocked entry is passed to a hook that
                                    // subclasses can use.
                                    setBlockedItemPositionInList(itemList.indexOf(currentItem));
                                    return;
                                }
                                final BaseFeedItemView view = getWidgetForType(WidgetType.EPAPER_PAGE);
                                if (view != null && view instanceof PrintNewsHeaderHolder) {
                                    view.setCdpProperties(cdpProperties);
                                    if (dataSetItemPosition != -1) {
                                        item.setItemPosition(dataSetItemPosition);
                                    }
                                    currentItem = new ListEntry(item, view);
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                }
                            } else {
                                final BaseFeedItemView view = getWidgetForType(WidgetType.EPAPER_PAGE);
                                if (view != null && view instanceof PrintNewsHeaderHolder) {
                                    view.setCdpProperties(cdpProperties);
                                    if (dataSetItemPosition != -1) {
                                        item.setItemPosition(dataSetItemPosition);
                                    }
                                    currentItem = new ListEntry(item, view);
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                }
                            }
                        } else if (!"News".equalsIgnoreCase(item.getTemplate()) && !"NotToMissed".equalsIgnoreCase(item.getTemplate())) {
                            // LiveStreaming gets its widget only while the Athena feature flag is
                            // on; otherwise it falls through and may still match a later template
                            // check.
                            if ("LiveStreaming".equalsIgnoreCase(item.getTemplate()) && FeedConfigRepository.getInstance().isAthenaEnabled()) {
                                BaseFeedItemView view = getWidgetForType(WidgetType.LIVE_STREAM);
                                view.setCdpProperties(cdpProperties);
                                if (view instanceof LiveStreamCardView) {
                                    view.setNavigationControl(navigationControl);
                                    currentItem = new ListEntry(item, view);
                                    itemList.size();
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                }
                                return;
                            }
                            if ("HomeTopMenu".equalsIgnoreCase(item.getTemplate())) {
                                BaseFeedItemView view = getWidgetForType(WidgetType.HOME_TOP_MENU);
                                view.setCdpProperties(cdpProperties);
                                if (view instanceof HomeMenuSectionBinder) {
                                    view.setNavigationControl(navigationControl);
                                    currentItem = new ListEntry(item, view);
                                    itemList.size();
                                    currentItem.reset();
                                    itemList.add(currentItem);

                                    // After the top menu a top ad entry is appended, except when a
                                    // last-seen response is being bound.
                                    if (!isLastSeen) {
                                        setAdAdapterParam(true);
                                    }
                                }
                                return;
                            }
                            if ("topnews".equalsIgnoreCase(item.getTemplate())) {
                                BaseFeedItemView view = getWidgetForType(WidgetType.TOP_NEWS);
                                view.setCdpProperties(cdpProperties);
                                if (FeedItemViewWrapper.wraps(view, com.et.reader.market.views.HomeMarketTopNewsView.class)) {
                                    view.setNavigationControl(navigationControl);
                                    currentItem = new ListEntry(item, view);
                                    itemList.size();
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                }
                                return;
                            }
                            if ("mrec".equalsIgnoreCase(item.getTemplate())) {
                                BaseFeedItemView view = getWidgetForType(WidgetType.MREC);
                                view.setCdpProperties(cdpProperties);
                                if (view instanceof DfpAdDelegate) {
                                    view.setNavigationControl(navigationControl);
                                    currentItem = new ListEntry(item, view);
                                    itemList.size();
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                }
                                return;
                            }
                            if ("BenchmarksV3".equalsIgnoreCase(item.getTemplate())) {
                                BaseFeedItemView view = getWidgetForType(WidgetType.HOMEBENCHMARK);
                                view.setCdpProperties(cdpProperties);
                                if (FeedItemViewWrapper.wraps(view, com.et.reader.market.views.HomeMarketBenchMarkView.class)) {
                                    view.setNavigationControl(navigationControl);
                                    currentItem = new ListEntry(item, view);
                                    itemList.size();
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                }
                                return;
                            }
                            if ("market_dashboard".equalsIgnoreCase(item.getTemplate())) {
                                BaseFeedItemView view = getWidgetForType(WidgetType.MARKET_DASHBOARD);
                                view.setCdpProperties(cdpProperties);
                                if (view instanceof MarketsWidget) {
                                    view.setNavigationControl(navigationControl);
                                    currentItem = new ListEntry(item, view);
                                    itemList.size();
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                }
                                return;
                            }
                            if ("tradingViewV3".equalsIgnoreCase(item.getTemplate())) {
                                BaseFeedItemView view = getWidgetForType(WidgetType.TRADING_VIEW_V3);
                                view.setCdpProperties(cdpProperties);
                                if (FeedItemViewWrapper.wraps(view, com.et.reader.market.views.HomeMarketTradingView.class)) {
                                    view.setNavigationControl(navigationControl);
                                    currentItem = new ListEntry(item, view);
                                    itemList.size();
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                }
                                return;
                            }
                            if ("RecosV3".equalsIgnoreCase(item.getTemplate())) {
                                BaseFeedItemView view = getWidgetForType(WidgetType.RECOS_VIEW_V3);
                                view.setCdpProperties(cdpProperties);
                                if (view instanceof StockRecosHeaderView) {
                                    view.setNavigationControl(navigationControl);
                                    currentItem = new ListEntry(item, view);
                                    itemList.size();
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                }
                                return;
                            }
                            if ("LiveStreamingV3".equalsIgnoreCase(item.getTemplate())) {
                                BaseFeedItemView view = getWidgetForType(WidgetType.LIVE_STREAM_V3);
                                view.setCdpProperties(cdpProperties);
                                if (FeedItemViewWrapper.wraps(view, com.et.reader.market.views.HomeMarketLiveStreamingView.class)) {
                                    view.setNavigationControl(navigationControl);
                                    currentItem = new ListEntry(item, view);
                                    itemList.size();
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                }
                                return;
                            }
                            if ("screenerV3".equalsIgnoreCase(item.getTemplate())) {
                                BaseFeedItemView view = getWidgetForType(WidgetType.SCREENER_VIEW_V3);
                                view.setCdpProperties(cdpProperties);
                                if (view instanceof ScreenerHeaderWidget) {
                                    view.setNavigationControl(navigationControl);
                                    currentItem = new ListEntry(item, view);
                                    itemList.size();
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                }
                                return;
                            }
                            if ("analystRecV3".equalsIgnoreCase(item.getTemplate())) {
                                BaseFeedItemView view = getWidgetForType(WidgetType.ANALYST_REC_V3);
                                view.setCdpProperties(cdpProperties);
                                if (view instanceof AnalystRecommendationWidget) {
                                    view.setNavigationControl(navigationControl);
                                    currentItem = new ListEntry(item, view);
                                    itemList.size();
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                }
                                return;
                            }
                            if ("Commodities".equalsIgnoreCase(item.getTemplate())) {
                                BaseFeedItemView view = getWidgetForType(WidgetType.COMMODITY_V3);
                                view.setCdpProperties(cdpProperties);
                                if (FeedItemViewWrapper.wraps(view, com.et.reader.market.views.HomeMarketTabListView.class)) {
                                    view.setNavigationControl(navigationControl);
                                    currentItem = new ListEntry(item, view);
                                    itemList.size();
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                }
                                return;
                            }
                            if ("expertViewV3".equalsIgnoreCase(item.getTemplate())) {
                                BaseFeedItemView view = getWidgetForType(WidgetType.EXPERT_VIEW_V3);
                                view.setCdpProperties(cdpProperties);
                                if (view instanceof ExpertViewsHeader) {
                                    view.setNavigationControl(navigationControl);
                                    currentItem = new ListEntry(item, view);
                                    itemList.size();
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                }
                                return;
                            }
                            if ("cryptocurrency".equalsIgnoreCase(item.getTemplate())) {
                                BaseFeedItemView view = getWidgetForType(WidgetType.NEWSITEM_WIDGET);
                                view.setCdpProperties(cdpProperties);
                                if (view instanceof NewsWidgetView) {
                                    currentItem = new ListEntry(item, view);
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                }
                                return;
                            }
                            if ("TechnicalSignal".equalsIgnoreCase(item.getTemplate())) {
                                BaseFeedItemView view = getWidgetForType(WidgetType.TECHNICAL_SIGNAL);
                                view.setCdpProperties(cdpProperties);
                                if (FeedItemViewWrapper.wraps(view, com.et.reader.market.views.HomeMarketTabListView.class)) {
                                    view.setNavigationControl(navigationControl);
                                    currentItem = new ListEntry(item, view);
                                    itemList.size();
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                }
                                return;
                            }
                            if ("MutualFunds".equalsIgnoreCase(item.getTemplate())) {
                                BaseFeedItemView view = getWidgetForType(WidgetType.MUTUAL_FUNDS);
                                view.setCdpProperties(cdpProperties);
                                if (FeedItemViewWrapper.wraps(view, com.et.reader.market.views.HomeMarketTabListView.class)) {
                                    view.setNavigationControl(navigationControl);
                                    currentItem = new ListEntry(item, view);
                                    itemList.size();
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                }
                                return;
                            }
                            if ("IPO".equalsIgnoreCase(item.getTemplate())) {
                                BaseFeedItemView view = getWidgetForType(WidgetType.IPOS);
                                view.setCdpProperties(cdpProperties);
                                if (FeedItemViewWrapper.wraps(view, com.et.reader.market.views.HomeMarketTabListView.class)) {
                                    view.setNavigationControl(navigationControl);
                                    currentItem = new ListEntry(item, view);
                                    itemList.size();
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                }
                                return;
                            }
                            if ("image_banner".equalsIgnoreCase(item.getTemplate())) {
                                BaseFeedItemView view = getWidgetForType(WidgetType.IMAGE_BANNER);
                                view.setCdpProperties(cdpProperties);
                                if (view instanceof ImageBannerViewHolder) {
                                    view.setNavigationControl(navigationControl);
                                    currentItem = new ListEntry(item, view);
                                    itemList.size();
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                }
                                return;
                            }
                            if ("briefHome".equalsIgnoreCase(item.getTemplate())) {
                                final BaseFeedItemView view = getWidgetForType(WidgetType.BRIEF_HOME);
                                if (view != null && view instanceof QuickReadsWidgetHolder) {
                                    currentItem = StringConcatUtils.createCdpArticle(view, cdpProperties, item, view);
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                    return;
                                }
                            }
                            // Templates not matched above, or whose widget had an unexpected type,
                            // add nothing.
                            return;
                        } else {
                            // The section header is hidden when there is no quick read URL and the
                            // section name is empty or is GreenToons.
                            boolean isHiddenHeader = (TextUtils.isEmpty(item.getSectionName()) || item.getSectionName().equalsIgnoreCase("GreenToons")) && TextUtils.isEmpty(item.getQuickReadUrl());
                            if (!isHiddenHeader) {
                                BaseFeedItemView view = getWidgetForType(headerType);
                                if (view != null) {
                                    currentItem = StringConcatUtils.createCdpArticle(view, cdpProperties, item, view);
                                    itemList.size();
                                    currentItem.reset();
                                    itemList.add(currentItem);
                                }
                            }
                            if (item.getSectionList() != null && !item.getSectionList().isEmpty()) {
                                final BaseFeedItemView view = getWidgetForType(tabbedType);
                                if (view != null) {
                                    view.setCdpProperties(cdpProperties);
                                    if (view instanceof TabbedHeaderItem) {
                                        ((TabbedHeaderItem) view).setOnTabbedItemSelectedListener(this);
                                        ((TabbedHeaderItem) view).setDustUrl(dustUrl);
                                        if (items != null) {
                                            ((TabbedHeaderItem) view).setTabbedArrayLength(items.size());
                                        }
                                        currentItem = new ListEntry(item, view);
                                        itemList.size();
                                        currentItem.reset();
                                        itemList.add(currentItem);
                                        ((TabbedHeaderItem) view).setTabbedPosition(itemList.size());
                                    }
                                }
                            }
                        }
                        // News, NotToMissed, opinionExplore and epaper_page sections end here:
                        // after any header or tabs, their stories are added through
                        // addSectionItems with the section name, dust URL and section URL.
                        String h = isNewsItems ? ((NewsItems) businessObject).getSectionUrl() : null;
                        addSectionItems(sectionName, businessObject, businessObject.getArrlistItem(), dustUrl, -1, isLastSeen, h);
                        return;
                    } else {
                        // An iframe section adds only the iframe widget when the factory returns
                        // the expected wrapped view.
                        final BaseFeedItemView view = getWidgetForType(WidgetType.IFRAME);
                        if (view != null && FeedItemViewWrapper.wraps(view, com.et.reader.views.item.market.IFrameItemView.class)) {
                            currentItem = StringConcatUtils.createCdpArticle(view, cdpProperties, item, view);
                            currentItem.reset();
                            itemList.add(currentItem);
                            return;
                        }
                    }
                }
            }
            return;
        }
        // Objects that are not NewsItems have no section name, dust URL or section URL and go
        // straight to addSectionItems.
        sectionName = null;
        dustUrl = null;
        String h = isNewsItems ? ((NewsItems) businessObject).getSectionUrl() : null;
        addSectionItems(sectionName, businessObject, businessObject.getArrlistItem(), dustUrl, -1, isLastSeen, h);
    }

    public void setBlockedItemPositionInList(int itemsSize) {
    }

    public void setPrintNewsResponse(PrintNewsItems item) {

    }

    /**
     * Called by bindItems after every non-empty first-page bind so an outside listener can react
     * to the loaded data.
     */
    public void notifyPageLoaded() {
        if (listDataLoadedListener != null) {
            listDataLoadedListener.onDataLoaded();
        }
    }

    /**
     * For the Home section only, stores the end time, then measures launch time once: if the
     * splash flag is set, now minus the splash start time is logged as a background launch,
     * otherwise the app flag gives a fresh launch. Each flag is cleared first, so a start time of
     * 1000 and a current time of 3500 log 2500 ms once.
     */
    public final void logLaunchTime() {
        if (section != null && "Home".equals(section.tn)) {
            AppUtils.saveLongPreference(context, System.currentTimeMillis(), "end_logging_time");
            if (AppUtils.getBooleanPreference(context, "is_from_splash", false)) {
                AppUtils.saveBooleanPreference(context, "is_from_splash", false);
                long launch_time = (System.currentTimeMillis() - AppUtils.getLongPreference(context, 0L, "splash_initial_log_time"));
                AnalyticsManager.trackUserTiming(launch_time, "Home Launch Time", "Background launch", com.et.reader.util.Utils.getNetworkType());
            } else if (AppUtils.getBooleanPreference(context, "is_from_app", false)) {
                AppUtils.saveBooleanPreference(context, "is_from_app", false);
                long launch_time = (System.currentTimeMillis() - AppUtils.getLongPreference(context, 0L, "app_initial_log_time"));
                AnalyticsManager.trackUserTiming(launch_time, "Home Launch Time", "Fresh launch", com.et.reader.util.Utils.getNetworkType());
            }
        }
    }

    public void setListDataLoadedListener(ListDataLoadedListener listDataLoadedListener) {
        this.listDataLoadedListener = listDataLoadedListener;
    }

    public void onLoadCompleted() {
        //Developers can override this to get a call back when all pages have been loaded
    }

    @Override
    public String getScreenTitle() {
        return screenTitle;
    }

    /**
     * Offline, the status banner is hidden. Codes 0 and 2 set the updated text and hide the banner
     * after one second, code 1 shows "Updating News" with the spinner and makes the banner
     * visible, and code 3 or any other code leaves the banner as it is.
     */
    public final void showUpdateStatus(int why) {
        boolean isNetworkConnected = AppUtilities.isNetworkConnected(context);
        if (!isNetworkConnected) {
            hashkeyParentContainer.setVisibility(GONE);
            return;
        }
        String str = "\u2713  News Updated";
        boolean isUpdating = false;
        if (why == 1) {
            str = "Updating News";
            isUpdating = true;
        } else if (why == 3) {
            str = "";
        } else if (why != 0 && why != 2) {
            str = null;
        }
        if (!TextUtils.isEmpty(str)) {
            tvUpdateStatus.setText(Html.fromHtml(str));
            hashkeyProgressBar.setVisibility(isUpdating ? VISIBLE : GONE);
            if (!isUpdating) {
                new Handler().postDelayed(() -> hashkeyParentContainer.setVisibility(GONE), 1000L);
                return;
            }
            hashkeyParentContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * Restores the saved scroll position and offset; position 0 or a missing layout manager leaves
     * the list where it is.
     */
    public void scrollToSavedPosition() {
        LinearLayoutManager layoutManager = listHelper.layoutManager;
        if (layoutManager != null) {
            int scrollPosition = listHelper.scrollPosition;
            if (scrollPosition > 0) {
                layoutManager.scrollToPositionWithOffset(scrollPosition, listHelper.scrollOffset);
            }
        }
    }

    public void setPreFetchAd(boolean preFetchAd) {
        this.preFetchAd = preFetchAd;
    }

    /**
     * The section must not be null, since its name becomes the screen title.
     */
    public void setSection(SectionItem section) {
        this.section = section;
        this.screenTitle = section.getName();
    }

    public SectionItem getSection() {
        return section;
    }

    public void setStickyScrollListener(com.et.reader.views.MultiListWrapperView.OnStickyScrollListener listener) {
        this.stickyScrollListener = listener;
    }

    /**
     * Saves the scroll position and offset so scrollToSavedPosition can restore them later.
     */
    public void notifyRefresh() {
        listHelper.saveScrollState();
    }

    public void setTagIdentifier(String tagIdentifier) {
        this.tagIdentifier = tagIdentifier;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Reloads the default URL as a first page with the progress bar, without the refresh flag, so
     * bindItems does not clear the list for it.
     */
    public void reload() {
        registerLiveDataObserver();
        loadData(buildUrl(defaultUrl), false, false, true);
    }

    public View getView() {
        return rootView;
    }

    /**
     * Returns true for any list type other than ET, for example after a PrimeList page switched it
     * to ET_PRIME.
     */
    public boolean isEtListType() {
        return listType != ArticleTier.ET;
    }

    /**
     * The observer is removed before it is added again so repeated calls leave one registration;
     * the context is cast to BaseActivity2, which is the lifecycle owner.
     */
    public final void registerLiveDataObserver() {
        if (isEtListType()) {
            androidx.lifecycle.LiveData primeStatus = com.et.reader.bookmarks.managers.BookmarkManager.getInstance().fetchBookmarksOffline();
            LiveStreamObserver observer = primeStatusObserver;
            primeStatus.removeObserver(observer);
            com.et.reader.bookmarks.managers.BookmarkManager.getInstance().fetchBookmarksOffline().observe((BaseActivity2) context, observer);
        }
    }

    /**
     * A pull or manual refresh: paging is reset, the native ad manager is reset, the default URL
     * is loaded with isRefresh true, and the hosting activity is asked to serve a footer ad.
     */
    public void refresh(boolean showProgress) {
        listHelper.resetPaging();
        ETApp.isLoggedInFlag = true;
        if (colombiaAdManager != null) {
            colombiaAdManager.reset();
        }
        loadData(buildUrl(defaultUrl), true, false, showProgress);
        if (context instanceof BaseActivity2) {
            ((BaseActivity2) context).serveFooterAd(getSection());
        }
    }

    /**
     * Logs a listing error event labelled with the section's GA value, or with the parent section
     * when that value is empty; without a section nothing is logged.
     */
    public final void logListingError() {
        SectionItem section = NewsListView.this.section;
        if (section != null) {
            String GA = section.getGA();
            String parentSection = navigationControl != null ? navigationControl.getParentSection() : "";
            AnalyticsTracker2 t = AnalyticsTracker2.getInstance();
            String s = TextUtils.isEmpty(GA) ? parentSection : GA;
            t.trackEvent("Error", "Listing", s, null, AnalyticsTarget.GA_SELDELIX);
        }
    }

    /**
     * Hides both error layouts, shows the progress bar only for a first page with isCustom set,
     * and fetches the URL as itemClass. The result is posted to this view's thread, and a null
     * result becomes an error state.
     */
    public final void loadData(String url, boolean isRefresh, final boolean isLoadMore, boolean isCustom) {
        llSomethingWentWrong.setVisibility(GONE);
        layout_no_internet.setVisibility(GONE);
        if (!isLoadMore) {
            if (isCustom) {
                if (progressBar != null) {
                    progressBar.setVisibility(VISIBLE);
                }
            }
        }
        if (dustDataLoader == null) {
            dustDataLoader = new ArticleRepository2();
        }
        final NewsListView view = this;
        // The parsed page is routed on the main thread; null (a failed request) is an error.
        dustDataLoader.fetchTyped(url, itemClass, result -> {
            post(() -> onNetworkStateChanged(view, isLoadMore, isRefresh,
                    result != null ? new NetworkState.Success(result, null, null) : new NetworkState.Error(null, null, null)));
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Asks the factory for a widget and gives it the current CDP map, navigation control, list
     * type and section name; a null widget is returned as is, and a null section fails here.
     */
    public BaseFeedItemView getWidgetForType(WidgetType type) {
        BaseFeedItemView view = (BaseFeedItemView) dataLoader.getView(type);
        if (view != null) {
            view.setCdpProperties(cdpProperties);
            view.setNavigationControl(navigationControl);
            view.setListType(listType);
            view.setScreenTitle(section.getName());
        }
        return view;
    }

    /**
     * On the first page the full-screen message is shown: offline shows no connection with retry,
     * a failed load shows the error with retry, and an empty result shows no content without
     * retry. On later pages the same messages go to the activity's snackbar, which needs a
     * BaseActivity2 context.
     */
    public void showErrorState(boolean fromErrorBlock) {
        if (pageIndex == 0) {
            layout_no_internet.setVisibility(VISIBLE);
            snackbar_Offline.setVisibility(GONE);
            if (AppUtilities.isNetworkConnected(context)) {
                if (fromErrorBlock) {
                    tryAgainButton.setVisibility(VISIBLE);
                    tvNoInternet.setText("Oops, something went wrong. Please try after sometime.");
                    tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
                } else {
                    tryAgainButton.setVisibility(GONE);
                    //Empty display
                    tvNoInternet.setText("No content available");
                    tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0);
                }
            } else {
                tryAgainButton.setVisibility(VISIBLE);
                tvNoInternet.setText(R.string.no_internet_connection);
                tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
            }
        } else {
            if (AppUtilities.isNetworkConnected(context)) {
                if (fromErrorBlock) {
                    ((BaseActivity2) context).showSnackBar("Oops, something went wrong. Please try after sometime.");
                } else {
                    ((BaseActivity2) context).showSnackBar("No content available");
                }
            } else {
                ((BaseActivity2) context).showSnackBar(context.getString(R.string.no_internet_connection_found));
            }
        }
    }

    /**
     * Both retry controls reload the default URL as a refresh with the progress bar.
     */
    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.button_try_again) {
            loadData(defaultUrl, true, false, true);
        } else if (view.getId() == R.id.tv_try_again) {
            loadData(defaultUrl, true, false, true);
        }
    }

    /**
     * Removes every entry whose callback reports isExpanded true, using the iterator so removal
     * while walking is allowed, then refreshes the whole adapter.
     */
    public void removeCompletedItems() {
        if (itemList != null) {
            Iterator iter = itemList.iterator();
            while (iter.hasNext()) {
                ListEntry p = (ListEntry) iter.next();
                if (p != null && p.callback.isExpanded()) {
                    iter.remove();
                }
            }
            if (adapter != null) {
                adapter.refreshAll();
            }
        }

    }

    /**
     * A locked row for the load-more spinner; bindItems removes all locked entries before adding
     * the next page, so this row never stays after a bind.
     */
    public ListEntry createLoadingItem(Context context) {
        LoadMoreAdapter loadingAdapter = new LoadMoreAdapter(context);
        ListEntry entry = new ListEntry("Loading more stories", loadingAdapter);
        entry.locked = true;
        entry.refCount = 1;
        return entry;
    }

    /**
     * Hook that returns -1, meaning no position; the epaper_page branch of addItem uses it to
     * decide blocking and item positions.
     */
    public int findItemPosition(final String ctnUniquePosition) {
        return -1;
    }

    /**
     * Empty hook called by addSectionItems before the stories of a section are turned into
     * entries.
     */
    public void onItemsAdded(String gaName, String sectionTitle, ArrayList items) {

    }

    /**
     * Marks the playing episode in the adapter, then, for every podcast section entry whose title
     * holder is set up, flags only the story whose id matches as playing, clears all the others,
     * and refreshes that section's inner adapter.
     */
    public final void onPodcastStateChanged(PodcastPlayable podcastItem, PodcastService.State state) {
        if (adapter != null) {
            adapter.selectKey(podcastItem.getId(), state == PodcastService.State.Playing);
            if (itemList != null && !itemList.isEmpty()) {
                for (ListEntry item : (ArrayList<ListEntry>) itemList) {
                    AdapterCallbacks callback = item.callback;
                    if (callback instanceof HomeSectionState) {
                        HomeSectionState homeSectionState = (HomeSectionState) callback;
                        String epId = podcastItem.getId();
                        boolean isPlaying = state == PodcastService.State.Playing;
                        ScrollableTitleHolder holder = homeSectionState.titleHolder;
                        if (holder != null && holder.horizontalScrollView != null) {
                            for (NewsItem newsItem : (ArrayList<NewsItem>) homeSectionState.sectionItems) {
                                if (newsItem.getId().equals(epId)) {
                                    newsItem.setPodCastPlaying(isPlaying);
                                } else {
                                    newsItem.setPodCastPlaying(false);
                                }
                            }
                            BaseAdapter listAdapter = homeSectionState.titleHolder.horizontalScrollView.itemAdapter;
                            if (listAdapter != null) {
                                listAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
    }

}
