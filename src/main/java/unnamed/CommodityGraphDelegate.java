/*
 * Binds a commodity detail list row that shows a price chart in a WebView. Period buttons reload
 * the chart, and tapping the collapsed view expands the row. createViewHolder finds the row's
 * views once and stores them as a holder in a keyed tag; bindItemView reads that holder back,
 * picks the period from the selected button and calls loadChart, which builds the chart URL from
 * the commodity's symbol and expiry date. The holder, period and URL live in fields shared by
 * every row this delegate binds, so each bind and each period change sets them again before
 * loading.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.Commodity;
import com.et.reader.models.CommodityKeyFundamentalModel;
import com.et.reader.views.PeriodCompoundButton;

public final class CommodityGraphDelegate extends BaseFeedItemView {

    public int viewType;
    /**
     * Holder of the row most recently bound or reloaded. loadChart draws into this holder's views,
     * so it must point at the right row before each call.
     */
    public ArticleViewHolder holder;
    public String chartUrl;
    /**
     * Period code put into the chart URL. setPeriodicity sets it before each load.
     */
    public String period;

    public CommodityGraphDelegate(Context activity, int viewType) {
        super(activity, viewType);
        this.viewType = viewType;
    }

    @Override
    public final void bindItemView(final MultiTypeAdapter adapter,
                                View convertView,
                                final ViewGroup parentView,
                                Object item,
                                Boolean isPocketItem) {

        // A null view means there is nothing to recycle, so a fresh row is inflated.
        if (convertView == null) {
            convertView = inflateAndTrackView(viewType, parentView);
        }
        // The holder comes from the keyed tag that createViewHolder sets, so the view must have
        // been created there.
        holder = (ArticleViewHolder) convertView.getTag(R.id.view_commodity_detail_graph_item);
        final BusinessObject businessObject = (BusinessObject) item;
        // Taps on the row and on the collapsed error layout both go to onClick, which tells them
        // apart by view id.
        convertView.setOnClickListener(this);
        holder.errorLayout.setOnClickListener(this);
        // The un-keyed tag carries the bound item, and the keyed holder tag stays beside it.
        convertView.setTag(businessObject);

        CommodityKeyFundamentalModel commodityKeyFundamentalModel = (CommodityKeyFundamentalModel) businessObject;
        // Without a commodity the row is left as it is: no chart loads and no period listener is
        // attached.
        if (commodityKeyFundamentalModel.getCommodity() == null) {
            return;
        }
        final Commodity commodity = commodityKeyFundamentalModel.getCommodity();

        // loadChart reads the period field, so the period is first set from the button's current
        // selection.
        setPeriodicity(holder.periodButton.getSelectedIndex());
        loadChart(commodity);


        // Other rows may overwrite the shared holder field before the user changes the period. The
        // listener restores this row's holder so the reload draws into the right WebView.
        final ArticleViewHolder itemHolder = holder;
        holder.periodButton.setOnCheckChangedListener(new PeriodCompoundButton.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(int selectedValue) {
                holder = itemHolder;
                setPeriodicity(selectedValue);
                loadChart(commodity);
            }
        });
    }

    // Maps the selected period button index to the chart's period code.
    private void setPeriodicity(int selectedValue) {
        // For example, index 3 gives "3M". Any index outside 0 to 5 falls back to "1D", the same
        // as index 0.
        switch (selectedValue) {
            case 0:
                period = "1D";
                break;
            case 1:
                period = "5D";
                break;
            case 2:
                period = "1M";
                break;
            case 3:
                period = "3M";
                break;
            case 4:
                period = "6M";
                break;
            case 5:
                period = "1Y";
                break;
            default:
                period = "1D";
                break;
        }
    }


    /**
     * Needs holder and period set for the target row. It records the URL on the WebView tag, then
     * loads it only when the device is online.
     */
    public final void loadChart(Commodity commodity) {
        String symbol = commodity.getSymbol();
        String expiryDate = commodity.getExpiryDate();
        // An empty symbol or expiry date returns before anything changes, leaving chartUrl, the
        // tag and the WebView as the last load left them.
        if (TextUtils.isEmpty(symbol) || TextUtils.isEmpty(expiryDate))
            return;

        // Each placeholder is replaced with the raw value, with no URL encoding. For period index
        // 2 the URL contains default_period=1M.
        chartUrl = "https://charts.newsapp.example//chart.cms?chart_type=mountain&dont_save=true&no_menu=1&ga_hit=true&pc_switch=false&symbol=<symbol>&expirydate=<expirydate>&entity=commodity&right_align=true&createdby=Mecklai&symbol_label=false&default_period=<default_period>&hide_ohlc=true".replace("<symbol>", symbol).replace("<expirydate>", expiryDate).replace("<default_period>", period);
        // The dark theme parameter is added only in night mode, and always before the channel
        // parameter.
        if (AppUtilities.hasNightThemeBool(context)) {
            chartUrl = StringUtils.appendAndBuild(new StringBuilder(), chartUrl, "&custom_theme=dark");
        }
        chartUrl = StringUtils.appendAndBuild(new StringBuilder(), chartUrl, "&channel=etmainandroid");
        // The URL is stored before the network check, so the full-screen icon can still open it
        // while the chart is hidden offline.
        holder.webView.setTag(R.id.webView, chartUrl);

        // Offline, the chart is hidden and nothing loads. The next bind or period change tries
        // again.
        if (!AppUtilities.isNetworkConnected(context)) {
            holder.webView.setVisibility(View.GONE);
            return;
        }

        holder.webView.setVisibility(View.VISIBLE);
        holder.webView.removeAllViews();
        WebSettings settings = holder.webView.getSettings();

        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");

        holder.webView.setWebChromeClient(new ChromeClientAdapter(0));
        holder.webView.setWebViewClient(new WebViewClientAdapter(this, 0));

        // A failure from loadUrl is only printed, so the row stays visible with whatever the
        // WebView shows.
        try {
            holder.webView.loadUrl(chartUrl);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // This uses the view type stored at construction; the viewType parameter is ignored.
        RecyclerView.ViewHolder newsViewHolder = inflateViewHolder(this.viewType, parent);
        View convertView = newsViewHolder.itemView;
        ArticleViewHolder holder = new ArticleViewHolder();
        holder.periodButton = (PeriodCompoundButton) convertView.findViewById(R.id.graph_period_group);
        holder.webView = (WebView) convertView.findViewById(R.id.webView);
        holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress_loader);
        ImageView fullScreenIcon = (ImageView) convertView.findViewById(R.id.fullScreenIcon);
        holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.fullView);
        holder.errorLayout = (LinearLayout) convertView.findViewById(R.id.shortView);
        holder.titleView = (TextView) convertView.findViewById(R.id.research_market_trend);

        fullScreenIcon.setOnClickListener(this);
        // The icon and the error layout carry the holder on the same keyed tag, so onClick can
        // reach the row's views from whichever was tapped.
        fullScreenIcon.setTag(R.id.view_commodity_detail_graph_item, holder);
        holder.errorLayout.setTag(R.id.view_commodity_detail_graph_item, holder);

        newsViewHolder.itemView.setTag(R.id.view_commodity_detail_graph_item, holder);
        return newsViewHolder;
    }

    @Override
    public final void onClick(View v) {
        // Tapping the collapsed view sends an analytics event, then hides it and the title and
        // shows the full content.
        if (v.getId() == R.id.shortView) {
            AnalyticsTracker2.getInstance().track("Graph", "Click", "Commodity Details", null, AnalyticsTarget.GA_SELDELIX);
            ArticleViewHolder tapped = (ArticleViewHolder) v.getTag(R.id.view_commodity_detail_graph_item);
            tapped.errorLayout.setVisibility(View.GONE);
            tapped.titleView.setVisibility(View.GONE);
            tapped.contentLayout.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.fullScreenIcon) {
            // The URL is read from this row's WebView tag, not from the shared chartUrl field, so
            // it matches the tapped row. context must be a BaseActivity2 with a current fragment.
            ArticleViewHolder tapped = (ArticleViewHolder) v.getTag(R.id.view_commodity_detail_graph_item);
            String tappedUrl = (String) tapped.webView.getTag(R.id.webView);
            if (!TextUtils.isEmpty(tappedUrl)) {
                BaseFragment fragment = ((BaseActivity2) context).getCurrentFragment();
                fragment.openUrl(context, null, tappedUrl);
            }
        }
    }
}
