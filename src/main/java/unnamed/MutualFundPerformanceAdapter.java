/*
 * Renders one period's mutual fund performance as label/value rows inside a recycled item view.
 * createViewHolder stores a PerformanceHolder pointing at the row container as a view tag, and
 * bindItemView reads that tag back with the same id, so both must keep using the same key.
 * bindItemView takes the period and performance from an Object[] item and picks that period's
 * figures, falling back to "N.A.". It then clears the old rows and adds one row per non-empty
 * value through createRow, which colours numeric values.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.MutualFundPerformanceObject;

public final class MutualFundPerformanceAdapter extends BaseFeedItemView {
    /**
     * Set on each bind; rows are added to its parentLayout, and it is the same object as the tag
     * read from the bound view.
     */
    public PerformanceHolder holder;
    public MutualFundPerformanceObject.MutualFundPerformance performance;
    /**
     * Period code from the last bound item, compared case-insensitively against 1M, 3M, 6M, 1Y and
     * 3Y.
     */
    public String period;
    public int viewType;

    public MutualFundPerformanceAdapter(Context context, int i) {
        super(context, i);
    }

    /**
     * Inflates a key/value row, sets the key text as given and formats the value. A value that
     * parses as a float is coloured green when zero or above and red below zero, and is shown as
     * String.valueOf of the CommonHelper.roundToDecimals result; anything else is shown unchanged
     * in black. For example "-2.5" turns red and "N.A." stays black.
     */
    public final View createRow(final String str, final String str2) {
        // The views are held in one-element arrays because applyFontFamily is called with TextView
        // arrays.
        final TextView[] textView = new TextView[1];
        final TextView[] textView2 = new TextView[1];
        // Inflated with a null parent, so the row gets no layout params from the container until
        // it is added with addView.
        final View row = this.layoutInflater.inflate(R.layout.view_listitem_stock_two_column, null);
        textView[0] = (TextView)row.findViewById(R.id.key);
        textView2[0] = (TextView)row.findViewById(R.id.value);
        SharedPreferences preferences = AppPreferences.prefs;
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, textView);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, textView2);
        String value = str2;
        try {
            final float float1 = Float.parseFloat(str2);
            // Zero counts as non-negative, so "0" and "0.00" are shown in green.
            if (float1 >= 0.0f) {
                textView2[0].setTextColor(this.context.getColor(R.color.appGreenColor));
            }
            else {
                textView2[0].setTextColor(this.context.getColor(R.color.appRedColor));
            }
            // The displayed text is the rounded float, not the input string, so trailing digits
            // and formatting of the input are not kept.
            value = String.valueOf(CommonHelper.roundToDecimals(4, float1));
        }
        catch (final Exception ex) {
            // not a number: show the raw text in black
            textView2[0].setTextColor(this.context.getColor(android.R.color.black));
        }
        textView[0].setText((CharSequence)str);
        textView2[0].setText((CharSequence)value);
        return row;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(final ViewGroup viewGroup, final int n) {
        // The viewType field, not the n argument, chooses the layout.
        final RecyclerView.ViewHolder viewHolder = this.inflateViewHolder(this.viewType, viewGroup);
        final View viewWithTrackHolder = viewHolder.itemView;
        final PerformanceHolder performanceHolder = new PerformanceHolder();
        performanceHolder.parentLayout = (LinearLayout)viewWithTrackHolder.findViewById(R.id.llParent);
        viewHolder.itemView.setTag(R.id.view_item_mutual_fund_factsheet_scheme_info, (Object)performanceHolder);
        return viewHolder;
    }

    @Override
    public final void bindItemView(final MultiTypeAdapter multiTypeAdapter, final View viewWithTrackHolder, final ViewGroup viewGroup, final Object o, final Boolean b) {
        // A view that is passed in is reused as it is; only a null view is inflated here.
        View inflateAndTrackView = viewWithTrackHolder;
        if(viewWithTrackHolder == null) {
            inflateAndTrackView = this.inflateAndTrackView(this.viewType, viewGroup);
        }
        final PerformanceHolder performanceHolder = (PerformanceHolder) inflateAndTrackView.getTag(R.id.view_item_mutual_fund_factsheet_scheme_info);
        this.holder = performanceHolder;
        // The item must be an Object[] with the period String at index 0 and the performance at
        // index 1; other shapes throw ClassCastException or ArrayIndexOutOfBoundsException before
        // any row is touched.
        final Object[] array = (Object[]) o;
        this.period = (String) array[0];
        this.performance = (MutualFundPerformanceObject.MutualFundPerformance) array[1];

        // With no performance the layout is not cleared, so rows from an earlier bind of this
        // recycled view remain.
        if(this.performance != null) {
            // Rows are cleared first because the holder's layout is reused across binds, and
            // addView would otherwise append to the old rows.
            performanceHolder.parentLayout.removeAllViews();
            String fundReturn = "N.A.";
            String benchmarkReturn = "N.A.";
            String categoryReturn = "N.A.";
            String categoryDifference = "N.A.";
            String rankInCategory = "N.A.";
            String growth = "N.A.";
            // on a failure, the values not yet read stay "N.A."
            try {
                // A null or unknown period matches none of the branches, so every value stays
                // "N.A." and every row shows it.
                if("1M".equalsIgnoreCase(this.period)) {
                    // Each figure falls back to "N.A." only when its whole section is null. A
                    // getter that returns null or an empty string leaves that value empty, and its
                    // row is skipped below.
                    fundReturn = performance.getFundPerformance() != null ? performance.getFundPerformance().getR1Month() : "N.A.";
                    benchmarkReturn = performance.getBenchmarkPerformance() != null ? performance.getBenchmarkPerformance().getR1Month() : "N.A.";
                    if (performance.getFundBenchmarkDifference() != null) {
                        performance.getFundBenchmarkDifference().getClass();
                    }
                    categoryReturn = performance.getCategoryPerformance() != null ? performance.getCategoryPerformance().getR1Month() : "N.A.";
                    categoryDifference = performance.getFundCategoryDifference() != null ? performance.getFundCategoryDifference().getR1MonthDifference() : "N.A.";
                    rankInCategory = performance.getRankPerformance() != null ? performance.getRankPerformance().getR1Month() : "N.A.";
                    if (performance.getGrothInPercentage() != null) {
                        growth = performance.getGrothInPercentage().getR1Month();
                    }
                }
                else if("3M".equalsIgnoreCase(period)){
                    fundReturn = performance.getFundPerformance() != null ? performance.getFundPerformance().getR3Month() : "N.A.";
                    benchmarkReturn = performance.getBenchmarkPerformance() != null ? performance.getBenchmarkPerformance().getR3Month() : "N.A.";
                    if (performance.getFundBenchmarkDifference() != null) {
                        performance.getFundBenchmarkDifference().getClass();
                    }
                    categoryReturn = performance.getCategoryPerformance() != null ? performance.getCategoryPerformance().getR3Month() : "N.A.";
                    categoryDifference = performance.getFundCategoryDifference() != null ? performance.getFundCategoryDifference().getR3MonthDifference() : "N.A.";
                    rankInCategory = performance.getRankPerformance() != null ? performance.getRankPerformance().getR3Month() : "N.A.";
                    if (performance.getGrothInPercentage() != null) {
                        growth = performance.getGrothInPercentage().getR3Month();
                    }
                }
                else if("6M".equalsIgnoreCase(period)){
                    fundReturn = performance.getFundPerformance() != null ? performance.getFundPerformance().getR6Month() : "N.A.";
                    benchmarkReturn = performance.getBenchmarkPerformance() != null ? performance.getBenchmarkPerformance().getR6Month() : "N.A.";
                    if (performance.getFundBenchmarkDifference() != null) {
                        performance.getFundBenchmarkDifference().getClass();
                    }
                    categoryReturn = performance.getCategoryPerformance() != null ? performance.getCategoryPerformance().getR6Month() : "N.A.";
                    categoryDifference = performance.getFundCategoryDifference() != null ? performance.getFundCategoryDifference().getR6MonthDifference() : "N.A.";
                    rankInCategory = performance.getRankPerformance() != null ? performance.getRankPerformance().getR6Month() : "N.A.";
                    if (performance.getGrothInPercentage() != null) {
                        growth = performance.getGrothInPercentage().getR6Month();
                    }
                }
                else if("1Y".equalsIgnoreCase(period)){
                    fundReturn = performance.getFundPerformance() != null ? performance.getFundPerformance().getR1Year() : "N.A.";
                    benchmarkReturn = performance.getBenchmarkPerformance() != null ? performance.getBenchmarkPerformance().getR1Year() : "N.A.";
                    if (performance.getFundBenchmarkDifference() != null) {
                        performance.getFundBenchmarkDifference().getClass();
                    }
                    categoryReturn = performance.getCategoryPerformance() != null ? performance.getCategoryPerformance().getR1Year() : "N.A.";
                    categoryDifference = performance.getFundCategoryDifference() != null ? performance.getFundCategoryDifference().getR1YearDifference() : "N.A.";
                    rankInCategory = performance.getRankPerformance() != null ? performance.getRankPerformance().getR1Year() : "N.A.";
                    if (performance.getGrothInPercentage() != null) {
                        growth = performance.getGrothInPercentage().getR1Year();
                    }
                }
                else if("3Y".equalsIgnoreCase(period)){
                    fundReturn = performance.getFundPerformance() != null ? performance.getFundPerformance().getR3Year() : "N.A.";
                    benchmarkReturn = performance.getBenchmarkPerformance() != null ? performance.getBenchmarkPerformance().getR3Year() : "N.A.";
                    if (performance.getFundBenchmarkDifference() != null) {
                        performance.getFundBenchmarkDifference().getClass();
                    }
                    categoryReturn = performance.getCategoryPerformance() != null ? performance.getCategoryPerformance().getR3Year() : "N.A.";
                    categoryDifference = performance.getFundCategoryDifference() != null ? performance.getFundCategoryDifference().getR3YearDifference() : "N.A.";
                    rankInCategory = performance.getRankPerformance() != null ? performance.getRankPerformance().getR3Year() : "N.A.";
                    if (performance.getGrothInPercentage() != null) {
                        growth = performance.getGrothInPercentage().getR3Year();
                    }
                }
            }
            catch (final Exception ex2) {}

            // TextUtils.isEmpty is false for "N.A.", so missing figures still produce a row, and
            // only null or empty strings drop one. Rows are always added in this fixed order
            // whatever the period.
            if (!TextUtils.isEmpty(fundReturn)) {
                this.holder.parentLayout.addView(this.createRow("Fund Return", fundReturn));
            }
            if (!TextUtils.isEmpty(benchmarkReturn)) {
                this.holder.parentLayout.addView(this.createRow("Benchmark Return", benchmarkReturn));
            }
            if (!TextUtils.isEmpty(categoryDifference)) {
                this.holder.parentLayout.addView(this.createRow("Difference between Fund & CNX Nifty Return", categoryDifference));
            }
            if (!TextUtils.isEmpty(categoryReturn)) {
                this.holder.parentLayout.addView(this.createRow("Category Avg. Return", categoryReturn));
            }
            if (!TextUtils.isEmpty(categoryDifference)) {
                this.holder.parentLayout.addView(this.createRow("Difference between Fund & Category Avg Return", categoryDifference));
            }
            if (!TextUtils.isEmpty(rankInCategory)) {
                this.holder.parentLayout.addView(this.createRow("Rank in Category", rankInCategory));
            }
            if (!TextUtils.isEmpty(growth)) {
                this.holder.parentLayout.addView(this.createRow("Growth of 10,000", growth));
            }
        }
    }
}
