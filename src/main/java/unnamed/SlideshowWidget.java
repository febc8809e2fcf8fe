/*
 * A custom view that shows one slideshow, and optionally the next ones, as a vertical list in a
 * MultiItemRecyclerView. fetchPage starts a coroutine load, and the response comes back through
 * SlideshowResponseCallback into handleResponse. On success, handleResponse appends entries to the
 * shared listItems and creates or refreshes the adapter; on failure it shows an error. listItems
 * always starts with the top ad row, followed by a header, slide rows, and possibly "next
 * slideshow" headers and a temporary "Load More" row. Pages are added by loadMore, which appends
 * the placeholder that handleResponse later removes.
 */
package unnamed;

import com.et.reader.seldelix.SeldeLixHelper;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.et.reader.prime.widget.PrimeWidgetSlideView;

import com.et.networking.NetworkState;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.fragments.ShowCaseFragment;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.GADimensions;
import com.et.reader.models.Ibeat;
import com.et.reader.models.SectionItem;
import com.et.reader.models.SlideshowItem;
import com.et.reader.models.SlideshowItemListModel;
import com.et.reader.models.SlideshowItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;

public final class SlideshowWidget extends BaseCustomView {
    /**
     * Always 0.
     */
    public static final int DEFAULT_FLAG;
    public int pageIndex;
    public TopAdViewBinder topAdViewBinder;
    public SlideshowFetchedListener slideshowFetchedListener;
    public Ibeat ibeat;
    public MultiTypeAdapter adapter;
    public ListEntry listEntry;
    public SectionItem section;
    public BusinessObject businessObject;
    public String screenTitle;
    public SlideshowDataLoader dataLoader;
    public boolean isLoaded;
    /** Set when this slideshow should give way to the home screen (read by ShowCaseFragment.refreshHeader). */
    public boolean redirectToHome;
    public View rootView;
    /**
     * Stays -1 until a successful response carries a parseable page count. After that it is never
     * overwritten.
     */
    public int totalPages;
    /**
     * The first news entry of the latest successful response. A later response without news leaves
     * the previous value in place.
     */
    public SlideshowItems slideshowItems;
    public final SlideshowScrollListener scrollListener;
    public final IndexedCallback loginCallback;
    public String defaultUrl;
    public final Context context;
    public final WidgetViewFactory viewFactory;
    public final ViewGroup listContainer;
    public final ProgressBar progressBar;
    public final MultiItemRecyclerView multiItemRecyclerView;
    public final View dummyView;
    public final LinearLayout somethingWentWrongLayout;
    public final LinearLayout noInternetLayout;
    public final TextView noInternetText;
    public final Button retryButton;
    /**
     * Rows shown by the adapter. The same list is handed to the adapter, so every add or remove
     * here must be followed by a notify or refresh call.
     */
    public ArrayList listItems;
    public final HashMap gaDimensions;

    static {
        DEFAULT_FLAG = 0;
    }

    public SlideshowWidget(Context context, SectionItem sectionItem) {
        super(context, 0);
        this.rootView = null;
        // Signals that no page count is known yet.
        this.totalPages = -1;
        this.slideshowItems = null;
        SlideshowClickListener retryClickListener = new SlideshowClickListener(this, 1);
        this.scrollListener = new SlideshowScrollListener(this);
        this.loginCallback = new IndexedCallback(this, 27);
        // The default URL, and with it loadSlideshow's target, is set only when a section is
        // given.
        if (sectionItem != null) {
            setSection(sectionItem);
            this.defaultUrl = sectionItem.getDefaultUrl();
        }

        this.context = context;
        viewFactory = new WidgetViewFactory(context);
        // Inflated with attach set to true, so the wrapper layout becomes this view's child.
        View inflate = inflater.inflate(R.layout.view_wrapper_multi_list, this, true);
        this.rootView = inflate;
        this.listContainer = (ViewGroup) inflate.findViewById(R.id.list_container);
        TextView tvNoDataFound = (TextView) this.rootView.findViewById(R.id.tvNoDataFound);
        LinearLayout llNoDataFound = (LinearLayout) this.rootView.findViewById(R.id.ll_NoDataFound);
        this.progressBar = (ProgressBar) this.rootView.findViewById(R.id.list_progressBar);
        this.multiItemRecyclerView = new MultiItemRecyclerView(context);
        this.dummyView = this.rootView.findViewById(R.id.dummy_view_select_photos);
        LinearLayout linearLayout = (LinearLayout) this.rootView.findViewById(R.id.ll_somethingWentWrong);
        this.somethingWentWrongLayout = linearLayout;
        // Both error layouts start hidden. Only showErrorState makes the no-internet layout
        // visible.
        linearLayout.setVisibility(View.GONE);
        TextView tvTryAgain = (TextView) this.rootView.findViewById(R.id.tv_try_again);
        TextView tvtextResponse = (TextView) this.rootView.findViewById(R.id.tv_textResponse);
        TextView textResponse = (TextView) this.rootView.findViewById(R.id.tv_textResponse);

        LinearLayout llNoInternet = (LinearLayout) this.rootView.findViewById(R.id.layout_no_internet);
        this.noInternetLayout = llNoInternet;
        llNoInternet.setVisibility(View.GONE);
        TextView tvNoInternet = (TextView) this.rootView.findViewById(R.id.tv_no_internet);

        this.noInternetText = tvNoInternet;
        SharedPreferences prefs = AppPreferences.prefs;
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, new TextView[]{tvNoInternet});
        Button buttonNoInternet = (Button) this.rootView.findViewById(R.id.button_try_again);
        this.retryButton = buttonNoInternet;
        // The two retry controls use SlideshowClickListener with different kinds: 1 for the button
        // and 0 for the try-again text.
        buttonNoInternet.setOnClickListener(retryClickListener);
        AppUtilities.applyFontsRecursively(this.context, tvTryAgain);
        AppUtilities.applyFontsRecursively(this.context, textResponse);
        AppUtilities.applyFontsRecursively(this.context, tvtextResponse);
        tvTryAgain.setOnClickListener(new SlideshowClickListener(this, 0));
        this.listItems = new ArrayList<>();
        // Adds the top ad row as entry 0, before any header or slide.
        setAdAdapterParam(true);
        this.gaDimensions = (HashMap) GADimensions.getLoginFlowGADimension(" GPlus Popup", "Slide Show");
        // The one-tap login prompt and the campaign hook run once at construction. They run again
        // for each "next slideshow" that is appended.
        SsoSessionManager.getInstance().handleOneTapLogin(this.progressBar, context, this.loginCallback, "slideshow", this.gaDimensions);
        SeldeLixHelper.getInstance().handleSeldeLixCustomCampaign(context, "Slideshow", "Slideshow");
    }

    /**
     * Applies one load result to the widget and returns Unit for the caller. The three flags
     * choose how the result is handled: first load, appended page or pull refresh, and whether the
     * appended page is a new slideshow.
     */
    public static Unit handleResponse(SlideshowWidget widget, boolean isLoadMore, boolean isRefresh, boolean isNextSlideshow, NetworkState state) {
        View progressBar = widget.progressBar;
        View somethingWentWrongLayout = widget.somethingWentWrongLayout;
        Context context = widget.context;
        MultiItemRecyclerView recyclerView = widget.multiItemRecyclerView;
        if (state instanceof NetworkState.Success) {
            SlideshowItemListModel model = (SlideshowItemListModel) state.getData();
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            int start;
            // A trailing "Load More" entry is replaced by the newly loaded page
            if (!widget.listItems.isEmpty() && ((ListEntry) kotlin.collections.CollectionsKt.last(widget.listItems)).isLoadMore) {
                // For example, with [ad, header, s1..s5, Load More] (size 8), start is 7. The
                // placeholder is removed and the new rows are inserted from index 7 on.
                start = widget.listItems.size() - 1;
                ArrayList listItems = widget.listItems;
                listItems.remove(listItems.size() - 1);
                recyclerView.resetLoadMore();
            } else {
                start = 0;
            }
            // Without news, slideshowItems keeps the older value. A non-load-more call can
            // therefore rebuild from the previous slideshow.
            boolean hasNews = model != null && model.getNewsList() != null && !model.getNewsList().isEmpty();
            if (hasNews) {
                if ((widget.ibeat = model.getIbeat()) != null) {
                    widget.getIbeatMutableLiveData().postValue(widget.ibeat);
                }
                // Only the first news entry is used; any others are ignored.
                widget.slideshowItems = model.getNewsList().get(0);
            }
            // Appending needs fresh news. The first load or a refresh can also proceed with items
            // that are already held.
            if (widget.slideshowItems != null && (hasNews || !isLoadMore)) {
                if (isLoadMore) {
                    recyclerView.resetLoadMore();
                }
                if (isRefresh) {
                    // Clearing also drops the ad row, so it is added back first. Setting adapter
                    // to null makes setupAdapter build and attach a new adapter.
                    widget.listItems.clear();
                    widget.setAdAdapterParam(true);
                    widget.adapter = null;
                }
                // The page count is read only from the first response that yields one.
                if (widget.totalPages == -1) {
                    widget.setTotalPages(model);
                }
                // A new slideshow is appended under a "next" separator header. It becomes the
                // current businessObject, so addSlides tracks its id.
                if (isLoadMore && isNextSlideshow) {
                    AnalyticsManager.getInstance();
                    AnalyticsManager.getInstance().trackEvent("General", "Next Slideshow", "Next Slideshow", null, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    HeaderItemView header = new HeaderItemView(context, 0, 7);
                    header.layoutId = R.layout.view_next_header;
                    ListEntry headerEntry = new ListEntry(null, header);
                    widget.listEntry = headerEntry;
                    headerEntry.setSpanSize(1);
                    widget.listItems.add(headerEntry);
                    SsoSessionManager.getInstance().handleOneTapLogin(widget.progressBar, widget.context, widget.loginCallback, "slideshow", widget.gaDimensions);
                    SeldeLixHelper.getInstance().handleSeldeLixCustomCampaign(context, "Slideshow", "Slideshow");
                    widget.businessObject = widget.slideshowItems;
                    widget.addHeader(widget.slideshowItems);
                    widget.addSlides(widget.slideshowItems);
                    // Tells the adapter which rows changed: from start up to the new last index.
                    widget.adapter.notifyRangeChanged(start, widget.listItems.size() - 1);
                } else {
                    SlideshowItems items = widget.slideshowItems;
                    if (isLoadMore) {
                        widget.addSlides(items);
                        widget.adapter.notifyRangeChanged(start, widget.listItems.size() - 1);
                    } else {
                        // For the first load, the header goes in first. setupAdapter then adds the
                        // slides and either creates the adapter or refreshes it.
                        widget.addHeader(items);
                        widget.setupAdapter(widget.slideshowItems);
                    }
                }
                if (isRefresh && recyclerView != null) {
                    recyclerView.stopRefreshing();
                }
            } else if (!isLoadMore) {
                widget.showErrorState(false);
            } else {
                // An empty appended page only drops the error layout and redraws, because the
                // placeholder is already gone.
                somethingWentWrongLayout.setVisibility(View.GONE);
                widget.adapter.refreshAll();
            }
        } else if (state instanceof NetworkState.Error) {
            if (isRefresh && recyclerView != null) {
                recyclerView.stopRefreshing();
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            // On a failed page load, the last row is removed, which is the placeholder added by
            // loadMore. The list then returns to its pre-load state.
            if (isLoadMore) {
                if (!widget.listItems.isEmpty()) {
                    ArrayList listItems = widget.listItems;
                    listItems.remove(listItems.size() - 1);
                    recyclerView.resetLoadMore();
                }
                widget.postDelayed(new MultiTaskRunnable2(widget, 25), 100L);
                widget.adapter.refreshAll();
            }
            // Only a first load with no adapter yet replaces the list with the full error state.
            // Otherwise the existing rows stay, and the activity shows a message that depends on
            // connectivity.
            if (widget.adapter == null && !isLoadMore) {
                widget.showErrorState(true);
            } else {
                somethingWentWrongLayout.setVisibility(View.GONE);
                SharedPreferences prefs = AppPreferences.prefs;
                if (!AppUtilities.isNetworkConnected(context)) {
                    ((BaseActivity2) context).showMessage(context.getString(R.string.no_internet_connection_found));
                } else {
                    ((BaseActivity2) context).showMessage("Oops, something went wrong. Please try after sometime.");
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Reuses one TopAdViewBinder across calls. Each call appends a new ad row, so it runs only on
     * an empty or newly cleared list.
     */
    private void setAdAdapterParam(boolean isAdRefresh) {
        if (this.topAdViewBinder == null) {
            this.topAdViewBinder = new TopAdViewBinder(this.context);
        }
        this.topAdViewBinder.setRefreshAdView(isAdRefresh);
        DetailsListItem detailsListItem = new DetailsListItem(getSection(), this.topAdViewBinder);
        detailsListItem.setSpanSize(1);
        this.listItems.add(detailsListItem);
    }

    /**
     * A missing, empty or non-numeric page count leaves totalPages unchanged. For example, "12"
     * sets 12 and "abc" keeps -1.
     */
    private void setTotalPages(BusinessObject businessObject) {
        if (businessObject instanceof SlideshowItemListModel) {
            SlideshowItemListModel slideshowItemListModel = (SlideshowItemListModel) businessObject;
            if (slideshowItemListModel.getPagination() == null || TextUtils.isEmpty(slideshowItemListModel.getPagination().getTotalPages())) {
                return;
            }
            try {
                this.totalPages = Integer.parseInt(((SlideshowItemListModel) businessObject).getPagination().getTotalPages());
            } catch (NumberFormatException ignored) {
            }
        }
    }

    @Override
    public String getScreenTitle() {
        return this.screenTitle;
    }

    public SectionItem getSection() {
        return this.section;
    }

    public View getView() {
        return this.rootView;
    }

    /**
     * Appends a header row built with the SHOWCASEHEADER view. Anything that is not SlideshowItems
     * is skipped.
     */
    public final void addHeader(BusinessObject businessObject) {
        if (businessObject != null && (businessObject instanceof SlideshowItems)) {
            BaseFeedItemView createSlide = createSlide(WidgetType.SHOWCASEHEADER);
            createSlide.setNavigationControl(navigationControl);
            try {
                Integer.parseInt(((SlideshowItems) businessObject).getTotalImages());
            } catch (Exception ignored) {
            }
            this.listEntry = new DetailsListItem(businessObject, createSlide);
            this.listItems.size();
            ListEntry listEntry = this.listEntry;
            listEntry.setSpanSize(1);
            this.listItems.add(listEntry);
        }
    }

    public void setOnSlideShowFetechedListener(SlideshowFetchedListener slideshowFetchedListener) {
        this.slideshowFetchedListener = slideshowFetchedListener;
    }

    public void setSection(SectionItem sectionItem) {
        this.section = sectionItem;
        this.screenTitle = sectionItem.getName();
    }

    /**
     * Shows slideshow data passed in directly instead of fetched. The items and their item list
     * must be non-null, because size() is called on them.
     */
    public void setSlideshowItems(SlideshowItems slideshowItems) {
        this.slideshowItems = slideshowItems;
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        this.slideshowItems.getArrlistItem().size();
        addHeader(this.slideshowItems);
        setupAdapter(this.slideshowItems);
        SlideshowFetchedListener listener = this.slideshowFetchedListener;
        if (listener != null) {
            SlideshowItems items = this.slideshowItems;
            // Any listener set here must be a ShowCaseFragment, because it is cast without a
            // check.
            ShowCaseFragment fragment = (ShowCaseFragment) listener;
            if (items != null && fragment.bookmarkItem != null) {
                // toggleBookmark only reports whether the item is bookmarked now; the tap handler adds or removes.
                fragment.bookmarkManager.toggleBookmark(items, new TaggedCallback(fragment, 7));
            }
        }
    }

    public final BaseFeedItemView createSlide(WidgetType viewType) {
        return (BaseFeedItemView) this.viewFactory.getView(viewType);
    }

    public final void loadSlideshow() {
        fetchPage(this.defaultUrl, false, false, true);
    }

    /**
     * Appends a placeholder row flagged isLoadMore, so handleResponse can find and remove it, and
     * delays the fetch by 10 ms. The adapter must already exist.
     */
    public final void loadMore(String url, boolean isNextSlideshow) {
        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter(this.context);
        ListEntry listEntry = new ListEntry("Load More", loadMoreAdapter);
        listEntry.isLoadMore = true;
        listEntry.setSpanSize(1);
        this.listItems.add(listEntry);
        this.adapter.refreshAll();
        postDelayed(new DeferredActionRunnable(this, url, isNextSlideshow, 1), 10L);
    }

    /**
     * businessObject is set before addSlides, because addSlides reads this.businessObject's id,
     * not its argument's.
     */
    public final void setupAdapter(BusinessObject businessObject) {
        this.businessObject = businessObject;
        addSlides(businessObject);
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            multiTypeAdapter.refreshAll();
            return;
        }
        this.adapter = new MultiTypeAdapter();
        MultiItemRecyclerView multiItemRecyclerView = this.multiItemRecyclerView;
        // The scroll listener is removed before it is added, so repeated setup never registers it
        // twice.
        multiItemRecyclerView.recyclerView.removeOnScrollListener(this.scrollListener);
        multiItemRecyclerView.recyclerView.addOnScrollListener(this.scrollListener);
        // Each load-more page request goes to the slide-change handler (TaggedCallback kind 9).
        final TaggedCallback slideLoader = new TaggedCallback(this, 9);
        multiItemRecyclerView.setLoadMoreListener(new ResetListener() {
            @Override
            public void onLoadMore(int page) {
                slideLoader.onSlideChanged(page);
            }
        });
        // Pull-to-refresh is turned off. New content arrives only through the load-more listener.
        multiItemRecyclerView.setSwipeRefreshEnabled(false);
        multiItemRecyclerView.itemListener = new WrapperHolder2(this, 26);
        this.adapter.setItems(this.listItems);
        multiItemRecyclerView.setupAdapter(this.adapter, true);
        ViewGroup viewGroup = this.listContainer;
        if (viewGroup != null) {
            // The container is cleared first, so it holds only the recycler's root view.
            viewGroup.removeAllViews();
            viewGroup.addView(multiItemRecyclerView.rootView);
        }
    }

    /**
     * Records the current businessObject's id in the tracker's pending queue. The queue is flushed
     * and cleared once the tracker is ready. Both businessObject and slideshowItems must already
     * be set.
     */
    public final void addSlides(BusinessObject businessObject) {
        ETApplication application = ETApplication.instance;
        ActivityLifecycleTracker2 instance = ActivityLifecycleTracker2.getInstance(application);
        String id = this.businessObject.getId();
        LinkedList linkedList = instance.pendingQueue;
        linkedList.add(id);
        if (instance.ready && linkedList.size() != 0) {
            instance.processQueue(linkedList);
            linkedList.clear();
        }
        SurveyTrackerHelper.getDefaultInstance().track(3, this.slideshowItems.wu);
        List arrlistItem = businessObject.getArrlistItem();
        if (this.listItems == null) {
            this.listItems = new ArrayList<>();
            setAdAdapterParam(true);
        }
        if (arrlistItem != null && arrlistItem.size() > 0) {
            for (int i = 0; i < arrlistItem.size(); i++) {
                SlideshowItem item = (SlideshowItem) arrlistItem.get(i);
                BaseFeedItemView baseFeedItemView;
                // Templates are matched ignoring case. A "prime" slide is added only when the
                // factory returns a wrapper around a PrimeWidgetSlideView, and it receives its
                // position i.
                if ("prime".equalsIgnoreCase(item.getTemplate())) {
                    baseFeedItemView = createSlide(WidgetType.fromLabel("slide/prime-widget"));
                    // The factory hands the prime slide (an app item view) over in a FeedItemViewWrapper.
                    if (baseFeedItemView != null && FeedItemViewWrapper.wraps(baseFeedItemView, PrimeWidgetSlideView.class)) {
                        PrimeWidgetSlideView primeWidgetSlideView = (PrimeWidgetSlideView) ((FeedItemViewWrapper) baseFeedItemView).delegate;
                        primeWidgetSlideView.setSlideGroupId(((SlideshowItems) businessObject).wu, i);
                        this.listEntry = new ListEntry(arrlistItem.get(i), baseFeedItemView);
                        this.listEntry.setSpanSize(1);
                        this.listItems.add(this.listEntry);
                    }
                } else if ("mrec".equalsIgnoreCase(item.getTemplate())) {
                    // An "mrec" row is always appended, even if the factory returns null.
                    baseFeedItemView = createSlide(WidgetType.fromLabel("mrec"));
                    this.listEntry = new ListEntry(item, baseFeedItemView);
                    this.listEntry.setSpanSize(1);
                    this.listItems.add(this.listEntry);
                } else {
                    // Any other template becomes a plain slide. It is added only when the created
                    // view is a SlideshowShowcaseAdapter; otherwise the item is silently skipped.
                    baseFeedItemView = createSlide(WidgetType.fromLabel("Slide"));
                    if (baseFeedItemView != null && (baseFeedItemView instanceof SlideshowShowcaseAdapter)) {
                        ((SlideshowShowcaseAdapter) baseFeedItemView).setSlideURL(((SlideshowItems) businessObject).wu);
                        this.listEntry = new ListEntry(arrlistItem.get(i), baseFeedItemView);
                        this.listEntry.setSpanSize(1);
                        this.listItems.add(this.listEntry);
                    }
                }
                if (baseFeedItemView != null) {
                    baseFeedItemView.setNavigationControl(navigationControl);
                }
            }
        }
    }

    /**
     * Hides both error layouts, lazily creates one loader, and launches the fetch on the loader's
     * UI scope. A refresh does not show the centre progress bar.
     */
    public final void fetchPage(String url, boolean isLoadMore, boolean isRefresh, boolean isNextSlideshow) {
        this.somethingWentWrongLayout.setVisibility(View.GONE);
        this.noInternetLayout.setVisibility(View.GONE);
        if (this.dataLoader == null) {
            this.dataLoader = new SlideshowDataLoader(1);
        }
        if (!isRefresh && this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        SlideshowDataLoader loader = this.dataLoader;
        // The callback takes isRefresh before isLoadMore, which is the opposite of this method's
        // parameter order.
        SlideshowResponseCallback callback = new SlideshowResponseCallback(this, isRefresh, isLoadMore, isNextSlideshow);
        CoroutineLauncher.launch(loader.uiScope, null, null, new FetchSlideshowTask(loader, url, callback, null), 3);
    }

    /**
     * Produces one of three states. Connected with an error shows a retry button and a generic
     * message. Connected without an error shows "no content" with retry hidden. Offline shows
     * retry and the no-internet text. The context must be a BaseActivity2.
     */
    public final void showErrorState(boolean isError) {
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        ((BaseActivity2) this.context).hideProgressBar();
        this.noInternetLayout.setVisibility(View.VISIBLE);
        SharedPreferences prefs = AppPreferences.prefs;
        if (AppUtilities.isNetworkConnected(this.context)) {
            if (isError) {
                this.retryButton.setVisibility(View.VISIBLE);
                this.noInternetText.setText("Oops, something went wrong. Please try after sometime.");
                this.noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
                return;
            }
            this.retryButton.setVisibility(View.GONE);
            this.noInternetText.setText("No content available");
            this.noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0);
            return;
        }
        this.retryButton.setVisibility(View.VISIBLE);
        this.noInternetText.setText(R.string.no_internet_connection);
        this.noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
    }
}
