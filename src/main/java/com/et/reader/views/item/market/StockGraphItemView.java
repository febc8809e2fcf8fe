/*
 * Shows an interactive price chart for a stock inside a RecyclerView item by loading a web page
 * into a WebView. On bind, setViewData loads the chart for the bound Stock and registers a period
 * selector listener, which rewrites the shared periodicity field and loads the chart again.
 * loadGraph builds the chart URL from the segment, the scrip code for that segment, the company
 * id, the period and an optional company type, and loads it only when the device has internet
 * access. A click on the short view reveals the full view, and the full-screen icon opens the most
 * recently built URL in a browser tab through the current fragment.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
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
import com.et.reader.manager.GoogleAnalyticsManager;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.Stock;
import com.et.reader.util.Utils;
import com.et.reader.views.PeriodCompoundButton;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class StockGraphItemView extends BaseItemView {

    /**
     * The last URL built by loadGraph; showLargeView reuses it, so the full-screen chart opens
     * with the same period.
     */
    private String smallUrl;

    private int mLayoutId = R.layout.view_index_graph_item;
    private ThisViewHolder mViewHolder;
    /**
     * Chart period code; it starts at "1D" and, being an instance field, keeps the last selection
     * across binds.
     */
    private String periodicity = "1D";
    /**
     * Optional; when set, it is appended to the chart URL as the companytype parameter.
     */
    private String mCompanyType;

    public StockGraphItemView(Context context) {
        super(context, null);
    }

    public StockGraphItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StockGraphItemView(Context context, String mCompanyType) {
        super(context, null);
        this.mCompanyType = mCompanyType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder viewholder = (CustomViewHolder) getViewHolder(mLayoutId, parent);

        ThisViewHolder holder = new ThisViewHolder(viewholder.itemView);
        viewholder.itemView.setTag(R.id.view_stock_graph_item, holder);
        return viewholder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View view, ViewGroup root, Object businessObject, Boolean listViewParent) {
        if (view == null) {
            view = getNewView(mLayoutId, root);
        }

        // Reads the holder stored under the keyed tag in onCreateHolder.
        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_stock_graph_item);
        BusinessObject bo = (BusinessObject) businessObject;
        super.getPopulatedView(view, root, bo);
        view.setTag(bo);

        setViewData(bo, listViewParent);
        return view;
    }

    private void setViewData(BusinessObject businessObject, Boolean listViewParent) {

        // The cast assumes the bound object is a Stock.
        Stock bo = (Stock) businessObject;
        loadGraph(bo);
        // The listener is replaced on every bind and captures this bind's Stock, so a period
        // change reloads the chart for the stock currently shown.
        mViewHolder.graph_period_group.setOnCheckChangedListener(new PeriodCompoundButton.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(int index) {
                // Maps button position to a period code, 0→1D, 1→5D, 2→1M, 3→3M, 4→6M, 5→1Y, with
                // any other index falling back to 1D; for example, index 3 sets "3M".
                switch (index) {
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
                // loadGraph reads the periodicity field, so it must be assigned before this call.
                loadGraph(bo);
            }
        });
    }

    private void loadGraph(Stock stock) {
        // Without a segment or company id nothing happens, and the previous chart and smallUrl
        // stay as they were.
        if (stock != null && !TextUtils.isEmpty(stock.getSegment()) && !TextUtils.isEmpty(stock.getCompanyId())) {
            // Upper-casing keeps the exchange parameter uniform across stocks.
            String segmentName = stock.getSegment().toUpperCase();
            // The BSE segment uses getScripCode2; every other segment uses the NSE scrip code.
            String scripCode = "BSE".equalsIgnoreCase(segmentName) ? stock.getScripCode2() : stock.getNseScripCode();

            if (!TextUtils.isEmpty(scripCode) && !TextUtils.isEmpty(segmentName) && !TextUtils.isEmpty(stock.getCompanyId()) && !TextUtils.isEmpty(periodicity)) {
                // Each placeholder is replaced in turn with a URI-encoded value, so characters
                // such as spaces or & cannot break the query; e.g. symbol "ABC", segment "NSE" and
                // period "1M" give symbol=ABC, exchange=NSE and default_period=1M.
                smallUrl = "https://m.news-portal.example/chart.cms?chart_type=mountain&dont_save=true&no_menu=1&zoom=true&ga_hit=true&pc_switch=false&symbol={symbol}&currencypairname=&exchange={segment}&entity=company&companyid={companyid}&right_align=true&createdby=Mecklai&symbol_label=false&default_period={default_period}".replace("{symbol}", Uri.encode(scripCode));
                smallUrl = smallUrl.replace("{segment}", Uri.encode(segmentName));
                smallUrl = smallUrl.replace("{companyid}", Uri.encode(stock.getCompanyId()));
                smallUrl = smallUrl.replace("{default_period}", Uri.encode(periodicity));
            } else {
                // A missing scrip code exits here, before the web view is touched.
                return;
            }

            // Company type is added after substitution because the template has no placeholder for
            // it.
            if (!TextUtils.isEmpty(mCompanyType)) {
                smallUrl = smallUrl + "&companytype=" + Uri.encode(mCompanyType);
            }

            // When offline, the chart is hidden and no load is attempted.
            if (!Utils.hasInternetAccess(mContext)) {
                mViewHolder.webView.setVisibility(View.GONE);
            } else {
                mViewHolder.webView.setVisibility(View.VISIBLE);
                // The settings and clients are applied again on every load, including reloads
                // after a period change.
                mViewHolder.webView.removeAllViews();
                WebSettings webViewSettings = mViewHolder.webView.getSettings();
                webViewSettings.setBuiltInZoomControls(true);
                webViewSettings.setSupportZoom(false);
                webViewSettings.setJavaScriptEnabled(true);
                webViewSettings.setDomStorageEnabled(true);
                webViewSettings.setUseWideViewPort(true);
                webViewSettings.setLoadsImagesAutomatically(true);
                webViewSettings.setDefaultTextEncodingName("UTF-8");
                mViewHolder.webView.setWebChromeClient(new WebChromeClient() {
                });
                mViewHolder.webView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        // Hides the page while it loads, so a partly drawn chart is not shown.
                        super.onPageStarted(view, url, favicon);
                        view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // The progress bar is hidden only here, so it stays visible until the
                        // first page finishes loading.
                        mViewHolder.progressBar.setVisibility(View.GONE);
                        mViewHolder.webView.setVisibility(View.VISIBLE);
                        view.setVisibility(View.VISIBLE);
                    }
                });
                // Exceptions from loadUrl are printed instead of thrown, so a failed load does not
                // stop the bind.
                try {
                    mViewHolder.webView.loadUrl(smallUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @SuppressWarnings("unused")
    public class ThisViewHolder extends BaseViewHolder {
        public PeriodCompoundButton graph_period_group;
        public WebView webView;
        public ProgressBar progressBar;
        public ImageView fullScreenIcon;
        public LinearLayout shortView, fullView;
        public TextView research_market_trend;

        /**
         * Click listeners are attached once, when the holder is created, and point at the outer
         * item view so that its onClick handles them.
         */
        public ThisViewHolder(View base) {

            graph_period_group = base.findViewById(R.id.graph_period_group);
            webView = (WebView) base.findViewById(R.id.webView);
            progressBar = (ProgressBar) base.findViewById(R.id.progress_loader);
            fullScreenIcon = base.findViewById(R.id.fullScreenIcon);
            shortView = (LinearLayout) base.findViewById(R.id.shortView);
            fullView = (LinearLayout) base.findViewById(R.id.fullView);
            research_market_trend = (TextView) base.findViewById(R.id.research_market_trend);

            shortView.setOnClickListener(StockGraphItemView.this);
            fullScreenIcon.setOnClickListener(StockGraphItemView.this);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // super.onClick runs first; after it, only the full-screen icon and the short view are
        // handled here.
        switch (view.getId()) {
            case R.id.fullScreenIcon:
                showLargeView();
                break;

            case R.id.shortView:
                GoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Graph", "Click", "Company");
                showFullView();
                break;
        }
    }

    /**
     * Swaps the short view for the full view; nothing in this class switches back.
     */
    private void showFullView() {
        mViewHolder.shortView.setVisibility(View.GONE);
        mViewHolder.research_market_trend.setVisibility(View.GONE);
        mViewHolder.fullView.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a tab only after loadGraph has built a URL; the cast assumes mContext is a
     * BaseActivity.
     */
    private void showLargeView() {
        if (!TextUtils.isEmpty(smallUrl))
            ((BaseActivity) mContext).getCurrentFragment().openGenericChromeTab(null, mContext,
                    mNavigationControl, smallUrl);

    }
}
