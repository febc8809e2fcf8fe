/*
 * Drives a multimedia section screen. bindSection inflates the layout once, stores the section and
 * its URLs, looks up the list container, progress bar and no-internet views, and then calls
 * loadContent. loadContent either shows the offline or empty state or launches a NewsListLoader
 * coroutine on a main scope for defaultUrl. populateItems turns a response into rows, an ad row
 * first and then one row per usable NewsItem, and on first use builds the adapter and places the
 * recycler's root view in the container. The filter listener and the try-again button both lead
 * back into loading, and resetList clears paging state between loads.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.gamAds.model.GAMAds;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItems;
import com.et.reader.models.SectionItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class MultimediaHomeView extends BaseCustomView implements View.OnClickListener {
    public static final int INITIAL_STATE = 0;
    public boolean isDirty;
    public int contentType;
    /**
     * Put back to -1 by resetList, which also returns lastLoadedOffset to -2.
     */
    public int lastLoadedIndex = -1;
    public boolean loadingEnabled;
    public String defaultUrl;
    public String sectionUrl;
    public SectionItem section;
    public MultiItemRecyclerView recyclerAdapter;
    /**
     * Rows given to sectionAdapter, each a ListEntry pairing data with a view binder;
     * populateItems replaces the list and resetList(true) clears it.
     */
    public ArrayList items;
    public View rootView;
    public MultiTypeAdapter sectionAdapter;
    /**
     * Incremented for the ad row and for each item row; populateItems never zeroes it, only
     * resetList(true) does.
     */
    public int itemCount;
    public int lastLoadedOffset = -2;
    public ViewGroup listContainer;
    public boolean filterEnabled;
    public String gaFilterLabel;
    public GAMAds gamAds;
    public TopAdViewBinder adAdapter;
    public ProgressBar progressBar;
    public boolean loadPending;
    public LinearLayout noInternetLayout;
    public TextView noInternetText;
    public Button tryAgainButton;
    public ListEntry lastItem;
    /**
     * Filter tab taps: the section URL is rebuilt from the bare section URL with the chosen content
     * type, paging is reset with the rows kept, and the first page of the filter is loaded; the
     * rows past the header count are replaced when it arrives.
     */
    public com.et.reader.views.MMHomeView.onMMFilterSelected filterSelectedListener = new com.et.reader.views.MMHomeView.onMMFilterSelected() {
        @Override
        public void seletedType(String type) {
            // Starting again from the bare section URL stops suffixes from piling up across taps;
            // an unknown type leaves it bare, and a null type also skips analytics.
            sectionUrl = section.getSectionUrl();
            if (type != null) {
                switch (type) {
                    case "ALL": sectionUrl += "&contenttype=m"; break;
                    case "VIDEOS": sectionUrl += "&contenttype=vo"; break;
                    case "SLIDESHOW": sectionUrl += "&contenttype=s"; break;
                    case "PODCAST": sectionUrl += "&contenttype=p"; break;
                }
                trackFilterClick(MultimediaHomeView.this, type);
            }
            ((com.et.reader.activities.BaseActivity) context).showProgressBar();
            // Runs before the task, so lastLoadedIndex, lastLoadedOffset and loadPending are
            // already back at their initial values.
            resetList(false);
            isDirty = true;
            // run() is called directly, so the task's work starts on this thread before load-more
            // is turned on below.
            new LoadMoreTask(MultimediaHomeView.this, true, 0).run();
            // Installs a ListLoadCallback with loading enabled, in place of the disabled one set
            // when the adapter was first built.
            enableLoadMore(MultimediaHomeView.this);
        }
    };
    public MultimediaHomeView(Context context) {
        super(context, 0);
    }

    /**
     * Rebuilds items from a response: the ad row first, then a row for each non-null NewsItem,
     * using MMBigImageHeaderItemView inside FeedItemViewWrapper for big-image items and
     * MmHeaderBinder otherwise. Three items with one "col" give three rows: the ad and two items.
     */
    public static final void populateItems(MultimediaHomeView homeView, NewsItems response) {
        BaseFeedItemView view = null;
        Context ctx = homeView.context;
        homeView.items = new ArrayList();
        // Appends the ad row, so it sits at index 0 of the new list before any item rows.
        homeView.setAdAdapterParam(true);
        ArrayList < NewsItem > arrList = response.getArrlistItem();
        if (arrList != null && arrList.size() > 0) {
            for (int i = 0, size = arrList.size(); i < size; i++) {
                view = null;
                Object obj = arrList.get(i);
                // Entries that are null or not NewsItem instances leave view null and add no row.
                if (obj instanceof NewsItem) {
                    NewsItem item = arrList.get(i);
                    if (item != null) {
                        if (item.isBigImageEnabled()) {
                            com.et.reader.views.item.MMBigImageHeaderItemView bigImageView = new com.et.reader.views.item.MMBigImageHeaderItemView(ctx);
                            view = new FeedItemViewWrapper(ctx, bigImageView);
                            bigImageView.setSectionName(homeView.section.getName());
                        } else {
                            // Items with the "col" template get no view
                            if (!"col".equalsIgnoreCase(item.getTemplate())) {
                                view = new MmHeaderBinder(ctx);
                                ((MmHeaderBinder) view).setSectionName(homeView.section.getName());
                            }
                        }
                    }
                }

                // view is reset on each pass, so only an item that got a binder becomes a row; the
                // last such row is kept in lastItem.
                if (view != null) {
                    view.setNavigationControl(homeView.navigationControl);
                    homeView.lastItem = new ListEntry(arrList.get(i), view);
                    homeView.lastItem.lastId = 2;
                    homeView.items.add(homeView.lastItem);
                    homeView.itemCount++;
                }
            }
        }
        // The first call creates the adapter, wires the item callback, installs a load-more
        // listener with loading off, and puts the recycler's root view into the container; later
        // calls only swap the rows and refresh.
        if (homeView.sectionAdapter == null) {
            homeView.sectionAdapter = new MultiTypeAdapter();
            homeView.recyclerAdapter.itemListener = new CallbackDispatcher(homeView, 3);
            homeView.setOnLoadMoreListener(false);
            homeView.sectionAdapter.setItems(homeView.items);
            homeView.recyclerAdapter.setupAdapter(homeView.sectionAdapter, false);
            if (homeView.listContainer != null) {
                // Clearing first leaves the recycler view as the container's only child, even if
                // it held views before.
                homeView.listContainer.removeAllViews();
                homeView.listContainer.addView(homeView.recyclerAdapter.rootView);
            }
        } else {
            homeView.sectionAdapter.setItems(homeView.items);
            homeView.sectionAdapter.refreshAll();
        }
    }

    /**
     * Drops a trailing loading row when the last entry's callback is a LoadMoreAdapter, then
     * refreshes and advances the recycler's page. sectionAdapter must already exist, so
     * populateItems has to run first.
     */
    public static final void notifyListChanged(MultimediaHomeView homeView) {

        // A null or empty list skips the check, so index -1 is never read.
        if (homeView.items != null && homeView.items.size() > 0) {
            int indexOfLoadingView = homeView.items.size() - 1;
            if (((ListEntry) homeView.items.get(indexOfLoadingView)).callback instanceof LoadMoreAdapter) {
                homeView.items.remove(homeView.items.size() - 1);
            }
        }
        homeView.sectionAdapter.setItems(homeView.items);
        homeView.sectionAdapter.refreshAll();
        if (homeView.recyclerAdapter != null) {
            homeView.recyclerAdapter.advancePage();
        }
    }

    /**
     * One TopAdViewBinder is created lazily and reused on every rebuild; each call appends a new
     * ListEntry for it, so items must already be non-null.
     */
    private void setAdAdapterParam(boolean isRefreshAdView) {
        if (adAdapter == null)
            adAdapter = new TopAdViewBinder(context);
        itemCount++;
        adAdapter.setRefreshAdView(isRefreshAdView);
        adAdapter.setGamAds(gamAds);
        ListEntry helper = new ListEntry(this.section, adAdapter);
        helper.refCount = 1;
        this.items.add(helper);
    }

    private void setGAEventForFilterItem(String key) {
        // The category is empty without a section. With section "Markets" and key "VIDEOS" the
        // event is category "Multimedia  - Markets", action "Android - Video - Click" and label
        // "Video".
        String category = this.section != null ? CompatHelpers.concatTwo("Multimedia  - ", this.section.getName()) : "";
        String label = "";
        // key must not be null, since a string switch on null throws NullPointerException; an
        // unknown key sends an empty label and leaves gaFilterLabel unchanged.
        switch (key) {
            case "ALL":
                label = "All";
                gaFilterLabel = "All";
                break;
            case "VIDEOS":
                label = "Video";
                gaFilterLabel = "Video";
                break;
            case "SLIDESHOW":
                label = "Slideshow";
                gaFilterLabel = "Slideshow";
                break;
            case "PODCAST":
                label = "Podcast";
                gaFilterLabel = "Podcast";
                break;
        }
        String action = CompatHelpers.concatThree("Android - ", label, " - Click");
        AnalyticsTracker2.getInstance().track(category, action, label, null, AnalyticsTarget.GA_SELDELIX);
    }

    /**
     * Does nothing until bindSection has created recyclerAdapter; the flag goes into the new
     * ListLoadCallback that is set as its load-more listener.
     */
    private void setOnLoadMoreListener(boolean loadingEnable) {
        if (this.recyclerAdapter != null) {
            recyclerAdapter.setLoadMoreListener(new ListLoadCallback(this, loadingEnable, 2));
        }
    }

    public static final void trackFilterClick(MultimediaHomeView homeView, String key) {
        homeView.setGAEventForFilterItem(key);
    }

    public static final void enableLoadMore(MultimediaHomeView homeView) {
        homeView.setOnLoadMoreListener(true);
    }

    public final LinearLayout getLlNoInternet() {
        return noInternetLayout;
    }

    public final void setLlNoInternet(LinearLayout llNoInternet) {
        this.noInternetLayout = llNoInternet;
    }

    @NotNull
    public final com.et.reader.views.MMHomeView.onMMFilterSelected getMOnMMFilterSelected() {
        return filterSelectedListener;
    }

    public final void setMOnMMFilterSelected(@NotNull com.et.reader.views.MMHomeView.onMMFilterSelected listener) {
        this.filterSelectedListener = listener;
    }

    public final void hideProgressBar() {
        // progressBar is looked up in bindSection, so calling this earlier throws
        // NullPointerException.
        this.progressBar.setVisibility(View.GONE);
    }

    public final void bindSection(@NotNull SectionItem sectionItem, String filter) {
        if (this.rootView == null) {
            // The layout is inflated only on the first bind; later binds reuse rootView and look
            // the views up again.
            this.rootView = inflater.inflate(R.layout.view_mm_home, this, true);
        }
        this.section = sectionItem;
        this.filterEnabled = sectionItem.getIsfilter();
        // defaultUrl always requests content type m whatever filter is passed; only sectionUrl
        // carries the filter.
        this.defaultUrl = CompatHelpers.concatPair(sectionItem.getDefaultUrl(), "&contenttype=m");
        this.sectionUrl = CompatHelpers.concatPair(sectionItem.getSectionUrl(), filter);
        // Maps the filter suffix to a tab index: m gives 0, vo 1, s 2 and p 3; null, empty or any
        // other value gives 0.
        if (TextUtils.isEmpty(filter)) {
            this.contentType = 0;
        } else {
            switch (filter) {
                case "&contenttype=m": {
                    this.contentType = 0;
                    break;
                }
                case "&contenttype=vo": {
                    this.contentType = 1;
                    break;
                }
                case "&contenttype=s": {
                    this.contentType = 2;
                    break;
                }
                case "&contenttype=p": {
                    this.contentType = 3;
                    break;
                }
                default: {
                    this.contentType = 0;
                    break;
                }
            }
        }
        listContainer = ((ViewGroup) rootView.findViewById(R.id.list_contanier));
        progressBar = (ProgressBar) rootView.findViewById(R.id.mm_item_progress_bar);
        noInternetLayout = (LinearLayout) EnumHelpers.requireView(this.rootView, R.id.layout_no_internet);
        noInternetText = (TextView) EnumHelpers.requireView(this.rootView, R.id.tv_no_internet);
        AppUtilities.applyFontFamily(this.context, com.et.reader.constants.Constants.Fonts.MONTSERRAT_REGULAR, noInternetText);
        tryAgainButton = (Button) EnumHelpers.requireView(this.rootView, R.id.button_try_again);
        tryAgainButton.setOnClickListener(this);
        // A new recycler wrapper is made on every bind, with its span count fixed at 2.
        recyclerAdapter = new MultiItemRecyclerView(this.context);
        recyclerAdapter.spanCountOverride = 2;
        loadContent();
    }

    /**
     * Offline, or with no defaultUrl, shows the empty state and stops the refresh and spinner;
     * otherwise hides that state and fetches defaultUrl, not sectionUrl, through NewsListLoader.
     */
    public final void loadContent() {
        if (!AppUtilities.isNetworkConnected(this.context)) {
            showEmptyState(false);
            recyclerAdapter.stopRefreshing();
            hideProgressBar();
        } else {
            this.noInternetLayout.setVisibility(View.GONE);
            String url = this.defaultUrl;
            if (url != null && !url.isEmpty()) {
                CoroutineLauncher.launch(CoroutineScopeKt.MainScope(), null, null, new NewsListLoader(url, this, null, 1), 3);
            } else {
                // Online with no URL, showEmptyState(false) shows "No content available" without a
                // retry button.
                showEmptyState(false);
                recyclerAdapter.stopRefreshing();
                hideProgressBar();
            }
        }
    }

    /**
     * Always resets paging and the load counters, so recyclerAdapter must already be set.
     * withListNull also clears the rows, zeroes the count and, when no load-more listener exists,
     * installs one with loading off.
     */
    public final void resetList(boolean withListNull) {
        recyclerAdapter.resetPaging();
        lastLoadedIndex = -1;
        lastLoadedOffset = -2;
        loadPending = false;
        if (withListNull) {
            if (this.recyclerAdapter != null) {
                if (recyclerAdapter.loadMoreListener == null)
                    setOnLoadMoreListener(false);
            }
            this.items.clear();
            this.itemCount = 0;
            this.loadingEnabled = false;
        }
    }

    public final void showEmptyState(boolean erroInternet) {
        this.noInternetLayout.setVisibility(View.VISIBLE);
        // Connectivity is checked first, so being offline overrides erroInternet; when online,
        // true shows the error text with retry and false shows the no-content text without it.
        if (!AppUtilities.isNetworkConnected(this.context)) {
            this.tryAgainButton.setVisibility(View.VISIBLE);
            this.noInternetText.setText(R.string.no_internet_connection);
            this.noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
        } else if (erroInternet) {
            this.tryAgainButton.setVisibility(View.VISIBLE);
            this.noInternetText.setText("Oops, something went wrong. Please try after sometime.");
            this.noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
        } else {
            this.tryAgainButton.setVisibility(View.GONE);
            this.noInternetText.setText("No content available");
            this.noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0);

        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Try again repeats the initial load, which always uses defaultUrl.
        if (id == R.id.button_try_again) {
            this.loadContent();
        }
    }
}
