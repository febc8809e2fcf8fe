/*
 * Builds the cells of a scrolling commodity table for one of four sources, chosen by which
 * constructor is called. The `kind` code (0 to 3) set by that constructor selects a branch in
 * every switch, and `source` is cast back to the matching concrete type there. The grid host asks
 * for row and column counts, sizes and cell types, then calls getView for each cell, using row -1
 * for the header row and column -1 for the left name column. Data cells read Commodity values and
 * colour change figures by sign. Name cells are tagged with their Commodity and use this object as
 * click listener, so onClick can open a CommodityDetailFragment for the tapped row.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;

import static com.et.reader.constants.Constants.Fonts.MONTSERRAT_REGULAR;
import static com.et.reader.constants.Constants.Fonts.MONTSERRAT_SEMIBOLD;
import static com.et.reader.constants.UrlConstants.DEFAULT_SPARKLINE_TEMPLATE;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.market.CommodityDetailFragment;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.Commodity;
import com.et.reader.models.RootFeedItems;

import java.util.ArrayList;

import kotlin.text.c;

/**
 * One instance is both the grid's data host and the click listener for every clickable name cell
 * it builds, so onClick depends on the tag that getView stored on the clicked view.
 */
public final class CommodityTableAdapter implements GridAdapterHost, View.OnClickListener {
    /**
     * Stored under a common base type; each switch casts it back by `kind`, and that cast holds
     * only because each constructor pairs one source type with one `kind` value.
     */
    public final BaseFeedItemView source;
    /**
     * 0 = CommodityFuturePricesAdapter, 1 = OptionsTableSource, 2 = CommodityWatchAdapter, 3 =
     * CommodityWatchDelegate; the `default` branches of every switch handle 3.
     */
    public final int kind;
    /**
     * Colour for header text, for columns that carry no change figure, and for change values that
     * cannot be parsed as a float.
     */
    public final int blackColor;
    /**
     * Used when a parsed change value is zero or more, so "0" and "0.00" also get this colour.
     */
    public final int positiveColor;
    /**
     * Used only when a change value parses to a number below zero.
     */
    public final int negativeColor;

    /**
     * Resolves all three colours once from source.context, so that context must already be set
     * when the adapter is built; kinds 0 and 1 use the plain black/positive/negative colour
     * resources.
     */
    public CommodityTableAdapter(CommodityFuturePricesAdapter source) {
        kind = 0;
        this.source = source;
        this.blackColor = source.context.getColor(R.color.black);
        this.positiveColor = source.context.getColor(R.color.positive_text_color);
        this.negativeColor = source.context.getColor(R.color.negative_text_color);
    }

    public CommodityTableAdapter(OptionsTableSource source) {
        kind = 1;
        this.source = source;
        this.blackColor = source.context.getColor(R.color.black);
        this.positiveColor = source.context.getColor(R.color.positive_text_color);
        this.negativeColor = source.context.getColor(R.color.negative_text_color);
    }

    /**
     * Kinds 2 and 3 take their colours from the color_000000_e4e4e4, color_009060 and color_ed193b
     * resources instead of the ones kinds 0 and 1 use.
     */
    public CommodityTableAdapter(CommodityWatchAdapter source) {
        kind = 2;
        this.source = source;
        this.blackColor = source.context.getColor(R.color.color_000000_e4e4e4);
        this.positiveColor = source.context.getColor(R.color.color_009060);
        this.negativeColor = source.context.getColor(R.color.color_ed193b);
    }

    /**
     * Same colour resources as kind 2; only `kind` and the source type differ.
     */
    public CommodityTableAdapter(CommodityWatchDelegate source) {
        kind = 3;
        this.source = source;
        this.blackColor = source.context.getColor(R.color.color_000000_e4e4e4);
        this.positiveColor = source.context.getColor(R.color.color_009060);
        this.negativeColor = source.context.getColor(R.color.color_ed193b);
    }

    @Override
    public int getRowCount() {
        switch (kind) {
            case 0: return ((CommodityFuturePricesAdapter) source).items.size();
            case 1: return ((OptionsTableSource) source).commodities.size();
            case 2: {
                CommodityWatchAdapter watchAdapter = (CommodityWatchAdapter) source;
                // The cast needs `items` to be an ArrayList at run time, or this throws
                // ClassCastException.
                ArrayList<Commodity> items = (ArrayList<Commodity>) watchAdapter.items;
                return items.size();
            }
            default: return ((CommodityWatchDelegate) source).commodities.size();
        }
    }

    @Override
    public int getColumnCount() {
        switch (kind) {
            case 0: return CommodityFuturePricesAdapter.HEADER_COUNT;
            case 1: return OptionsTableSource.COLUMN_COUNT;
            case 2: return CommodityWatchAdapterItem.Companion.getColumnCount();
            default: return CommodityWatchDelegate.COLUMN_COUNT;
        }
    }

    @Override
    public int getViewTypeCount() {
        switch (kind) {
            case 0: return 3;
            case 1: return 3;
            case 2: return 3;
            default: return 2;
        }
    }

    @Override
    public int getHeight() {
        switch (kind) {
            case 0: {
                return ((CommodityFuturePricesAdapter) source).context.getResources().getDimensionPixelSize(R.dimen.row_height);
            }
            case 1: {
                OptionsTableSource adapter = (OptionsTableSource) source;
                return adapter.context.getResources().getDimensionPixelSize(R.dimen.row_height);
            }
            case 2: {
                CommodityWatchAdapter adapter = (CommodityWatchAdapter) source;
                return adapter.context.getResources().getDimensionPixelSize(R.dimen.row_height);
            }
            default: {
                return ((CommodityWatchDelegate) source).context.getResources().getDimensionPixelSize(R.dimen.row_height);
            }
        }
    }

    @Override
    public int getRowHeight(int row) {
        switch (kind) {
            case 0: {
                Context mContext = ((CommodityFuturePricesAdapter) source).context;
                return mContext.getResources().getDimensionPixelSize(R.dimen.row_width);
            }
            case 1: {
                Context mContext = ((OptionsTableSource) source).context;
                return mContext.getResources().getDimensionPixelSize(R.dimen.row_width);
            }
            case 2: {
                return ((CommodityWatchAdapter) source).context.getResources().getDimensionPixelSize(R.dimen.row_width);
            }
            default: {
                CommodityWatchDelegate adapter = (CommodityWatchDelegate) source;
                Context mContext = adapter.context;
                // Kind 3 gives the header row (-1) the row_width dimension and every data row
                // row_width_100.
                if (row == -1) {
                    return mContext.getResources().getDimensionPixelSize(R.dimen.row_width);
                } else {
                    return mContext.getResources().getDimensionPixelSize(R.dimen.row_width_100);
                }
            }
        }
    }

    @Override
    public int getChildWidth(int row, int column) {
        switch (kind) {
            case 0: {
                if (column < 0) {
                    return 0;
                } else if (column == 3 && row != -1) {
                    return 2;
                }
                return 1;
            }
            case 1: {
                if (column < 0) {
                    return 0;
                } else if ((column == 2 || column == 3) && row != -1) {
                    return 2;
                }
                return 1;
            }
            case 2: {
                if (column < 0) {
                    return 0;
                } else if (column == 5 && row != -1) {
                    return 2;
                }
                return 1;
            }
            default: {
                if (column < 0) {
                    return 0;
                }
                return 1;
            }
        }
    }

    @Override
    public View getView(View view, int row, int column) {
        switch (kind) {
            case 0: {
                CommodityFuturePricesAdapter adapter = (CommodityFuturePricesAdapter) source;
                View.OnClickListener clickListener = this;
                // Steps:
                // 1. Create a new instance of PeerRangeView. Bind its values and return it.
                // 2. Create a TextView and set values to it for leftMostColumn case.
                // 3. Check for Bold Text for Headers.
                // 4. Set Values to Textviews.

                LayoutInflater layoutInflater = adapter.layoutInflater;
                View rangeView = null;
                // The range bar is created fresh on every call and the recycled `view` is ignored,
                // so its values always come from this row's Commodity.
                if (column == 3 && row != -1) {
                    PeerRangeView peerRangeView = new PeerRangeView(adapter.context);
                    rangeView = peerRangeView;
                    Commodity data = adapter.items.get(row);
                    // Arguments are passed in the order low, high, last traded price; kind 1 keeps
                    // this order for its month and year ranges.
                    peerRangeView.bind(data.getLowPrice(), data.getHighPrice(), data.getLastTradedPrice());
                } else if (column < 0) {
                    // A new left layout is inflated only when nothing was recycled; otherwise the
                    // existing one is filled again, which works because type 0 cells always come
                    // from this layout.
                    if (view == null) {
                        view = layoutInflater.inflate(R.layout.view_table_textview_left, null);
                    }
                    TextView textView = view.findViewById(R.id.textview);
                    // The corner cell (row -1, column -1) shows the fixed label "Commodity"; data
                    // rows show the display name.
                    String rowData = row >= 0 ? adapter.items.get(row).getShowCommodityName() : "Commodity";
                    AppUtilities.applyFontFamily(adapter.context, MONTSERRAT_SEMIBOLD, textView);
                    textView.setTextColor(adapter.context.getColor(R.color.black));
                    textView.setText(rowData);
                    if (row >= 0) {
                        // The Commodity stored as the tag is what onClick reads back to open its
                        // detail screen.
                        view.setOnClickListener(clickListener);
                        view.setTag(adapter.items.get(row));
                    } else {
                        // Listener and tag are cleared for the header so that a recycled view from
                        // a data row cannot stay clickable with an old Commodity.
                        view.setOnClickListener(null);
                        view.setTag(null);
                    }
                } else {
                    String[] columns;
                    int mPositiveColor;
                    int mNegativeColor;
                    int mCurrentColor;
                    if (view == null) {
                        view = layoutInflater.inflate(R.layout.view_table_textview, null);
                    }
                    TextView textView = view.findViewById(R.id.textview);
                    columns = CommodityFuturePricesAdapter.HEADERS;

                    // Header text is taken straight from the array by index, so `column` must be
                    // within HEADERS, even for columns the later checks blank out.
                    String rowData = columns[column];
                    if (column == 0) {
                        rowData = row >= 0 ? adapter.items.get(row).getExpiryDate2() : rowData;
                    }
                    if (column == 1) {
                        // Price and unit are joined with a slash; for example last traded price
                        // "5420" and unit "KG" give "5420/KG".
                        rowData = row >= 0 ? adapter.items.get(row).getLastTradedPrice() + "/" + adapter.items.get(row).getPriceQuotationUnit() : rowData;
                    }
                    if (column == 3) {
                        // Data rows leave this text empty because getView returns the range bar
                        // for that position instead.
                        rowData = row >= 0 ? "" : rowData;
                    }
                    if (column > 3) {
                        rowData = "";
                    }
                    // Percent change is the only coloured column here; every other column takes
                    // blackColor in the else branch.
                    if (column == 2) {
                        rowData = row < 0 ? rowData : adapter.items.get(row).getPercentChange();
                        mCurrentColor = blackColor;
                        if (row >= 0) {
                            mPositiveColor = positiveColor;
                            mNegativeColor = negativeColor;
                            String rawContent = adapter.items.get(row).getPercentChange();
                            try {
                                // Example: "1.25" and "0" parse to at least 0 and get
                                // positiveColor, "-0.40" gets negativeColor, and "N/A" or null
                                // makes parseFloat throw, so the catch leaves blackColor.
                                float parsed = Float.parseFloat(rawContent);
                                boolean isPositive = parsed >= 0f;
                                mCurrentColor = isPositive ? mPositiveColor : mNegativeColor;
                            } catch (Exception e) {
                                mCurrentColor = blackColor;
                            }
                        }
                    } else {
                        mCurrentColor = blackColor;
                    }
                    // Only the font differs between header and data rows; the colour chosen above
                    // is applied in both cases.
                    if (row == -1) {
                        AppUtilities.applyFontFamily(adapter.context, MONTSERRAT_SEMIBOLD, textView);
                        textView.setTextColor(mCurrentColor);

                    } else {
                        AppUtilities.applyFontFamily(adapter.context, MONTSERRAT_REGULAR, textView);
                        textView.setTextColor(mCurrentColor);
                    }

                    textView.setText(rowData);
                }
                if (rangeView != null) {
                    return rangeView;
                } else {
                    return view;
                }
            }
            case 1: {
                OptionsTableSource adapter = (OptionsTableSource) source;
                // Steps:
                // 1. Create a new instance of PeerRangeView. Bind its values and return it.
                // 2. Create a TextView and set values to it for leftMostColumn case.
                // 3. Check for Bold Text for Headers.
                // 4. Set Values to Textviews.

                Commodity data;
                LayoutInflater layoutInflater = adapter.layoutInflater;
                View childView;
                // Columns 2 and 3 of data rows become range bars for the month and the year, each
                // built fresh for the row.
                if ((column == 2 || column == 3) && row != -1) {
                    if (column == 2) {
                        PeerRangeView peerRangeView = new PeerRangeView(adapter.context);
                        childView = peerRangeView;
                        data = adapter.commodities.get(row);
                        peerRangeView.bind(data.getMonthLowPrice(), data.getMonthHighPrice(), data.getLastTradedPrice());
                    } else if (column == 3) {
                        PeerRangeView peerRangeView = new PeerRangeView(adapter.context);
                        childView = peerRangeView;
                        data = adapter.commodities.get(row);
                        peerRangeView.bind(data.getYearLowPrice(), data.getYearHighPrice(), data.getLastTradedPrice());
                    } else {
                        childView = new View(adapter.context);
                    }
                } else {
                    String[] columns2;
                    int mPositiveColor;
                    int mNegativeColor;
                    int mCurrentColor;
                    String rawContent;
                    if (column < 0) {
                        if (view == null) {
                            view = layoutInflater.inflate(R.layout.view_table_textview_left, null);
                        }
                        TextView textView = view.findViewById(R.id.textview);
                        String rowData = row >= 0 ? adapter.commodities.get(row).getShowCommodityName() : "Commodity";
                        AppUtilities.applyFontFamily(adapter.context, MONTSERRAT_SEMIBOLD, textView);
                        textView.setTextColor(adapter.context.getColor(R.color.black));
                        textView.setText(rowData);
                        // A name cell is clickable only when its Commodity has a non-empty F&O
                        // expiry date; the header and rows without one get no listener.
                        if (row < 0 || TextUtils.isEmpty(adapter.commodities.get(row).getFandoExpiryDate())) {
                            view.setOnClickListener(null);
                        } else {
                            view.setOnClickListener(this);
                            view.setTag(adapter.commodities.get(row));
                        }
                        childView = view;
                    } else {
                        if (view == null) {
                            view = layoutInflater.inflate(R.layout.view_table_textview, null);
                        }
                        TextView textView = view.findViewById(R.id.textview);
                        columns2 = OptionsTableSource.COLUMN_HEADERS;

                        // Header titles come from COLUMN_HEADERS by index, so `column` must be in
                        // range.
                        String rowData = columns2[column];
                        if (column == 0) {
                            // Column 0 shows the commodity's location rather than an expiry date
                            // as in kind 0.
                            rowData = row >= 0 ? adapter.commodities.get(row).getLocation() : rowData;
                        }
                        if (column == 1) {
                            rowData = row >= 0 ? adapter.commodities.get(row).getLastTradedPrice() + "/" + adapter.commodities.get(row).getPriceQuotationUnit() : rowData;
                        }
                        if (column == 2 || column == 3) {
                            // Text is blanked for data rows because those positions show range
                            // bars.
                            rowData = row >= 0 ? "" : rowData;
                        }
                        if (column > 4) {
                            rowData = "";
                        }
                        if (column == 4) {
                            // Column 4 shows the discount/premium value, coloured by the same sign
                            // rule as percent change elsewhere.
                            rowData = row < 0 ? rowData : adapter.commodities.get(row).getDiscountPremium();
                            mCurrentColor = blackColor;
                            if (row >= 0) {
                                mPositiveColor = positiveColor;
                                mNegativeColor = negativeColor;
                                rawContent = adapter.commodities.get(row).getDiscountPremium();
                                try {
                                    float parsed = Float.parseFloat(rawContent);
                                    boolean isPositive = parsed >= 0f;
                                    mCurrentColor = isPositive ? mPositiveColor : mNegativeColor;
                                } catch (Exception e) {
                                    mCurrentColor = blackColor;
                                }
                            }
                        } else {
                            mCurrentColor = blackColor;
                        }
                        if (row == -1) {
                            AppUtilities.applyFontFamily(adapter.context, MONTSERRAT_SEMIBOLD, textView);
                            textView.setTextColor(mCurrentColor);

                        } else {
                            AppUtilities.applyFontFamily(adapter.context, MONTSERRAT_REGULAR, textView);
                            textView.setTextColor(mCurrentColor);
                        }

                        textView.setText(rowData);
                        childView = view;
                    }
                }
                return childView;
            }
            case 2: {
                CommodityWatchAdapter adapter = (CommodityWatchAdapter) source;
                View childView;
                // Column 5 of data rows is a sparkline image cell reusing a recycled
                // view_table_sparkline layout when one is given.
                if (column == 5 && row != -1) {
                    if (view == null) {
                        view = adapter.layoutInflater.inflate(R.layout.view_table_sparkline, null);
                    }
                    if (row >= 0) {
                        CustomImageView sparkline = (CustomImageView) view.findViewById(R.id.trend);
                        if (!TextUtils.isEmpty(((Commodity) StringConcatUtils.getListItem(row, adapter.items)).getSymbol()) && !TextUtils.isEmpty(((Commodity) StringConcatUtils.getListItem(row, adapter.items)).getExpiryDate())) {
                            sparkline.setVisibility(View.VISIBLE);
                            // Starts from the default template and switches to the configured
                            // domain plus path only when the feed config, its MarketSparkline and
                            // both strings are all present and non-empty.
                            String dataUrl = DEFAULT_SPARKLINE_TEMPLATE;
                            RootFeedItems rootFeedItems = FeedConfigRepository.shared.getRootFeedItems();
                            if (rootFeedItems != null) {
                                RootFeedItems.MarketSparkline marketSparkline = rootFeedItems.getMarketSparkline();
                                if (marketSparkline != null && !TextUtils.isEmpty(marketSparkline.getSparklineDomain()) && !TextUtils.isEmpty(marketSparkline.getCommdOtherPrecMetalSparkline())) {
                                    String sparklineDomain = marketSparkline.getSparklineDomain();
                                    String commdOtherPrecMetalSparkline = marketSparkline.getCommdOtherPrecMetalSparkline();
                                    dataUrl = CompatHelpers.concatPair(sparklineDomain, commdOtherPrecMetalSparkline);
                                }
                            }
                            String value = ((Commodity) StringConcatUtils.getListItem(row, adapter.items)).getSymbol();
                            // The URL is passed through c.n with the "{symbol}" token and this
                            // row's symbol, then again with "{expiry}" and the expiry date, before
                            // being bound to the image.
                            dataUrl = c.n(dataUrl, "{symbol}", value, false);
                            String value1 = ((Commodity) StringConcatUtils.getListItem(row, adapter.items)).getExpiryDate();
                            dataUrl = c.n(dataUrl, "{expiry}", value1, false);
                            sparkline.bindImage(dataUrl);
                        } else {
                            // GONE is set explicitly so that a recycled cell that showed another
                            // row's chart does not keep it.
                            sparkline.setVisibility(View.GONE);
                        }
                    }
                    childView = view;
                } else {
                    String[] columnTitles3;
                    int mCurrentColor;
                    if (column < 0) {
                        if (view == null) {
                            view = adapter.layoutInflater.inflate(R.layout.view_table_textview_left, null);
                        }
                        TextView textView = view.findViewById(R.id.textview);
                        String rowData = row >= 0 ? ((Commodity) StringConcatUtils.getListItem(row, adapter.items)).getShowCommodityName() : "Commodity";
                        if (row == -1) {
                            AppUtilities.applyFontFamily(adapter.context, MONTSERRAT_SEMIBOLD, textView);
                        } else {
                            AppUtilities.applyFontFamily(adapter.context, MONTSERRAT_SEMIBOLD, textView);
                        }
                        // Kind 2 name cells use the color_000000_e4e4e4 resource rather than plain
                        // black.
                        textView.setTextColor(adapter.context.getColor(R.color.color_000000_e4e4e4));
                        textView.setText(rowData);
                        if (row >= 0) {
                            view.setOnClickListener(this);
                            view.setTag(adapter.items.get(row));
                        } else {
                            view.setOnClickListener(null);
                            view.setTag(null);
                        }
                        childView = view;
                    } else {
                        if (view == null) {
                            view = adapter.layoutInflater.inflate(R.layout.view_table_textview, null);
                        }
                        TextView textView = view.findViewById(R.id.textview);

                        columnTitles3 = CommodityWatchAdapterItem.Companion.getColumnTitles();

                        // Each lookup below sits in its own try; if one fails, the cell keeps the
                        // header title for that column and the colour chosen so far.
                        String rowData = columnTitles3[column];
                        if (column == 0) {
                            try {
                                rowData = row >= 0 ? ((Commodity) adapter.items.get(row)).getExpiryDate2() : rowData;
                            } catch (Exception e) {
                                String message = e.getMessage();
                            }
                        }
                        if (column == 1) {
                            try {
                                // Same "price/unit" text as kind 0, such as "5420/KG".
                                rowData = row >= 0 ? ((Commodity) adapter.items.get(row)).getLastTradedPrice() + "/" + ((Commodity) adapter.items.get(row)).getPriceQuotationUnit() : rowData;
                            } catch (Exception e) {
                                String message = e.getMessage();
                            }
                        }
                        if (column == 2) {
                            try {
                                rowData = row < 0 ? rowData : ((Commodity) adapter.items.get(row)).getPercentChange();
                            } catch (Exception e) {
                                String message = e.getMessage();
                            }
                        }
                        // Black is the default; columns 2, 3 and 4 override it for data rows
                        // through getChangeColor, one column per cell.
                        mCurrentColor = blackColor;
                        if (column == 2 && row >= 0) {
                            try {
                                mCurrentColor = getChangeColor(((Commodity) adapter.items.get(row)).getPercentChange());
                            } catch (Exception e) {
                                String message = e.getMessage();
                            }
                        }
                        if (column == 3) {
                            try {
                                // Column 3 shows the weekly percent change and column 4 the
                                // contract percent change, each coloured from its own value.
                                rowData = row < 0 ? rowData : ((Commodity) adapter.items.get(row)).getWeekPercentChange();
                            } catch (Exception e) {
                                String message = e.getMessage();
                            }
                        }
                        if (column == 3 && row >= 0) {
                            try {
                                mCurrentColor = getChangeColor(((Commodity) adapter.items.get(row)).getWeekPercentChange());
                            } catch (Exception e) {
                                String message = e.getMessage();
                            }
                        }
                        if (column == 4) {
                            try {
                                rowData = row < 0 ? rowData : ((Commodity) adapter.items.get(row)).getContractPercentChange();
                            } catch (Exception e) {
                                String message = e.getMessage();
                            }
                        }
                        if (column == 4 && row >= 0) {
                            try {
                                mCurrentColor = getChangeColor(((Commodity) adapter.items.get(row)).getContractPercentChange());
                            } catch (Exception e) {
                                String message = e.getMessage();
                            }
                        }
                        if (column == 5) {
                            // Data rows leave the text cell blank at the sparkline position, and
                            // any column past 5 is blanked as well.
                            rowData = row >= 0 ? "" : rowData;
                        }
                        if (column > 5) {
                            rowData = "";
                        }
                        if (row == -1) {
                            AppUtilities.applyFontFamily(adapter.context, MONTSERRAT_SEMIBOLD, textView);
                        } else {
                            AppUtilities.applyFontFamily(adapter.context, MONTSERRAT_REGULAR, textView);
                        }
                        // Colour is applied after the font for header and data rows alike, so
                        // header text stays blackColor.
                        textView.setTextColor(mCurrentColor);

                        textView.setText(rowData);
                        childView = view;
                    }
                }
                return childView;
            }
            default: {
                CommodityWatchDelegate adapter = (CommodityWatchDelegate) source;
                View.OnClickListener clickListener = this;
                // Steps:
                // 1. Create the two TextViews and set values to them for leftMostColumn case.
                // 2. Check for Bold Text for Headers.
                // 3. Set Values to Textviews.

                View childView;
                // Kind 3 uses a two-line name cell: name on top, expiry date below, with
                // "(Expiry)" as the header's second line.
                if (column < 0) {
                    TextView textView2;
                    if (view == null) {
                        view = adapter.layoutInflater.inflate(R.layout.view_table_two_textview, null);
                    }
                    TextView textView = view.findViewById(R.id.textview);
                    textView2 = view.findViewById(R.id.textview2);
                    String rowData = row >= 0 ? adapter.commodities.get(row).getShowCommodityName() : "Commodity";
                    String expiry = row < 0 ? "(Expiry)" : adapter.commodities.get(row).getExpiryDate2();
                    AppUtilities.applyFontFamily(adapter.context, MONTSERRAT_SEMIBOLD, textView);
                    AppUtilities.applyFontFamily(adapter.context, MONTSERRAT_REGULAR, textView2);
                    textView.setText(rowData);
                    textView2.setText(expiry);
                    if (row >= 0) {
                        view.setOnClickListener(clickListener);
                        view.setTag(adapter.commodities.get(row));
                        // Background colours are set in both branches because a recycled view may
                        // move between header and data rows.
                        view.setBackgroundColor(adapter.context.getColor(R.color.color_ffffff_0e0e0e));
                    } else {
                        view.setOnClickListener(null);
                        view.setTag(null);
                        view.setBackgroundColor(adapter.context.getColor(R.color.market_section_header));
                    }
                    childView = view;
                } else {
                    String[] columns2;
                    int mPositiveColor;
                    int mNegativeColor;
                    int mCurrentColor;
                    String rawContent;
                    if (view == null) {
                        view = adapter.layoutInflater.inflate(R.layout.view_table_textview, null);
                    }
                    TextView textView = view.findViewById(R.id.textview);
                    columns2 = CommodityWatchDelegate.COLUMN_HEADERS;

                    // Column map for data rows: 0 last traded price, 1 net change, 2 percent
                    // change, 3 volume, 4 high, 5 low; header rows keep COLUMN_HEADERS titles.
                    String rowData = columns2[column];
                    if (column == 0) {
                        rowData = row >= 0 ? adapter.commodities.get(row).getLastTradedPrice() : rowData;
                    }
                    if (column == 5) {
                        rowData = row < 0 ? rowData : adapter.commodities.get(row).getLowPrice();
                    }
                    if (column == 4) {
                        rowData = row < 0 ? rowData : adapter.commodities.get(row).getHighPrice();
                    }
                    if (column == 3) {
                        rowData = row < 0 ? rowData : adapter.commodities.get(row).getVolume();
                    }
                    if (column > 5) {
                        rowData = "";
                    }
                    // The else branch here sets black for every column except 2, so the column 1
                    // block below must come after it to set the net change colour.
                    if (column == 2) {
                        rowData = row < 0 ? rowData : adapter.commodities.get(row).getPercentChange();
                        mCurrentColor = blackColor;
                        if (row >= 0) {
                            mPositiveColor = positiveColor;
                            mNegativeColor = negativeColor;
                            rawContent = adapter.commodities.get(row).getPercentChange();
                            try {
                                float parsed = Float.parseFloat(rawContent);
                                boolean isPositive = parsed >= 0f;
                                mCurrentColor = isPositive ? mPositiveColor : mNegativeColor;
                            } catch (Exception e) {
                                mCurrentColor = blackColor;
                            }
                        }
                    } else {
                        mCurrentColor = blackColor;
                    }
                    if (column == 1) {
                        // Net change is coloured by the same sign rule; for example "-12.5" gives
                        // negativeColor and "3" gives positiveColor.
                        rowData = row < 0 ? rowData : adapter.commodities.get(row).getNetChange();
                        mCurrentColor = blackColor;
                        if (row >= 0) {
                            mPositiveColor = positiveColor;
                            mNegativeColor = negativeColor;
                            rawContent = adapter.commodities.get(row).getNetChange();
                            try {
                                float parsed = Float.parseFloat(rawContent);
                                boolean isPositive = parsed >= 0f;
                                mCurrentColor = isPositive ? mPositiveColor : mNegativeColor;
                            } catch (Exception e) {
                                mCurrentColor = blackColor;
                            }
                        }
                    }
                    // Header cells get the section header background and data cells the row
                    // background, so recycled cells never keep the other one.
                    if (row == -1) {
                        AppUtilities.applyFontFamily(adapter.context, MONTSERRAT_SEMIBOLD, textView);
                        view.setBackgroundColor(adapter.context.getColor(R.color.market_section_header));
                    } else {
                        AppUtilities.applyFontFamily(adapter.context, MONTSERRAT_REGULAR, textView);
                        view.setBackgroundColor(adapter.context.getColor(R.color.color_ffffff_0e0e0e));
                    }

                    textView.setTextColor(mCurrentColor);

                    textView.setText(rowData);
                    childView = view;
                }
                return childView;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                CommodityFuturePricesAdapter adapter = (CommodityFuturePricesAdapter) source;
                Commodity commodity = (Commodity) v.getTag();
                if (commodity != null) {
                    CommodityDetailFragment commodityDetailFragment = new CommodityDetailFragment();
                    // Needs the adapter's context to be a BaseActivity2, whose current fragment
                    // supplies the sectionItem passed to the detail screen.
                    BaseActivity2 activity = (BaseActivity2) adapter.context;
                    BaseFragment baseFragment = activity.getCurrentFragment();
                    commodityDetailFragment.sectionItem = baseFragment.sectionItem;
                    commodityDetailFragment.commodity = commodity;
                    activity.changeFragment(commodityDetailFragment);
                }
                break;
            }
            case 1: {
                OptionsTableSource adapter = (OptionsTableSource) source;
                Commodity commodity = (Commodity) v.getTag();
                if (commodity != null) {
                    CommodityDetailFragment commodityDetailFragment = new CommodityDetailFragment();
                    BaseFragment baseFragment = ((BaseActivity2) adapter.context).getCurrentFragment();
                    commodityDetailFragment.sectionItem = baseFragment.sectionItem;

                    // When an F&O symbol is present it replaces the symbol on the tagged
                    // Commodity, which is the same object getView took from commodities.
                    if (!TextUtils.isEmpty(commodity.getFandOSymbol())) {
                        commodity.setSymbol(commodity.getFandOSymbol());
                    }

                    commodityDetailFragment.commodity = commodity;
                    ((BaseActivity2) adapter.context).changeFragment(commodityDetailFragment);
                }
                break;
            }
            case 2: {
                CommodityWatchAdapter adapter = (CommodityWatchAdapter) source;
                Commodity commodity = (Commodity) v.getTag();
                if (commodity != null) {
                    CommodityDetailFragment commodityDetailFragment = new CommodityDetailFragment();
                    // Only kinds 2 and 3 pass their navigationControl to the detail fragment;
                    // kinds 0 and 1 do not set one.
                    commodityDetailFragment.setNavigationControl2(adapter.navigationControl);
                    BaseFragment baseFragment = ((BaseActivity2) adapter.context).getCurrentFragment();
                    commodityDetailFragment.sectionItem = baseFragment.sectionItem;
                    commodityDetailFragment.commodity = commodity;
                    ((BaseActivity2) adapter.context).changeFragment(commodityDetailFragment);
                }
                break;
            }
            default: {
                CommodityWatchDelegate adapter = (CommodityWatchDelegate) source;
                Commodity commodity = (Commodity) v.getTag();
                if (commodity != null) {
                    CommodityDetailFragment commodityDetailFragment = new CommodityDetailFragment();
                    BaseFragment baseFragment = ((BaseActivity2) adapter.context).getCurrentFragment();
                    commodityDetailFragment.setNavigationControl2(adapter.navigationControl);
                    commodityDetailFragment.sectionItem = baseFragment.sectionItem;
                    commodityDetailFragment.commodity = commodity;
                    ((BaseActivity2) adapter.context).changeFragment(commodityDetailFragment);
                }
                break;
            }
        }
    }

    /**
     * Applies the sign rule used across the table: "2.5" or "0" gives positiveColor, "-1.1" gives
     * negativeColor, and text that is not a number or null makes parseFloat throw, which returns
     * blackColor.
     */
    public int getChangeColor(String rawContent) {
        try {
            float parsed = Float.parseFloat(rawContent);
            boolean isPositive = parsed >= 0f;
            return isPositive ? positiveColor : negativeColor;
        } catch (Exception e) {
            return blackColor;
        }
    }
}
