/*
 * Renders one earnings-forecast item. bind turns the forecast view model's EPS annual rows into a
 * two-series column chart (Estimated vs Actual) and refreshes the view model's earning-year list
 * from the SAL annual rows. It then fills the EPS detail table for the selected year through
 * bindEpsDetails and lists the EPS highlights of the bound ForecastModel. Chart and table data
 * come from the view model set through setForecastViewModel, while highlights come from the bound
 * object, so both must be in place before bind. Within bind the year list is refilled before
 * bindEpsDetails reads it by index. Missing data switches the binding into its no-data or
 * highlight-error state, each with code 404.
 */
package unnamed;

import com.et.reader.company.viewmodel.ForeCastViewModel;

import com.et.reader.activities.databinding.ItemViewEarningForecastBinding;
import com.et.reader.activities.databinding.LayoutForecastTableBinding;
import com.et.reader.activities.databinding.ViewHightlightItemBinding;

import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.et.reader.activities.R;
import com.et.reader.company.model.EpsSalAnnual;
import com.et.reader.company.model.ForecastGraphModel;
import com.et.reader.company.model.ForecastModel;
import com.et.reader.company.model.Highlights;
import com.et.reader.stockreport.models.DataResponse;
import com.highsoft.highcharts.core.HIChartView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Item view whose layout comes from getLayoutId. All screen updates go through the data binding
 * stored in binding, and each access to the binding or a child view is null-checked, so a missing
 * view only skips that update.
 */
public final class EarningForecastView extends BaseItemView {
    /**
     * Replaced from the holder at the start of each bind. bindEpsDetails and the highlight code
     * read it, so it always refers to the last bound holder.
     */
    public ItemViewEarningForecastBinding binding;
    /**
     * Source of the EPS and SAL annual rows, the earning-year list and the selected index. When
     * null, bind shows the no-data state and bindEpsDetails changes nothing.
     */
    public ForeCastViewModel forecastViewModel;
    /**
     * Set true at the start of each bind's highlights and cleared once a non-empty EPS highlight
     * is shown.
     */
    public boolean highLightErr;

    public String ltp;
    public CompanyDetailViewModel companyDetailViewModel;

    public EarningForecastView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_earning_forecast;
    }

    @Override
    public final void bind(Object obj, ItemHolder2 viewHolder) {
        // The holder's binding must be an ItemViewEarningForecastBinding, or the cast throws
        // ClassCastException.
        setBinding((ItemViewEarningForecastBinding) viewHolder.binding);
        ForeCastViewModel forecastViewModel = getForecastViewModel();
        ArrayList graphModels;
        if (forecastViewModel != null) {
            // An empty list here (no EPS rows) and null (no view model) both lead to the no-data
            // state below.
            graphModels = new ArrayList();
            DataResponse headValue = (DataResponse) forecastViewModel.getForecastResponse().getValue();
            ForecastModel data;
            List<EpsSalAnnual> epsAnnual;
            // A missing response value or missing data leaves epsAnnual null, which yields no
            // graph entries.
            if (headValue != null && (data = (ForecastModel) headValue.getData()) != null) {
                epsAnnual = data.getEpsAnnual();
            } else {
                epsAnnual = null;
            }
            if (epsAnnual != null && !epsAnnual.isEmpty()) {
                // graph entries are taken from the EPS list in reverse order
                for (int i = epsAnnual.size() - 1; i >= 0; i--) {
                    // Copies only the label, average estimate and reported value. For example, EPS
                    // rows [FY1, FY2, FY3] give graph entries [FY3, FY2, FY1], so the chart
                    // columns run in reverse list order.
                    ForecastGraphModel forecastGraphModel = new ForecastGraphModel();
                    forecastGraphModel.setFiscalPeriodLabel(epsAnnual.get(i).getFiscalPeriodLabel());
                    forecastGraphModel.setAvgEstimate(epsAnnual.get(i).getAvgEstimate());
                    forecastGraphModel.setReported(epsAnnual.get(i).getReported());
                    graphModels.add(forecastGraphModel);
                }
            }
        } else {
            graphModels = null;
        }
        // Labelled block: the chart path ends with break chart, so the no-data updates after the
        // inner if run only when there are no graph entries or no year labels.
        chart: {
            if (graphModels != null && !graphModels.isEmpty()) {
                ArrayList fiscalPeriodLabels;
                ForeCastViewModel forecastViewModel2 = getForecastViewModel();
                if (forecastViewModel2 != null) {
                    // This is the view model's own list, cast to ArrayList, and it is cleared and
                    // refilled in place below. Any other reader of getEarningYearList,
                    // bindEpsDetails included, therefore sees the new labels.
                    fiscalPeriodLabels = (ArrayList) forecastViewModel2.getEarningYearList();
                    DataResponse headValue = (DataResponse) forecastViewModel2.getForecastResponse().getValue();
                    ForecastModel data2;
                    List<EpsSalAnnual> salAnnual;
                    if (headValue != null && (data2 = (ForecastModel) headValue.getData()) != null) {
                        salAnnual = data2.getSalAnnual();
                    } else {
                        salAnnual = null;
                    }
                    fiscalPeriodLabels.clear();
                    // Year labels come from the SAL rows, not the EPS rows used for the chart. An
                    // empty or missing SAL list leaves the year list empty and sends bind to the
                    // no-data state even when EPS rows exist.
                    if (salAnnual != null && !salAnnual.isEmpty()) {
                        for (EpsSalAnnual annual : salAnnual) {
                            String fiscalPeriodLabel = annual.getFiscalPeriodLabel();
                            if (fiscalPeriodLabel == null) {
                                // A null label is replaced rather than skipped, so the list keeps
                                // one entry per SAL row and an index into it matches the same SAL
                                // position.
                                fiscalPeriodLabel = "1900";
                            }
                            fiscalPeriodLabels.add(fiscalPeriodLabel);
                        }
                    }
                } else {
                    fiscalPeriodLabels = null;
                }
                if (fiscalPeriodLabels != null && !fiscalPeriodLabels.isEmpty()) {
                    ItemViewEarningForecastBinding forecastBinding = this.binding;
                    // A null chart view still gets its options built. Only the setLang and
                    // setOptions calls are skipped, and the table is still bound.
                    HIChartView chartView = forecastBinding != null ? forecastBinding.hiChartView : null;
                    Double zero = 0.0;
                    ChartOptions2 chartOptions2 = new ChartOptions2();
                    ChartOptions chartOptions = new ChartOptions();
                    chartOptions.setType("column");
                    SharedPreferences preferences = AppPreferences.prefs;
                    // Background follows the night theme: 0e0e0e at night, ffffff otherwise.
                    chartOptions.setBackgroundColor(AppUtilities.isNightTheme(this.hostContext) ? Color2.of("0e0e0e") : Color2.of("ffffff"));
                    chartOptions2.setChart(chartOptions);
                    // Credits and, below, exporting are disabled and the title text is cleared,
                    // leaving the columns, axes, legend and tooltip.
                    ChartFlagOptions chartFlagOptions = new ChartFlagOptions(0);
                    chartFlagOptions.setEnabled(false);
                    chartOptions2.setCredits(chartFlagOptions);
                    WrapperTextProperty wrapperTextProperty = new WrapperTextProperty(2);
                    wrapperTextProperty.clear();
                    chartOptions2.setTitle(wrapperTextProperty);
                    chartFlagOptions = new ChartFlagOptions(1);
                    chartFlagOptions.setEnabled(false);
                    chartOptions2.setExporting(chartFlagOptions);
                    ChartOption chartOption = new ChartOption(3);
                    // Tooltip shows the series name in its colour and the point value with a rupee
                    // sign, two decimals and a thousands separator. With the separator set to a
                    // comma further down, a value of 12345.6 reads ₹12,345.60.
                    chartOption.setFormat("<span style=\"color:{series.color}\">{series.name}</span>: <b>\u20b9{point.y:,.2f}</b>");
                    chartOption.setColor(Color2.of("FFFFFF"));
                    chartOptions2.setTooltip(chartOption);
                    // X axis options: the line and label colours follow the theme, and the
                    // categories are the graph-entry labels.
                    ChartOption chartOption2 = new ChartOption(4);
                    ChartOption chartOption3 = new ChartOption(0);
                    chartOption2.setLabels(chartOption3);
                    ((ChartOption) chartOption2.first).reset();
                    chartOption2.setLineColor(AppUtilities.isNightTheme(this.hostContext) ? Color2.of("e4e4e4") : Color2.of("CFCFCF"));
                    ((ChartOption) chartOption2.first).setStyle(new WrapperStyle(0));
                    ((WrapperStyle) ((ChartOption) chartOption2.first).second).setColor(AppUtilities.hasNightThemeBool(this.hostContext) ? "#e4e4e4" : "#000000");
                    ArrayList categories = new ArrayList();
                    int graphSize = graphModels.size();
                    for (int i = 0; i < graphSize; i++) {
                        String label = ((ForecastGraphModel) graphModels.get(i)).getFiscalPeriodLabel();
                        // Blank or null labels are skipped, so the category list can be shorter
                        // than the data lists. With four entries where one label is empty, there
                        // are three categories but four points per series.
                        if (!(label == null || label.length() == 0)) {
                            categories.add(label);
                        }
                    }
                    chartOption2.setCategories(categories);
                    ArrayList seriesOptions = new ArrayList();
                    seriesOptions.add(chartOption2);
                    chartOptions2.setXAxis(seriesOptions);
                    // Single Y axis with its title cleared and labels showing the plain value,
                    // coloured with the theme text colour.
                    ColumnSeries columnSeries = new ColumnSeries();
                    columnSeries.setTitle(new WrapperTextProperty(2));
                    columnSeries.title.clear();
                    columnSeries.setLabels(new ChartOption(0));
                    columnSeries.labels.setPointFormat("{value}");
                    columnSeries.labels.setStyle(new WrapperStyle(0));
                    ((WrapperStyle) columnSeries.labels.second).setColor(TextFormatUtils.getTextColorHex(this.hostContext));
                    ((WrapperStyle) columnSeries.labels.second).resetFontSize();
                    ArrayList extraSeries = new ArrayList();
                    extraSeries.add(columnSeries);
                    chartOptions2.setYAxis(extraSeries);
                    // Legend is enabled, with item text in the theme text colour.
                    WrapperStyle wrapperStyle = new WrapperStyle(1);
                    wrapperStyle.setEnabled(true);
                    wrapperStyle.setItemStyle(new WrapperStyle(0));
                    ((WrapperStyle) wrapperStyle.primary).setColor(TextFormatUtils.getTextColorHex(this.hostContext));
                    chartOptions2.setLegend(wrapperStyle);
                    ChartOption chartOption4 = new ChartOption(1);
                    chartOption4.setColumn(new ColumnPropertyModel());
                    ((ColumnPropertyModel) chartOption4.second).setShowInLegend(true);
                    // Two series in this order: Estimated (53568f) and Actual (f7a35b). Each has a
                    // border that matches the night or day background.
                    ColumnPropertyModel columnPropertyModel = new ColumnPropertyModel();
                    columnPropertyModel.setColor(Color2.of("53568f"));
                    columnPropertyModel.setBorderColor(Color2.of(AppUtilities.hasNightThemeBool(getContext()) ? "1E1E1E" : "FFFFFF"));
                    columnPropertyModel.setName("Estimated");
                    ColumnPropertyModel columnPropertyModel2 = new ColumnPropertyModel();
                    columnPropertyModel2.setColor(Color2.of("f7a35b"));
                    columnPropertyModel2.setBorderColor(Color2.of(AppUtilities.hasNightThemeBool(getContext()) ? "1E1E1E" : "FFFFFF"));
                    columnPropertyModel2.setName("Actual");
                    ArrayList estimatedValues = new ArrayList();
                    ArrayList reportedValues = new ArrayList();
                    // A missing or unparsable value becomes 0.0, so each entry still yields one
                    // point in both lists.
                    try {
                        // Values are taken in graph-entry order, so the i-th estimate and the i-th
                        // reported value belong to the same fiscal period. For example,
                        // avgEstimate "12.5" with reported "abc" gives 12.5 and 0.0.
                        int size = graphModels.size();
                        for (int i = 0; i < size; i++) {
                            if (((ForecastGraphModel) graphModels.get(i)).getAvgEstimate() != null) {
                                Double estimate = kotlin.text.StringsKt.toDoubleOrNull(((ForecastGraphModel) graphModels.get(i)).getAvgEstimate());
                                estimatedValues.add(estimate != null ? estimate : zero);
                            } else {
                                estimatedValues.add(zero);
                            }
                            if (((ForecastGraphModel) graphModels.get(i)).getReported() != null) {
                                Double reported = kotlin.text.StringsKt.toDoubleOrNull(((ForecastGraphModel) graphModels.get(i)).getReported());
                                reportedValues.add(reported != null ? reported : zero);
                            } else {
                                reportedValues.add(zero);
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    columnPropertyModel.setData(estimatedValues);
                    columnPropertyModel2.setData(reportedValues);
                    chartOptions2.setSeries(kotlin.collections.CollectionsKt.listOf(new ChartSeries[]{columnPropertyModel, columnPropertyModel2}));
                    // Sets the comma as the thousands separator, which the tooltip's grouped
                    // number format uses.
                    com.highsoft.highcharts.common.hichartsclasses.HILang numberFormat = new com.highsoft.highcharts.common.hichartsclasses.HILang();
                    numberFormat.setThousandsSep(",");
                    if (chartView != null) {
                        chartView.setLang(numberFormat);
                    }
                    if (chartView != null) {
                        chartView.setOptions(chartOptions2);
                    }
                    // The table is bound only on the chart path, after the year list above has
                    // been refilled, since bindEpsDetails reads that list by the selected index.
                    bindEpsDetails(this.binding != null ? this.binding.forecastTableLayout : null);
                    break chart;
                }
            }
            // Reached when there are no graph entries or no year labels: sets the no-data message
            // and forecast error 404 on the binding.
            ItemViewEarningForecastBinding emptyState = getBinding();
            if (emptyState != null) {
                emptyState.setNoDataText(getResources().getString(R.string.stock_doesn_t_have_any_earning_forecast_data));
            }
            emptyState = getBinding();
            if (emptyState != null) {
                emptyState.setEarningForecastError(404);
            }
        }
        // Highlights come from the bound object, not from the forecast view model, so they render
        // whether or not the chart did.
        ForecastModel snapshotData = (ForecastModel) obj;
        // Reset on each bind, so a bind without highlights shows the error state and no rows from
        // the previous bind.
        this.highLightErr = true;
        // Clearing here removes the rows of an earlier bind before any new ones are added.
        if (this.binding != null && this.binding.insightContainer != null) {
            this.binding.insightContainer.removeAllViews();
        }
        Collection highlights = snapshotData.getHighlights();
        if (highlights != null && !highlights.isEmpty()) {
            for (Highlights highlight : snapshotData.getHighlights()) {
                // Only highlights named EPS are shown; a null highlight or a null name does not
                // match.
                if ("EPS".equals(highlight != null ? highlight.getName() : null)) {
                    List<String> highlightList = highlight != null ? highlight.getHighlights() : null;
                    ItemViewEarningForecastBinding forecastBinding = this.binding;
                    if (highlightList != null && !highlightList.isEmpty()) {
                        if (forecastBinding != null) {
                            ViewGroup container = forecastBinding.insightContainer;
                            if (container != null) {
                                // Cleared again for each EPS highlight with a non-empty list, so
                                // when several EPS highlights exist, only the rows of the last
                                // such one remain.
                                container.removeAllViews();
                            }
                        }
                        Iterator<String> iterator = highlightList.iterator();
                        // The index is counted only for the overflow check; a negative value means
                        // the count wrapped past Integer.MAX_VALUE.
                        int index = 0;
                        while (iterator.hasNext()) {
                            String value = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Empty strings add no row and leave highLightErr set. Entries must be
                            // non-null, since length() is called on each.
                            if (value.length() > 0) {
                                this.highLightErr = false;
                                LayoutInflater from = LayoutInflater.from(getContext());
                                int defaultState = RegularTextBinding.LAYOUT_ID;
                                DataBinderMapperImpl dataBinderMapperImpl = DataBinderRegistry.registry;
                                // Inflated without a parent and then added to the container,
                                // giving one row per non-empty highlight text.
                                ViewHightlightItemBinding inflate = ViewHightlightItemBinding.inflate(from, null, false, null);
                                inflate.description.setText(value);
                                if (forecastBinding != null) {
                                    ViewGroup container = forecastBinding.insightContainer;
                                    if (container != null) {
                                        container.addView(inflate.getRoot());
                                    }
                                }
                            }
                            index = nextIndex;
                        }
                    }
                }
            }
        }
        // Set only when no non-empty EPS row was added during this bind.
        if (this.highLightErr) {
            ItemViewEarningForecastBinding errorState = getBinding();
            if (errorState != null) {
                errorState.setEarningHighlightsError(404);
            }
        }
    }

    /**
     * Fills the EPS detail table for the year at the view model's earning selected index, using
     * the same EPS rows the chart uses. earningsDetailHolder may be null, in which case the
     * lookups still run but no view changes. When there are no EPS rows nothing happens, and no
     * click listener is attached.
     */
    public final void bindEpsDetails(LayoutForecastTableBinding earningsDetailHolder) {
        List<EpsSalAnnual> epsAnnual;
        ForeCastViewModel forecastViewModel = getForecastViewModel();
        DataResponse dataResponse;
        ForecastModel forecastModel;
        if (forecastViewModel != null && forecastViewModel.getForecastResponse() != null
                && (dataResponse = (DataResponse) forecastViewModel.getForecastResponse().getValue()) != null
                && (forecastModel = (ForecastModel) dataResponse.getData()) != null) {
            epsAnnual = forecastModel.getEpsAnnual();
        } else {
            epsAnnual = null;
        }
        if (epsAnnual != null && !epsAnnual.isEmpty()) {
            ForeCastViewModel forecastViewModel2 = getForecastViewModel();
            List fiscalPeriodLabelsList = forecastViewModel2 != null ? forecastViewModel2.getEarningYearList() : null;
            // The selected index must be valid for both the year list and the EPS list, or get
            // throws IndexOutOfBoundsException. The year list is built from SAL rows, so both
            // lists must line up position by position.
            String fiscalPeriodLabel = (String) fiscalPeriodLabelsList.get(getForecastViewModel().getEarningSelectedIndex());
            if (earningsDetailHolder != null) {
                TextView textView = earningsDetailHolder.yearDropdown;
                if (textView != null) {
                    String string = this.hostContext.getString(R.string.analysis_for_year);
                    // The dropdown text is the analysis_for_year string with the year label
                    // substituted.
                    String format = String.format(string, Arrays.copyOf(new Object[]{fiscalPeriodLabel}, 1));
                    textView.setText(format);
                }
            }
            EpsSalAnnual annual = epsAnnual.get(getForecastViewModel().getEarningSelectedIndex());
            if (earningsDetailHolder != null) {
                TextView textView2 = earningsDetailHolder.analystCount;
                if (textView2 != null) {
                    // Null or empty values show the NA string; others are formatted with the
                    // pattern %,.2f. The same rule applies to the average estimate, low, high and
                    // reported values.
                    textView2.setText((annual.getNumberOfEstimates() == null || annual.getNumberOfEstimates().length() == 0) ? getResources().getText(R.string.na) : TextFormatUtils.formatNumber(annual.getNumberOfEstimates(), "%,.2f"));
                }
            }
            if (earningsDetailHolder != null) {
                TextView textView2 = earningsDetailHolder.avgEstmValue;
                if (textView2 != null) {
                    textView2.setText((annual.getAvgEstimate() == null || annual.getAvgEstimate().length() == 0) ? getResources().getText(R.string.na) : TextFormatUtils.formatNumber(annual.getAvgEstimate(), "%,.2f"));
                }
            }
            // relativePeriodNumber picks which groups show. Null hides both low/high and
            // actual/surprise, 0 or below shows actual and surprise only, and above 0 shows low
            // and high only. For example, 1 shows low and high, while -1 or 0 shows actual and
            // surprise.
            if (annual.getRelativePeriodNumber() == null || annual.getRelativePeriodNumber().intValue() <= 0) {
                if (earningsDetailHolder != null) {
                    View view = earningsDetailHolder.lowGroup;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
                if (earningsDetailHolder != null) {
                    View view = earningsDetailHolder.lowGroupSep;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
                if (earningsDetailHolder != null) {
                    View view = earningsDetailHolder.highGroup;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
                if (earningsDetailHolder != null) {
                    View view = earningsDetailHolder.highGroupSep;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
            } else {
                if (earningsDetailHolder != null) {
                    View view = earningsDetailHolder.lowGroup;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
                if (earningsDetailHolder != null) {
                    View view = earningsDetailHolder.lowGroupSep;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
                if (earningsDetailHolder != null) {
                    TextView textView = earningsDetailHolder.lowValue;
                    if (textView != null) {
                        textView.setText((annual.getLow() == null || annual.getLow().length() == 0) ? getResources().getText(R.string.na) : TextFormatUtils.formatNumber(annual.getLow(), "%,.2f"));
                    }
                }
                if (earningsDetailHolder != null) {
                    View view = earningsDetailHolder.highGroup;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
                if (earningsDetailHolder != null) {
                    View view = earningsDetailHolder.highGroupSep;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
                if (earningsDetailHolder != null) {
                    TextView textView = earningsDetailHolder.highValue;
                    if (textView != null) {
                        textView.setText((annual.getHigh() == null || annual.getHigh().length() == 0) ? getResources().getText(R.string.na) : TextFormatUtils.formatNumber(annual.getHigh(), "%,.2f"));
                    }
                }
            }
            // Mirror of the check above: the actual and surprise groups show only for a non-null
            // value of 0 or less.
            if (annual.getRelativePeriodNumber() == null || annual.getRelativePeriodNumber().intValue() > 0) {
                if (earningsDetailHolder != null) {
                    View view = earningsDetailHolder.actualGroup;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
                if (earningsDetailHolder != null) {
                    View view = earningsDetailHolder.actualGroupSep;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
                if (earningsDetailHolder != null) {
                    View view = earningsDetailHolder.surpriseGroup;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
                if (earningsDetailHolder != null) {
                    View view = earningsDetailHolder.surpriseGroupSep;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
            } else {
                TextView surpriseText;
                if (earningsDetailHolder != null) {
                    View view = earningsDetailHolder.actualGroup;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
                if (earningsDetailHolder != null) {
                    View view = earningsDetailHolder.actualGroupSep;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
                if (earningsDetailHolder != null) {
                    View view = earningsDetailHolder.surpriseGroup;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
                if (earningsDetailHolder != null) {
                    View view2 = earningsDetailHolder.surpriseGroupSep;
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                    }
                }
                // A null or empty surprise shows NA in black with no arrow, which clears any arrow
                // left from an earlier bind.
                if (annual.getSurprisePercent() == null || annual.getSurprisePercent().length() == 0) {
                    if (earningsDetailHolder != null) {
                        surpriseText = earningsDetailHolder.surpriseValue;
                        if (surpriseText != null) {
                            surpriseText.setTextColor(this.hostContext.getColor(R.color.black));
                        }
                    }
                    if (earningsDetailHolder != null) {
                        surpriseText = earningsDetailHolder.surpriseValue;
                        if (surpriseText != null) {
                            surpriseText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }
                    }
                    if (earningsDetailHolder != null) {
                        surpriseText = earningsDetailHolder.surpriseValue;
                        if (surpriseText != null) {
                            surpriseText.setText(getResources().getText(R.string.na));
                        }
                    }
                } else {
                    if (earningsDetailHolder != null) {
                        surpriseText = earningsDetailHolder.surpriseValue;
                    } else {
                        surpriseText = null;
                    }
                    String surprisePercent = annual.getSurprisePercent();
                    // sign of the surprise: -1, 0 or 1; unparsable values count as 0
                    int surpriseSign = 0;
                    if (surprisePercent != null) {
                        try {
                            if (surprisePercent.length() != 0) {
                                // For example, "2.4" gives 1, "-1.3" gives -1, and "0" gives 0. A
                                // parse failure such as "x" leaves surpriseSign at 0.
                                int compare = Double.compare(Double.parseDouble(surprisePercent), 0.0d);
                                if (compare > 0) {
                                    surpriseSign = 1;
                                } else if (compare < 0) {
                                    surpriseSign = -1;
                                }
                            }
                        } catch (NumberFormatException e) {
                        }
                    }
                    // Positive values get a green up arrow and a negative value gets a red down
                    // arrow. Zero or an unparsable value sets a neutral colour and the formatted
                    // text, and clears any arrow from an earlier bind.
                    if (surpriseSign != -1) {
                        if (surpriseSign != 0) {
                            if (surpriseSign == 1) {
                                if (surpriseText != null) {
                                    // Green up arrow with 7 pixels of padding and the color_009060
                                    // text colour. The value is formatted with %,.2f and inserted
                                    // into the percentage_change string.
                                    surpriseText.setCompoundDrawablesWithIntrinsicBounds(this.hostContext.getDrawable(R.drawable.ic_up_arrow_green), null, null, null);
                                }
                                if (surpriseText != null) {
                                    surpriseText.setCompoundDrawablePadding(7);
                                }
                                if (surpriseText != null) {
                                    surpriseText.setTextColor(this.hostContext.getColor(R.color.color_009060));
                                }
                                String percentageChange = String.format(this.hostContext.getString(R.string.percentage_change),
                                        Arrays.copyOf(new Object[]{TextFormatUtils.formatNumber(surprisePercent, "%,.2f")}, 1));
                                if (surpriseText != null) {
                                    surpriseText.setText(percentageChange);
                                }
                            }
                        } else {
                            if (surpriseText != null) {
                                surpriseText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            }
                            if (surpriseText != null) {
                                surpriseText.setTextColor(this.hostContext.getColor(R.color.color_000000_e4e4e4));
                            }
                            String percentageChange = String.format(this.hostContext.getString(R.string.percentage_change),
                                    Arrays.copyOf(new Object[]{TextFormatUtils.formatNumber(surprisePercent, "%,.2f")}, 1));
                            if (surpriseText != null) {
                                surpriseText.setText(percentageChange);
                            }
                        }
                    } else {
                        if (surpriseText != null) {
                            surpriseText.setCompoundDrawablesWithIntrinsicBounds(this.hostContext.getDrawable(R.drawable.ic_down_arrow_red), null, null, null);
                        }
                        if (surpriseText != null) {
                            surpriseText.setCompoundDrawablePadding(7);
                        }
                        if (surpriseText != null) {
                            surpriseText.setTextColor(this.hostContext.getColor(R.color.lava));
                        }
                        // For a negative value, the first character of the formatted text is
                        // removed. For example, if formatting gives "-3.25", the text becomes
                        // "3.25" before it goes into percentage_change.
                        String percentageFormat = this.hostContext.getString(R.string.percentage_change);
                        String formattedValue = TextFormatUtils.formatNumber(surprisePercent, "%,.2f");
                        // the leading sign is dropped, the down arrow shows the direction
                        try {
                            // An empty formatted string throws here, and the catch keeps it
                            // unchanged.
                            formattedValue = formattedValue.substring(1);
                        } catch (IndexOutOfBoundsException e) {
                        }
                        String percentageChange = String.format(percentageFormat, Arrays.copyOf(new Object[]{formattedValue}, 1));
                        if (surpriseText != null) {
                            surpriseText.setText(percentageChange);
                        }
                    }
                }
                if (earningsDetailHolder != null) {
                    // The reported value fills the actual group and is written only in the branch
                    // where that group is visible.
                    TextView reportedText = earningsDetailHolder.actualValue;
                    if (reportedText != null) {
                        reportedText.setText((annual.getReported() != null && annual.getReported().length() != 0)
                                ? TextFormatUtils.formatNumber(annual.getReported(), "%,.2f")
                                : getResources().getText(R.string.na));
                    }
                }
            }
            if (earningsDetailHolder != null) {
                View view = earningsDetailHolder.yearDropdown;
                if (view != null) {
                    // The dropdown click goes to a DispatchClickListener built with this view. It
                    // is attached on every table bind, replacing any earlier listener on that
                    // view.
                    view.setOnClickListener(new DispatchClickListener(this, 5));
                }
            }
        }
    }

    public final ItemViewEarningForecastBinding getBinding() {
        return binding;
    }

    public final void setBinding(ItemViewEarningForecastBinding forecastBinding) {
        binding = forecastBinding;
    }

    public final CompanyDetailViewModel getCompanyDetailViewModel() {
        return companyDetailViewModel;
    }

    public final void setCompanyDetailViewModel(CompanyDetailViewModel companyDetailViewModel) {
        this.companyDetailViewModel = companyDetailViewModel;
    }

    /**
     * bind and bindEpsDetails call this getter on each use rather than caching the result, so a
     * view model set later takes effect on the next bind.
     */
    public final ForeCastViewModel getForecastViewModel() {
        return forecastViewModel;
    }

    /**
     * Must be set before bind for the chart and table to show; without it, bind shows the no-data
     * state.
     */
    public final void setForecastViewModel(ForeCastViewModel recosVM) {
        forecastViewModel = recosVM;
    }

    public final boolean getHighLightErr() {
        return highLightErr;
    }

    /**
     * bind overwrites this flag at the start of each run, so a value set here only holds until the
     * next bind.
     */
    public final void setHighLightErr(boolean z) {
        highLightErr = z;
    }

    public final String getLtp() {
        return ltp;
    }

    public final void setLtp(String str) {
        ltp = str;
    }
}
