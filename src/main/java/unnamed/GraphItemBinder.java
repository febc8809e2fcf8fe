package unnamed;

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
import android.widget.ProgressBar;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.util.Utils;
import com.et.reader.views.PeriodCompoundButton;

/**
 * Index chart row of IndexView: loads the mountain chart of the index into the row's WebView for
 * the period picked in its selector, and opens the chart full screen from the full-screen icon.
 * Only index ids 2365 (Sensex) and 2369 (Nifty) have a chart; any other id leaves the WebView
 * untouched.
 */
public final class GraphItemBinder extends BaseFeedItemView {

    /** Row layout; the caller sets it before the row is created. */
    public int layoutId = R.layout.view_index_graph_item;
    /** Period code of the chart ("1D", "5D", "1M", "3M", "6M" or "1Y"). */
    public String timeRange = "1D";
    public int indexId = 2365;
    /** Exchange of the index view; the chart's own exchange follows indexId. */
    public String exchange;
    /** The last chart URL, opened by the full-screen action. */
    public String url;
    public StockGraphItem.StockGraphHolder viewHolder;

    public GraphItemBinder(Context context, int typeId) {
        super(context, typeId);
    }

    /**
     * Indexes 0 to 5 map to period codes in the selector's order. Any other index falls back to
     * "1D".
     */
    private void setTimeRange(int index) {
        switch (index) {
            case 1:
                timeRange = "5D";
                break;
            case 2:
                timeRange = "1M";
                break;
            case 3:
                timeRange = "3M";
                break;
            case 4:
                timeRange = "6M";
                break;
            case 5:
                timeRange = "1Y";
                break;
            default:
                timeRange = "1D";
                break;
        }
    }

    public final void loadGraph() {
        String symbol;
        String chartExchange;
        if (indexId == 2365) {
            symbol = "SENSEX";
            chartExchange = "BSE";
        } else if (indexId == 2369) {
            // Already URL-encoded: the template is filled with plain String.replace.
            symbol = "NSE%20INDEX";
            chartExchange = "NSE";
        } else {
            return;
        }
        String graphUrl = "https://m.markets-portal.example/chart.cms?chart_type=mountain&dont_save=true&no_menu=1&ga_hit=true&pc_switch=false&symbol={symbol}&exchange={exchange}&periodicity=day&right_align=true&symbol_label=false&default_period={default_period}&hide_ohlc=true";
        graphUrl = graphUrl.replace("{symbol}", symbol);
        graphUrl = graphUrl.replace("{exchange}", chartExchange);
        graphUrl = graphUrl.replace("{default_period}", timeRange);
        if (Utils.isNightTheme(context)) {
            graphUrl += "&custom_theme=dark";
        }
        // Saved even when offline, so the full-screen action still has a URL.
        url = graphUrl;
        final StockGraphItem.StockGraphHolder holder = viewHolder;
        if (!Utils.hasInternetAccess(context)) {
            holder.webView.setVisibility(View.GONE);
            return;
        }
        holder.webView.setVisibility(View.VISIBLE);
        holder.webView.removeAllViews();
        WebSettings webSettings = holder.webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        holder.webView.setWebChromeClient(new WebChromeClient());
        // The page stays hidden while it loads, so a half-rendered chart is not shown.
        holder.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                holder.progressBar.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                super.onPageStarted(view, pageUrl, favicon);
                view.setVisibility(View.GONE);
            }
        });
        try {
            holder.webView.loadUrl(graphUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void bindItemView(MultiTypeAdapter adapter, View view, ViewGroup parent, Object data, Boolean flag) {
        if (view == null) {
            view = inflateAndTrackView(layoutId, parent);
        }
        viewHolder = (StockGraphItem.StockGraphHolder) view.getTag(R.id.view_stock_graph_item);
        view.setTag(data);
        setTimeRange(viewHolder.periodGroup.getSelectedIndex());
        loadGraph();
        // Replaced on each bind; a new selection reloads the chart with that period.
        viewHolder.periodGroup.setOnCheckChangedListener(new PeriodCompoundButton.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(int index) {
                setTimeRange(index);
                loadGraph();
            }
        });
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = inflateViewHolder(layoutId, parent);
        View itemView = holder.itemView;
        StockGraphItem.StockGraphHolder graphHolder = new StockGraphItem.StockGraphHolder();
        graphHolder.periodGroup = (PeriodCompoundButton) itemView.findViewById(R.id.graph_period_group);
        graphHolder.webView = (WebView) itemView.findViewById(R.id.webView);
        graphHolder.progressBar = (ProgressBar) itemView.findViewById(R.id.progress_loader);
        ((ImageView) itemView.findViewById(R.id.fullScreenIcon)).setOnClickListener(this);
        itemView.setTag(R.id.view_stock_graph_item, graphHolder);
        return holder;
    }

    @Override
    public final void onClick(View view) {
        // Nothing happens until loadGraph has built a URL.
        if (view.getId() == R.id.fullScreenIcon && !TextUtils.isEmpty(url)) {
            ((BaseActivity) context).getCurrentFragment().openGenericChromeTab(null, context, navigationControl, url);
        }
    }
}
