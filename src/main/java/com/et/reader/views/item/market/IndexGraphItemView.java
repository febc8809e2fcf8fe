/*
 * Shows an index chart row: a period selector, a WebView loading a chart page built for the
 * current index and period, a short view that expands to a full view, and an icon that opens the
 * chart URL in a separate tab. onGetViewCalled sets mViewHolder, registers the click handlers and
 * creates the walkthrough popup helper, then calls setViewData. setViewData turns the selected
 * period index into a code, loads the chart and arms a one-time walkthrough popup. Choosing
 * another period rewrites periodicity and reloads the chart. State shared across calls lives in
 * fields: indexId and segment, the periodicity code, smallUrl from the last loadGraph, and the
 * holder and popup helper from the last bind.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.et.reader.helper.GeneralizedPopupWindowHelper;
import com.et.reader.models.BusinessObject;
import com.et.reader.util.Utils;
import com.et.reader.views.PeriodCompoundButton;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class IndexGraphItemView extends BaseItemView {

    private int mLayoutId = R.layout.view_index_graph_item;
    private ThisViewHolder mViewHolder;
    /**
     * The period code written into the chart URL. It is "1D" until setPeriodicity runs.
     */
    private String periodicity = "1D";
    /**
     * Only 2365 and 2369 produce a chart in loadGraph; any other id leaves the WebView and
     * smallUrl as they were.
     */
    private int indexId = 2365;
    /**
     * The last chart URL built, which showLargeView opens. It stays null until loadGraph reaches a
     * supported id.
     */
    private String smallUrl;
    private GeneralizedPopupWindowHelper generalizedPopupWindowHelper;
    /**
     * Used only for the analytics label, where it is compared with "bse".
     */
    private String segment;

    public IndexGraphItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes null attributes to the other constructor, then replaces the default index id.
     */
    public IndexGraphItemView(Context context, String segment, int indexId) {
        this(context, null);
        this.indexId = indexId;
        this.segment = segment;
    }

    public class ThisViewHolder extends BaseViewHolder {
        PeriodCompoundButton graph_period_group;
        WebView webView;
        ProgressBar progressBar;
        ImageView fullScreenIcon;
        LinearLayout fullView;
        LinearLayout shortView;
        TextView research_market_trend;

        public ThisViewHolder(View view) {
            super();
            graph_period_group = (PeriodCompoundButton) view.findViewById(R.id
                    .graph_period_group);
            webView = (WebView) view.findViewById(R.id.webView);
            progressBar = (ProgressBar) view.findViewById(R.id.progress_loader);
            fullScreenIcon = (ImageView) view.findViewById(R.id.fullScreenIcon);
            fullView = (LinearLayout) view.findViewById(R.id.fullView);
            shortView = (LinearLayout) view.findViewById(R.id.shortView);
            research_market_trend = (TextView) view.findViewById(R.id.research_market_trend);

            // A tap on the icon goes to the outer onClick, which dispatches on the view id.
            fullScreenIcon.setOnClickListener(IndexGraphItemView.this);
        }
    }

    /**
     * Waits for the icon's next global layout pass, then runs once: it removes itself and, if the
     * stored flag is true, shows the popup and sets the flag to false.
     */
    private void handleWalkthroughPopups(final String sharedPrefConstant) {
        mViewHolder.fullScreenIcon.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // The listener is removed first, so it runs only once even though global
                        // layout fires repeatedly.
                        getGraphViewHolder(IndexGraphItemView.this).fullScreenIcon
                                .getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Example: the flag reads true, so the popup shows and false is written,
                        // and later binds show nothing for this flag.
                        if (Utils.getBooleanDataFromSharedPref(mContext, sharedPrefConstant)) {
                            getPopupHelper(IndexGraphItemView.this).showPopup();
                            Utils.addBooleanToSharedPref(mContext, sharedPrefConstant, false);
                        }
                    }
                });
    }

    private void loadGraph() {
        String symbol = null;
        String exchange = null;
        // Example: 2365 gives symbol SENSEX and exchange BSE; 2369 gives NSE%20INDEX (already
        // URL-encoded) and NSE; any other id returns here.
        if (indexId == 2365) {
            symbol = "SENSEX";
            exchange = "BSE";
        } else if (indexId == 2369) {
            symbol = "NSE%20INDEX";
            exchange = "NSE";
        } else {
            return;
        }

        String graphUrl = "https://m.markets-portal" +
                ".example/chart.cms?chart_type=mountain&dont_save=true&no_menu=1&ga_hit=true&pc_switch=false&symbol=" +
                "{symbol}&exchange={exchange}&periodicity=day&right_align=true&symbol_label=false&default_period={default_period" +
                "}&hide_ohlc=true";
        // The placeholders are filled by plain text replacement, so each value must already be
        // safe to put in a URL.
        graphUrl = graphUrl.replace("{symbol}", symbol);
        graphUrl = graphUrl.replace("{exchange}", exchange);
        graphUrl = graphUrl.replace("{default_period}", periodicity);
        // The dark-theme parameter is appended before smallUrl is saved, so the tab link carries
        // it too.
        if (Utils.isNightTheme(mContext)) {
            graphUrl += "&custom_theme=dark";
        }
        // This is saved before the connectivity check, so showLargeView still has a URL when the
        // WebView is hidden offline.
        smallUrl = graphUrl;
        // When offline, the WebView is hidden, nothing is loaded and the progress bar is left as
        // it is.
        if (!Utils.hasInternetAccess(mContext)) {
            mViewHolder.webView.setVisibility(View.GONE);
        } else {
            mViewHolder.webView.setVisibility(View.VISIBLE);
            mViewHolder.webView.removeAllViews();
            WebSettings webSettings = mViewHolder.webView.getSettings();
            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(false);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setDefaultTextEncodingName("UTF-8");

            mViewHolder.webView.setWebChromeClient(new WebChromeClient() {
            });

            // The WebView is hidden while a page loads; when the page finishes, the WebView is
            // shown and the progress bar is hidden.
            mViewHolder.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // This reaches the holder through the static accessor, so it acts on the
                    // holder from the most recent bind.
                    getGraphViewHolder(IndexGraphItemView.this).progressBar.setVisibility(View.GONE);
                    getGraphViewHolder(IndexGraphItemView.this).webView.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    view.setVisibility(View.GONE);
                }
            });
            // A load exception is only printed; visibility stays as set above.
            try {
                mViewHolder.webView.loadUrl(graphUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps a selector index to a period code: 0→1D, 1→5D, 2→1M, 3→3M, 4→6M, 5→1Y. Any other index,
     * such as -1, falls back to 1D.
     */
    private void setPeriodicity(int index) {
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
    }

    /**
     * Order matters: periodicity is set before loadGraph builds the URL. The popup helper the
     * layout listener uses was created in onGetViewCalled just before this call.
     */
    private void setViewData(Object object, Boolean isScrolling) {
        setPeriodicity(mViewHolder.graph_period_group.getSelectedIndex());
        loadGraph();
        // Ids other than 2365 and 2369 get no walkthrough popup.
        if (indexId == 2365) {
            handleWalkthroughPopups("IS_SENSEX_WALKTHROUGH");
        } else if (indexId == 2369) {
            handleWalkthroughPopups("IS_NIFTY_WALKTHROUGH");
        }
        // The listener is replaced on every bind. checkedId is passed straight to setPeriodicity,
        // so it is read as an index from 0 to 5.
        mViewHolder.graph_period_group.setOnCheckChangedListener(new PeriodCompoundButton.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(int checkedId) {
                setPeriodicity(checkedId);
                reloadGraph(IndexGraphItemView.this);
            }
        });
    }

    /**
     * Expanding only goes one way: nothing in this class hides fullView again or shows shortView
     * again.
     */
    private void showFullView() {
        mViewHolder.shortView.setVisibility(View.GONE);
        mViewHolder.research_market_trend.setVisibility(View.GONE);
        mViewHolder.fullView.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing until loadGraph has built a URL. The cast requires mContext to be a
     * BaseActivity.
     */
    private void showLargeView() {
        if (!TextUtils.isEmpty(smallUrl)) {
            ((BaseActivity) mContext).getCurrentFragment().openGenericChromeTab(null, mContext,
                    mNavigationControl, smallUrl);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The label is "Sensex" only when segment equals "bse", ignoring case; any other
            // value, including null, gives "Nifty".
            case R.id.shortView:
                AnalyticsTracker.getInstance().trackEvent("Graph", "Click",
                        "bse".equalsIgnoreCase(segment) ? "Sensex" : "Nifty",
                        null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                showFullView();
                break;
            case R.id.fullScreenIcon:
                showLargeView();
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder viewHolder = new ThisViewHolder(holder.itemView);
        // The holder is stored under the view_stock_graph_item key, which onGetViewCalled reads
        // back.
        holder.itemView.setTag(R.id.view_stock_graph_item, viewHolder);
        return holder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object object, 
								Boolean isScrolling) {
        if (convertView == null) {
            convertView = super.getNewView(mLayoutId, parent);
        }
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_stock_graph_item);
        super.getPopulatedView(convertView, parent, (BusinessObject) object);
        // Registered on each bind because onClick handles both shortView and the full-screen icon
        // by id.
        mViewHolder.shortView.setOnClickListener(this);
        convertView.setTag(object);
        // A new helper is built on every bind, anchored to this row's icon and view; the
        // walkthrough listener uses whichever helper is current when it fires.
        generalizedPopupWindowHelper = new GeneralizedPopupWindowHelper(mContext,
                getResources().getString(R.string.intro_tech_chart_text_half),
                getResources().getString(R.string.intro_tech_chart_text_bottom),
                R.drawable.ic_info_intro_popup, mViewHolder.fullScreenIcon, convertView, false,
                GeneralizedPopupWindowHelper.ALIGNMENT.CENTER, R.drawable.ic_intro_next_story_popup_final);
        setViewData(object, isScrolling);
        return convertView;
    }

    /**
     * Changes only the field; the chart shows the new index after the next bind or reloadGraph.
     */
    public void setIndexId(int indexId) {
        this.indexId = indexId;
    }

    /**
     * Returns the helper from the last bind, or null before any bind.
     */
    public static GeneralizedPopupWindowHelper getPopupHelper(IndexGraphItemView item) {
        return item.generalizedPopupWindowHelper;
    }

    /**
     * Returns the holder from the last bind, or null before any bind.
     */
    public static ThisViewHolder getGraphViewHolder(IndexGraphItemView item) {
        return item.mViewHolder;
    }

    /**
     * Rebuilds the URL from the current indexId and periodicity, then loads it again.
     */
    public static void reloadGraph(IndexGraphItemView item) {
        item.loadGraph();
    }

    /**
     * Sets periodicity only; reloadGraph must follow for the chart to change.
     */
    public static void applyPeriodicity(IndexGraphItemView item,int selectedIndex) {
        item.setPeriodicity(selectedIndex);
    }
}
