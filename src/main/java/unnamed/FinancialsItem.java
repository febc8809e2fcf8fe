/*
 * Binds a company's financial overview row. bind picks quarterly results if any exist, otherwise
 * annual statements, turns each period into an OverviewFinancialGraphModel and hands the list to
 * renderCharts, or shows the no-data view when both are empty. renderCharts builds Highcharts
 * column options with theme-dependent colors, plots total income against net profit, refills the
 * insight list from the insights field and wires the view-more row. The insights list is set from
 * outside through its setter and must be in place before bind for insights to appear.
 */
package unnamed;

import com.et.reader.company.viewmodel.CompanyDetailViewModel;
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
import com.highsoft.highcharts.common.HIColor;
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject;
import com.highsoft.highcharts.common.hichartsclasses.HIChart;
import com.highsoft.highcharts.common.hichartsclasses.HIColumn;
import com.highsoft.highcharts.common.hichartsclasses.HICredits;
import com.highsoft.highcharts.common.hichartsclasses.HIDataLabels;
import com.highsoft.highcharts.common.hichartsclasses.HIExporting;
import com.highsoft.highcharts.common.hichartsclasses.HILabels;
import com.highsoft.highcharts.common.hichartsclasses.HILegend;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions;
import com.highsoft.highcharts.common.hichartsclasses.HISeries;
import com.highsoft.highcharts.common.hichartsclasses.HITitle;
import com.highsoft.highcharts.common.hichartsclasses.HITooltip;
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis;
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis;
import com.highsoft.highcharts.core.HIChartView;

import java.util.ArrayList;

public final class FinancialsItem extends BaseViewModelFragment2 {

    /**
     * Insights listed under the chart; set through setInsightsList and read afresh each time
     * renderCharts runs.
     */
    public ArrayList<Insights> insights;
    /**
     * Not called in this file; the view-more click is handled by a ViewClickListener built on this
     * item.
     */
    public OnViewMoreClickListener viewMoreListener;
    /**
     * Refreshed from getViewModel at the start of each bind; its bank flag decides which annual
     * figures are charted.
     */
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
        // Set on every bind before any data checks, so it applies even when the no-data view ends
        // up shown.
        setGaStringViewName("Financials");
        // Cast without a check; a view model of another type fails here with ClassCastException.
        companyViewModel = (CompanyDetailViewModel) getViewModel();
        // The binding may be null, and every view access below checks it first.
        final OverviewBinding binding = (OverviewBinding) holder.binding;
        // Both lists start empty so the emptiness tests below work when the model or its results
        // are missing.
        java.util.List<QuarterlyData> quarterlyData = new ArrayList<>();
        java.util.List<AnnualData> annualData = new ArrayList<>();
        // True only when consolidated annual data was chosen; quarterly data sets no such flag.
        boolean isConsolidate = false;
        // A null item is tolerated and leads to the no-data view.
        final OverviewFinancialModel financialModel = (OverviewFinancialModel) item;
        QuarterlyResult quarterlyResult = null;
        if (financialModel != null) {
            quarterlyResult = financialModel.getQuarterlyResult();
        }
        // Consolidated quarterly figures win; standalone ones are used only when the consolidated
        // list is null or empty.
        if (quarterlyResult != null && quarterlyResult.getConsolidateList() != null && !quarterlyResult.getConsolidateList().isEmpty()) {
            quarterlyData = quarterlyResult.getConsolidateList();
        } else if (quarterlyResult != null && quarterlyResult.getStandaloneList() != null && !quarterlyResult.getStandaloneList().isEmpty()) {
            quarterlyData = quarterlyResult.getStandaloneList();
        }
        AnnualStatement annualStatement = null;
        if (financialModel != null) {
            annualStatement = financialModel.getAnnualStatement();
        }
        // Same rule for annual data, and only this branch marks the data as consolidated.
        if (annualStatement != null && annualStatement.getConsolidateList() != null && !annualStatement.getConsolidateList().isEmpty()) {
            annualData = annualStatement.getConsolidateList();
            isConsolidate = true;
        } else if (annualStatement != null && annualStatement.getStandaloneList() != null && !annualStatement.getStandaloneList().isEmpty()) {
            annualData = annualStatement.getStandaloneList();
        }
        // Quarterly data takes priority: annual figures are charted only when no quarterly rows
        // exist.
        if (quarterlyData.isEmpty()) {
            if (annualData.isEmpty()) {
                // With neither kind of data, renderCharts is not called, so the insight container
                // and view-more row keep whatever the last render left in them.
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
                    final TextView headlineView = binding.descriptionView;
                    if (headlineView != null) {
                        headlineView.setText(mContext.getResources().getString(R.string.financials_description_annual));
                    }
                }

                final ArrayList<OverviewFinancialGraphModel> graphModelArrayList = new ArrayList<>();
                for (int i = 0; i < annualData.size(); i++) {
                    OverviewFinancialGraphModel graphModel = new OverviewFinancialGraphModel();
                    // Annual labels use the pattern 'FY' yyyy, quarterly ones MMM yy.
                    graphModel.setDate(TextFormatUtils.formatTimestamp(annualData.get(i).getYearEndingLong(), "'FY' yyyy"));
                    String totalIncome;
                    String pat;
                    // When companyViewModel is null or isCompanyBank() is false, revenue is
                    // charted instead of total income. Consolidated profit always uses
                    // getProfitLossAfterMIAndAssociates; only standalone profit depends on the
                    // flag.
                    if (companyViewModel != null && companyViewModel.isCompanyBank()) {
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
                // The annual and quarterly paths meet here with one graph model per period, in
                // list order.
                renderCharts(binding, graphModelArrayList);

            }

        } else {
            if (binding != null) {
                final TextView headlineView = binding.descriptionView;
                if (headlineView != null) {
                    headlineView.setText(mContext.getResources().getString(R.string.financials_description_quarterly));
                }
            }

            final ArrayList<OverviewFinancialGraphModel> graphModelArrayList = new ArrayList<>();
            for (int i = 0; i < quarterlyData.size(); i++) {
                OverviewFinancialGraphModel graphModel = new OverviewFinancialGraphModel();
                // Quarterly rows always chart total income and PAT, whatever the bank flag or
                // consolidation.
                graphModel.setDate(TextFormatUtils.formatTimestamp(quarterlyData.get(i).getYearEndingLong(), "MMM yy"));
                graphModel.setTotalIncome(quarterlyData.get(i).getTotalIncome());
                graphModel.setPat(quarterlyData.get(i).getPat());
                graphModelArrayList.add(graphModel);
            }
            renderCharts(binding, graphModelArrayList);
        }
    }

    public final void renderCharts(final OverviewBinding binding, ArrayList<OverviewFinancialGraphModel> graphModelArrayList) {
        // Content is made visible and the no-data view hidden first, undoing the no-data state a
        // previous bind may have left.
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

        // The options are still built when the binding or chart view is null; they are just not
        // applied.
        HIChartView chartView = null;

        if (binding != null) {
            chartView = binding.chartView;
        }

        HIOptions options = new HIOptions();
        HIChart chart = new HIChart();
        chart.setType("column");
        HIColor darkBackground = HIColor.initWithHexValue("0e0e0e");
        HIColor lightBackground = HIColor.initWithHexValue("FFFFFF");
        SharedPreferences preferences = AppPreferences.prefs;
        // Night theme is checked through AppUtilities.hasNightThemeBool for each colour choice;
        // night gets a near-black background, otherwise white.
        chart.setBackgroundColor(!AppUtilities.hasNightThemeBool(mContext) ? lightBackground : darkBackground);
        options.setChart(chart);

        HIExporting exporting = new HIExporting();
        Boolean disabled = Boolean.FALSE;
        // Exporting and credits are both switched off, so no export menu or credits text appears.
        exporting.setEnabled(disabled);
        options.setExporting(exporting);

        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        // The served Highcharts options have no navigation entry; its menu buttons belong to the
        // exporting module, which is disabled above.

        HITooltip tooltip = new HITooltip();
        // Values show with one decimal, e.g. 1234.56 as 1234.6; the tooltip background stays white
        // in both themes.
        tooltip.setPointFormat("<span style=\"color:{series.color}\">{series.name}</span>: <b>{point.y:.1f}</b>");
        tooltip.setBackgroundColor(HIColor.initWithHexValue("FFFFFF"));
        options.setTooltip(tooltip);


        final HIXAxis xAxisOptions = new HIXAxis();
        xAxisOptions.setLabels(new HILabels());
        // Rotation 0 keeps x labels horizontal.
        xAxisOptions.getLabels().setRotation(0);
        xAxisOptions.setLineColor(HIColor.initWithHexValue("CFCFCF"));
        xAxisOptions.getLabels().setStyle(new HICSSObject());
        HICSSObject xLabelStyle = xAxisOptions.getLabels().getStyle();
        xLabelStyle.setColor(AppUtilities.hasNightThemeBool(mContext) ? "#e4e4e4" : "#000000");


        // Only non-empty dates become x-axis categories, kept in row order.
        final ArrayList<String> dateCategory = new ArrayList<>();
        for (int i = 0; i < graphModelArrayList.size(); i++) {
            final String year = graphModelArrayList.get(i).getDate();
            if (year != null && year.length() != 0) {
                dateCategory.add(year);
            }
        }

        xAxisOptions.setCategories(dateCategory);
        final ArrayList<HIXAxis> xAxisOptionsArrayList = new ArrayList<>();
        xAxisOptionsArrayList.add(xAxisOptions);
        options.setXAxis(xAxisOptionsArrayList);

        HIYAxis yAxisOptions = new HIYAxis();
        yAxisOptions.setTitle(new HITitle());
        // An empty title removes the y-axis title text.
        yAxisOptions.getTitle().setText("");
        HIColor darkGrid = HIColor.initWithHexValue("1E1E1E");
        HIColor lightGrid = HIColor.initWithHexValue("CFCFCF");
        SharedPreferences gridPreferences = AppPreferences.prefs;
        yAxisOptions.setGridLineColor(!AppUtilities.hasNightThemeBool(mContext) ? lightGrid : darkGrid);
        yAxisOptions.setLabels(new HILabels());
        yAxisOptions.getLabels().setFormat("{value}");
        yAxisOptions.getLabels().setStyle(new HICSSObject());
        HICSSObject yLabelStyle = yAxisOptions.getLabels().getStyle();
        // Y labels and legend text take TextFormatUtils.getTextColorHex, while x labels pick
        // between two fixed hex colours by theme.
        yLabelStyle.setColor(TextFormatUtils.getTextColorHex(mContext));
        final ArrayList<HIYAxis> yAxisOptionsArrayList = new ArrayList<>();
        yAxisOptionsArrayList.add(yAxisOptions);
        options.setYAxis(yAxisOptionsArrayList);

        HILegend legend = new HILegend();
        Boolean enabled = Boolean.TRUE;
        legend.setEnabled(enabled);
        legend.setItemStyle(new HICSSObject());
        HICSSObject legendItemStyle = legend.getItemStyle();
        legendItemStyle.setColor(TextFormatUtils.getTextColorHex(mContext));
        options.setLegend(legend);

        HIPlotOptions plotOptions = new HIPlotOptions();
        plotOptions.setColumn(new HIColumn());
        HIDataLabels dataLabels = new HIDataLabels();
        // The same TRUE flag enables both the legend and the data labels.
        dataLabels.setEnabled(enabled);
        HIColor blackLabel = HIColor.initWithHexValue("000000");
        HIColor whiteLabel = HIColor.initWithHexValue("FFFFFF");
        dataLabels.setColor(AppUtilities.hasNightThemeBool(mContext) ? whiteLabel : blackLabel);
        dataLabels.setFormat("{point.y:.1f}");
        // Crop off and overflow none let labels above the tallest column draw outside the plot
        // area instead of being hidden.
        dataLabels.setCrop(false);
        dataLabels.setOverflow("none");
        dataLabels.setStyle(new HICSSObject());
        dataLabels.getStyle().setTextOutline("false");
        plotOptions.setSeries(new HISeries());
        // Data labels are set at series level so both columns get them.
        plotOptions.getSeries().setDataLabels(new ArrayList<>(java.util.Arrays.asList(dataLabels)));
        options.setPlotOptions(plotOptions);


        final HIColumn column1 = new HIColumn();
        column1.setColor(HIColor.initWithHexValue("ed7d31"));
        // Column borders use the app background colour from TextFormatUtils.
        column1.setBorderColor(TextFormatUtils.getBackgroundColor(getContext()));
        // Series names are fixed English strings, not string resources.
        column1.setName("Total Income (Cr.)");


        final HIColumn column2 = new HIColumn();
        HIColor netProfitColor = HIColor.initWithHexValue("4472c4");
        column2.setBorderColor(TextFormatUtils.getBackgroundColor(getContext()));
        column2.setColor(netProfitColor);
        column2.setName("Net Profit (Cr.)");


        ArrayList<Double> TotalIncome = new ArrayList<>();
        ArrayList<Double> pat = new ArrayList<>();
        // A null or unparseable figure is added as a gap, so each series keeps one value per row.
        for (int i = 0; i < graphModelArrayList.size(); i++) {
            Double value;
            try {
                // Figures arrive as strings: "1520.75" parses to 1520.75 and is labelled 1520.8,
                // while "N/A" throws NumberFormatException and becomes null.
                value = graphModelArrayList.get(i).getTotalIncome() != null ? Double.parseDouble(graphModelArrayList.get(i).getTotalIncome()) : null;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                value = null;
            }
            TotalIncome.add(value);
            try {
                value = graphModelArrayList.get(i).getPat() != null ? Double.parseDouble(graphModelArrayList.get(i).getPat()) : null;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                value = null;
            }
            pat.add(value);
        }


        column1.setData(TotalIncome);
        column2.setData(pat);
        // Series order sets legend and column order: total income first, net profit second.
        options.setSeries(new ArrayList<HISeries>(java.util.Arrays.asList(column1, column2)));
        if (chartView != null) {
            chartView.setOptions(options);
        }


        // The container is cleared before it is refilled, so a rebind does not stack duplicates.
        // With null or empty insights it is left empty.
        if (binding != null) {
            final ViewGroup insightContainer = binding.insightContainer;
            if (insightContainer != null) {
                insightContainer.removeAllViews();
            }
        }
        if (insights != null && !insights.isEmpty()) {
            for (final Insights insight : insights) {
                // Each insight inflates a fresh row with no parent, then is added only if the
                // binding and container exist.
                final View container = LayoutInflater.from(mContext).inflate(R.layout.view_insight_item, null, false);
                final TextView title = container != null ? (TextView) container.findViewById(R.id.title) : null;
                final TextView description = container != null ? (TextView) container.findViewById(R.id.description) : null;
                {
                    if (title != null) {
                        title.setText(insight.getTitle());
                    }
                }

                // The icon is looked up from the insight's label and drawn left of the title.
                int iconDraw = TextFormatUtils.getInsightIconRes(insight.getLabel());
                if (title != null) {
                    title.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(iconDraw), null, null, null);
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
                    textView.setText(mContext.getResources().getString(R.string.View_All_Financials));
                }
            }
        }

        if (binding != null) {
            final FontTextBinding2 viewMoreBinding = binding.viewMoreBinding;
            if (viewMoreBinding != null) {
                final View rootLayout = viewMoreBinding.rootLayout;
                if (rootLayout != null) {
                    // The whole view-more row, not just its text, is wired to a ViewClickListener
                    // on this item, replaced on every render.
                    rootLayout.setOnClickListener(new ViewClickListener(this, 25));
                }
            }
        }
    }

    public ArrayList<Insights> getInsightsList() {
        // Returns the field's list reference itself; no copy is made.
        return insights;
    }

    public void setInsightsList(ArrayList<Insights> insights) {
        // Stores the reference as given; it takes effect on the next renderCharts.
        this.insights = insights;
    }

    public OnViewMoreClickListener getOnViewMoreClickListener() {
        return viewMoreListener;
    }


    public void setOnViewMoreClickListener(OnViewMoreClickListener viewMoreListener) {
        this.viewMoreListener = viewMoreListener;
    }

}
