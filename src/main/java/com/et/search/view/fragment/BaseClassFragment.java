/*
 * Base fragment for one tab of search results that loads a list feed, then enriches the items with
 * live market quotes. The feed flows from fetchData through the view model's live data into
 * onChanged, which hands it to the subclass's setDataToAdapter. A later fetchDetailData posts the
 * item ids from searchItem and routes the dashboard reply through mDetailObserver. That reply
 * reaches setDetailToAdapter, which merges company, fund, commodity and currency quotes into
 * basicItems before adding them to the adapter. The static methods are data-binding adapters that
 * the layouts use to colour, decorate and fill their views.
 */
package com.et.search.view.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.FontFactory;
import com.et.search.BR;
import com.et.search.CustomImageView;
import com.et.search.R;
import com.et.search.SearchUtil;
import unnamed.StatusResponse;
import com.et.search.model.pojo.BasicItem;
import com.et.search.model.pojo.CommodityItem;
import com.et.search.model.pojo.Dashboard;
import com.et.search.model.pojo.DashboardPost;
import com.et.search.model.pojo.DashboardPostItem;
import com.et.search.model.pojo.ForexCurrencyItem;
import com.et.search.model.pojo.MutualFundItem;
import com.et.search.model.pojo.NSEItem;
import com.et.search.model.pojo.SearchItem;
import com.et.reader.util.CustomTypefaceSpan;
import com.et.search.view.OnTabChangeListener;
import com.et.search.view.SearchActivity;
import com.et.search.view.StarView;
import com.et.search.view.adapter.SearchListAdapter;
import com.et.search.viewmodel.BaseViewModel;
import com.et.search.viewmodel.BaseViewModelFragment;
import com.et.search.viewmodel.SearchDetailViewModel;

import java.util.ArrayList;

/**
 * Subclasses supply the API URL, adapter, page type and feed handling. The layout binding must
 * declare the adapter, fetchStatus, errorString, retryHandler and mfs variables set here.
 */
public abstract class BaseClassFragment<VM extends BaseViewModel, Feed extends StatusResponse> extends BaseViewModelFragment<VM
        , Feed> implements RetryHandler, OnTabChangeListener {

    @BindingAdapter("listAdapter")
    public static void bindListAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Every bound list gets a vertical linear layout with a divider between rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter("app:bindTextColor")
    public static void bindTextColor(TextView textView, String mChange) {
        // SearchUtil maps the change string to a colour resource, which is then resolved against
        // the view's context.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), SearchUtil.positiveNegativeColorCode(mChange)));
    }

    @BindingAdapter("app:bindDrawable")
    public static void bindArrowAdapter(TextView textView, String netChange) {
        // The up/down drawable is placed at the left of the text, with no drawables on the other
        // sides.
        textView.setCompoundDrawablesWithIntrinsicBounds(SearchUtil.positiveNegativeUpDownDrawable(netChange, textView.getContext()), null, null, null);
    }

    @BindingAdapter("app:bg")
    public static void bindBackgroundColor(View textView, String netChange) {
        textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), SearchUtil.positiveNegativeColorCode(netChange)));
    }

    @BindingAdapter("textWithIcon")
    public static void bindPrimeItemWithIcon(TextView textView, BasicItem item) {
        // Prime items get their name followed by a space and an icon glyph. Other items show the
        // plain name.
        if (item.checkIfPrime()) {
            Typeface textFont = FontFactory.getFont(textView.getContext(), "fonts/Montserrat-Regular.ttf");
            Typeface iconFont = FontFactory.getFont(textView.getContext(), "fonts/ETText-Icons.otf");
            String formattedString = item.nm + " F";
            SpannableStringBuilder spannableString = new SpannableStringBuilder(formattedString);
            try {
                // With a name such as "ABC", the text is "ABC F" of length 5. The icon font and
                // red colour cover indices 3 to 5, which are the space and the F. The text font
                // span ends at length minus 3.
                spannableString.setSpan(new CustomTypefaceSpan("", textFont), 0, spannableString.length() - 3,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new CustomTypefaceSpan("", iconFont), spannableString.length() - 2, spannableString.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.red_actionbar_bg)),
                        spannableString.length() - 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            } catch (Exception e) {
                textView.setText(spannableString);
            }
            textView.setText(spannableString);
        } else {
            textView.setText(item.nm);
        }
    }

    @BindingAdapter("app:rating")
    public static void bindMFRatingAdapter(StarView starView, String rating) {
        starView.setValues(rating);
    }

    @BindingAdapter("img")
    public static void bindImageAdapter(CustomImageView imageView, String imgUrl) {
        // A null or empty URL leaves whatever image the view already holds.
        if (!TextUtils.isEmpty(imgUrl)) {
            imageView.bindBigImage(imgUrl);
        }
    }

    @BindingAdapter("app:bindSearchIcon")
    public static void bindSearchNoContentIconAdapter(ImageView imageView, String searchQuery) {
        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(),
                R.drawable.ic_search_bigicon));
    }

    @BindingAdapter("app:bindSuggestionText")
    public static void bindSuggestionTextAdapter(TextView noContentTxt, String searchQuery) {
        // The query is substituted into the search_no_content string resource.
        noContentTxt.setText(noContentTxt.getContext().getString(R.string.search_no_content, searchQuery));
    }

    /**
     * Subclasses fill this list. The add*Detail methods mutate its entries in place, and
     * setDetailToAdapter adds it to the adapter, so it must be non-null before a detail reply
     * arrives.
     */
    ArrayList<BasicItem> basicItems;
    protected SearchListAdapter mSearchListAdapter;
    protected String searchQuery;
    protected String type;
    protected RecyclerView.Adapter adapter;
    protected SearchDetailViewModel searchDetailViewModel;
    /**
     * Source of the ids that getPostJson sends in the dashboard request.
     */
    SearchItem searchItem;
    /**
     * The latest dashboard reply, read by the add*Detail methods through their guard checks.
     */
    Dashboard dashboard;
    /**
     * Handles the dashboard detail reply once. On a success status it detaches itself so later
     * emissions are ignored, merges the quotes into the list and refreshes the bindings.
     */
    protected Observer<BaseViewModel.ViewModelDto<Dashboard>> mDetailObserver = new Observer<BaseViewModel.ViewModelDto<Dashboard>>() {

        @Override
        public void onChanged(@Nullable BaseViewModel.ViewModelDto<Dashboard> dashboardViewModelDto) {

            switch (dashboardViewModelDto.getStatus()) {
                case 667:
                    searchDetailViewModel.getLiveData().removeObserver((Observer) this);
                    searchDetailViewModel.getLiveData().removeObserver((Observer) this);
                    setDetailToAdapter(dashboardViewModelDto.getData());
                    binding.executePendingBindings();
                    break;
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Missing arguments or keys leave searchQuery and type null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("query")) {
                searchQuery = bundle.getString("query");
            }
            if (bundle.containsKey("type")) {
                type = bundle.getString("type");
            }
        }
    }

    @Override
    public abstract String getApiUrl();

    @Override
    public int getLayoutResourceId() {
        return R.layout.search_list_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The adapter is built before the base creation steps, so it already exists when
        // onViewCreated puts it into the binding.
        adapter = getAdapter();
        super.onCreate(savedInstanceState);
    }

    public abstract RecyclerView.Adapter getAdapter();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The detail view model is scoped to this fragment and created here. fetchDetailData must
        // therefore not run before onActivityCreated.
        searchDetailViewModel = ViewModelProviders.of(this).get(SearchDetailViewModel.class);
    }

    @Override
    public abstract void isDbEmpty();

    @Override
    public void onChanged(@Nullable BaseViewModel.ViewModelDto<Feed> feedViewModelDto) {

        // 667 delivers the feed, 668 reports a failed fetch
        switch (feedViewModelDto.getStatus()) {
            case 667:
                if (feedViewModelDto.getData() != null) {
                    // The fragment detaches itself after the first delivered feed, which makes
                    // each fetchData call a single load.
                    viewModel.getLiveData().removeObserver((Observer<Object>) (Observer) this);
                    setDataToAdapter(feedViewModelDto.getData());
                } else {
                    // A success status without data is left to the subclass hook. The early return
                    // skips executePendingBindings.
                    handleNullResult();
                    return;
                }
                break;
            case 668:
                // The error message depends on connectivity at the moment the failure is observed.
                binding.setVariable(BR.fetchStatus, 3);
                if (!SearchUtil.isNetworkConnected(getContext())) {
                    binding.setVariable(BR.errorString, "No Internet!");
                } else {
                    binding.setVariable(BR.errorString, "Something went wrong!");
                }
                break;
        }
        binding.executePendingBindings();
    }

    /**
     * Empty hook that subclasses override to react to a successful status that carries no data.
     */
    public void handleNullResult() {

    }

    public abstract int getPageType();

    public void addCommodityDetail(CommodityItem commodityItem) {
        // Requires dashboard to be set. basicItems is only walked when the dashboard has at least
        // one commodity.
        if (dashboard.getCommodities() != null && dashboard.getCommodities().size() > 0) {

            for (BasicItem item : basicItems) {
                if ("commodity".equals(item.sectionType)) {
                    // An item matches when it is in the commodity section and its id equals the
                    // commodity symbol. Only the first match is updated, because of the break.
                    if (!TextUtils.isEmpty(commodityItem.symbol) && commodityItem.symbol.equals(item.id)) {
                        item.netChange = commodityItem.netChange;
                        item.date = commodityItem.expiryDate;
                        item.lastTradedPrice = commodityItem.lastTradedPrice;
                        // With a quotation unit of 10, volume becomes "10 GRMS".
                        item.volume = commodityItem.priceQuotationUnit + " GRMS";
                        item.perChange = commodityItem.percentChange;
                        item.expiryDate = commodityItem.expiryDate;
                        item.spotSymbol = commodityItem.spotSymbol;
                        break;
                    }
                }
            }
        }
    }

    public void addCompanyDetail(NSEItem nseItem) {
        if (dashboard.getCompanies() != null && dashboard.getCompanies().size() > 0) {
            for (BasicItem item : basicItems) {
                String cmpType = item.cmpType;
                // Items without a company type are compared as "equity". For example, an item with
                // a null cmpType matches a quote whose type is "Equity", since the comparison
                // ignores case.
                if (TextUtils.isEmpty(cmpType)) {
                    cmpType = "equity";
                }

                if ("company".equals(item.sectionType) && !TextUtils.isEmpty(nseItem.getCompanyId()) && nseItem.getCompanyId().equals(item.id) && cmpType.equalsIgnoreCase(nseItem.getCompanyType())) {
                    item.netChange = nseItem.getChange();
                    item.date = nseItem.getDateTime();
                    item.lastTradedPrice = nseItem.getLastTradedPrice();
                    // With a volume of 12.5 thousand, this gives "Vol.12.5K".
                    String tmp = "Vol." + nseItem.getVolumeInK() + "K";
                    item.volume = tmp;
                    item.perChange = nseItem.getPercentChange();
                    // The item is marked dvr when the quote's language type says so. getPostJson
                    // later uses that mark to request the dvr listing.
                    if ("dvr".equalsIgnoreCase(nseItem.getCompanyTypeLang()))
                        item.cmpType = "dvr";
                    break;
                }
            }
        }
    }

    public void addCurrencyDetail(ForexCurrencyItem forexCurrencyItem) {
        if (dashboard.getCurrencies() != null && dashboard.getCurrencies().size() > 0) {
            for (BasicItem item : basicItems) {
                item.currencyPairName = forexCurrencyItem.currencyPairName;
                if ("forex".equals(item.sectionType)) {
                    if (!TextUtils.isEmpty(item.currencyPairName) && item.currencyPairName.equals(item.id)) {
                        item.netChange = forexCurrencyItem.change;
                        item.date = forexCurrencyItem.dateTime;
                        item.perChange = forexCurrencyItem.percentChange;
                        item.lastTradedPrice = forexCurrencyItem.spotRate;
                        // The high–low range replaces volume only when both rates are present.
                        // Each rate goes through SearchUtil.formatFloat with 2 decimals.
                        if (!TextUtils.isEmpty(forexCurrencyItem.highRate) && !TextUtils.isEmpty(forexCurrencyItem.lowRate)) {
                            item.volume = "H:" + SearchUtil.formatFloat(forexCurrencyItem.highRate, 2) + " - L:" + SearchUtil.formatFloat(forexCurrencyItem.lowRate, 2);
                        }
                        break;
                    }
                }
            }
        }
    }

    public void addMutualFundDetail(MutualFundItem mutualFundItem) {
        if (dashboard.getMutualFunds() != null && dashboard.getMutualFunds().size() > 0) {
            for (BasicItem item : basicItems) {
                if ("mutualfund".equals(item.sectionType)) {
                    if (!TextUtils.isEmpty(mutualFundItem.schemeId) && mutualFundItem.schemeId.equals(item.id)) {
                        // The NAV string is parsed and rounded to 2 decimals. A non-numeric value
                        // makes Float.parseFloat throw a NumberFormatException, and a null value
                        // makes it throw a NullPointerException.
                        item.lastTradedPrice = String.valueOf(SearchUtil.round(Float.parseFloat(mutualFundItem.latestNav), 2));
                        // For funds, netChange holds the one-month return instead of a daily
                        // change.
                        item.netChange = mutualFundItem.r1Month;
                        item.schemeId = mutualFundItem.schemeId;
                        item.vrRatings = mutualFundItem.vRReturnRating;
                        break;
                    }
                }
            }
        }
    }

    public abstract void setDataToAdapter(Feed feed);

    public void setDetailToAdapter(Dashboard dashboard) {
        // The dashboard is stored before the merge, because each add*Detail method reads it from
        // the field.
        this.dashboard = dashboard;
        updateBasicItemDetails();
        ((SearchListAdapter) adapter).addAll(basicItems);
        binding.executePendingBindings();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the retry handler, the initial fetch status and the page type before the adapter is
        // bound, so the layout has all its variables on the first executePendingBindings.
        initFetchStatus();
        binding.setVariable(BR.adapter, adapter);
        binding.executePendingBindings();
    }

    @Override
    public void notifySessionReset() {
        super.notifySessionReset();
    }

    public void updateBasicItemDetails() {
        // A null dashboard changes nothing. Otherwise quotes are merged in a fixed order:
        // companies, mutual funds, commodities, then currencies.
        if (dashboard != null) {
            ArrayList<NSEItem> dashboardCompanies = dashboard.getCompanies();
            if (dashboardCompanies != null && dashboard.getCompanies().size() > 0) {
                for (int i = 0; i < dashboard.getCompanies().size(); i++) {
                    NSEItem nseItem = dashboard.getCompanies().get(i);
                    addCompanyDetail(nseItem);
                }
            }
            if (dashboard.getMutualFunds() != null && dashboard.getMutualFunds().size() > 0) {
                for (int i = 0; i < dashboard.getMutualFunds().size(); i++) {
                    addMutualFundDetail(dashboard.getMutualFunds().get(i));
                }
            }

            if (dashboard.getCommodities() != null && dashboard.getCommodities().size() > 0) {
                for (int i = 0; i < dashboard.getCommodities().size(); i++) {
                    addCommodityDetail(dashboard.getCommodities().get(i));
                }
            }
            if (dashboard.getCurrencies() != null && dashboard.getCurrencies().size() > 0) {
                for (int i = 0; i < dashboard.getCurrencies().size(); i++) {
                    addCurrencyDetail(dashboard.getCurrencies().get(i));
                }
            }
        }
    }

    @Override
    public void onRetry() {
        // The status is reset to 0, the same value initFetchStatus uses when a URL exists, and
        // then the feed is requested again.
        binding.setVariable(BR.fetchStatus, 0);
        fetchData();
        binding.executePendingBindings();
    }

    public void fetchDetailData() {
        // A null searchItem still posts an empty DashboardPost.
        searchDetailViewModel.postApi("https://feeds.example/apps/mobile/dashboard", getPostJson(searchItem));
        // The observer is bound to this fragment's lifecycle. It removes itself after the first
        // success.
        searchDetailViewModel.getLiveData().observe(this, (Observer) mDetailObserver);
    }

    public void initFetchStatus() {
        binding.setVariable(BR.retryHandler, this);
        // An empty URL sets status 2 instead of 0, and fetchData then never issues a request.
        if (!TextUtils.isEmpty(getApiUrl())) {
            binding.setVariable(BR.fetchStatus, 0);
        } else {
            binding.setVariable(BR.fetchStatus, 2);
        }
        // The subclass page type goes into the mfs binding variable.
        binding.setVariable(BR.mfs, getPageType());
    }

    @Override
    public void OnTabChanged(int position) {
        ((SearchActivity) getActivity()).OnTabChanged(position);
    }

    /**
     * Starts the network load when no saved results are shown (called from isDbEmpty paths).
     */
    public void initApi() {
        fetchData();
    }

    public void fetchData() {
        // Nothing is fetched or observed when the subclass has no URL.
        if (!TextUtils.isEmpty(getApiUrl())) {
            viewModel.fetch(getApiUrl());
            // The observer is registered with this fragment's lifecycle. onChanged removes it
            // after the first delivered feed.
            viewModel.getLiveData().observe(this, (Observer<Object>) (Observer) this);
        }
    }

    private void loadNextPage() {
        if (!TextUtils.isEmpty(getApiUrl())) {
            viewModel.fetch(getApiUrl());
            viewModel.getLiveData().observe(this, (Observer<Object>) (Observer) this);
        }
    }

    /**
     * Builds the dashboard request body. Each non-empty list in the search item becomes a list of
     * id entries, and empty or null lists leave that section unset.
     */
    public DashboardPost getPostJson(SearchItem searchItem) {

        DashboardPost dashboardPost = new DashboardPost();
        if (searchItem != null) {
            if (searchItem.companies != null && searchItem.companies.size() > 0) {
                ArrayList<DashboardPostItem> companies = new ArrayList<>();
                for (BasicItem item : searchItem.companies) {
                    DashboardPostItem post = new DashboardPostItem(item.id);
                    // Only companies marked dvr carry a company type. Others are sent with the id
                    // alone.
                    if ("dvr".equals(item.cmpType)) {
                        post.setCompanyType("dvr");
                    }
                    companies.add(post);
                }
                dashboardPost.companies = companies;
            }
            if (searchItem.mutualFunds != null && searchItem.mutualFunds.size() > 0) {
                ArrayList<DashboardPostItem> mutualfund = new ArrayList<>();
                for (BasicItem item : searchItem.mutualFunds) {
                    mutualfund.add(new DashboardPostItem(item.id));
                }
                dashboardPost.mutualFunds = mutualfund;
            }
            if (searchItem.commodities != null && searchItem.commodities.size() > 0) {
                ArrayList<DashboardPostItem> commodity = new ArrayList<>();
                for (CommodityItem item : searchItem.commodities) {
                    // Each commodity is wrapped as a BasicItem from its symbol and name, and the
                    // id of that BasicItem is posted.
                    BasicItem it = new BasicItem(item.symbol, item.name);
                    commodity.add(new DashboardPostItem(it.id));
                }
                dashboardPost.commodities = commodity;
            }
            if (searchItem.forexItems != null && searchItem.forexItems.size() > 0) {
                ArrayList<DashboardPostItem> forex = new ArrayList<>();
                for (BasicItem item : searchItem.forexItems) {
                    forex.add(new DashboardPostItem(item.id));
                }
                dashboardPost.currencies = forex;
            }
        }
        return dashboardPost;
    }
}
