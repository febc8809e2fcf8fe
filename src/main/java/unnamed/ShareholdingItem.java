/*
 * Renders a company's shareholding card into a recycled list item. bind reads an
 * OverviewShareHoldingModel, sets a headline naming the category with the largest percentage, then
 * clears and refills the item's container. If the model has a summary, the container gets a
 * Highcharts pie of the promoter, FII, DII and other parts, followed by a view-all row handled by
 * ClickActionListener4. Otherwise it gets a no-data layout. Each part is optional, and the parts
 * are visited in the same fixed order for the headline and the chart data. Night theme switches
 * the chart, series and legend colours.
 */
package unnamed;

import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import com.et.reader.company.helper.Interfaces.OnViewMoreClickListener;
import com.et.reader.activities.databinding.ItemViewOverviewGenricBinding;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;
import com.et.reader.company.model.OverviewShareHoldingModel;
import com.et.reader.company.model.SHQuarterlyDetail;
import com.et.reader.company.model.SHSummary;
import com.et.reader.company.model.SHSummaryDetail;
import com.et.reader.util.CustomTypefaceSpan;
import com.highsoft.highcharts.core.HIChartView;

import java.util.ArrayList;
import java.util.HashMap;

public final class ShareholdingItem extends BaseViewModelFragment2 {
    @Override
    public int getLayoutId() {
        return R.layout.item_view_overview_genric;
    }

    public CompanyDetailViewModel viewModel10;

    public OnViewMoreClickListener onViewMoreClickListener;

    @Override
    public final void bind(Object model, ItemHolder2 viewHolder) {
        OverviewShareHoldingModel holdingModel;
        setGaStringViewName("Shareholding Pattern");


        // Recast on every bind, so a view model of any other type fails here with
        // ClassCastException.
        viewModel10 = (CompanyDetailViewModel) getViewModel();


        ItemViewOverviewGenricBinding itemViewsHolder = (ItemViewOverviewGenricBinding) viewHolder.binding;

        holdingModel = (OverviewShareHoldingModel) model;
        // The model, its summary and the binding may each be null; later uses are null-checked, so
        // a null model gives the plain title and the no-data layout.
        SHSummary shSummary = holdingModel != null ? holdingModel.getSummary() : null;

        TextView titleView = itemViewsHolder != null ? itemViewsHolder.headline : null;

        String category = "";
        // Only non-null parts are added, in promoter, FII, DII, others order, so the index picked
        // below refers back to that order.
        ArrayList<SHSummaryDetail> shSummaryDetails = new ArrayList<>();
        if ((shSummary != null ? shSummary.getPromoters() : null) != null)
            shSummaryDetails.add(shSummary.getPromoters());
        if ((shSummary != null ? shSummary.getFii() : null) != null)
            shSummaryDetails.add(shSummary.getFii());
        if ((shSummary != null ? shSummary.getDii() : null) != null)
            shSummaryDetails.add(shSummary.getDii());
        if ((shSummary != null ? shSummary.getOthers() : null) != null)
            shSummaryDetails.add(shSummary.getOthers());

        if (!shSummaryDetails.isEmpty()) {

            int maxValue = shSummaryDetails.size();
            double val = 0;

            int maxPosition = 0;

            // A strictly larger value replaces the current pick, so ties go to the earlier part.
            // Example: promoters 45.5, FII 20, DII 15, others 19.5 picks index 0. If no percentage
            // is above zero, index 0 is kept. A null or non-numeric percentage makes parseDouble
            // throw and ends the bind.
            for (int j = 0; j < maxValue; j++) {
                if (val < Double.parseDouble(shSummaryDetails.get(j).getPercentage())) {
                    val = Double.parseDouble(shSummaryDetails.get(j).getPercentage());
                    maxPosition = j;
                }
            }
            category = shSummaryDetails.get(maxPosition).getCategory();

        }

        // A chosen part can still carry a null or empty category, which falls back to the plain
        // resource title.
        if (category != null && category.length() != 0) {
            Typeface face6 = FontFactory.getFont(mContext, "fonts/Montserrat-Bold.ttf");
            CustomTypefaceSpan type6 = new CustomTypefaceSpan(face6);

            Typeface face7 = FontFactory.getFont(mContext, "fonts/Montserrat-Regular.ttf");
            CustomTypefaceSpan type7 = new CustomTypefaceSpan(face7);

            SpannableStringBuilder sbCat = new SpannableStringBuilder();

            sbCat.append("Majority of Shareholding are with ");
            // 34 is the length of the prefix just appended, so the regular font covers only the
            // prefix. Changing the prefix text means changing this end and the bold span start
            // together.
            sbCat.setSpan(type7, 0, 34, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            sbCat.append(category);
            // Bold runs from the end of the prefix to the end of the builder, so it covers only
            // the category name.
            sbCat.setSpan(type6, 34, sbCat.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            if (titleView != null)
                titleView.setText(sbCat);
        } else {
            if (titleView != null)
                titleView.setText(mContext.getResources().getString(R.string.Shareholding));
        }

        SHSummary shSummary1 = holdingModel != null ? holdingModel.getSummary() : null;

        ViewGroup container = itemViewsHolder != null ? itemViewsHolder.itemsContainer : null;
        if (container != null) {
            // Holders are reused across binds, so old children are removed first; without this,
            // each rebind would stack another chart and footer.
            container.removeAllViews();
        }

        if (shSummary1 != null) {
            // Inflated with no parent, so the layout root's own layout params are dropped and the
            // container supplies defaults when the view is added.
            View shareHolding = LayoutInflater.from(mContext).inflate(R.layout.view_overview_shareholding, null, false);
            TextView updatedDate = shareHolding.findViewById(R.id.updated_date);

            ArrayList<SHQuarterlyDetail> data = holdingModel.getQuarterDates();

            // Only the first quarterly entry gives the date; the emptiness checks guard the
            // get(0).
            if (null != data && !data.isEmpty() && data.size() > 0 && null != updatedDate) {
                String string = mContext.getString(R.string.Last_updated_on, TextFormatUtils.formatTimestamp(data.get(0).getDate(), "dd MMM yyyy"));
                updatedDate.setText(String.format(string, new Object[0]));
            }


            HIChartView hiChartView = shareHolding.findViewById(R.id.hi_chart_view);

            ChartOptions2 chartOptions2 = new ChartOptions2();

            ChartOptions chart = new ChartOptions();
            chart.setType("pie");

            Color2 bg_color = Color2.fromHex("0e0e0e");
            Color2 bg_color2 = Color2.fromHex("FFFFFF");
            SharedPreferences preferences = AppPreferences.prefs;

            // Dark background under night theme, white otherwise.
            chart.setBackgroundColor(AppUtilities.hasNightThemeBool(mContext) ? bg_color : bg_color2);
            chartOptions2.setChart(chart);

            //-----------------------------Go to Tooltip ------------------

            ChartFlagOptions tooltip = new ChartFlagOptions(0);
            tooltip.setEnabled(false);
            // The options named tooltip are disabled and go to setCredits, so it is the credits
            // setting that is switched off.
            chartOptions2.setCredits(tooltip);

            //-----------------------------Go to Title ------------------

            WrapperTextProperty title = new WrapperTextProperty(2);
            title.clear();
            chartOptions2.setTitle(title);

            //-----------------------------Go to Legend ------------------
            ChartFlagOptions legend = new ChartFlagOptions(1);
            legend.setEnabled(false);
            // These disabled options go to setExporting, whatever the variable name says.
            chartOptions2.setExporting(legend);


            ChartOption plotOptions = new ChartOption(3);


            // Passed to setTooltip; with the series name set below, a slice at 45.5 shows as
            // "Total Shareholding: 45.50%".
            plotOptions.setFormat("{series.name}: <b>{point.percentage:.2f}%</b>");
            plotOptions.setColor(Color2.fromHex("FFFFFF"));
            chartOptions2.setTooltip(plotOptions);


            WrapperStyle credits = new WrapperStyle(1);
            credits.setEnabled(Boolean.valueOf(Boolean.TRUE));
            credits.setItemStyle(new WrapperStyle(0));

            ((WrapperStyle) credits.primary).setColor(AppUtilities.hasNightThemeBool(mContext) ? "#e4e4e4" : "#000000");

            // Passed to setLegend, so this enables the legend, and its item text colour follows
            // the theme.
            chartOptions2.setLegend(credits);


//------------------------------pie options to plots-------------------------------------------
            ChartOption pie = new ChartOption(1);
            // Together with the enabled legend, setting showInLegend on this PieSeries lists each
            // slice's category name.
            pie.setPie(new PieSeries());

            ((PieSeries) pie.third).setShowInLegend(Boolean.valueOf(Boolean.TRUE));

//-----------For data label-----------------------
            Color2 color2_d = Color2.fromHex("000000");
            // This one dataLabel instance is attached both to the plot options and to the series
            // below, so any change to it affects both.
            DataLabelsOptions dataLabel = new DataLabelsOptions();
            dataLabel.setEnabled(Boolean.valueOf(Boolean.TRUE));
            dataLabel.setColor(color2_d);
            // Labels show each slice's share of the sum of the y values, so parts that do not add
            // up to 100 are still shown as proportions.
            dataLabel.setFormat("{point.percentage:.2f}%");
            dataLabel.resetDistance();
            dataLabel.setStyle(new WrapperTextProperty(1));
            dataLabel.styleOptions.setFalseValue();

            ((PieSeries) pie.third).setDataLabels(kotlin.collections.CollectionsKt.arrayListOf(new DataLabelsOptions[]{dataLabel}));

            chartOptions2.setPlotOptions(pie);

            //--------------Adding the data-------------------------------------

            // Providing a list of data items
            ArrayList<HashMap> objectDataPie = new ArrayList<>();

            // Each present part becomes one slice map with name, y and color keys. y is parsed
            // again from the same string as the headline scan and fails the same way. Fixed
            // colours keep each category's colour stable when other parts are missing.
            if (shSummary1.getPromoters() != null) {
                HashMap<String, Object> pieChartModel01 = new HashMap<>();
                pieChartModel01.put("name", shSummary1.getPromoters().getCategory());
                pieChartModel01.put("y", Double.parseDouble(shSummary1.getPromoters().getPercentage()));
                pieChartModel01.put("color", "#f7a35b");

                objectDataPie.add(pieChartModel01);

            }
            if (shSummary1.getFii() != null) {
                HashMap<String, Object> pieChartModel02 = new HashMap<>();
                pieChartModel02.put("name", shSummary1.getFii().getCategory());
                pieChartModel02.put("y", Double.parseDouble(shSummary1.getFii().getPercentage()));
                pieChartModel02.put("color", "#8084e9");

                objectDataPie.add(pieChartModel02);

            }
            if (shSummary1.getDii() != null) {
                HashMap<String, Object> pieChartModel03 = new HashMap<>();
                pieChartModel03.put("name", shSummary1.getDii().getCategory());
                pieChartModel03.put("y", Double.parseDouble(shSummary1.getDii().getPercentage()));
                pieChartModel03.put("color", "#ebdb5a");

                objectDataPie.add(pieChartModel03);

            }
            if (shSummary1.getOthers() != null) {
                HashMap<String, Object> pieChartModel04 = new HashMap<>();
                pieChartModel04.put("name", shSummary1.getOthers().getCategory());
                pieChartModel04.put("y", Double.parseDouble(shSummary1.getOthers().getPercentage()));
                pieChartModel04.put("color", "#f15b80");

                objectDataPie.add(pieChartModel04);
            }

//------------ End of Data-------------

            PieSeries series = new PieSeries();

            series.setData(objectDataPie);
            series.setName("Total Shareholding");
            // Series colour also depends on the theme, read here through getContext().
            series.setColor(AppUtilities.hasNightThemeBool(getContext()) ? Color2.fromHex("1E1E1E") : Color2.fromHex("FFFFFF"));

            series.setDataLabels(kotlin.collections.CollectionsKt.arrayListOf(new DataLabelsOptions[]{dataLabel}));

            // Set the series
            chartOptions2.setSeries(new ArrayList<>(kotlin.collections.CollectionsKt.listOf(series)));

            // If the layout has no chart view, the options are built but never shown, and the card
            // is still added.
            if (hiChartView != null)
                hiChartView.setOptions(chartOptions2);
            //==================================================CHART SETUP END====================================================


            if (container != null) {
                container.addView(shareHolding);
            }

            //===========================================VIEW MORE SHARE  HOLDING===================================================


            View view1 = LayoutInflater.from(getContext()).inflate(R.layout.layout_overview_view_more, null, false);

            LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins of 12, 25, 12 and 30 dp (left, top, right, bottom) are converted to pixels
            // for this density and replace the params lost by inflating without a parent.
            lParams.setMargins(AppUtilities.dpToPxInt(12, mContext), AppUtilities.dpToPxInt(25, mContext), AppUtilities.dpToPxInt(12, mContext), AppUtilities.dpToPxInt(30, mContext));
            view1.setLayoutParams(lParams);

            TextView tvViewAll = view1.findViewById(R.id.tv_view_all);
            tvViewAll.setText(mContext.getResources().getString(R.string.View_All_Shareholding));
            // The listener is on the whole row, so a tap anywhere on it is handled, not only a tap
            // on the text.
            view1.setOnClickListener(new ClickActionListener4(this, 0));

            if (container != null) {
                container.addView(view1);
            }

        } else {
            // Reached whenever the model or its summary is null.
            View view2 = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data_available, null, false);
            if (container != null) {
                container.addView(view2);
            }
        }

    }

    public final OnViewMoreClickListener getOnViewMoreClickListener() {
        return this.onViewMoreClickListener;
    }

    /**
     * Only stored and returned by the getter; bind neither sets nor reads it directly.
     */
    public final void setOnViewMoreClickListener(OnViewMoreClickListener onViewMoreClickListener) {
        this.onViewMoreClickListener = onViewMoreClickListener;
    }

    public ShareholdingItem(Context context) {
        super(context);
    }
}
