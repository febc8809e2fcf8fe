/*
 * Shows a forex currency listing whose data comes from a lazily created ForexConverterViewModel.
 * initViews inflates the layout once, sets the default listing URL, starts the spot-pair load and
 * registers two observers that pass results to ForexStateHandler. loadSpotPairs and
 * loadCurrencyDetail launch network coroutines in the view model's scope. showErrorState swaps the
 * content for a message panel, and addSectionItems puts the currency list entry into items and
 * refreshes listAdapter. Endpoints come from the remote feed configuration when it sets them;
 * otherwise fixed fallbacks are used.
 */
package unnamed;


import com.et.reader.models.NavigationControl;
import androidx.lifecycle.ViewModelKt;
import com.et.reader.constants.Constants;

import androidx.lifecycle.LiveData;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.models.CheckFeedItems;

import java.util.ArrayList;

public final class ForexCurrencyView extends BaseCustomView {
    /**
     * Layout inflated into this view the first time initViews runs.
     */
    public final int layoutId = R.layout.view_forex_currency;
    public LinearLayout contentLayout;
    public ArrayList currencyItems;
    public String currencyUrl;
    public ForexGlobalCurrencyAdapter itemFactory;
    public boolean isLoaded;
    public LinearLayout listingTopAd;
    public MultiTypeAdapter listAdapter;
    public LinearLayout noInternetLayout;
    public TextView noInternetText;
    public com.et.reader.views.item.market.ForexCurrencyListItemView currencyItemView;
    public RefreshListener refreshListener;
    public int selectedTab;
    /** Index into Constants.ARR_CURRENCYCODE picked in the global currency header. */
    public int pendingTab;
    /** Index into Constants.ARR_DAYS picked in the global currency header. */
    public int pageIndex;
    public String selectedCurrency = "";
    public String selectedPeriod = "";
    public Button tryAgainButton;
    public ArrayList items;
    public MultiItemRecyclerView sectionAdapter;
    public ArrayList cachedItems;
    public View contentView;
    public int scrollPosition;
    public int scrollOffset;
    /**
     * The view model is created on the first getViewModel() call, from a provider bound to the
     * constructor's context.
     */
    public final SynchronizedLazy viewModelLazy;
    /**
     * Attached to the try-again button on every initViews call.
     */
    public final ClickDispatcher5 retryClickListener;

    public ForexCurrencyView(Context context) {
        super(context, 0);
        SynchronizedLazy lazyValue = LazyFactory3.create(new ProviderFunction(context, 10));
        this.viewModelLazy = lazyValue;
        final ClickDispatcher5 clickDispatcher5 = new ClickDispatcher5(this, 9);
        this.retryClickListener = clickDispatcher5;
    }

    private final ForexConverterViewModel getViewModel() {
        final ForexConverterViewModel value = (ForexConverterViewModel)this.viewModelLazy.getValue();
        return value;
    }

    public final View getMView() {
        return this.contentView;
    }

    public final void setOnGARefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public final void setMView(View view) {
        this.contentView = view;
    }

    /**
     * Placeholders are replaced case-sensitively: ("ASIA", "USD", "1Day") yields
     * continent=ASIA&currencycode=USD&period=1Day. If any argument fails Utils.isNotNull,
     * currencyUrl keeps its previous value, which is null before the first successful call.
     */
    public final void buildCurrencyUrl(String continent, String currencyCode, String period) {
        String globalCurrencyListing;
        String listingUrl;
        CheckFeedItems checkFeedItems = FeedConfigRepository.shared.getCheckFeedItems();
        // A missing feed, a missing forex section or an empty listing URL falls back to the
        // built-in template.
        if (checkFeedItems != null && checkFeedItems.getForexData() != null
                && (globalCurrencyListing = checkFeedItems.getForexData().getGlobalCurrencyListing()) != null
                && globalCurrencyListing.length() != 0) {
            listingUrl = checkFeedItems.getForexData().getGlobalCurrencyListing();
        } else {
            listingUrl = "https://forex.example/currency/globalcurrency?sortby=countryname&continent=<CONTINENT>&currencycode=<CURRENCYCODE>&period=<PERIOD>";
        }
        if (com.et.reader.util.Utils.isNotNull(continent) && com.et.reader.util.Utils.isNotNull(period) && com.et.reader.util.Utils.isNotNull(currencyCode)) {
            this.currencyUrl = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(listingUrl, "<CONTINENT>", continent, false), "<CURRENCYCODE>", currencyCode, false), "<PERIOD>", period, false);
        }
    }

    public final void initViews() {
        View inflate;
        // The first call inflates, loads and registers both observers. Later calls reuse
        // contentView; both paths hide the no-internet layout.
        boolean firstInit = this.contentView == null;
        if (this.contentView == null) {
            // attachToRoot is true, so the layout becomes this view's child.
            inflate = this.inflater.inflate(this.layoutId, this, true);
            this.contentView = inflate;
            this.listingTopAd = (LinearLayout)inflate.findViewById(R.id.listing_top_ad);
            inflate = this.contentView;
            this.contentLayout = (LinearLayout)inflate.findViewById(R.id.forex_currency_parent);
            this.sectionAdapter = new MultiItemRecyclerView(this.context);
            com.et.reader.views.item.market.ForexCurrencyListItemView currencyItemView = new com.et.reader.views.item.market.ForexCurrencyListItemView(this.context);
            this.currencyItemView = currencyItemView;
            currencyItemView.setNavigationControl(this.navigationControl);
            this.itemFactory = new ForexGlobalCurrencyAdapter(this.context);
            this.buildCurrencyUrl("ASIA", "USD", "1Day");
            // noInternetLayout and contentLayout must be set before loadSpotPairs, which hides the
            // first and shows the second.
            this.noInternetLayout = (LinearLayout)EnumHelpers.requireView(this.contentView, R.id.layout_no_internet);
            this.loadSpotPairs(true);
        } else {
            inflate = this.contentView.findViewById(R.id.layout_no_internet);
            this.noInternetLayout = (LinearLayout)inflate;
        }
        inflate = this.noInternetLayout;
        inflate.setVisibility(View.GONE);
        this.noInternetText = (TextView)EnumHelpers.requireView(this.contentView, R.id.tv_no_internet);
        com.et.reader.util.Utils.setFont(this.context, Constants.Fonts.MONTSERRAT_REGULAR, new TextView[] { this.noInternetText });
        Button button = (Button)EnumHelpers.requireView(this.contentView, R.id.button_try_again);
        this.tryAgainButton = button;
        button.setOnClickListener(this.retryClickListener);
        // Observers are added only on the first call, so repeated calls register no duplicates.
        if (!firstInit) {
            return;
        }
        LiveData liveData = this.getViewModel().spotPairsLiveData;
        Context context = this.context;
        // The context must be a BaseActivity2. It serves as the lifecycle owner for both
        // observers, and LiveData removes them when it is destroyed.
        BaseActivity2 activity = (BaseActivity2)context;
        // Handler 0 receives spot-pair results and handler 1 receives currency-detail results.
        ForexStateHandler stateHandler = new ForexStateHandler(this, 0);
        liveData.observe(activity, new FunctionAdapter2(8, stateHandler));
        liveData = this.getViewModel().currencyDetailLiveData;
        stateHandler = new ForexStateHandler(this, 1);
        liveData.observe(activity, new FunctionAdapter2(8, stateHandler));
    }

    public final void addSectionItems(int listIndex) {
        // Nothing is added when currencyItems is null or empty, but the adapter is still given
        // items and refreshed.
        if (this.currencyItems != null && this.currencyItems.size() > 0) {
            ListEntry commonBarLayout = new ListEntry(this.currencyItems, this.itemFactory);
            commonBarLayout.refCount = 1;
            // -1 appends. Any other index inserts there and shifts later entries, and an index
            // past the list size throws IndexOutOfBoundsException. A null items list skips the
            // add.
            if (listIndex != -1) {
                if (this.items != null) {
                    ArrayList items = this.items;
                    items.add(listIndex, commonBarLayout);
                }
            } else if (this.items != null) {
                ArrayList items2 = this.items;
                items2.add(commonBarLayout);
            }
        }
        MultiTypeAdapter adapter = this.listAdapter;
        if (adapter != null) {
            adapter.setItems(this.items);
        }
        MultiTypeAdapter adapter2 = this.listAdapter;
        if (adapter2 != null) {
            adapter2.refreshAll();
        }
    }

    public final void loadSpotPairs(boolean initialLoad) {
        String currencyListing;
        String endpoint2;
        View view = this.noInternetLayout;
        view.setVisibility(View.GONE);
        view = this.contentLayout;
        view.setVisibility(View.VISIBLE);
        Context context = this.context;
        // The first load shows a blocking progress dialog; reloads show only a progress bar.
        if (initialLoad) {
            ((BaseActivity2)context).showProgressDialog();
        } else {
            ((BaseActivity2)context).showProgressBar();
        }
        ForexConverterViewModel viewModel = this.getViewModel();
        CheckFeedItems checkFeedItems = FeedConfigRepository.shared.getCheckFeedItems();
        // Same fallback rule as buildCurrencyUrl, with its own fixed endpoint.
        if (checkFeedItems != null && checkFeedItems.getForexData() != null
                && (currencyListing = checkFeedItems.getForexData().getCurrencyListing()) != null
                && currencyListing.length() != 0) {
            endpoint2 = checkFeedItems.getForexData().getCurrencyListing();
        } else {
            endpoint2 = "https://forex.example/currency/currencyspotpair";
        }
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadSpotPairsCoroutine(viewModel, endpoint2, null), 3);
    }

    public final void loadCurrencyDetail(String url) {
        // A null or empty URL starts no request.
        if (url != null && url.length() != 0) {
            ForexConverterViewModel viewModel = this.getViewModel();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadNetworkStateCoroutine2(viewModel, url, null), 3);
        }
    }

    public final void showErrorState(boolean isError) {
        TextView textView;
        View view = this.contentLayout;
        view.setVisibility(View.GONE);
        view = this.noInternetLayout;
        view.setVisibility(View.VISIBLE);
        Context context = this.context;
        // Cases are checked in order, and no connection wins over isError. A failure while offline
        // therefore shows the connection message with the retry button.
        if (!com.et.reader.util.Utils.hasInternetAccess(context)) {
            view = this.tryAgainButton;
            view.setVisibility(View.VISIBLE);
            textView = this.noInternetText;
            textView.setText(R.string.no_internet_connection);
            textView = this.noInternetText;
            textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
        } else if (isError) {
            view = this.tryAgainButton;
            view.setVisibility(View.VISIBLE);
            textView = this.noInternetText;
            textView.setText("Oops, something went wrong. Please try after sometime.");
            textView = this.noInternetText;
            textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
        } else {
            // Only the empty-result case hides the retry button and uses the no-content icon.
            view = this.tryAgainButton;
            view.setVisibility(View.GONE);
            textView = this.noInternetText;
            textView.setText("No content available");
            textView = this.noInternetText;
            textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0);
        }
    }

    /**
     * Appends the disclaimer row once after the listings (disclaimerViewAdded stops repeats), as
     * BaseView.addDisclaimerView does for the row adapter.
     */
    public final void bindAdapter(MultiTypeAdapter adapter, ArrayList items) {
        if (!this.disclaimerViewAdded) {
            this.disclaimerViewAdded = true;
            ListEntry disclaimerEntry = new ListEntry(null, new DisclaimerItem(this.context));
            disclaimerEntry.refCount = 1;
            items.add(disclaimerEntry);
            // The adapter still counts the rows shown before the add, which is the new row's
            // position; items.size() is not, as list entries expand into several rows.
            adapter.notifyItemInsertedAt(adapter.getItemCount());
        }
    }
}
