package unnamed;

import com.et.reader.constants.Constants;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.CommoditySpotDetailModel;
import com.et.reader.models.RootFeedItems;

import kotlin.text.StringsKt;

public final class SpotDetailTableAdapter implements GridAdapterHost {
    public final CommoditySpotAdapter owner;
    public final int defaultTextColor;
    public final int upColor;
    public final int downColor;

    public SpotDetailTableAdapter(CommoditySpotAdapter commoditySpotAdapter) {
        this.owner = commoditySpotAdapter;
        this.defaultTextColor = commoditySpotAdapter.context.getColor(R.color.color_000000_e4e4e4);
        this.upColor = commoditySpotAdapter.context.getColor(R.color.color_009060);
        this.downColor = commoditySpotAdapter.context.getColor(R.color.color_ed193b);
    }

    /**
     * Returns the number of columns for the current spot item/table view.
     *
     * @return The column count value defined for this adapter.
     */
    @Override
    public final int getColumnCount() {
        return CommoditySpotAdapter.Companion.getColumnCount();
    }

    /**
     * Returns the view type of the cell at the given row and column: 0 for a
     * negative column, 2 and 3 for the sparkline columns 3 and 5 outside the
     * header row, and 1 otherwise.
     *
     * @param i The row index; -1 is the header row.
     * @param i1 The column index.
     * @return The view type of the cell.
     */
    @Override
    public final int getChildWidth(int i, int i1) {
        if (i1 < 0) {
            return 0;
        }
        if (i1 == 3 && i != -1) {
            return 2;
        }
        return (i1 != 5 || i == -1) ? 1 : 3;
    }


    /**
     * Returns the view for the cell at the given row and column. Depending on
     * the cell, a sparkline or a text layout is inflated, styled and bound to
     * the owner's spot item.
     *
     * @param view a view to reuse, or null to inflate a new one.
     * @param row the row index; -1 is the header row.
     * @param column the column index.
     * @return the view for the cell.
     */
    @Override
    public final View getView(View view, int row, int column) {

        CommoditySpotAdapter spotAdapter = this.owner;
        String symbol = spotAdapter.getSymbol();
        LayoutInflater layoutInflater = spotAdapter.layoutInflater;
        if (column == 3 && row != -1) {
            if (view == null) {
                view = layoutInflater.inflate(R.layout.view_table_sparkline, null);
            }
            if (row >= 0) {
                View viewFindViewById = view.findViewById(R.id.trend);
                viewFindViewById.getClass();
                CustomImageView customImageView = (CustomImageView) viewFindViewById;
                if (TextUtils.isEmpty(symbol)) {
                    customImageView.setVisibility(View.GONE);
                } else {
                    customImageView.setVisibility(View.VISIBLE);
                    String concatPair = BaseUrlConfig.DEFAULT_SPARKLINE_URL;

                    RootFeedItems rootFeedItems1 = FeedConfigRepository.shared.getRootFeedItems();

                    if (rootFeedItems1 != null) {
                        RootFeedItems.MarketSparkline marketSparkline = rootFeedItems1.getMarketSparkline();
                        if (marketSparkline != null && !TextUtils.isEmpty(marketSparkline.getSparklineDomain())) {
                            if (!TextUtils.isEmpty(marketSparkline.getCommdSpotDetailSparkline())) {
                                concatPair = CompatHelpers.concatPair(marketSparkline.getSparklineDomain(), marketSparkline.getCommdSpotDetailSparkline());
                            }
                        }
                    }

                    concatPair = StringsKt.replace(concatPair, "{spotSymbol}", symbol, false);
                    customImageView.bindImage(concatPair);
                }
            }
            return view;
        }
        if (column == 5 && row != -1) {
            if (view == null) {
                view = layoutInflater.inflate(R.layout.view_table_sparkline, null);
            }
            if (row >= 0) {
                View viewFindViewById2 = view.findViewById(R.id.trend);
                viewFindViewById2.getClass();
                CustomImageView customImageView2 = (CustomImageView) viewFindViewById2;
                CommoditySpotDetailModel.CommoditySpotItem spotItem = spotAdapter.getSpotItem();
                spotItem.getClass();
                if (TextUtils.isEmpty(spotItem.fandOSymbol)) {
                    customImageView2.setVisibility(View.GONE);
                } else {
                    spotItem = spotAdapter.getSpotItem();
                    spotItem.getClass();
                    if (TextUtils.isEmpty(spotItem.fandoExpiryDate)) {
                        customImageView2.setVisibility(View.GONE);
                    } else {
                        customImageView2.setVisibility(View.VISIBLE);
                        String concatPair2 = BaseUrlConfig.DEFAULT_PREM_DISC_SPARKLINE_URL;

                        RootFeedItems rootFeedItems2 = FeedConfigRepository.shared.getRootFeedItems();

                        if (rootFeedItems2 != null) {
                            RootFeedItems.MarketSparkline marketSparkline2 = rootFeedItems2.getMarketSparkline();
                            if (marketSparkline2 != null && !TextUtils.isEmpty(marketSparkline2.getSparklineDomain())) {
                                if (!TextUtils.isEmpty(marketSparkline2.getCommdSpotPremDiscSparkline())) {
                                    concatPair2 = CompatHelpers.concatPair(marketSparkline2.getSparklineDomain(), marketSparkline2.getCommdSpotPremDiscSparkline());
                                }
                            }
                        }

                        String withSymbol = StringsKt.replace(concatPair2, "{symbol}", spotAdapter.getSpotItem().fandOSymbol, false);
                        customImageView2.bindImage(StringsKt.replace(withSymbol, "{expiry}", spotAdapter.getSpotItem().fandoExpiryDate, false));
                    }
                }
            }
            return view;
        }
        if (row < 0) {
            if (view == null) {
                view = layoutInflater.inflate(R.layout.view_table_textview_left, null);
            }
            View viewFindViewById3 = view.findViewById(R.id.textview);
            viewFindViewById3.getClass();
            TextView textView = (TextView) viewFindViewById3;
            String strValueOf = String.valueOf(row >= 0 ? spotAdapter.getSpotItem().location : "Places");
            if (row == -1) {
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                AppUtilities.applyFontFamily(spotAdapter.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, textView);
            } else {
                SharedPreferences sharedPreferences2 = AppPreferences.prefs;
                AppUtilities.applyFontFamily(spotAdapter.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, textView);
            }
            textView.setTextColor(spotAdapter.context.getColor(R.color.color_000000_e4e4e4));
            textView.setText(strValueOf);
            return view;
        }
        if (view == null) {
            view = layoutInflater.inflate(R.layout.view_table_textview, null);
        }
        View viewFindViewById4 = view.findViewById(R.id.textview);
        viewFindViewById4.getClass();
        TextView textView2 = (TextView) viewFindViewById4;
        // The column title is shown in the header row
        String text = CommoditySpotAdapter.Companion.getColumnTitles()[column];
        int color = this.defaultTextColor;
        if (column != 0) {
            if (column != 1) {
                if (column == 2) {
                    if (row >= 0) {
                        text = spotAdapter.getSpotItem().percentChange;
                    }
                    if (row >= 0) {
                        CommoditySpotDetailModel.CommoditySpotItem spotItem2 = spotAdapter.getSpotItem();
                        spotItem2.getClass();
                        String percentChange = spotItem2.percentChange;
                        percentChange.getClass();
                        try {
                            float f = Float.parseFloat(percentChange);
                            color = (f > 0.0f ? 1 : (f == 0.0f ? 0 : -1)) >= 0 ? this.upColor : this.downColor;
                        } catch (Exception unused) {
                        }
                    }
                } else if (column != 3 && column != 5) {
                    if (column == 4) {
                        if (row >= 0) {
                            text = spotAdapter.getSpotItem().discountPremium;
                        }
                    } else {
                        text = "";
                    }
                } else if (row >= 0) {
                    text = "";
                }
            } else if (row >= 0) {
                text = spotAdapter.getSpotItem().priceQuotationUnit;
            }
        } else if (row >= 0) {
            text = spotAdapter.getSpotItem().lastTradedPrice;
        }

        if (row == -1) {
            SharedPreferences sharedPreferences3 = AppPreferences.prefs;
            AppUtilities.applyFontFamily(spotAdapter.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, textView2);
        } else {
            SharedPreferences sharedPreferences4 = AppPreferences.prefs;
            AppUtilities.applyFontFamily(spotAdapter.context, Constants.Fonts.MONTSERRAT_REGULAR, textView2);
        }
        textView2.setTextColor(color);
        textView2.setText(text);
        return view;
    }

    /** Returns the number of distinct view types supported by the adapter. */
    @Override
    public final int getViewTypeCount() {
        return 4;
    }

    /**
     * Returns the number of rows available in the grid.
     *
     * @return an integer value representing the current number of rows in the grid.
     */
    @Override
    public final int getRowCount() {
        return 1;
    }

    /**
     * Returns the cell width in pixels, the same for every index.
     *
     * @param i The index the width is requested for.
     * @return The width in pixels, based on the resource dimension.
     */
    @Override
    public final int getRowHeight(int i) {
        return this.owner.context.getResources().getDimensionPixelSize(R.dimen.row_width);
    }

    /** Returns the height in pixels for the spot detail table adapter, using the defined resource dimension. */
    @Override
    public final int getHeight() {
        return this.owner.context.getResources().getDimensionPixelSize(R.dimen.row_height);
    }
}
