/*
 * Shows a stock-market header with a chart loaded into a web view and a list of index or company
 * rows, switching between BSE and NSE data. Either bind or createHeaderView stores the binding and
 * the stock data, then calls observeViewModel. That method registers view-model observers once,
 * starts background fetches for each exchange model that has a data URL, loads the chart and wires
 * the two exchange labels. The render methods rebuild the row container from lists, and row clicks
 * go through listener objects that hold this view. The binding field must be set before any method
 * that touches it runs.
 */
package unnamed;


import androidx.lifecycle.ViewModelKt;
import com.et.reader.util.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import com.et.reader.activities.R;
import com.et.reader.primehome.model.CenterDataResponseModel;
import com.et.reader.primehome.model.IndexDataResponseModel;
import com.et.reader.primehome.model.PageResponseModel;
import com.et.reader.primehome.model.PayloadRequestModel;
import com.et.reader.primehome.view.StockDetailItemView.StockDetailItemViewListener;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public final class StockChartHeaderView extends BaseItemView {
    public StockDetailItemViewListener stockDetailListener;
    public com.et.reader.activities.databinding.ViewItemHeaderChartBinding binding;
    public CenterDataResponseModel.StockData stockData;
    public final Context context;
    public final ScreenViewModel viewModel;

    /**
     * Segment that picks the chart when the exchange switch is shown. loadChart compares it
     * case-insensitively, so any value other than bse selects NSE.
     */
    public String currentSegment = "bse";
    public boolean showBothCharts = false;
    /**
     * Lets observeViewModel add the view-model observers only on its first call; nothing resets
     * it.
     */
    private boolean observersRegistered = false;

    /**
     * Holds the layout inflater, which is created on the first getInflater call rather than in the
     * constructor.
     */
    public final Lazy inflater$delegate;
    public PageResponseModel pageDataPrimary;
    public PageResponseModel pageDataSecondary;
    public IndexDataResponseModel indexDataPrimary;
    public IndexDataResponseModel indexDataSecondary;

    public StockChartHeaderView(Context context, ScreenViewModel viewModel) {

        super(context);
        this.context = context;
        this.viewModel = viewModel;
        inflater$delegate = kotlin.LazyKt.lazy(new SwitchCallable(this, 19));
    }

    @Override
    public final void bind(Object data, ItemHolder2 binding) {
        androidx.databinding.ViewDataBinding s = binding.binding;
        this.binding = (com.et.reader.activities.databinding.ViewItemHeaderChartBinding) s;
        stockData = (CenterDataResponseModel.StockData) data;
        observeViewModel();
    }

    /**
     * Rebuilds the rows from index data. The container is cleared first, so a null list leaves it
     * empty. When the stock data has a non-empty main data string, only the first index is used:
     * its name, value and changes fill the header, and each of its companies becomes a row. In
     * that case an empty list or a null company list leaves the header fields as they were.
     * Otherwise the header takes the section name and every index in the list becomes a row.
     */
    public final void renderIndexList(ArrayList<IndexDataResponseModel.SearchListModel> arrayList) {
        com.et.reader.activities.databinding.ViewItemHeaderChartBinding b;
        b = binding;
        b.stockContainer.removeAllViews();
        if (arrayList != null) {
            String mainData = stockData != null ? stockData.getMainData() : null;
            if (mainData != null && mainData.length() != 0) {
                if (!arrayList.isEmpty()) {
                    final IndexDataResponseModel.SearchListModel indexData = arrayList.get(0);
                    final ArrayList<IndexDataResponseModel.CompanyDataModel> indexDetails = indexData.getCompanies();

                    if (indexDetails != null) {
                        b = binding;
                        b.setIndexName(indexData.getIndexName());
                        b = binding;
                        b.setIndexValue(String.valueOf(indexData.getCurrentIndexValue()));
                        b = binding;
                        b.setNetChange(indexData.getNetChange());
                        b = binding;
                        b.setNetPercentageChange(indexData.getPercentChange());
                        for (final IndexDataResponseModel.CompanyDataModel item : indexDetails) {
                            // Rows are inflated without attaching and are added to the container
                            // only after their fields are set; the subtitle is the current value
                            // formatted to two decimals.
                            ItemBindingImpl itemBinding = (ItemBindingImpl) DataBinderRegistry.inflate(getInflater(), R.layout.view_item_stock_details, this, false, null);
                            itemBinding.setTitle(item.getCompanyName());
                            SharedPreferences preferences = Utils.getmSettings();
                            itemBinding.setSubtitle(AppUtilities.formatNumberTwoDecimals(String.valueOf(item.getCurrent())));
                            itemBinding.setPrice(item.getPercentChange());
                            itemBinding.getRoot().setOnClickListener(new ClickActionListener6(this, item, arrayList, 4));
                            b = binding;
                            b.stockContainer.addView(itemBinding.getRoot());
                        }
                    }
                }
            } else {

                b = binding;
                b.setIndexName(stockData != null ? stockData.getSectionName() : null);

                for (IndexDataResponseModel.SearchListModel item : arrayList) {

                    ItemBindingImpl itemBinding = (ItemBindingImpl) DataBinderRegistry.inflate(getInflater(), R.layout.view_item_stock_details, this, false, null);
                    itemBinding.setTitle(item.getIndexName());
                    SharedPreferences preferences = Utils.getmSettings();
                    itemBinding.setSubtitle(AppUtilities.formatNumberTwoDecimals(String.valueOf(item.getCurrentIndexValue())));
                    itemBinding.setPrice(item.getPercentChange());
                    itemBinding.getRoot().setOnClickListener(new ActionClickListener3(24, item, this));
                    b = binding;
                    b.stockContainer.addView(itemBinding.getRoot());
                }
            }
        }
    }

    /**
     * Rebuilds the rows from company page data. It clears the container and sets the section name
     * as the header even when the list is null or empty. It then adds one row per company, showing
     * its last traded price to two decimals and its percentage change.
     */
    public final void renderPageList(ArrayList<PageResponseModel.CompanyPageModel> arrayList) {
        com.et.reader.activities.databinding.ViewItemHeaderChartBinding b;
        b = binding;
        b.stockContainer.removeAllViews();
        b = binding;
        b.setIndexName(stockData != null ? stockData.getSectionName() : null);
        if (arrayList != null && !arrayList.isEmpty()) {
            for (PageResponseModel.CompanyPageModel item : arrayList) {
                ItemBindingImpl itemBinding = (ItemBindingImpl) DataBinderRegistry.inflate(getInflater(), R.layout.view_item_stock_details, this, false, null);
                itemBinding.setTitle(item.getCompanyName());
                SharedPreferences preferences = Utils.getmSettings();
                itemBinding.setSubtitle(AppUtilities.formatNumberTwoDecimals(String.valueOf(item.getLtp())));
                itemBinding.setPrice(item.getPercentageChange());
                itemBinding.getRoot().setOnClickListener(new ActionClickListener3(23, this,item));
                b = binding;
                b.stockContainer.addView(itemBinding.getRoot());
            }
        }
    }

    /**
     * Does nothing without stock data. The URL is the dark or light chart URL of the chosen
     * exchange model, picked by the night-theme check. A missing model or URL hides the chart
     * instead of loading anything.
     */
    public final void loadChart() {
        if (stockData != null) {
            com.et.reader.activities.databinding.ViewItemHeaderChartBinding b;
            b = binding;
            // The chart page runs with JavaScript and DOM storage, both enabled here before
            // loadUrl is reached.
            b.chartContainer.getSettings().setJavaScriptEnabled(true);
            b = binding;
            b.chartContainer.getSettings().setDomStorageEnabled(true);
            b = binding;
            b.chartContainer.setBackgroundColor(context.getColor(R.color.color_ffe9e2_0f0f0f));
            b = binding;
            b.chartContainer.setWebViewClient(new ChartWebViewClient(1));
            SharedPreferences preferences = Utils.getmSettings();
            boolean isNightTheme = Utils.isNightTheme(context);
            String urls = null;
            if (stockData != null) {
                // When this flag is set, at most one of the two exchange models is non-null, so
                // the URL comes from whichever one exists.
                if (showBothCharts) {
                    final CenterDataResponseModel.ChartData chartData = stockData.getBseModel();
                    if (chartData != null) {
                        urls = isNightTheme ? chartData.getChartUrlDark() : chartData.getChartUrl();
                    }
                    final CenterDataResponseModel.ChartData chartData1 = stockData.getNseModel();
                    if (chartData1 != null) {
                        urls = isNightTheme ? chartData1.getChartUrlDark() : chartData1.getChartUrl();
                    }
                } else {
                    // With the switch shown, the segment picks the model: bse in any letter case
                    // selects BSE, and every other value, including null, selects NSE.
                    if (kotlin.text.StringsKt.equals(currentSegment, "bse", true)) {
                        final CenterDataResponseModel.ChartData s = stockData.getBseModel();
                        if (s != null) {
                            urls = isNightTheme ? s.getChartUrlDark() : s.getChartUrl();
                        }
                    } else {
                        final CenterDataResponseModel.ChartData s = stockData.getNseModel();
                        if (s != null) {
                            urls = isNightTheme ? s.getChartUrlDark() : s.getChartUrl();
                        }
                    }
                }
            }

            // The height parameter is appended only to a found URL, so a URL ending in ?id=5
            // becomes ?id=5&height=130. A null URL stays null, which hides the chart below.
            urls = urls == null ? null : urls + "&height=130";
            if (urls != null) {
                b = binding;
                b.setShowChart(Boolean.TRUE);
                b = binding;
                b.chartContainer.loadUrl(urls);
            } else {
                b = binding;
                b.setShowChart(Boolean.FALSE);
            }
        }
    }

    /**
     * Opens the company detail screen. companyType is copied only when non-empty; otherwise the
     * fragment keeps its own value. The exchange is uppercased with the root locale, so nse
     * becomes NSE on any device locale. The context must be a BaseActivity2, or the cast throws.
     */
    public final void openCompanyDetail(String companyType, String companyId, String selectedExchange) {
        CompanyDetailFragment companyDetailFragment = new CompanyDetailFragment();
        if (companyType != null && !companyType.isEmpty()) {
            companyDetailFragment.companyType = companyType;
        }
        companyDetailFragment.companyId = companyId;
        if (selectedExchange != null) {
            companyDetailFragment.exchange = selectedExchange.toUpperCase(Locale.ROOT);
        }
        ((BaseActivity2) context).changeFragment(companyDetailFragment, null, false, true, true);
    }

    /**
     * Sets up the header for the current stock data. bind and createHeaderView both call it, so
     * everything outside the observer block repeats on each call.
     */
    public final void observeViewModel() {
        com.et.reader.activities.databinding.ViewItemHeaderChartBinding b;
        b = binding;
        b.setMarketSegment(currentSegment);
        // true when stock data is present but not both BSE and NSE charts are
        showBothCharts = !(stockData == null || stockData.getBseModel() != null && stockData.getNseModel() != null);

        b = binding;
        // The exchange switch is shown only when the flag is false, that is, when the stock data
        // is null or both exchange models exist.
        b.setShowMarketSwitch(!showBothCharts);

        // The four observers are registered once per view; bind and onCreateView both reach here.
        if (!observersRegistered) {
            observersRegistered = true;
            // Each observer uses the activity as its lifecycle owner, and the ChartObserver for
            // each of the four streams is built with 0, 1, 2 and 3 in turn.
            viewModel.currentTertiary.observe((BaseActivity2) context, new FunctionAdapter2(27, (new ChartObserver(this, 0))));
            viewModel.currentQuaternary.observe((BaseActivity2) context, new FunctionAdapter2(27, (new ChartObserver(this, 1))));
            viewModel.currentQuinary.observe((BaseActivity2) context, new FunctionAdapter2(27, (new ChartObserver(this, 2))));
            viewModel.currentSenary.observe((BaseActivity2) context, new FunctionAdapter2(27, (new ChartObserver(this, 3))));
        }
        // A fetch starts in the view-model scope for each exchange model that has a data URL. It
        // is a payload-carrying request when the model has a payload and a plain URL request
        // otherwise. The last task argument is 0 for BSE and 1 for NSE, and a model without a URL
        // starts nothing. These launches have no guard, so every bind starts new fetches.
        if (stockData != null) {
            if (stockData.getBseModel() != null) {

                CenterDataResponseModel.ChartData bseData = stockData.getBseModel();
                if (bseData.getPayload() != null) {
                    String url = bseData.getDataUrl();
                    if (url != null) {
                        PayloadRequestModel payload = bseData.getPayload();
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PayloadFetchTask(viewModel, url, payload, null, 0), 3);
                    }
                } else {
                    String url = bseData.getDataUrl();
                    if (url != null) {
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new UrlFetchTask(viewModel, url, null, 0), 3);
                    }
                }
            }
            if (stockData.getNseModel() != null) {

                CenterDataResponseModel.ChartData nseData = stockData.getNseModel();
                if (nseData.getPayload() != null) {
                    String url = nseData.getDataUrl();
                    if (url != null) {
                        PayloadRequestModel payload = nseData.getPayload();
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PayloadFetchTask(viewModel, url, payload, null, 1), 3);
                    }
                } else {
                    String url = nseData.getDataUrl();
                    if (url != null) {
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new UrlFetchTask(viewModel, url, null, 1), 3);
                    }
                }
            }
        }
        // The chart loads from URLs already held in the stock data, so it does not wait for the
        // fetches started above.
        loadChart();
        b = binding;
        // The NSE label gets listener index 0 and the BSE label gets index 1.
        b.nseTextView.setOnClickListener(new MarketSegmentClickListener(this, 0));

        b = binding;
        b.bseTextView.setOnClickListener(new MarketSegmentClickListener(this, 1));

    }

    @NotNull
    public final String getCurrentSegment() {
        return currentSegment;
    }

    @NotNull
    public final LayoutInflater getInflater() {
        return (LayoutInflater) inflater$delegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_header_chart;
    }

    public final StockDetailItemViewListener getStockDetailItemViewListener() {
        return stockDetailListener;
    }

    @Override
    public final View createHeaderView(Object data) {
        // Inflates its own binding from the context instead of taking one from a holder, then
        // follows the same path as bind and returns the root view.
        binding = (com.et.reader.activities.databinding.ViewItemHeaderChartBinding) DataBinderRegistry.inflate(LayoutInflater.from(context), R.layout.view_item_header_chart, this, false, null);
        stockData = (CenterDataResponseModel.StockData) data;
        observeViewModel();
        com.et.reader.activities.databinding.ViewItemHeaderChartBinding b = binding;
        View view = b.getRoot();
        return view;
    }

    /**
     * Only stores the value; the chart changes only when loadChart runs again.
     */
    public final void setCurrentSegment(String string) {
        currentSegment = string;
    }

    public final void setStockDetailItemViewListener(StockDetailItemViewListener listener) {
        stockDetailListener = listener;
    }

}
