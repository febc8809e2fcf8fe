/*
 * Shows a commodity price chart as a web page inside a list row, built from the commodity's
 * symbol, expiry date and selected period. setViewData turns the selected period button into a
 * period code, loads the chart, and installs a listener that reloads it whenever the period
 * changes. The periodicity and smallUrl fields are shared state: setPeriodicity must run before
 * loadGraph, which reads periodicity into the URL, and showLargeView reuses the last URL to open
 * the chart in a browser tab. Tapping the short view expands the row, and the full-screen icon
 * opens the large view. The static helpers let outside code read the holder, change the period and
 * reload the graph.
 */
package com.et.reader.views.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.Commodity;
import com.et.reader.models.CommodityKeyFundamentalModel;
import com.et.reader.util.Utils;
import com.et.reader.views.PeriodCompoundButton;

@SuppressLint("SetJavaScriptEnabled")
public class CommodityDetailGraphView extends BaseItemView {

    private int mLayoutId = R.layout.view_index_graph_item;
    private String smallUrl;

    private ThisViewHolder mViewHolder;
    private String periodicity = "1D";

    public CommodityDetailGraphView(Context context) {
        super(context);
    }

    /**
     * Does nothing when the symbol or expiry date is empty, so smallUrl and the web view keep
     * whatever the last successful load left.
     */
    private void loadGraph(Commodity commodity) {
        
        if (TextUtils.isEmpty(commodity.getSymbol()) || TextUtils.isEmpty(commodity.getExpiryDate())) {
            return;
        }

        String symbol = commodity.getSymbol();
        String expiryDate = commodity.getExpiryDate();
        // Fills the three placeholders in the chart URL template with the commodity's symbol, its
        // expiry date and the current periodicity code.
        smallUrl = "https://charts.newsapp.example//chart.cms?chart_type=mountain&dont_save=true&no_menu=1&ga_hit=true&pc_switch=false&symbol=<symbol>&expirydate=<expirydate>&entity=commodity&right_align=true&createdby=Mecklai&symbol_label=false&default_period=<default_period>&hide_ohlc=true"
                .replace("<symbol>",symbol)
                .replace("<expirydate>",expiryDate)
                .replace("<default_period>",periodicity);
        
        // The dark-theme parameter is appended after the template is filled, so it only applies in
        // night mode.
        if(Utils.isNightTheme(mContext)) {
            String dif = "&custom_theme=dark";
            smallUrl = smallUrl + dif;
        }

        // Without network access the web view is hidden and no load is attempted.
        if (!Utils.hasInternetAccess(mContext)) {
            mViewHolder.webView.setVisibility(View.GONE);
        } else {

            mViewHolder.webView.setVisibility(View.VISIBLE);
            mViewHolder.webView.removeAllViews();

            WebSettings webSetting = mViewHolder.webView.getSettings();
            webSetting.setBuiltInZoomControls(true);
            webSetting.setSupportZoom(false);
            // JavaScript and DOM storage are enabled so the chart page can render in the embedded
            // web view.
            webSetting.setJavaScriptEnabled(true);
            webSetting.setDomStorageEnabled(true);
            webSetting.setUseWideViewPort(true);
            webSetting.setLoadsImagesAutomatically(true);
            webSetting.setDefaultTextEncodingName("UTF-8");

            mViewHolder.webView.setWebChromeClient(new WebChromeClient() {

            });

            // The web view is hidden when a page starts loading and shown again, with the progress
            // bar hidden, once it finishes.
            mViewHolder.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    mViewHolder.progressBar.setVisibility(View.GONE);
                    mViewHolder.webView.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap icon) {
                    super.onPageStarted(view, url, icon);
                    view.setVisibility(View.GONE);
                }
            });

            try {
                mViewHolder.webView.loadUrl(smallUrl);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

    }

    /**
     * Maps the period button index to a chart period code: 0→"1D", 1→"5D", 2→"1M", 3→"3M", 4→"6M",
     * 5→"1Y". Any other index, including a negative one, gives "1D".
     */
    private void setPeriodicity(int id) {
        periodicity = "1D";
        switch (id) {
            case 0:
                periodicity = "1D";
                break;

            case 1:
                periodicity = "5D";
                break;

            case 2:
                periodicity = "1M";
                break;

            case 3:
                periodicity = "3M";
                break;

            case 4:
                periodicity = "6M";
                break;

            case 5:
                periodicity = "1Y";
                break;
            default:
                periodicity = "1D";
                break;
        }
    }

    /**
     * Casts the item to CommodityKeyFundamentalModel and returns early when it carries no
     * commodity.
     */
    private void setViewData(BusinessObject bo, Boolean isScrolling) {

        CommodityKeyFundamentalModel mModel = (CommodityKeyFundamentalModel) bo;
        if (mModel.getCommodity() == null) {
            return;
        }

        final Commodity finalCommodityItem = mModel.getCommodity();
        // The period must be set before loadGraph, because the URL is built from it.
        setPeriodicity(mViewHolder.graph_period_group.getSelectedIndex());

        loadGraph(finalCommodityItem);

        // A new listener replaces the previous one on each bind. It captures this commodity, so a
        // later period change reloads the chart for the commodity bound last.
        mViewHolder.graph_period_group.setOnCheckChangedListener(new PeriodCompoundButton.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(int checked) {
                setPeriodicity(checked);
                loadGraph(finalCommodityItem);
            }
        });
    }

    /**
     * Swaps the collapsed layout and research-trend text for the expanded chart layout.
     */
    private void showFullView() {
        mViewHolder.shortView.setVisibility(View.GONE);
        mViewHolder.research_market_trend.setVisibility(View.GONE);
        mViewHolder.fullView.setVisibility(View.VISIBLE);

    }

    public static CommodityDetailGraphView.ThisViewHolder viewHolderOf(CommodityDetailGraphView graphView) {
        return graphView.mViewHolder;
    }

    public static void reloadGraph(CommodityDetailGraphView graphView, final Commodity commodity) {
        graphView.loadGraph(commodity);
    }

    public static void updatePeriodicity(CommodityDetailGraphView graphView, int checked) {
        graphView.setPeriodicity(checked);
    }

    /**
     * Returns early until a chart URL has been built. The context must be a BaseActivity with a
     * current fragment, or the cast or call fails.
     */
    private void showLargeView() {
        if (TextUtils.isEmpty(smallUrl)) {
            return;
        }
        BaseActivity mNewsBaseActivity = (BaseActivity) mContext;
        mNewsBaseActivity.getCurrentFragment().openGenericChromeTab(null, mContext, mNavigationControl,
                smallUrl);
    }

    @Override
    public void onClick(View v) {
        // The super call runs first so the base class handles the click before this row acts on
        // it.
        super.onClick(v);
        switch (v.getId()) {

            case R.id.shortView:
                // The analytics event is recorded before the row expands.
                AnalyticsTracker.getInstance().trackEvent("Graph", "Click", "Commodity Details", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                showFullView();
                break;

            case R.id.fullScreenIcon:
                showLargeView();
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The holder is kept under a dedicated tag key so onGetViewCalled can recover it from a
        // recycled view.
        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        View nView = holder.itemView;
        ThisViewHolder vHolder = new CommodityDetailGraphView.ThisViewHolder(nView);
        holder.itemView.setTag(R.id.view_commodity_detail_graph_item, vHolder);
        return holder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object data, Boolean
            isScrolling) {

        View rootView = convertView;
        if (rootView == null) {
            rootView = super.getNewView(mLayoutId, parent);
        }
        // The holder must be assigned to the shared mViewHolder before the click listener and
        // setViewData use it.
        mViewHolder = (ThisViewHolder) rootView.getTag(R.id.view_commodity_detail_graph_item);
        BusinessObject bo = (BusinessObject) data;
        super.getPopulatedView(rootView, parent, bo);
        // The short view's listener is set on every bind. The full-screen icon gets its listener
        // once, in the holder constructor.
        mViewHolder.shortView.setOnClickListener(this);
        // The data item goes in the plain tag, separate from the keyed holder tag.
        rootView.setTag(bo);
        setViewData(bo, isScrolling);
        return rootView;
    }

    ///////////////// VIEW HOLDER :: START //////////////////////////////
    public class ThisViewHolder extends BaseViewHolder {

        PeriodCompoundButton graph_period_group;
        WebView webView;
        ProgressBar progressBar;
        ImageView fullScreenIcon;
        LinearLayout fullView, shortView;
        TextView research_market_trend;

        /**
         * Looks up the chart row's child views once and registers the enclosing item view as the
         * full-screen icon's click handler.
         */
        public ThisViewHolder(View nView) {
            graph_period_group = (PeriodCompoundButton) nView.findViewById(R.id.graph_period_group);
            webView = (WebView) nView.findViewById(R.id.webView);
            progressBar = (ProgressBar) nView.findViewById(R.id.progress_loader);
            fullScreenIcon = (ImageView) nView.findViewById(R.id.fullScreenIcon);
            fullView = (LinearLayout) nView.findViewById(R.id.fullView);
            shortView = (LinearLayout) nView.findViewById(R.id.shortView);
            research_market_trend = (TextView) nView.findViewById(R.id.research_market_trend);

            fullScreenIcon.setOnClickListener(CommodityDetailGraphView.this);

        }
    }
    ///////////////// VIEW HOLDER :: END //////////////////////////////
}
