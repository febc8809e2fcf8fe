/*
 * Fills one price-movement card from a PriceBehaviourItem, showing either gains (movementType 0,
 * green) or losses (movementType 1, red). bind first picks a period word, then sets the total
 * badge, range legend and sentence, and passes the matching movement list to buildChart.
 * buildChart assembles a fresh Highcharts column-chart configuration from that list and hands it
 * to the binding's chart view. Text and background colours follow AppUtilities.hasNightThemeBool,
 * so a chart drawn under one theme keeps those colours until bind runs again. movementType must be
 * set before bind, since bind reads it on each call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.company.model.PAMovement;
import com.et.reader.company.model.PriceBehaviourItem;
import com.highsoft.highcharts.core.HIChartView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.text.StringsKt;

public final class MovementChartItem extends BaseItemView {

    /**
     * Only 0 and 1 are acted on; any other value makes bind compute the period word and then
     * change nothing.
     */
    public int movementType;

    public MovementChartItem(Context context) {
        super(context);
    }

    @Override
    public final void bind(Object obj, ItemHolder2 itemHolder) {
        String str;
        String str2;
        TextView textView;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        TextView textView5;
        View view5;
        View view6;
        View view7;
        View view8;
        ArrayList<PAMovement> arrayList = null;
        PriceBehaviourItem priceBehaviourItem2 = (PriceBehaviourItem) obj;
        PriceAlertMovementBinding priceAlertMovementBinding = (PriceAlertMovementBinding) itemHolder.binding;
        String[] stringArray = this.context.getResources().getStringArray(R.array.technical_pa_period_array_keys);
        // Case-sensitive compare against the first configured period key; a null item yields a
        // null period, which never matches, so the word falls back to weekly.
        if (StringsKt.equals(stringArray[0], priceBehaviourItem2 != null ? priceBehaviourItem2.getPeriod() : null, false)) {
            Context context = this.context;
            str = context.getResources().getString(R.string.intraday);
        } else {
            Context context2 = this.context;
            str = context2.getResources().getString(R.string.weekly);
        }
        // Gain branch; it returns at its end, so the loss branch below is never reached from here.
        if (this.movementType == 0) {
            // The badge is set only when a total exists; a null item short-circuits to null and
            // skips it.
            if ((priceBehaviourItem2 != null ? priceBehaviourItem2.getPositiveMovementTotal() : null) != null) {
                // The pattern asks for thousands grouping and no decimal places.
                String formatNumber = TextFormatUtils.formatNumber(priceBehaviourItem2.getPositiveMovementTotal(), "%,.0f");
                if (priceAlertMovementBinding != null && (textView5 = priceAlertMovementBinding.movementValue) != null) {
                    // Arrays.copyOf here just builds the one-element argument array for the
                    // percentage template.
                    textView5.setText(String.format(this.context.getString(R.string.percentage_change), Arrays.copyOf(new Object[]{formatNumber}, 1)));
                }
                if (priceAlertMovementBinding != null && (view8 = priceAlertMovementBinding.movementValue) != null) {
                    view8.setBackground(this.context.getDrawable(R.drawable.shape_circle_hollow_green));
                }
            }
            if (priceAlertMovementBinding != null && (textView4 = priceAlertMovementBinding.rangeText) != null) {
                textView4.setText(this.context.getString(R.string.gain_range));
            }
            if (priceAlertMovementBinding != null && (view7 = priceAlertMovementBinding.rangeColorView) != null) {
                view7.setBackgroundColor(this.context.getColor(R.color.color_009060));
            }
            // A null or blank year count leaves movementText as it was rather than clearing it.
            String gainLossYears = priceBehaviourItem2 != null ? priceBehaviourItem2.getGainLossYears() : null;
            if (gainLossYears != null && !StringsKt.isBlank(gainLossYears)) {
                str2 = String.format(this.context.getString(R.string.positive_movement), Arrays.copyOf(new Object[]{priceBehaviourItem2 != null ? priceBehaviourItem2.getGainLossYears() : null, str}, 2));
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str2);
                // Colours the first eight characters with flag 17 (SPAN_INCLUSIVE_EXCLUSIVE); the
                // formatted sentence must be at least eight characters long, or setSpan throws.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(this.context.getColor(R.color.color_009060)), 0, 8, 17);
                if (priceAlertMovementBinding != null && (textView3 = priceAlertMovementBinding.movementText) != null) {
                    textView3.setText(spannableStringBuilder);
                }
            }
            // An absent or empty list returns before buildChart, so the chart view keeps whatever
            // options it already had.
            Collection arrayList2 = priceBehaviourItem2 != null ? priceBehaviourItem2.getPositiveMovementList() : null;
            if (arrayList2 == null || arrayList2.isEmpty()) {
                return;
            }
            // Reaching here means the list was non-empty, so the item is non-null and buildChart
            // always gets a real list.
            if (priceBehaviourItem2 != null) {
                arrayList = priceBehaviourItem2.getPositiveMovementList();
            }
            // The colour is a hex string without a leading hash, as Color2.fromHex is given
            // everywhere in this class.
            buildChart(priceAlertMovementBinding, arrayList, "009060");
            return;
        }
        // Loss branch, the mirror of the gain branch with negative totals, loss wording and red
        // colours.
        if (this.movementType == 1) {
            if ((priceBehaviourItem2 != null ? priceBehaviourItem2.getNegativeMovementTotal() : null) != null) {
                String formatNumber2 = TextFormatUtils.formatNumber(priceBehaviourItem2.getNegativeMovementTotal(), "%,.0f");
                if (priceAlertMovementBinding != null && (textView2 = priceAlertMovementBinding.movementValue) != null) {
                    textView2.setText(String.format(this.context.getString(R.string.percentage_change), Arrays.copyOf(new Object[]{formatNumber2}, 1)));
                }
                if (priceAlertMovementBinding != null && (view6 = priceAlertMovementBinding.movementValue) != null) {
                    view6.setBackground(this.context.getDrawable(R.drawable.shape_circle_hollow_red));
                }
            }
            if (priceAlertMovementBinding != null && (textView = priceAlertMovementBinding.rangeText) != null) {
                textView.setText(this.context.getString(R.string.loss_range));
            }
            if (priceAlertMovementBinding != null && (view5 = priceAlertMovementBinding.rangeColorView) != null) {
                view5.setBackgroundColor(this.context.getColor(R.color.lava));
            }
            String gainLossYears2 = priceBehaviourItem2 != null ? priceBehaviourItem2.getGainLossYears() : null;
            if (gainLossYears2 != null && !StringsKt.isBlank(gainLossYears2)) {
                String format3 = String.format(this.context.getString(R.string.negative_movement), Arrays.copyOf(new Object[]{priceBehaviourItem2 != null ? priceBehaviourItem2.getGainLossYears() : null, str}, 2));
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(format3);
                spannableStringBuilder2.setSpan(new ForegroundColorSpan(this.context.getColor(R.color.lava)), 0, 8, 17);
                if (priceAlertMovementBinding != null && (textView3 = priceAlertMovementBinding.movementText) != null) {
                    textView3.setText(spannableStringBuilder2);
                }
            }
            Collection arrayList3 = priceBehaviourItem2 != null ? priceBehaviourItem2.getNegativeMovementList() : null;
            if (arrayList3 == null || arrayList3.isEmpty()) {
                return;
            }
            if (priceBehaviourItem2 != null) {
                arrayList = priceBehaviourItem2.getNegativeMovementList();
            }
            // Same column colour as the lava legend would suggest, passed as bare hex for the
            // bars.
            buildChart(priceAlertMovementBinding, arrayList, "d80805");
        }
    }

    /**
     * Builds a new options object on every call, so nothing from a previous chart carries over;
     * str colours every column.
     */
    public final void buildChart(PriceAlertMovementBinding priceAlertMovementBinding, ArrayList<PAMovement> arrayList, String str) {
        int i = 0;
        ChartOptions2 chartOptions2 = new ChartOptions2();
        ChartOptions chartOptions = new ChartOptions();
        chartOptions.setType("column");
        Context context = this.context;
        // Colors are picked according to the night theme
        Color2 darkBackground = Color2.fromHex("0e0e0e");
        Color2 lightBackground = Color2.fromHex("FFFFFF");
        SharedPreferences prefs = AppPreferences.prefs;
        // White background by day, near-black when the night theme is on.
        chartOptions.setBackgroundColor(!AppUtilities.hasNightThemeBool(context) ? lightBackground : darkBackground);
        chartOptions2.setChart(chartOptions);
        // Credits and exporting are both switched off, so the chart shows no footer text or export
        // menu.
        ChartFlagOptions chartFlagOptions = new ChartFlagOptions(i);
        chartFlagOptions.setEnabled(Boolean.FALSE);
        chartOptions2.setCredits(chartFlagOptions);
        // The title wrapper is cleared so no chart title is drawn.
        WrapperTextProperty wrapperTextProperty = new WrapperTextProperty(2);
        wrapperTextProperty.clear();
        chartOptions2.setTitle(wrapperTextProperty);
        ChartFlagOptions chartFlagOptions2 = new ChartFlagOptions(1);
        chartFlagOptions2.setEnabled(Boolean.FALSE);
        chartOptions2.setExporting(chartFlagOptions2);
        ChartOption chartOption = new ChartOption(3);
        // Tooltip shows the point's y with one decimal and a percent sign, for example 12.345 as
        // 12.3%.
        chartOption.setPointFormat("<b>{point.y:.1f}%</b>");
        chartOption.setColor(Color2.fromHex("FFFFFF"));
        chartOptions2.setTooltip(chartOption);
        // The x-axis carries category labels whose text colour follows the theme: light grey at
        // night, black by day.
        ChartOption chartOption2 = new ChartOption(4);
        chartOption2.setLabels(new ChartOption(0));
        ((ChartOption) chartOption2.first).reset();
        chartOption2.setLineColor(Color2.fromHex("CFCFCF"));
        ((ChartOption) chartOption2.first).setStyle(new WrapperStyle(0));
        WrapperStyle wrapperStyle = (WrapperStyle) ((ChartOption) chartOption2.first).second;
        Context context2 = this.context;
        wrapperStyle.setColor(AppUtilities.hasNightThemeBool(context2) ? "#e4e4e4" : "#000000");
        // Category labels are taken in list order, so category i lines up with data point i built
        // further down.
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        int i2 = 0;
        while (i2 < size) {
            int i3 = i2 + 1;
            String label = arrayList.get(i2).getLabel();
            arrayList2.add(label);
            i2 = i3;
        }
        chartOption2.setCategories(arrayList2);
        ArrayList arrayList3 = new ArrayList();
        arrayList3.add(chartOption2);
        chartOptions2.setXAxis(arrayList3);
        // A single y-axis with its title hidden.
        ColumnSeries columnSeries = new ColumnSeries();
        columnSeries.hideTitle();
        ArrayList arrayList4 = new ArrayList();
        arrayList4.add(columnSeries);
        chartOptions2.setYAxis(arrayList4);
        // Plot options make every column the same colour str instead of colouring each point
        // differently.
        ChartOption chartOption3 = new ChartOption(1);
        chartOption3.setColumn(new ColumnPropertyModel());
        ((ColumnPropertyModel) chartOption3.second).setColorByPoint(Boolean.FALSE);
        ((ColumnPropertyModel) chartOption3.second).setColor(Color2.fromHex(str));
        // Data labels show each column's value in the same one-decimal percent form as the
        // tooltip, black by day and white at night.
        DataLabelsOptions dataLabelsOptions = new DataLabelsOptions();
        dataLabelsOptions.setEnabled(Boolean.TRUE);
        Context context3 = this.context;
        Color2 lightLabel = Color2.fromHex("000000");
        Color2 darkLabel = Color2.fromHex("FFFFFF");
        SharedPreferences prefs2 = AppPreferences.prefs;
        dataLabelsOptions.setColor(AppUtilities.hasNightThemeBool(context3) ? darkLabel : lightLabel);
        dataLabelsOptions.setFormat("{point.y:.1f}%");
        dataLabelsOptions.disableCrop();
        dataLabelsOptions.hideOverflow();
        dataLabelsOptions.setStyle(new WrapperTextProperty(1));
        dataLabelsOptions.styleOptions.setFalseValue();
        chartOption3.setSeries(new ChartSeries());
        ChartSeries chartSeries = (ChartSeries) chartOption3.first;
        // Data labels are passed as a one-element list attached to the plot-options series.
        chartSeries.setDataLabels(kotlin.collections.CollectionsKt.arrayListOf(new DataLabelsOptions[]{dataLabelsOptions}));
        chartOptions2.setPlotOptions(chartOption3);
        ColumnPropertyModel columnPropertyModel = new ColumnPropertyModel();
        ArrayList arrayList5 = new ArrayList();
        int size2 = arrayList.size();
        int i4 = 0;
        // Each value string is parsed to a Double, for example "4.5" to 4.5; a null value becomes
        // a null point, while non-numeric text throws NumberFormatException and aborts the chart.
        while (i4 < size2) {
            int i5 = i4 + 1;
            String value = arrayList.get(i4).getValue();
            arrayList5.add(value != null ? Double.valueOf(Double.parseDouble(value)) : null);
            i4 = i5;
        }
        columnPropertyModel.setData(arrayList5);
        Context context4 = getContext();
        Color2 darkBorder = Color2.fromHex("1E1E1E");
        Color2 lightBorder = Color2.fromHex("FFFFFF");
        SharedPreferences prefs3 = AppPreferences.prefs;
        // Column borders blend with the background: white by day, dark grey at night.
        columnPropertyModel.setBorderColor(!AppUtilities.hasNightThemeBool(context4) ? lightBorder : darkBorder);
        // The chart has exactly one series, holding the parsed values.
        chartOptions2.setSeries(kotlin.collections.CollectionsKt.arrayListOf(new ChartSeries[]{columnPropertyModel}));
        // Options are applied only when both the binding and its chart view exist; otherwise the
        // built configuration is dropped.
        if (priceAlertMovementBinding != null) {
            HIChartView chartView = priceAlertMovementBinding.chartView;
            if (chartView != null) {
                chartView.setOptions(chartOptions2);
            }
        }
    }

    public final int getMovementType() {
        return this.movementType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_pa_chart;
    }

    @Override
    public final boolean isMultiTypedItem() {
        return true;
    }

    /**
     * Call before bind; bind reads this field to choose the gain or loss branch.
     */
    public final void setMovementType(int i) {
        this.movementType = i;
    }
}
