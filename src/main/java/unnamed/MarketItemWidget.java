/*
 * Shows one market item (commodity, forex, index or stock) as a list row and opens its detail
 * screen when the row is tapped. obtainItemView creates or reuses a row view, keeps a
 * PayloadReader holding the row binding in a keyed tag, and stores the model in the plain tag.
 * setViewData fills the texts and, while online, loads a chart page into the row's WebView using a
 * URL built from the item type. onClick reads the model back from the tag and hands it to
 * openDetailFragment, which picks a fragment by the same type test and swaps it in.
 */
package unnamed;

import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.util.Utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.market.CommodityDetailFragment;
import com.et.reader.fragments.market.CurrencyDetailFragment;
import com.et.reader.fragments.market.IndexFragment;
import com.et.reader.fragments.market.MarketBaseFragment;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.Commodity;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.RootFeedItems;
import com.et.reader.models.SectionItem;
import com.et.reader.models.Stock;
import com.et.reader.models.markets.HomeBenchmarksModel;
import com.et.reader.primehome.model.MarketItemModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class MarketItemWidget extends BaseFeedItemView {

    /**
     * Optional; when null, openDetailFragment skips section tracking and does not hand a
     * navigation control to the new fragment.
     */
    public NavigationControl navigationControl;
    public final Context context;
    public final int layoutResId;
    /**
     * Holder of the row last passed to obtainItemView; setViewData writes into its binding, so it
     * must be assigned before data is bound.
     */
    public PayloadReader itemHolder;
    /**
     * When true, setViewData writes the item's exchange into the date field; otherwise that field
     * is not touched.
     */
    public boolean shouldShowSegmentName;

    @Override
    public void onClick(View v) {
        // A null view, or a view whose tag is not a MarketItemModel, yields a null item, which
        // openDetailFragment ignores.
        openDetailFragment((v != null ? v.getTag() : null) instanceof MarketItemModel ? (MarketItemModel) (v != null ? v.getTag() : null) : null);
    }

    /**
     * Returns the UTF-8 form encoding of str, e.g. "a&b c" becomes "a%26b+c"; null or empty input
     * gives "", and so does an UnsupportedEncodingException.
     */
    public static String urlEncode(String str) {
        if (str != null && str.length() != 0) {
            String encode = "";
            try {
                encode = URLEncoder.encode(str, "UTF-8");
                return encode;

            } catch (UnsupportedEncodingException e) {
                return encode;
            }

        } else {
            return "";
        }
    }

    @NotNull
    public final Context getMContext() {
        return context;
    }

    public final NavigationControl getMNavigationControl() {
        return navigationControl;
    }

    public final boolean getShowSegmentName() {
        return shouldShowSegmentName;
    }

    public final void setMNavigationControl(NavigationControl navigationControl) {
        this.navigationControl = navigationControl;
    }

    public final void setShowSegmentName(boolean showSegmentName) {
        shouldShowSegmentName = showSegmentName;
    }

    /**
     * Passes 0 to the superclass and fixes the row layout that obtainItemView inflates when it
     * must create a new view.
     */
    public MarketItemWidget(@NotNull Context context) {
        super(context, 0);
        this.context = context;
        this.layoutResId = R.layout.view_market_item_details;
    }

    public final View obtainItemView(View view, ViewGroup viewGroup, BusinessObject businessObject) {
        // Only a fresh view needs its holder built; a recycled view already carries one under the
        // keyed tag.
        if(view == null) {
            RecyclerView.ViewHolder binding = createBindingViewHolder(this.layoutResId, viewGroup);

            view = binding.itemView;
            PayloadReader holder = new PayloadReader();
            // The binding is read from the tag keyed by the layout resource id; the cast requires
            // a ChartItemBinding or null there.
            Object tag = view.getTag(this.layoutResId);
            holder.source = (ChartItemBinding) tag;
            view.setTag(R.id.view_market_single_item, holder);
        }

        // Keyed tags are separate from the plain tag, so storing the model with setTag below
        // leaves this holder in place.
        Object localHolder = view.getTag(R.id.view_market_single_item);
        this.itemHolder = (PayloadReader) localHolder;
        view.setOnClickListener(this);
        // The cast means businessObject must be a MarketItemModel.
        this.setViewData((MarketItemModel) businessObject);
        // onClick reads this plain tag to find which item was tapped.
        view.setTag(businessObject);

        return view;
    }

    /**
     * Does nothing when no binding is available. The texts are always refreshed; the chart is
     * shown and reloaded only while a network is connected, and is hidden otherwise.
     */
    private final void setViewData(MarketItemModel businessObject) {
        ChartItemBinding holder;
        ChartItemBinding viewHolder = null;
        holder = this.itemHolder != null ? this.itemHolder.source : null;
        if (holder != null) {
            holder.setTitle(businessObject.getItemName());
            // Only the value is formatted to two decimals; the change and percent change go in as
            // given.
            holder.setName(AppUtilities.formatNumberTwoDecimals(businessObject.getItemValue()));
            holder.setChangeValue(businessObject.getItemNetChange());
            holder.setChangePercent(businessObject.getItemPerChange());
            if (this.shouldShowSegmentName) {
                holder.setDate(businessObject.getItemExchange());
            }

            if (AppUtilities.isNetworkConnected(getContext())) {
                PayloadReader v = this.itemHolder;
                if (v != null) {
                    viewHolder = v.source;
                }

                if (viewHolder != null) {
                    WebView webView = viewHolder.chartWebView;
                    webView.setVisibility(View.VISIBLE);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);

                    webView.setBackgroundColor(this.getMContext().getColor(R.color.color_ffe9e3_352a2c));
                    // Touches on the chart go to ChartTouchListener, which receives this widget
                    // and the item.
                    webView.setOnTouchListener(new ChartTouchListener(this, businessObject));
                    // A plain WebViewClient keeps page navigation inside this WebView rather than
                    // handing links to an external browser.
                    webView.setWebViewClient(new android.webkit.WebViewClient());

                    String renderChartBaseUrl = "https://charts.example/renderchart.cms";
                    // A non-empty base URL from the shared feed configuration replaces the
                    // built-in default.
                    RootFeedItems rootFeedItems = FeedConfigRepository.shared.getRootFeedItems();
                    if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.getRenderChartBaseUrl())) {
                        renderChartBaseUrl = rootFeedItems.getRenderChartBaseUrl();
                    }

                    String itemType = businessObject.getItemType();

                    // The chart query depends on the item type; indices and stocks also pass their exchange
                    if (itemType != null) {
                        // Types are matched by case-insensitive substring and the first match
                        // wins, in the order commodity, forex, Indices, stock; e.g. the type
                        // "Commodity" with scrip code "GOLD" adds "?type=commodity&symbol=GOLD".
                        // Only the symbol is URL-encoded; the exchange is appended as is.
                        if (StringsKt.contains(itemType, "commodity", true)) {
                            String scripCode = businessObject.getScripCode();
                            String symbol = urlEncode(scripCode);
                            renderChartBaseUrl = renderChartBaseUrl + "?type=commodity&symbol=" + symbol;
                        } else if (StringsKt.contains(itemType, "forex", true)) {
                            String scripCode = businessObject.getScripCode();
                            String symbol = urlEncode(scripCode);
                            renderChartBaseUrl = renderChartBaseUrl + "?type=forex&symbol=" + symbol;
                        } else if (StringsKt.contains(itemType, "Indices", true)) {
                            String scripCode = businessObject.getScripCode();
                            String symbol = urlEncode(scripCode);
                            String itemExchange = businessObject.getItemExchange();
                            renderChartBaseUrl = renderChartBaseUrl + "?type=index&symbol=" + symbol + "&exchange=" + itemExchange;
                        } else if (StringsKt.contains(itemType, "stock", true)) {
                            String scripCode = businessObject.getScripCode();
                            String symbol = urlEncode(scripCode);
                            String itemExchange = businessObject.getItemExchange();
                            renderChartBaseUrl = renderChartBaseUrl + "?type=stock&symbol=" + symbol + "&exchange=" + itemExchange;
                        }
                    }

                    // All later parameters are appended with "&", the dark-theme flag first when
                    // it applies.
                    String urlString = renderChartBaseUrl;

                    if (Utils.isNightTheme(this.getMContext())) {
                        urlString = renderChartBaseUrl + "&darktheme=true";
                    }

                    int chartHeight = 104;
                    // E.g. a stock in night theme ends with
                    // "&darktheme=true&height=104&prevclose=0&channel=etmainandroid".
                    urlString = urlString + "&height=" + chartHeight + "&prevclose=0";
                    urlString = urlString + "&channel=" + "etmainandroid";
                    webView.loadUrl(urlString);
                }
            } else {
                // When offline, the chart WebView is set to GONE, so it takes no space in the row.
                holder = this.itemHolder != null ? this.itemHolder.source : null;
                if (holder != null) {
                    holder.chartWebView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Builds a detail fragment for the item and shows it through the hosting activity; a null
     * item, a null type or a type matching none of the four keywords leads to no navigation and no
     * analytics event.
     */
    public final void openDetailFragment(MarketItemModel currentDetailItem) {
        MarketBaseFragment fragment = null;
        Context context = this.getMContext();
        // The widget's context must be a BaseActivity2, since both the current-fragment lookup and
        // changeFragment go through it.
        BaseActivity2 activity = (BaseActivity2) context;

        BaseFragment currentFragment = ((BaseActivity2) this.getMContext()).getCurrentFragment();
        // The section of the fragment on screen is passed on to commodity and forex screens; index
        // screens get a new one and stock screens none.
        SectionItem sectionItem = currentFragment != null ? currentFragment.sectionItem : null;
        if (currentDetailItem != null && currentDetailItem.getItemType() != null) {
            String itemType = currentDetailItem.getItemType();

            // Uses the same case-insensitive substring order as the chart URL in setViewData, so a
            // row opens the detail type that matches its chart.
            if (StringsKt.contains(itemType, "commodity", true)) {

                fragment = new CommodityDetailFragment();
                fragment.sectionItem = sectionItem;

                if (this.navigationControl != null) {
                    NavigationControl navControl = this.navigationControl;
                    // For commodities the business node must be a Commodity; its name becomes both
                    // the personalised and the current section.
                    Object businessNode = currentDetailItem.getBusinessNode();

                    if (navControl != null) {
                        navControl.setPersonlisedCurrentSection(((Commodity) businessNode).getCommodityName2());

                    }
                }

                NavigationControl currentNavControl = this.navigationControl;

                if (currentNavControl != null) {
                    Object businessNode = currentDetailItem.getBusinessNode();

                    currentNavControl.setCurrentSection(((Commodity) businessNode).getCommodityName2());
                }

                Object commodityNode = currentDetailItem.getBusinessNode();

                ((CommodityDetailFragment) fragment).commodity = (Commodity) commodityNode;
            } else if (StringsKt.contains(currentDetailItem.getItemType(), "forex", true)) {
                fragment = new CurrencyDetailFragment();
                fragment.sectionItem = sectionItem;

                // Section names are updated only when the business node is a UsdInr, using its
                // currency pair name.
                if (currentDetailItem.getBusinessNode() instanceof HomeBenchmarksModel.UsdInr) {
                    NavigationControl navControl = this.navigationControl;

                    if (navControl != null) {
                        String currencyPairName = ((HomeBenchmarksModel.UsdInr) currentDetailItem.getBusinessNode()).getCurrencyPairName();
                        navControl.setPersonlisedCurrentSection(currencyPairName);
                    }

                    NavigationControl currentNavControl = this.navigationControl;

                    if (currentNavControl != null) {
                        String currencyPairName = ((HomeBenchmarksModel.UsdInr) currentDetailItem.getBusinessNode()).getCurrencyPairName();
                        currentNavControl.setCurrentSection(currencyPairName);
                    }
                }

                Object businessNode = currentDetailItem.getBusinessNode();

                ((CurrencyDetailFragment) fragment).setCurrencyName(((HomeBenchmarksModel.UsdInr) businessNode).getCurrencyPairName());
            } else if (StringsKt.contains(currentDetailItem.getItemType(), "Indices", true)) {
                fragment = new IndexFragment();

                if (this.navigationControl != null) {
                    NavigationControl navControl = this.navigationControl;

                    if (navControl != null) {
                        navControl.setCurrentSection(currentDetailItem.getItemName());
                    }
                }

                if (this.navigationControl != null) {
                    NavigationControl personalisedNavControl = this.navigationControl;

                    if (personalisedNavControl != null) {
                        personalisedNavControl.setPersonlisedCurrentSection(currentDetailItem.getItemName());
                    }
                }

                // Index screens get a new SectionItem whose name, dn and tn are all the item name.
                SectionItem sectionItem1 = new SectionItem();
                sectionItem1.setName(currentDetailItem.getItemName());
                sectionItem1.dn = currentDetailItem.getItemName();
                sectionItem1.tn = currentDetailItem.getItemName();

                fragment.sectionItem = sectionItem1;

                Bundle bundle = new Bundle();
                // The index screen receives its id as "index_id" and the item's exchange as
                // "segment" in the arguments bundle.
                bundle.putString("index_id", currentDetailItem.getIndexId());
                bundle.putString("segment", currentDetailItem.getItemExchange());
                fragment.setArguments(bundle);
            } else if (StringsKt.contains(currentDetailItem.getItemType(), "stock", true)) {
                // Stock items require a Stock business node, whose company id and type configure
                // the company detail screen.
                fragment = new com.et.reader.company.view.NewCompanyDetailFragment();

                Object stockNode = currentDetailItem.getBusinessNode();

                ((com.et.reader.company.view.NewCompanyDetailFragment) fragment).companyId = ((Stock) stockNode).getCompanyId();
                Object businessNode = currentDetailItem.getBusinessNode();

                ((com.et.reader.company.view.NewCompanyDetailFragment) fragment).companyType = ((Stock) businessNode).getCompanyType();
            } else {
                fragment = null;
            }
        } else {
            fragment = null;
        }

        if (fragment != null) {
            String itemName = currentDetailItem.getItemName();
            // The click is tracked under "HP_Markets" with the label "chart-" followed by the item
            // name, e.g. "chart-Gold".
            AnalyticsTracker2.getInstance().track("HP_Markets", "Click",
                    "chart-" + itemName, GADimensions.INSTANCE.getSubscriberHomeGADimension(null, context)
                    , AnalyticsTarget.GA_SELDELIX);

            if (this.navigationControl != null) {
                NavigationControl navControl = this.navigationControl;
                // Records this home markets widget as the origin of the click before the
                // navigation control is handed to the new fragment.
                ClickStreamCustomDimension.setLastClickInNavigationControl(navControl, "Prime Home Page", "HomeMarketsWidget");

                if (navControl != null) {
                    fragment.setNavigationControl2(navControl);
                }
            }

            // The fragment swap runs last, after analytics and navigation state are set.
            activity.changeFragment(fragment);
        }
    }
}
