package unnamed;

import com.et.reader.company.helper.Interfaces.OnViewMoreClickListener;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.et.reader.activities.R;
import com.et.reader.company.model.AnnualData;
import com.et.reader.company.model.AnnualStatement;
import com.et.reader.company.model.Insights;
import com.et.reader.company.model.OverviewFinancialGraphModel;
import com.et.reader.company.model.OverviewFinancialModel;
import com.et.reader.company.model.QuarterlyData;
import com.et.reader.company.model.QuarterlyResult;
import com.highsoft.highcharts.core.HIChartView;

import java.util.ArrayList;

/**
 * Binds the financial overview card. It picks quarterly or annual figures, draws a two-series
 * column chart and lists insights. insights and viewMoreListener are set from outside, and
 * insights may be null.
 */
public final class FinancialsItem extends BaseViewModelFragment2 {

    public ArrayList<Insights> insights;
    public OnViewMoreClickListener viewMoreListener;
    public CompanyDetailViewModel companyViewModel;

    public FinancialsItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_overview_financial;
    }

    @Override
    public void bind(Object item, ItemHolder2 holder) {
        setGaStringViewName("Financials");
        companyViewModel = (CompanyDetailViewModel) getViewModel();
        final OverviewBinding binding = (OverviewBinding) holder.binding;
        ArrayList<QuarterlyData> quarterlyData = new ArrayList<>();
        ArrayList<AnnualData> annualData = new ArrayList<>();
        boolean isConsolidate = false;
        final OverviewFinancialModel financialModel = (OverviewFinancialModel) item;
        QuarterlyResult quarterlyResult = null;
        if (financialModel != null) {
            quarterlyResult = financialModel.getQuarterlyResult();
        }
        // Consolidated rows win over standalone ones, and an empty consolidated list falls through
        // to standalone. With neither, the list stays empty rather than null.
        if (quarterlyResult != null && quarterlyResult.getConsolidateList() != null && !quarterlyResult.getConsolidateList().isEmpty()) {
            quarterlyData = quarterlyResult.getConsolidateList();
        } else if (quarterlyResult != null && quarterlyResult.getStandaloneList() != null && !quarterlyResult.getStandaloneList().isEmpty()) {
            quarterlyData = quarterlyResult.getStandaloneList();
        }
        AnnualStatement annualStatement = null;
        if (financialModel != null) {
            annualStatement = financialModel.getAnnualStatement();
        }
        // Annual data follows the same preference, but only here is isConsolidate recorded.
        // Quarterly rows read the same getters either way.
        if (annualStatement != null && annualStatement.getConsolidateList() != null && !annualStatement.getConsolidateList().isEmpty()) {
            annualData = annualStatement.getConsolidateList();
            isConsolidate = true;
        } else if (annualStatement != null && annualStatement.getStandaloneList() != null && !annualStatement.getStandaloneList().isEmpty()) {
            annualData = annualStatement.getStandaloneList();
        }
        // Quarterly figures take precedence. Annual ones are charted only when there is no
        // quarterly row at all.
        if (quarterlyData.isEmpty()) {
            if (annualData.isEmpty()) {
                // With no data for either period, the content is hidden, the no-data view is
                // shown, and the method returns before any chart is built. renderCharts reverses
                // both visibilities, so a reused view recovers on the next bind that has data.
                if (binding != null) {
                    final Group contentGroup = binding.contentGroup;
                    if (contentGroup != null) {
                        contentGroup.setVisibility(View.GONE);
                    }
                }

                if (binding != null) {
                    final View noDataView = binding.noDataView;
                    if (noDataView != null) {
                        noDataView.setVisibility(View.VISIBLE);
                    }
                }
                return;
            } else {

                if (binding != null) {
                    final TextView headlineView = binding.headlineView;
                    if (headlineView != null) {
                        headlineView.setText(context.getResources().getString(R.string.financials_description_annual));
                    }
                }

                final ArrayList<OverviewFinancialGraphModel> graphModelArrayList = new ArrayList<>();
                for (int i = 0; i < annualData.size(); i++) {
                    OverviewFinancialGraphModel graphModel = new OverviewFinancialGraphModel();
                    // In date-pattern syntax the quoted FY is literal text, placed before the
                    // four-digit year.
                    graphModel.setDate(TextFormatUtils.formatTimestamp(annualData.get(i).getYearEndingLong(), "'FY' yyyy"));
                    String totalIncome;
                    String pat;
                    // When companyViewModel is null or usesTotalIncome() is false, revenue is
                    // charted instead of total income. Consolidated profit always uses
                    // getProfitLossAfterMIAndAssociates; only standalone profit depends on the
                    // flag.
                    if (companyViewModel != null && companyViewModel.usesTotalIncome()) {
                        totalIncome = annualData.get(i).getTotalIncome();
                        pat = isConsolidate ? annualData.get(i).getProfitLossAfterMIAndAssociates() : annualData.get(i).getNetProfitLossForTheYearAfterEI();
                    } else {
                        totalIncome = annualData.get(i).getTotalRevenue();
                        pat = isConsolidate ? annualData.get(i).getProfitLossAfterMIAndAssociates() : annualData.get(i).getProfitLossForThePeriod();
                    }
                    graphModel.setTotalIncome(totalIncome);
                    graphModel.setPat(pat);
                    graphModelArrayList.add(graphModel);
                }
                renderCharts(binding, graphModelArrayList);

            }

        } else {
            if (binding != null) {
                final TextView headlineView = binding.headlineView;
                if (headlineView != null) {
                    headlineView.setText(context.getResources().getString(R.string.financials_description_quarterly));
                }
            }

            final ArrayList<OverviewFinancialGraphModel> graphModelArrayList = new ArrayList<>();
            for (int i = 0; i < quarterlyData.size(); i++) {
                OverviewFinancialGraphModel graphModel = new OverviewFinancialGraphModel();
                // Quarter labels use a short month name and a two-digit year.
                graphModel.setDate(TextFormatUtils.formatTimestamp(quarterlyData.get(i).getYearEndingLong(), "MMM yy"));
                graphModel.setTotalIncome(quarterlyData.get(i).getTotalIncome());
                graphModel.setPat(quarterlyData.get(i).getPat());
                graphModelArrayList.add(graphModel);
            }
            renderCharts(binding, graphModelArrayList);
        }
    }

    /**
     * Builds the chart, the insights and the view-more link from the graph models. binding may be
     * null, in which case the options are still built but never applied.
     */
    public final void renderCharts(final OverviewBinding binding, ArrayList<OverviewFinancialGraphModel> graphModelArrayList) {
        if (binding != null) {
            final Group contentGroup = binding.contentGroup;
            if (contentGroup != null) {
                contentGroup.setVisibility(View.VISIBLE);
            }
        }

        if (binding != null) {
            final View noDataView = binding.noDataView;
            if (noDataView != null) {
                noDataView.setVisibility(View.GONE);
            }
        }

        HIChartView chartView = null;

        if (binding != null) {
            chartView = binding.chartView;
        }

        ChartOptions options = new ChartOptions();
        ChartSettings chart = new ChartSettings();
        chart.setType("column");
        ChartColor darkBackground = ChartColor.fromHex("0e0e0e");
        ChartColor lightBackground = ChartColor.fromHex("FFFFFF");
        SharedPreferences preferences = PreferenceUtils.preferences;
        // Background, grid and label colours follow the night-theme check made during this call. A
        // theme change only shows after a rebind.
        chart.setBackgroundColor(!AppUtilities.hasNightThemeBool(context) ? lightBackground : darkBackground);
        options.setChart(chart);

        ToggleOption exporting = new ToggleOption(0);
        Boolean disabled = Boolean.FALSE;
        exporting.setEnabled(disabled);
        options.setExporting(exporting);

        ChartSubOption credits = new ChartSubOption(2);
        credits.disable();
        options.setCredits(credits);

        ToggleOption navigation = new ToggleOption(1);
        navigation.setEnabled(disabled);
        options.setNavigation(navigation);

        ChartOptionGroup tooltip = new ChartOptionGroup(3);
        // Tooltips and data labels both show one decimal place, so 1234.56 appears as 1234.6.
        tooltip.setPointFormat("<span style=\"color:{series.color}\">{series.name}</span>: <b>{point.y:.1f}</b>");
        tooltip.setFillColor(ChartColor.fromHex("FFFFFF"));
        options.setTooltip(tooltip);


        final ChartOptionGroup xAxisOptions = new ChartOptionGroup(4);
        xAxisOptions.setChildGroup(new ChartOptionGroup(0));
        ((ChartOptionGroup) xAxisOptions.child).useDefaultLayout();
        xAxisOptions.setLineColor(ChartColor.fromHex("CFCFCF"));
        ((ChartOptionGroup) xAxisOptions.child).setStyle(new StyleOption(0));
        StyleOption xLabelStyle = (StyleOption) ((ChartOptionGroup) xAxisOptions.child).style;
        xLabelStyle.setColor(AppUtilities.hasNightThemeBool(context) ? "#e4e4e4" : "#000000");


        final ArrayList<String> dateCategory = new ArrayList<>();
        for (int i = 0; i < graphModelArrayList.size(); i++) {
            final String year = graphModelArrayList.get(i).getDate();
            // Null or empty dates are left out of the categories, so there can be fewer categories
            // than data points.
            if (year != null && year.length() != 0) {
                dateCategory.add(year);
            }
        }

        xAxisOptions.setCategories(dateCategory);
        final ArrayList<ChartOptionGroup> xAxisOptionsArrayList = new ArrayList<>();
        xAxisOptionsArrayList.add(xAxisOptions);
        options.setXAxis(xAxisOptionsArrayList);

        AxisOptions yAxisOptions = new AxisOptions();
        yAxisOptions.setTitle(new ChartSubOption(2));
        yAxisOptions.title.disable();
        ChartColor darkGrid = ChartColor.fromHex("1E1E1E");
        ChartColor lightGrid = ChartColor.fromHex("CFCFCF");
        SharedPreferences gridPreferences = PreferenceUtils.preferences;
        yAxisOptions.setGridColor(!AppUtilities.hasNightThemeBool(context) ? lightGrid : darkGrid);
        yAxisOptions.setLabels(new ChartOptionGroup(0));
        yAxisOptions.labels.setFormat("{value}");
        yAxisOptions.labels.setStyle(new StyleOption(0));
        StyleOption yLabelStyle = (StyleOption) yAxisOptions.labels.style;
        yLabelStyle.setColor(TextFormatUtils.getTextColorHex(context));
        final ArrayList<AxisOptions> yAxisOptionsArrayList = new ArrayList<>();
        yAxisOptionsArrayList.add(yAxisOptions);
        options.setYAxis(yAxisOptionsArrayList);

        StyleOption legend = new StyleOption(1);
        Boolean enabled = Boolean.TRUE;
        legend.setShown(enabled);
        legend.setNestedStyle(new StyleOption(0));
        StyleOption legendItemStyle = (StyleOption) legend.nestedStyle;
        legendItemStyle.setColor(TextFormatUtils.getTextColorHex(context));
        options.setLegend(legend);

        ChartOptionGroup plotOptions = new ChartOptionGroup(1);
        plotOptions.setColumn(new SeriesColumn());
        DataLabelOptions dataLabels = new DataLabelOptions();
        dataLabels.setLabelsEnabled(enabled);
        ChartColor blackLabel = ChartColor.fromHex("000000");
        ChartColor whiteLabel = ChartColor.fromHex("FFFFFF");
        dataLabels.setLabelColor(AppUtilities.hasNightThemeBool(context) ? whiteLabel : blackLabel);
        dataLabels.setLabelFormat("{point.y:.1f}");
        dataLabels.disableCrop();
        dataLabels.hideOverflow();
        dataLabels.setTextStyle(new ChartSubOption(1));
        dataLabels.textStyle.applyDefaults();
        plotOptions.setChildSeries(new SeriesOptions());
        ((SeriesOptions) plotOptions.child).setDataLabels(CollectionUtils.listOf(new DataLabelOptions[]{dataLabels}));
        options.setPlotOptions(plotOptions);


        // The series names carry a unit label, but nothing here scales the values; they are
        // plotted exactly as parsed.
        final SeriesColumn column1 = new SeriesColumn();
        column1.setSeriesColor(ChartColor.fromHex("ed7d31"));
        column1.setBorderColor(TextFormatUtils.getBackgroundColor(getContext()));
        column1.setName("Total Income (Cr.)");


        final SeriesColumn column2 = new SeriesColumn();
        ChartColor netProfitColor = ChartColor.fromHex("4472c4");
        column2.setBorderColor(TextFormatUtils.getBackgroundColor(getContext()));
        column2.setSeriesColor(netProfitColor);
        column2.setName("Net Profit (Cr.)");


        ArrayList<Double> TotalIncome = new ArrayList<>();
        ArrayList<Double> pat = new ArrayList<>();
        // Rows with a null figure are skipped rather than added as gaps. The two series can then
        // differ in length and shift left against the categories. The first unparseable string
        // ends the whole loop. With income "10", "NA", "30", income holds [10.0] and profit holds
        // only the first row's value, because income is parsed first.
        try {
            for (int i = 0; i < graphModelArrayList.size(); i++) {
                Double value;
                if (graphModelArrayList.get(i).getTotalIncome() != null) {
                    value = graphModelArrayList.get(i).getTotalIncome() != null ? Double.parseDouble(graphModelArrayList.get(i).getTotalIncome()) : null;
                    TotalIncome.add(value);
                }
                if (graphModelArrayList.get(i).getPat() != null) {
                    value = graphModelArrayList.get(i).getPat() != null ? Double.parseDouble(graphModelArrayList.get(i).getPat()) : null;
                    pat.add(value);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


        column1.setData(TotalIncome);
        column2.setData(pat);
        options.setSeries(CollectionUtils.listOf(new SeriesOptions[]{column1, column2}));
        if (chartView != null) {
            chartView.setOptions(options);
        }


        // The container is cleared before it is refilled, so a rebind does not stack duplicates.
        // With null or empty insights it is left as is, including views from an earlier bind.
        if (insights != null && !insights.isEmpty()) {
            if (binding != null) {
                final ViewGroup insightContainer = binding.insightContainer;
                if (insightContainer != null) {
                    insightContainer.removeAllViews();
                }
            }
            for (final Insights insight : insights) {
                // Inflating with a null parent means the item root's layout_ attributes are not
                // applied. Each view is added with the container's default layout params.
                final View container = LayoutInflater.from(context).inflate(R.layout.view_insight_item, null, false);
                final TextView title = container != null ? (TextView) container.findViewById(R.id.title) : null;
                final TextView description = container != null ? (TextView) container.findViewById(R.id.description) : null;
                {
                    if (title != null) {
                        title.setText(insight.getTitle());
                    }
                }

                // The icon resource is chosen from the insight's label and set as the title's left
                // drawable.
                int iconDraw = TextFormatUtils.getInsightIconRes(insight.getLabel());
                if (title != null) {
                    title.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(iconDraw), null, null, null);
                }
                if (description != null) {
                    description.setText(insight.getDescription());
                }
                if (binding != null) {
                    final ViewGroup insightContainer = binding.insightContainer;
                    if (insightContainer != null) {
                        insightContainer.addView(container);
                    }
                }
            }
        }

        if (binding != null) {
            final FontTextBinding2 viewMoreBinding = binding.viewMoreBinding;
            if (viewMoreBinding != null) {
                final TextView textView = viewMoreBinding.textView;
                if (textView != null) {
                    textView.setText(context.getResources().getString(R.string.View_All_Financials));
                }
            }
        }

        if (binding != null) {
            final FontTextBinding2 viewMoreBinding = binding.viewMoreBinding;
            if (viewMoreBinding != null) {
                final View rootLayout = viewMoreBinding.rootLayout;
                if (rootLayout != null) {
                    // Clicks on the view-more row go to a ViewClickListener that has this item as
                    // its target.
                    rootLayout.setOnClickListener(new ViewClickListener(this, 25));
                }
            }
        }
    }

    public ArrayList<Insights> getInsightsList() {
        return insights;
    }

    public void setInsightsList(ArrayList<Insights> insights) {
        this.insights = insights;
    }

    public OnViewMoreClickListener getOnViewMoreClickListener() {
        return viewMoreListener;
    }


    public void setOnViewMoreClickListener(OnViewMoreClickListener viewMoreListener) {
        this.viewMoreListener = viewMoreListener;
    }

}
