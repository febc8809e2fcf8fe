/*
 * Renders one kind of market or news row, chosen by an integer feed type that is fixed when the
 * object is built. The row kinds are a commodity ticker strip, a currency quote header, a
 * commodity fundamentals card, a commodity spread list, plain three- or four-column text rows,
 * company price rows, volume-mover rows, a live-blog card, a headline-with-image card and a search
 * header. The first constructor maps the feed type to a layout resource. createViewHolder inflates
 * that layout, looks up its child views once into a small holder object, and stores the holder
 * under a type-specific keyed tag on the row. bindItemView later reads that keyed tag back, fills
 * the views from the item, and puts the item itself in the row's plain tag, which onClick reads to
 * open a company screen, a live blog, a video or a web URL. Sparkline image URLs come from the
 * shared feed configuration when it supplies both a domain and a path, and from BaseUrlConfig
 * constants otherwise.
 */
package unnamed;

import com.et.reader.util.Utils;
import com.et.reader.constants.Constants;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.LiveBlogFragment;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.Commodity;
import com.et.reader.models.CommodityCalendarItemModel;
import com.et.reader.models.CommodityHeaderItemModel;
import com.et.reader.models.CommodityKeyFundamentalModel;
import com.et.reader.models.ForexItem;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.RootFeedItems;
import com.et.reader.models.Stock;

import kotlin.text.StringsKt;

/**
 * The context, layoutInflater and navigationControl used throughout are not declared in this
 * class; they come from BaseFeedItemView, which also receives this instance as the click listener
 * for the rows it binds.
 */
public final class MarketItemAdapter extends BaseFeedItemView {
    /**
     * Holder of the row most recently bound. Every case of bindItemView assigns it first, and
     * bindNewsItem reads it rather than taking a parameter, so its value only refers to the row
     * whose bind assigned it.
     */
    public ViewHolderBase holder;
    /**
     * Feed type chosen at construction. createViewHolder, bindItemView and onClick all branch on
     * this field rather than on any per-row type, so one instance renders a single row kind.
     */
    public final int viewType;
    /**
     * Layout that createViewHolder inflates, and that bindItemView inflates when it is given no
     * view to reuse; only the two-argument constructor assigns it.
     */
    public int layoutRes;

    /**
     * Passes 0 as the base type to the superclass and picks the layout from the feed type. Feed
     * types 3, 4, 5, 6, 9 and 10 have layouts of their own; every other value, including 0, 1, 2,
     * 7 and 8, takes the default branch.
     */
    public MarketItemAdapter(Context context, int feedType) {
        super(context, 0);
        this.viewType = feedType;
        switch (feedType) {
            case 3:
                layoutRes = R.layout.view_commodity_header_item;
                NetworkApi apiService = new com.et.networking.NetworkClient().createApiService(NetworkApi.class);
                break;
            case 4:
                layoutRes = R.layout.view_currency_header_item;
                break;
            case 5:
                layoutRes = R.layout.view_liveblog_home;
                break;
            case 6:
                layoutRes = R.layout.company_list_item_view;
                break;
            case 9:
                layoutRes = R.layout.view_item_search_header;
                break;
            case 10:
                layoutRes = R.layout.view_home_web_story_item;
                break;
            default:
                layoutRes = R.layout.view_item_asset_allocation;
                break;
        }
    }

    /**
     * Hands the caller's base type to the superclass and records the feed type, but picks no
     * layout resource.
     */
    public MarketItemAdapter(Context context, int baseType, int feedType) {
        super(context, baseType);
        this.viewType = feedType;
    }

    /**
     * Branches on the fixed feed type and reads the clicked item from the view's plain tag, which
     * bindItemView filled. Types 6 and 7 open a company detail fragment. Type 5 opens a video, a
     * live blog or a web URL. Clicks on rows of any other type do nothing here.
     */
    @Override
    public void onClick(View v) {
        if (viewType == 6) {
            Stock businessObject = (Stock) v.getTag();
            // A missing item or an empty company id ignores the click, so a detail fragment is
            // only created when there is an id to give it.
            if (null != businessObject && !TextUtils.isEmpty(businessObject.getCompanyId())) {
                com.et.reader.company.view.NewCompanyDetailFragment fragment = new com.et.reader.company.view.NewCompanyDetailFragment();
                // Local copy of the inherited navigation control. When present, it is updated with
                // the stock and its company id and handed to the fragment, so the detail screen
                // gets the navigation context. When absent, the fragment still opens, carrying
                // only companyId and companyType.
                NavigationControl navigationControl = this.navigationControl;
                if (null != navigationControl) {
                    navigationControl.setBusinessObject(businessObject);
                    this.navigationControl.setBusinessObjectId(businessObject.getCompanyId());
                    fragment.setNavigationControl2(this.navigationControl);
                }
                // The id and type are written straight into the fragment's fields before it is
                // handed to changeFragment on the activity.
                fragment.companyId = businessObject.getCompanyId();
                fragment.companyType = businessObject.getCompanyType();
                ((BaseActivity) context).changeFragment(fragment);
            }
        } else if (viewType == 5) {
            // Only two view ids trigger an action: the watch-now button and the live-blog
            // container. The row root also routes its clicks here, but a click whose id matches
            // neither does nothing.
            NewsItem businessObject = (NewsItem) v.getTag();
            int viewiId = v.getId();
            // Watch now passes the news item and the current navigation control to the activity's
            // video screen.
            if (viewiId == R.id.lbWatchNow) {
                ((BaseActivity) context).launchVideoScreen(businessObject, navigationControl);
            } else if (viewiId == R.id.lbContainer) {

                // A live-blog URL takes priority and opens an in-app live-blog fragment. Without
                // one, a non-empty getWu value is opened through the current fragment. When both
                // are empty the click is ignored.
                if (!TextUtils.isEmpty(businessObject.getLiveblogUrl())) {
                    LiveBlogFragment fragment = new LiveBlogFragment();
                    // The section item is taken from whichever fragment is current at click time,
                    // so the live blog opens under the section the user is viewing.
                    fragment.sectionItem = ((BaseActivity) context).getCurrentFragment().sectionItem;
                    fragment.setNavigationControl2(navigationControl);
                    String sectionName = businessObject.getVideoUrl();
                    if (!TextUtils.isEmpty(sectionName)) {
                        fragment.sectionName = sectionName;
                    }
                    // The live-blog URL is assigned last, just before the fragment is handed to
                    // the activity.
                    fragment.liveBlogUrl = businessObject.getLiveblogUrl();
                    ((BaseActivity) context).changeFragment(fragment);
                } else if (!TextUtils.isEmpty(businessObject.getWu())) {
                    // The current fragment both supplies the section item and performs the open,
                    // using the activity as the context.
                    BaseFragment currentFragment = ((BaseActivity) context).getCurrentFragment();
                    currentFragment.openUrl(context, currentFragment.sectionItem, businessObject.getWu());
                }
            }

        } else if (viewType == 7) {
            // Type 7 produces the same result as type 6. The only difference is that the id and
            // type are set on the fragment before the navigation control is updated.
            Stock businessObject = (Stock) v.getTag();
            if (null != businessObject && !TextUtils.isEmpty(businessObject.getCompanyId())) {
                com.et.reader.company.view.NewCompanyDetailFragment fragment = new com.et.reader.company.view.NewCompanyDetailFragment();
                fragment.companyId = businessObject.getCompanyId();
                fragment.companyType = businessObject.getCompanyType();
                NavigationControl navigationControl = this.navigationControl;
                if (null != navigationControl) {
                    navigationControl.setBusinessObject(businessObject);
                    this.navigationControl.setBusinessObjectId(businessObject.getCompanyId());
                    fragment.setNavigationControl2(this.navigationControl);
                }
                ((BaseActivity) context).changeFragment(fragment);
            }
        }
    }

    /**
     * Fills a row for the fixed feed type. Each case reuses convertView when one is given,
     * otherwise inflates layoutRes, then reads the holder that createViewHolder stored under that
     * type's tag key. A convertView that did not come from this instance's createViewHolder
     * therefore yields a null holder. The multiTypeAdapter and tracksViews arguments are not read.
     */
    @Override
    public void bindItemView(MultiTypeAdapter multiTypeAdapter, View convertView, ViewGroup parent, Object item, Boolean tracksViews) {

        switch (viewType) {
            case 3: {
                // The holder lives in the keyed tag and the item goes into the plain tag two lines
                // below. The two slots never overwrite each other, which lets onClick read the
                // item and bindItemView read the holder from the same view.
                convertView = convertView != null ? convertView : inflateAndTrackView(layoutRes, parent);
                holder = (TickerViewHolder) convertView.getTag(R.id.view_index_header_item);
                CommodityHeaderItemModel businessObject = (CommodityHeaderItemModel) item;
                convertView.setOnClickListener(this);
                convertView.setTag(businessObject);
                TickerViewHolder tickerHolder = (TickerViewHolder) holder;
                // A row with no stored holder is left as it is.
                if (null != tickerHolder) {
                    ViewGroup tabContainer = tickerHolder.tickerLayout;
                    if (tabContainer != null) {
                        // The ticker strip is rebuilt from scratch on every bind, so tabs left on
                        // a recycled row are removed first.
                        tabContainer.removeAllViews();
                    }
                    // The inflater is taken from an Activity cast of the context, so the context
                    // must be an Activity for this row type.
                    LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                    // A null model leaves the strip empty after the clear above.
                    if (businessObject != null) {
                        int size = businessObject.getCommodities().size();
                        // The size is read once before the loop. Null entries are skipped, so a
                        // list of five commodities with one null produces four tabs.
                        for (int i = 0; i < size; i++) {
                            Commodity commodity = businessObject.getCommodities().get(i);
                            if (commodity != null) {
                                // Inflated against the container with attachToRoot false, so the
                                // container's layout parameters apply, then added to the container
                                // explicitly at the end of the loop.
                                View tabView = inflater.inflate(R.layout.commodity_ticker_item_view, tabContainer, false);
                                TextView commodityName = (TextView) tabView.findViewById(R.id.ticker_tab_commodityname);
                                TextView unit = (TextView) tabView.findViewById(R.id.ticker_tab_unit);
                                TextView change = (TextView) tabView.findViewById(R.id.ticker_tab_change);
                                TextView volume = (TextView) tabView.findViewById(R.id.ticker_tab_volume);
                                ImageView riseIndicator = (ImageView) tabView.findViewById(R.id.rise_indicator);
                                // Name and unit use the regular weight, the price bold and the
                                // change semibold.
                                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, commodityName);
                                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, unit);
                                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_BOLD, volume);
                                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_SEMIBOLD, change);
                                commodityName.setText(commodity.getCommodityName2());
                                // The unit label wraps the quotation unit in a fixed prefix and
                                // suffix; for example, KG becomes (Rs/ KG ).
                                unit.setText("(Rs/ " + commodity.getPriceQuotationUnit() + " )");
                                volume.setText(commodity.getLastTradedPrice());
                                // The percent change is not parsed inside a try, so it must be a
                                // float-parseable string or the exception leaves the bind. Zero
                                // counts as a rise: 0.00 gets the green shape and up arrow, while
                                // -0.5 gets the red shape and down arrow. Both branches show the
                                // raw string unchanged.
                                if (Float.parseFloat(commodity.getPercentChange()) >= 0.0F) {
                                    change.setBackgroundResource(R.drawable.shape_rectangle_green);
                                    riseIndicator.setImageResource(R.drawable.arrow_up);
                                    change.setText(commodity.getPercentChange());
                                } else {
                                    change.setBackgroundResource(R.drawable.shape_rectangle_red);
                                    riseIndicator.setImageResource(R.drawable.arrow_down);
                                    change.setText(commodity.getPercentChange());
                                }
                                // Each tab keeps its position in the commodity list as its tag,
                                // boxed as an Integer.
                                tabView.setTag(Integer.valueOf(i));
                                tabView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                                // Tabs are appended in list order, so the strip reads in the same
                                // order as the model's commodities.
                                tabContainer.addView(tabView);
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                // Currency header: the item is cast to ForexItem, and every field is written
                // through the CurrencyHeaderHolder built at creation.
                convertView = convertView != null ? convertView : inflateAndTrackView(layoutRes, parent);
                holder = (CurrencyHeaderHolder) convertView.getTag(R.id.view_currency_header_item);
                ForexItem businessObject = (ForexItem) item;
                convertView.setOnClickListener(this);
                convertView.setTag(businessObject);

                // The time line prefers the display date-time, falls back to the update time, and
                // is hidden with GONE when both are empty. The font is applied only in the
                // branches that show it.
                if (!TextUtils.isEmpty(businessObject.getDisplayDateTime())) {
                    AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, ((CurrencyHeaderHolder) holder).time);
                    ((CurrencyHeaderHolder) holder).time.setVisibility(View.VISIBLE);
                    ((CurrencyHeaderHolder) holder).time.setText(businessObject.getDisplayDateTime());
                } else if (!TextUtils.isEmpty(businessObject.getUpdateTime())) {
                    AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, ((CurrencyHeaderHolder) holder).time);
                    ((CurrencyHeaderHolder) holder).time.setVisibility(View.VISIBLE);
                    ((CurrencyHeaderHolder) holder).time.setText(businessObject.getUpdateTime());
                } else
                    ((CurrencyHeaderHolder) holder).time.setVisibility(View.GONE);

                // The spot rate goes through String.valueOf before formatting with 4 passed as the
                // decimal argument.
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, ((CurrencyHeaderHolder) holder).lastTradedValue);
                ((CurrencyHeaderHolder) holder).lastTradedValue.setText(AppUtilities.formatStringDecimals(4, String.valueOf(businessObject.getSpotRate())));

                // The sign of the net change alone decides the colour and arrow for both the net
                // and the percent change. A percent change with the opposite sign still follows
                // the net change.
                String netChange = businessObject.getChange();

                // Net change uses the medium weight and percent change the regular weight,
                // whichever branch runs.
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, ((CurrencyHeaderHolder) holder).netChange);
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, ((CurrencyHeaderHolder) holder).perChange);
                // This parse is not inside a try, so getChange must return a float-parseable
                // string. Zero or positive uses the positive colour and the up arrow drawn at the
                // start of the text. Negative uses the negative colour and the down arrow.
                if (Float.parseFloat(netChange) >= 0.0F) {
                    ((CurrencyHeaderHolder) holder).netChange.setTextColor(context.getColor(R.color.positive_text_color));
                    ((CurrencyHeaderHolder) holder).netChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_up, 0, 0, 0);
                    ((CurrencyHeaderHolder) holder).netChange.setText(AppUtilities.formatStringDecimals(4, businessObject.getChange()));

                    ((CurrencyHeaderHolder) holder).perChange.setTextColor(context.getColor(R.color.positive_text_color));
                    // The percent text is the formatted value with a percent sign appended; for
                    // example, a formatted 0.1234 becomes 0.1234%.
                    String percentChange = AppUtilities.formatStringDecimals(4, String.valueOf(businessObject.getPercentChange())) + "%";
                    ((CurrencyHeaderHolder) holder).perChange.setText(percentChange);
                } else {
                    ((CurrencyHeaderHolder) holder).netChange.setTextColor(context.getColor(R.color.negative_text_color));
                    ((CurrencyHeaderHolder) holder).netChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_down, 0, 0, 0);
                    ((CurrencyHeaderHolder) holder).netChange.setText(AppUtilities.formatStringDecimals(4, businessObject.getChange()));

                    ((CurrencyHeaderHolder) holder).perChange.setTextColor(context.getColor(R.color.negative_text_color));
                    String percentChange = AppUtilities.formatStringDecimals(4, String.valueOf(businessObject.getPercentChange())) + "%";
                    ((CurrencyHeaderHolder) holder).perChange.setText(percentChange);
                }

                // The shared configuration replaces the built-in URL only when the sparkline
                // block, its domain and its forex path are all present and non-empty. Any gap
                // falls back to BaseUrlConfig.FOREX_SPARKLINE_URL.
                RootFeedItems rootFeedItems = FeedConfigRepository.shared.getRootFeedItems();
                RootFeedItems.MarketSparkline marketSparkline;
                String SPARKLINE_BASE_URL;
                if (rootFeedItems != null && (marketSparkline = rootFeedItems.getMarketSparkline()) != null && !TextUtils.isEmpty(marketSparkline.getSparklineDomain()) && !TextUtils.isEmpty(marketSparkline.getForexSparkline())) {
                    // Domain and path are joined with no separator, so any slash between them must
                    // already be part of one of the two values.
                    SPARKLINE_BASE_URL = "" + marketSparkline.getSparklineDomain() + marketSparkline.getForexSparkline();
                } else {
                    SPARKLINE_BASE_URL = BaseUrlConfig.FOREX_SPARKLINE_URL;
                }
                // Every {currencypairname} placeholder is replaced, case-sensitively, with the
                // pair name. String.valueOf turns a null pair name into the text null.
                String SPARKLINE_URL = StringsKt.replace(SPARKLINE_BASE_URL, "{currencypairname}", String.valueOf(businessObject.getCurrencyPairName()), false);
                ((CurrencyHeaderHolder) holder).sparklineTrend.loadImage(SPARKLINE_URL);

                // Each pair of statistics has its own try. Both values of a pair are parsed before
                // either is shown, so a bad high leaves the low unset too, while the following
                // pairs still bind. Views whose pair fails keep whatever text they had before this
                // bind.
                try {
                    // Whatever the getter returns is turned to text and parsed as a float. Null or
                    // non-numeric values fail the parse and land in the catch. Utils.formatFloat
                    // then receives 4 as its precision argument.
                    String high_Rate = Utils.formatFloat(Float.parseFloat(String.valueOf(businessObject.getHighRate())), 4);
                    String low_Rate = Utils.formatFloat(Float.parseFloat(String.valueOf(businessObject.getLowRate())), 4);
                    AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, ((CurrencyHeaderHolder) holder).todaysHighValue);
                    AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, ((CurrencyHeaderHolder) holder).todaysLowValue);
                    ((CurrencyHeaderHolder) holder).todaysHighValue.setText(high_Rate.toString());
                    ((CurrencyHeaderHolder) holder).todaysLowValue.setText(low_Rate.toString());
                } catch (Exception ignore) {
                }
                // The second pair is the open rate and the previous close rate, formatted the same
                // way.
                try {
                    String open = Utils.formatFloat(Float.parseFloat(String.valueOf(businessObject.getOpenRate())), 4);
                    String prev_open = Utils.formatFloat(Float.parseFloat(String.valueOf(businessObject.getPreviousCloseRate())), 4);

                    AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, ((CurrencyHeaderHolder) holder).todaysOpenValue);
                    AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, ((CurrencyHeaderHolder) holder).prevCloseValue);

                    ((CurrencyHeaderHolder) holder).todaysOpenValue.setText(open.toString());
                    ((CurrencyHeaderHolder) holder).prevCloseValue.setText(prev_open.toString());
                } catch (Exception ignore) {
                }
                // The third pair is the fifty-two-week high and low.
                try {
                    String _52w_high = Utils.formatFloat(Float.parseFloat(String.valueOf(businessObject.getHigh52week())), 4);
                    String _52w_low = Utils.formatFloat(Float.parseFloat(String.valueOf(businessObject.getLow52week())), 4);
                    AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, ((CurrencyHeaderHolder) holder).fiftyTwoWkHighValue);
                    AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, ((CurrencyHeaderHolder) holder).fiftyTwoWkLowValue);
                    ((CurrencyHeaderHolder) holder).fiftyTwoWkHighValue.setText(_52w_high.toString());
                    ((CurrencyHeaderHolder) holder).fiftyTwoWkLowValue.setText(_52w_low.toString());
                } catch (Exception ignore) {
                }
                // The fourth pair is the one-month high and low.
                try {
                    String one_month_high = Utils.formatFloat(Float.parseFloat(String.valueOf(businessObject.getHighMonth())), 4);
                    String one_month_low = Utils.formatFloat(Float.parseFloat(String.valueOf(businessObject.getLowMonth())), 4);

                    AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, ((CurrencyHeaderHolder) holder).oneMonthHighValue);
                    AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, ((CurrencyHeaderHolder) holder).oneMonthLowValue);
                    ((CurrencyHeaderHolder) holder).oneMonthHighValue.setText(one_month_high.toString());
                    ((CurrencyHeaderHolder) holder).oneMonthLowValue.setText(one_month_low.toString());
                } catch (Exception ignore) {
                }
                // The fifth pair is the one-week high and low; it is the last step of this case.
                try {
                    String one_week_high = Utils.formatFloat(Float.parseFloat(String.valueOf(businessObject.getHighWeek())), 4);
                    String one_week_low = Utils.formatFloat(Float.parseFloat(String.valueOf(businessObject.getLowWeek())), 4);

                    AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, ((CurrencyHeaderHolder) holder).oneWeekHighValue);
                    AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, ((CurrencyHeaderHolder) holder).oneWeekLowValue);
                    ((CurrencyHeaderHolder) holder).oneWeekHighValue.setText(one_week_high.toString());
                    ((CurrencyHeaderHolder) holder).oneWeekLowValue.setText(one_week_low.toString());
                } catch (Exception ignore) {
                }

                break;
            }
            case 2: {
                // Fundamentals card: a vertical container rebuilt as label/value rows, all taken
                // from the model's single commodity.
                convertView = convertView != null ? convertView : inflateAndTrackView(layoutRes, parent);
                holder = (LinearLayoutHolder) convertView.getTag(R.id.view_commodity_fundamental_item);
                CommodityKeyFundamentalModel businessObject = (CommodityKeyFundamentalModel) item;
                // Only the item is stored in the plain tag; this case sets no click listener on
                // the row.
                convertView.setTag(businessObject);
                ((LinearLayoutHolder) holder).llParent.removeAllViews();
                // With no commodity, the card stays empty after the clear above.
                if (businessObject.getCommodity() != null) {
                    Commodity commodity = businessObject.getCommodity();

                    // Every row below is added only when its values are non-empty, and always in
                    // this fixed order, so a commodity with missing fields just yields a shorter
                    // card.
                    if (!TextUtils.isEmpty(commodity.getContractLowPrice()) &&
                            !TextUtils.isEmpty(commodity.getContractHighPrice())) {
                        LinearLayout llParent = ((LinearLayoutHolder) holder).llParent;
                        String contractLowPrice = commodity.getContractLowPrice();
                        String contractHighPrice = commodity.getContractHighPrice();
                        int positiveColor = context.getColor(R.color.positive_text_color);
                        int negativeColor = context.getColor(R.color.negative_text_color);
                        // Contract low/high uses its own layout so the value can carry three
                        // colours.
                        View twoColumnView = layoutInflater.inflate(R.layout.view_listitem_two_column_with_two_color, null);
                        TextView key = (TextView) twoColumnView.findViewById(R.id.key);
                        TextView value = (TextView) twoColumnView.findViewById(R.id.value);
                        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, key);
                        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, value);
                        key.setText("Contract L/H");
                        // For a low of 4500 and a high of 4700, the text is 4500 / 4700 and
                        // column1TextLen is 4.
                        SpannableString spannableString = new SpannableString(CompatHelpers.concatThree(contractLowPrice, " / ", contractHighPrice));
                        int column1TextLen = contractLowPrice.length();
                        int column2TextLen = contractHighPrice.length();
                        // low price in the negative colour, the slash in black, the high price in the positive colour
                        spannableString.setSpan(new ForegroundColorSpan(negativeColor), 0, column1TextLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Offsets follow the separator of space, slash, space. With a low of
                        // length 4, the slash sits at index 5, so this span covers 5 to 6.
                        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), column1TextLen + 1, column1TextLen + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The high price starts three characters after the low one ends. For 4500
                        // / 4700 it spans 7 to 11, the end of the string.
                        spannableString.setSpan(new ForegroundColorSpan(positiveColor), column1TextLen + 3, column1TextLen + column2TextLen + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        value.setText(spannableString);
                        llParent.addView(twoColumnView);
                    }

                    // The average price needs both the price and the quotation unit, because the
                    // unit is written into the label.
                    if (!TextUtils.isEmpty(commodity.getAverageTradedPrice()) && !TextUtils.isEmpty(commodity.getPriceQuotationUnit())) {
                        ((LinearLayoutHolder) holder).llParent.addView(createTwoColumnView("Average Price (Rs / " + commodity.getPriceQuotationUnit() + ")", commodity.getAverageTradedPrice()));
                    }
                    // Open interest and its net and percent changes are three separate rows, each
                    // shown only when its own value is non-empty.
                    if (!TextUtils.isEmpty(commodity.getOpenInterest())) {
                        ((LinearLayoutHolder) holder).llParent.addView(createTwoColumnView("Open Interest (Contracts)", commodity.getOpenInterest()));
                    }

                    if (!TextUtils.isEmpty(commodity.getOpenIntNetChange())) {
                        ((LinearLayoutHolder) holder).llParent.addView(createTwoColumnView("Open Interest Change", commodity.getOpenIntNetChange()));
                    }
                    if (!TextUtils.isEmpty(commodity.getOpenIntPercChange())) {
                        ((LinearLayoutHolder) holder).llParent.addView(createTwoColumnView("Open Interest % Change", commodity.getOpenIntPercChange()));
                    }
                    // Unit, lot size and tick size follow, each with the same non-empty rule.
                    if (!TextUtils.isEmpty(commodity.getUnit())) {
                        ((LinearLayoutHolder) holder).llParent.addView(createTwoColumnView("Unit", commodity.getUnit()));
                    }
                    if (!TextUtils.isEmpty(commodity.getLotSize())) {
                        ((LinearLayoutHolder) holder).llParent.addView(createTwoColumnView("Lot Size", commodity.getLotSize()));
                    }
                    if (!TextUtils.isEmpty(commodity.getTickSize())) {
                        ((LinearLayoutHolder) holder).llParent.addView(createTwoColumnView("Tick Size", commodity.getTickSize()));
                    }
                    // The best buy and best sell rows each need both price and quantity, shown as
                    // price / qty.
                    if (!TextUtils.isEmpty(commodity.getBestBuyPrice()) &&
                            !TextUtils.isEmpty(commodity.getBestBuyQty())) {
                        ((LinearLayoutHolder) holder).llParent.addView(createTwoColumnView("Best Buy Price(Rs) / Qty", commodity.getBestBuyPrice() + " / " + commodity.getBestBuyQty()));
                    }
                    if (!TextUtils.isEmpty(commodity.getBestSellPrice()) &&
                            !TextUtils.isEmpty(commodity.getBestSellQty())) {
                        ((LinearLayoutHolder) holder).llParent.addView(createTwoColumnView("Best Sell Price(Rs) / Qty", commodity.getBestSellPrice() + " / " + commodity.getBestSellQty()));
                    }
                    // Both sparkline rows need the symbol and the expiry, because each URL has
                    // both placeholders filled.
                    if (!TextUtils.isEmpty(commodity.getSymbol()) &&
                            !TextUtils.isEmpty(commodity.getExpiryDate2())) {

                        FeedConfigRepository feedConfigRepository = FeedConfigRepository.shared;
                        RootFeedItems rootFeedItems = feedConfigRepository.getRootFeedItems();
                        RootFeedItems.MarketSparkline marketSparkline;
                        String SPARKLINE_BASE_URL_URL;
                        // Same override rule as the forex sparkline, keyed on the premium/discount
                        // path and falling back to its own BaseUrlConfig constant.
                        if (rootFeedItems != null && (marketSparkline = rootFeedItems.getMarketSparkline()) != null && !TextUtils.isEmpty(marketSparkline.getSparklineDomain()) && !TextUtils.isEmpty(marketSparkline.getCommdPremDiscSparkline())) {
                            SPARKLINE_BASE_URL_URL = "" + marketSparkline.getSparklineDomain() + marketSparkline.getCommdPremDiscSparkline();
                        } else {
                            SPARKLINE_BASE_URL_URL = BaseUrlConfig.COMMODITY_PREM_DISC_SPARKLINE_URL;
                        }
                        // String.replace swaps every literal {symbol} and {expiry}. A template
                        // without them is used as it is.
                        String SPARKLINE_URL = SPARKLINE_BASE_URL_URL.replace("{symbol}", commodity.getSymbol()).replace("{expiry}", commodity.getExpiryDate2());
                        ((LinearLayoutHolder) holder).llParent.addView(createTwoColumnGraphView("Prem/Disc", SPARKLINE_URL));

                        // The repository is asked again for the spread URL. The same all-present
                        // rule applies, this time with the spread path.
                        RootFeedItems spreadRootFeedItems = feedConfigRepository.getRootFeedItems();
                        RootFeedItems.MarketSparkline spreadMarketSparkline;
                        String SPARKLINE_SPREAD_BASE_URL;
                        if (spreadRootFeedItems != null && (spreadMarketSparkline = spreadRootFeedItems.getMarketSparkline()) != null && !TextUtils.isEmpty(spreadMarketSparkline.getSparklineDomain()) && !TextUtils.isEmpty(spreadMarketSparkline.getCommdSpreadSparkline())) {
                            SPARKLINE_SPREAD_BASE_URL = "" + spreadMarketSparkline.getSparklineDomain() + spreadMarketSparkline.getCommdSpreadSparkline();
                        } else {
                            SPARKLINE_SPREAD_BASE_URL = BaseUrlConfig.COMMODITY_SPREAD_SPARKLINE_URL;
                        }
                        // Filled the same way as the premium/discount URL, then added as the last
                        // row of the card.
                        String SPREAD_SPARKLINE_URL = SPARKLINE_SPREAD_BASE_URL.replace("{symbol}", commodity.getSymbol()).replace("{expiry}", commodity.getExpiryDate2());
                        ((LinearLayoutHolder) holder).llParent.addView(createTwoColumnGraphView("Spread", SPREAD_SPARKLINE_URL));
                    }
                }
                break;
            }
            case 1: {
                // Commodity list card: one inflated row per commodity, each with a name, a
                // two-decimal figure and a sparkline image.
                convertView = convertView != null ? convertView : inflateAndTrackView(layoutRes, parent);
                holder = (StockHoldingHolder) convertView.getTag(R.id.view_stock_share_holding_item);
                CommodityCalendarItemModel businessObject = (CommodityCalendarItemModel) item;
                convertView.setOnClickListener(this);
                convertView.setTag(businessObject);
                // The container is cleared and rebuilt only when the model is present and its
                // commodity list is non-empty.
                if (businessObject != null && businessObject.getCommodities() != null && businessObject.getCommodities().size() != 0) {
                    ((StockHoldingHolder) holder).llParent.removeAllViews();
                    for (Commodity commodity : businessObject.getCommodities()) {
                        LinearLayout llParent = ((StockHoldingHolder) holder).llParent;
                        View twoColumnView = layoutInflater.inflate(R.layout.view_commodity_calendar_item, null);
                        TextView column1 = (TextView) twoColumnView.findViewById(R.id.column1);
                        TextView column2 = (TextView) twoColumnView.findViewById(R.id.column2);
                        column1.setText(commodity.getShowCommodityName());

                        String floatStr;
                        // The spread is shown when non-empty; otherwise the premium/discount value
                        // is used. Both go through the same two-decimal formatting.
                        if (!TextUtils.isEmpty(commodity.getSpread())) {
                            floatStr = commodity.getSpread();
                            column2.setText(AppUtilities.formatStringDecimals(2, floatStr));
                        } else {
                            floatStr = commodity.getPremiumDiscount();
                            column2.setText(AppUtilities.formatStringDecimals(2, floatStr));
                        }

                        // The configuration is read once per commodity, with the same override
                        // rule keyed on the commodity sparkline path.
                        RootFeedItems rootFeedItems = FeedConfigRepository.shared.getRootFeedItems();
                        RootFeedItems.MarketSparkline marketSparkline;
                        String SPARKLINE_BASE_URL_V;
                        if (rootFeedItems != null && (marketSparkline = rootFeedItems.getMarketSparkline()) != null && !TextUtils.isEmpty(marketSparkline.getSparklineDomain()) && !TextUtils.isEmpty(marketSparkline.getCommdSparkline())) {
                            SPARKLINE_BASE_URL_V = "" + marketSparkline.getSparklineDomain() + marketSparkline.getCommdSparkline();
                        } else {
                            SPARKLINE_BASE_URL_V = BaseUrlConfig.COMMODITY_SPARKLINE_URL;
                        }
                        // Only the {symbol} placeholder is replaced in this URL.
                        String SPARKLINE_URL_V = SPARKLINE_BASE_URL_V.replace("{symbol}", commodity.getSymbol());
                        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_SEMIBOLD, column1);
                        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_SEMIBOLD, column2);
                        ((CustomImageView) twoColumnView.findViewById(R.id.trend)).loadImage(SPARKLINE_URL_V);
                        // Each row keeps its own commodity as its tag, separate from the
                        // card-level model stored on convertView.
                        twoColumnView.setTag(commodity);

                        twoColumnView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        llParent.addView(twoColumnView);
                    }
                }

                break;
            }
            case 0: {
                // The item is a String array. Indexes 0 to 2 always fill the first three columns,
                // so the array needs at least three entries.
                convertView = convertView != null ? convertView : inflateAndTrackView(layoutRes, parent);
                holder = (AssetAllocationHolder) convertView.getTag(R.id.view_asset_allocation_item);

                ((AssetAllocationHolder) holder).column1.setText(((String[]) item)[0]);
                ((AssetAllocationHolder) holder).column2.setText(((String[]) item)[1]);
                ((AssetAllocationHolder) holder).column3.setText(((String[]) item)[2]);

                // The fourth column appears only when the length is exactly 4. A three-element
                // array hides it, and so does any longer array.
                if (((String[]) item).length == 4) {
                    ((AssetAllocationHolder) holder).column4.setVisibility(View.VISIBLE);
                    ((AssetAllocationHolder) holder).column4.setText(((String[]) item)[3]);
                } else {
                    ((AssetAllocationHolder) holder).column4.setVisibility(View.GONE);
                }
                break;
            }
            case 6: {
                // Company price row. The item is cast to Stock for every field, so a
                // BusinessObject of another kind fails the cast.
                convertView = convertView != null ? convertView : inflateAndTrackView(layoutRes, parent);
                holder = (CompanyListHolder) convertView.getTag(R.id.view_company_list_item);
                BusinessObject businessObject = (BusinessObject) item;
                convertView.setOnClickListener(this);
                convertView.setTag(businessObject);
                convertView.setOnClickListener(this);
                ((CompanyListHolder) holder).companyName.setText(((Stock) businessObject).getCompanyShortName());
                ((CompanyListHolder) holder).price.setText(((Stock) businessObject).getLastTradedPrice());
                // The colour defaults to positive and turns negative only when the net change
                // parses below zero. A null or non-numeric value is caught and keeps the positive
                // colour; for example, -2.5 gives the negative colour, while 0 and N/A give the
                // positive one.
                boolean isHigher = true;

                String netChange = ((Stock) businessObject).getNetChange();
                try {
                    if (Float.parseFloat(netChange) < 0) {
                        isHigher = false;
                    }
                } catch (Exception e) {
                }
                ((CompanyListHolder) holder).netChange.setText(netChange);
                if (isHigher) {
                    ((CompanyListHolder) holder).netChange.setTextColor(context.getColor(R.color.positive_text_color));
                } else {
                    ((CompanyListHolder) holder).netChange.setTextColor(context.getColor(R.color.negative_text_color));
                }
                // Reset before the separate test on the percent change, so the two figures can
                // take different colours.
                isHigher = true;
                String percentChange = ((Stock) businessObject).getPercentChange();
                try {
                    if (Float.parseFloat(percentChange) < 0) {
                        isHigher = false;
                    }
                } catch (Exception e) {
                }
                ((CompanyListHolder) holder).percentChange.setText(percentChange);
                if (isHigher) {
                    ((CompanyListHolder) holder).percentChange.setTextColor(context.getColor(R.color.positive_text_color));
                } else {
                    ((CompanyListHolder) holder).percentChange.setTextColor(context.getColor(R.color.negative_text_color));
                }
            }
            break;


            case 7: {
                // Volume-mover row: the same sign-based colouring as the company list, plus a
                // volume line formatted through a string resource.
                convertView = convertView != null ? convertView : inflateAndTrackView(layoutRes, parent);
                // Shares its tag key with feed type 6 but holds a CompanyVolumeHolder. An instance
                // only ever sets and reads one of the two, so they never meet on one row.
                holder = (CompanyVolumeHolder) convertView.getTag(R.id.view_company_list_item);
                BusinessObject businessObject = (BusinessObject) item;
                convertView.setOnClickListener(this);
                convertView.setTag(businessObject);
                convertView.setOnClickListener(this);

                ((CompanyVolumeHolder) holder).volume.setText(context.getString(R.string.volume_movers, ((Stock) businessObject).getVolume()));
                ((CompanyVolumeHolder) holder).companyName.setText(((Stock) businessObject).getCompanyShortName());
                ((CompanyVolumeHolder) holder).price.setText(((Stock) businessObject).getLastTradedPrice());

                // Net and percent change are judged separately, with the same parse, catch and
                // default-to-positive rules as feed type 6.
                boolean isHigher = true;
                String netChange = ((Stock) businessObject).getNetChange();
                try {
                    if (Float.parseFloat(netChange) < 0) {
                        isHigher = false;
                    }
                } catch (Exception e) {
                }
                ((CompanyVolumeHolder) holder).netChange.setText(netChange);
                if (isHigher) {
                    ((CompanyVolumeHolder) holder).netChange.setTextColor(context.getColor(R.color.positive_text_color));
                } else {
                    ((CompanyVolumeHolder) holder).netChange.setTextColor(context.getColor(R.color.negative_text_color));
                }
                isHigher = true;
                String percentChange = ((Stock) businessObject).getPercentChange();
                try {
                    if (Float.parseFloat(percentChange) < 0) {
                        isHigher = false;
                    }
                } catch (Exception e) {
                }
                ((CompanyVolumeHolder) holder).percentChange.setText(percentChange);
                if (isHigher) {
                    ((CompanyVolumeHolder) holder).percentChange.setTextColor(context.getColor(R.color.positive_text_color));
                } else {
                    ((CompanyVolumeHolder) holder).percentChange.setTextColor(context.getColor(R.color.negative_text_color));
                }
            }
            break;


            case 5: {
                // Live-blog card. The item is cast to NewsItem after being stored as the row's
                // plain tag.
                convertView = convertView != null ? convertView : inflateAndTrackView(layoutRes, parent);
                holder = (LiveBlogHomeHolder) convertView.getTag(R.id.view_item_home_liveblog_id);
                BusinessObject businessObject = (BusinessObject) item;
                convertView.setOnClickListener(this);
                convertView.setTag(businessObject);

                // The inner container also gets the item as its tag and this class as its
                // listener, so onClick can tell it apart from the watch-now button by view id.
                NewsItem newsItem = (NewsItem) businessObject;
                ((LiveBlogHomeHolder) holder).lbContainer.setTag(newsItem);
                ((LiveBlogHomeHolder) holder).lbContainer.setOnClickListener(this);
                // Glide loads the ripple drawable resource into the animated indicator on every
                // bind, using this view as the lifecycle owner.
                Glide.with(this)
                        .load(R.drawable.ripple_effect)
                        .into(((LiveBlogHomeHolder) holder).liveBlogGIFView);

                // Title and headline are each shown only when non-empty, and hidden with GONE
                // otherwise.
                if (!TextUtils.isEmpty(newsItem.getLiveblogSpecialText())) {
                    ((LiveBlogHomeHolder) holder).lbTitle.setVisibility(View.VISIBLE);
                    ((LiveBlogHomeHolder) holder).lbTitle.setText(newsItem.getLiveblogSpecialText());
                } else {
                    ((LiveBlogHomeHolder) holder).lbTitle.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(newsItem.getHl())) {
                    ((LiveBlogHomeHolder) holder).lbMessage.setVisibility(View.VISIBLE);
                    ((LiveBlogHomeHolder) holder).lbMessage.setText(newsItem.getHl());
                } else {
                    ((LiveBlogHomeHolder) holder).lbMessage.setVisibility(View.GONE);
                }

                // An image makes the media area visible and loads with FIT_CENTER. With no image
                // and no video URL the area is hidden. With a video URL but no image, the area's
                // visibility is left as it was.
                if (!TextUtils.isEmpty(newsItem.getIm())) {
                    ((LiveBlogHomeHolder) holder).rlVideoParent.setVisibility(View.VISIBLE);
                    ((LiveBlogHomeHolder) holder).lbImgView.loadImage(newsItem.getIm(), ImageView.ScaleType.FIT_CENTER);
                } else if (TextUtils.isEmpty(newsItem.getVideoUrl())) {
                    ((LiveBlogHomeHolder) holder).rlVideoParent.setVisibility(View.GONE);
                }
                ((LiveBlogHomeHolder) holder).imgViewPlay.setVisibility(View.GONE);
                ((LiveBlogHomeHolder) holder).lbWatchNow.setVisibility(View.GONE);
            }
            break;

            case 8: {
                // Headline card. It assigns the holder field before calling bindNewsItem, which
                // reads that field, so this order must be kept.
                convertView = convertView != null ? convertView : inflateAndTrackView(layoutRes, parent);
                holder = (PanacheHolder) convertView.getTag(R.id.view_item_panache);
                BusinessObject businessObject = (BusinessObject) item;
                convertView.setOnClickListener(this);
                convertView.setTag(businessObject);
                convertView.setOnClickListener(this);
                bindNewsItem(businessObject);

                break;
            }

            case 9: {
                // Search header. The item is the header text itself; an empty or null title leaves
                // the view's current text in place.
                convertView = convertView != null ? convertView : inflateAndTrackView(layoutRes, parent);
                holder = (SearchHeaderHolder) convertView.getTag(R.id.view_item_search_header);
                String title = (String) (item);
                if (!TextUtils.isEmpty(title)) {
                    ((SearchHeaderHolder) holder).textView.setText(title);
                }
                convertView.setOnClickListener(this);
            }
        }
    }

    /**
     * Builds a detached label/value row in the regular font for a caller to add to a container.
     * The view has no parent until it is added.
     */
    public View createTwoColumnView(String columnTitle, String columnValue) {

        View twoColumnView = layoutInflater.inflate(R.layout.view_listitem_stock_two_column, null);
        TextView key = (TextView) twoColumnView.findViewById(R.id.key);
        TextView value = (TextView) twoColumnView.findViewById(R.id.value);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, key);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, value);
        key.setText(columnTitle);
        value.setText(columnValue);
        return twoColumnView;
    }

    /**
     * Like createTwoColumnView, but the value is a sparkline image loaded from the given URL
     * instead of text.
     */
    public View createTwoColumnGraphView(String columnTitle, String sparklineUrl) {

        View twoColumnView = layoutInflater.inflate(R.layout.view_listitem_two_column_with_one_graph, null);
        TextView key = (TextView) twoColumnView.findViewById(R.id.key);
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, key);
        key.setText(columnTitle);
        ((CustomImageView) twoColumnView.findViewById(R.id.trend)).loadImage(sparklineUrl);
        return twoColumnView;
    }

    /**
     * Reads the holder field, so it must run after bindItemView has set that field to a
     * PanacheHolder, and the item must be a NewsItem. A missing image or headline makes its view
     * INVISIBLE, which keeps the space, unlike the GONE used on the live-blog card.
     */
    public void bindNewsItem(BusinessObject item) {
        NewsItem newsItem = (NewsItem) item;
        if (!TextUtils.isEmpty(newsItem.getIm())) {
            ((PanacheHolder) holder).imgView.setVisibility(View.VISIBLE);
            ((PanacheHolder) holder).imgView.loadImage(newsItem.getIm());
        } else {
            ((PanacheHolder) holder).imgView.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(newsItem.getHl())) {
            ((PanacheHolder) holder).panacheHeadline.setVisibility(View.VISIBLE);
            ((PanacheHolder) holder).panacheHeadline.setText(newsItem.getHl());
        } else {
            ((PanacheHolder) holder).panacheHeadline.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Switches on the viewType field, not on the parameter. The parameter is only forwarded to the
     * superclass when the field matches no case, as with feed type 10.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {

            case 3: {
                // Each case inflates layoutRes, does its view lookups once, and stores the
                // resulting holder under the keyed tag that the matching bind case reads.
                RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutRes, parent);
                View root = viewHolder.itemView;
                // TickerViewHolder takes the root and finds its own child views.
                TickerViewHolder itemHolder = new TickerViewHolder(root);
                viewHolder.itemView.setTag(R.id.view_index_header_item, itemHolder);
                return viewHolder;
            }
            case 4: {
                RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutRes, parent);
                View root = viewHolder.itemView;
                CurrencyHeaderHolder itemHolder = new CurrencyHeaderHolder();
                itemHolder.time = (TextView) root.findViewById(R.id.time);
                itemHolder.lastTradedValue = (TextView) root.findViewById(R.id.lastTradedValue);
                itemHolder.perChange = (TextView) root.findViewById(R.id.perChange);
                itemHolder.netChange = (TextView) root.findViewById(R.id.netChange);
                itemHolder.sparklineTrend = (CustomImageView) root.findViewById(R.id.sparkline_today_trend);

                itemHolder.todaysHighValue = (TextView) root.findViewById(R.id.todaysHighValue);
                itemHolder.todaysLowValue = (TextView) root.findViewById(R.id.todaysLowValue);
                itemHolder.todaysOpenValue = (TextView) root.findViewById(R.id.todaysOpenValue);
                itemHolder.prevCloseValue = (TextView) root.findViewById(R.id.prevCloseValue);
                itemHolder.fiftyTwoWkHighValue = (TextView) root.findViewById(R.id.fiftyTwoWkHighValue);
                itemHolder.fiftyTwoWkLowValue = (TextView) root.findViewById(R.id.fiftyTwoWkLowValue);
                itemHolder.oneMonthHighValue = (TextView) root.findViewById(R.id.oneMonthHighValue);
                itemHolder.oneWeekHighValue = (TextView) root.findViewById(R.id.oneWeekHighValue);
                itemHolder.oneMonthLowValue = (TextView) root.findViewById(R.id.oneMonthLowValue);
                itemHolder.oneWeekLowValue = (TextView) root.findViewById(R.id.oneWeekLowValue);

                // The header labels never change, so they are styled once here and not kept in the
                // holder.
                TextView todaysHighHeader = (TextView) root.findViewById(R.id.todaysHighValue_header);
                TextView todaysLowHeader = (TextView) root.findViewById(R.id.todaysLowValue_header);
                TextView todaysOpenHeader = (TextView) root.findViewById(R.id.todaysOpenValue_header);
                TextView prevCloseHeader = (TextView) root.findViewById(R.id.prevCloseValue_header);
                TextView fiftyTwoWkHighHeader = (TextView) root.findViewById(R.id.fiftyTwoWkHighValue_header);
                TextView fiftyTwoWkLowHeader = (TextView) root.findViewById(R.id.fiftyTwoWkLowValue_header);
                TextView oneMonthHighHeader = (TextView) root.findViewById(R.id.oneMonthHighValue_header);
                TextView oneWeekHighHeader = (TextView) root.findViewById(R.id.oneWeekHighValue_header);
                TextView oneMonthLowHeader = (TextView) root.findViewById(R.id.oneMonthLowValue_header);
                TextView oneWeekLowHeader = (TextView) root.findViewById(R.id.oneWeekLowValue_header);
                TextView todaysTrend = (TextView) root.findViewById(R.id.todaysTrend);

                // One call applies the regular font to every static label and to the trend
                // caption.
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, todaysHighHeader, todaysLowHeader, todaysOpenHeader, oneMonthHighHeader, oneWeekHighHeader, oneMonthLowHeader, oneWeekLowHeader, prevCloseHeader, fiftyTwoWkHighHeader, fiftyTwoWkLowHeader, todaysTrend);

                viewHolder.itemView.setTag(R.id.view_currency_header_item, itemHolder);
                return viewHolder;
            }
            case 2: {
                RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutRes, parent);
                View root = viewHolder.itemView;
                // Both container-style cards keep only their LinearLayout, because their rows are
                // built during binding.
                LinearLayoutHolder itemHolder = new LinearLayoutHolder();
                itemHolder.llParent = (LinearLayout) root.findViewById(R.id.llParent);
                viewHolder.itemView.setTag(R.id.view_commodity_fundamental_item, itemHolder);

                return viewHolder;
            }
            case 1: {
                RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutRes, parent);
                View root = viewHolder.itemView;
                StockHoldingHolder itemHolder = new StockHoldingHolder();
                itemHolder.llParent = (LinearLayout) root.findViewById(R.id.llParent);
                viewHolder.itemView.setTag(R.id.view_stock_share_holding_item, itemHolder);
                return viewHolder;
            }
            case 0: {
                RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutRes, parent);
                View root = viewHolder.itemView;
                AssetAllocationHolder itemHolder = new AssetAllocationHolder();
                itemHolder.column1 = (TextView) root.findViewById(R.id.column1);
                itemHolder.column2 = (TextView) root.findViewById(R.id.column2);
                itemHolder.column3 = (TextView) root.findViewById(R.id.column3);
                itemHolder.column4 = (TextView) root.findViewById(R.id.column4);
                // Column fonts are set once at creation; bindItemView only changes text and
                // visibility.
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, itemHolder.column1);
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, itemHolder.column2);
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, itemHolder.column3);
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, itemHolder.column4);
                viewHolder.itemView.setTag(R.id.view_asset_allocation_item, itemHolder);
                return viewHolder;
            }

            case 6: {
                RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutRes, parent);
                View root = viewHolder.itemView;
                CompanyListHolder itemHolder = new CompanyListHolder();
                itemHolder.companyName = (TextView) root.findViewById(R.id.companyName);
                itemHolder.price = (TextView) root.findViewById(R.id.price);
                itemHolder.percentChange = (TextView) root.findViewById(R.id.percentChange);
                itemHolder.netChange = (TextView) root.findViewById(R.id.netChange);
                // Company name, price and net change use the medium weight, and percent change the
                // regular weight.
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, itemHolder.companyName);
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, itemHolder.price);
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, itemHolder.netChange);
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, itemHolder.percentChange);
                viewHolder.itemView.setTag(R.id.view_company_list_item, itemHolder);
                return viewHolder;
            }
            case 5: {
                RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutRes, parent);
                View root = viewHolder.itemView;
                LiveBlogHomeHolder itemHolder = new LiveBlogHomeHolder();
                TextView lbLabelLive = (TextView) root.findViewById(R.id.lbLabelLive);
                itemHolder.lbTitle = (TextView) root.findViewById(R.id.lbTitle);
                itemHolder.lbMessage = (TextView) root.findViewById(R.id.lbMessage);
                itemHolder.lbWatchNow = (TextView) root.findViewById(R.id.lbWatchNow);
                itemHolder.lbImgView = (CustomImageView) root.findViewById(R.id.lbImgView);
                itemHolder.imgViewPlay = (ImageView) root.findViewById(R.id.imgViewPlay);
                itemHolder.rlVideoParent = root.findViewById(R.id.rlVideoParent);
                itemHolder.lbContainer = root.findViewById(R.id.lbContainer);
                itemHolder.liveBlogGIFView = (ImageView) root.findViewById(R.id.lb_gif);

                // The LIVE label is styled here and not stored, since binding never changes it.
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_BOLD, lbLabelLive);
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_BOLD, itemHolder.lbTitle);
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_BOLD, itemHolder.lbMessage);
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, itemHolder.lbWatchNow);

                viewHolder.itemView.setTag(R.id.view_item_home_liveblog_id, itemHolder);
                return viewHolder;
            }

            case 8: {
                RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutRes, parent);
                final View root = viewHolder.itemView;
                // PanacheHolder receives this instance and the root and does its own lookups.
                PanacheHolder itemHolder = new PanacheHolder(this, root);
                viewHolder.itemView.setTag(R.id.view_item_panache, itemHolder);
                return viewHolder;
            }

            case 9: {
                RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutRes, parent);
                View root = viewHolder.itemView;
                SearchHeaderHolder itemHolder = new SearchHeaderHolder();
                itemHolder.textView = (TextView) root.findViewById(R.id.search_header);
                // The header text is bold; binding sets only its text.
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_BOLD, itemHolder.textView);
                viewHolder.itemView.setTag(R.id.view_item_search_header, itemHolder);
                return viewHolder;
            }


            case 7: {
                RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutRes, parent);
                View root = viewHolder.itemView;
                CompanyVolumeHolder itemHolder = new CompanyVolumeHolder();

                itemHolder.companyName = (TextView) root.findViewById(R.id.companyName);
                itemHolder.volume = (TextView) root.findViewById(R.id.volume);
                itemHolder.price = (TextView) root.findViewById(R.id.price);
                itemHolder.percentChange = (TextView) root.findViewById(R.id.percentChange);
                itemHolder.netChange = (TextView) root.findViewById(R.id.netChange);
                // The volume line is made visible once, at creation.
                itemHolder.volume.setVisibility(View.VISIBLE);

                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, itemHolder.volume);
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, itemHolder.companyName);
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_SEMIBOLD, itemHolder.price);
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_MEDIUM, itemHolder.netChange);
                AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, itemHolder.percentChange);
                // Stored under the same key as feed type 6, matching the key the bind case reads.
                viewHolder.itemView.setTag(R.id.view_company_list_item, itemHolder);
                return viewHolder;
            }
        }
        // Feed types not handled above fall through to the superclass with the original viewType
        // argument.
        return super.createViewHolder(parent, viewType);
    }
}
