/*
 * Fills a revenue forecast card with three parts: a column chart of estimated against actual
 * revenue per fiscal period, a detail table for the period chosen in the view model, and a list of
 * highlight texts. bind reads the annual entries from forecastViewModel's forecast response and
 * builds the chart from them in reverse order. It then refills the view model's revenue year list
 * in the original order and calls bindEpsAnnual, which uses the view model's selected index at the
 * same position in both that list and the annual entries. With no annual data, bind sets a no-data
 * message and an error status instead of the chart. Highlights come from the ForecastModel passed
 * to bind, not from the view model, and highLightErr records whether any were shown.
 */
package unnamed;

import com.et.reader.company.viewmodel.ForeCastViewModel;

import com.et.reader.activities.databinding.ItemViewRevenueForecastBindingImpl;
import com.et.reader.activities.databinding.LayoutForecastTableBinding;
import com.et.reader.activities.databinding.ViewHightlightItemBinding;
import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import com.et.reader.util.Utils;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.company.model.EpsSalAnnual;
import com.et.reader.company.model.ForecastGraphModel;
import com.et.reader.company.model.ForecastModel;
import com.et.reader.company.model.Highlights;
import com.et.reader.stockreport.models.DataResponse;
import com.highsoft.highcharts.core.HIChartView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Overrides the bind and getLayoutId hooks of BaseViewModelFragment2. The chart, detail table and
 * highlight rows all live in the one ItemViewRevenueForecastBindingImpl held in binding.
 */
public final class ForecastRevenueItemView extends BaseViewModelFragment2 {
    public String ltp;
    public CompanyDetailViewModel companyDetailViewModel;
    /**
     * Taken from the holder at the start of each bind. Later steps and bindEpsAnnual read it
     * through this field, and each use checks it for null first.
     */
    public ItemViewRevenueForecastBindingImpl binding;
    /**
     * Supplies the forecast response, the revenue year list and the revenue selected index. It
     * must be set before bind: if it is null, bind builds no chart and shows the no-data state,
     * and bindEpsAnnual returns at once.
     */
    public ForeCastViewModel forecastViewModel;
    /**
     * True after bind when no non-empty SAL highlight was shown, in which case bind sets the
     * highlights error status. Outside code can also read and write it through the accessors.
     */
    public boolean highLightErr;

    @Override
    public final void bind(Object data, ItemHolder2 holder) {
        // This must run first, because every later step and bindEpsAnnual read this.binding. A
        // holder whose binding is of another type fails here with ClassCastException.
        this.binding = (ItemViewRevenueForecastBindingImpl) holder.binding;
        ForeCastViewModel viewModel = this.forecastViewModel;
        ArrayList<ForecastGraphModel> epsSalData;
        if (viewModel != null) {
            epsSalData = new ArrayList<>();
            // LiveData.getValue returns null until a value has been posted. A null response, a
            // null data payload and a null or empty salAnnual all leave epsSalData empty, which
            // leads to the no-data state.
            DataResponse value = (DataResponse) viewModel.getForecastResponse().getValue();
            ForecastModel forecastModel;
            List<EpsSalAnnual> salAnnual;
            if (value != null && (forecastModel = (ForecastModel) value.getData()) != null) {
                salAnnual = forecastModel.getSalAnnual();
            } else {
                salAnnual = null;
            }
            if (salAnnual != null && !salAnnual.isEmpty()) {
                // The chart takes the annual entries in reverse order
                for (int i = salAnnual.size() - 1; i > -1; i--) {
                    // Only the label, average estimate and reported value are copied into each
                    // graph entry. Example: salAnnual [A, B, C] becomes epsSalData [C, B, A].
                    ForecastGraphModel forecastGraphModel = new ForecastGraphModel();
                    forecastGraphModel.setFiscalPeriodLabel(salAnnual.get(i).getFiscalPeriodLabel());
                    forecastGraphModel.setAvgEstimate(salAnnual.get(i).getAvgEstimate());
                    forecastGraphModel.setReported(salAnnual.get(i).getReported());
                    epsSalData.add(forecastGraphModel);
                }
            }
        } else {
            epsSalData = null;
        }

        // The labeled block lets a finished chart skip the no-data messages through break
        // chartBlock. Every other path falls through to those messages.
        chartBlock:
        {
            if (epsSalData != null && !epsSalData.isEmpty()) {
                ForeCastViewModel labelViewModel = this.forecastViewModel;
                ArrayList<String> pendingItems;
                if (labelViewModel != null) {
                    // The year list belongs to the view model and is shared with bindEpsAnnual, so
                    // it is cleared and refilled here rather than replaced. Unlike epsSalData it
                    // keeps salAnnual's original order, so position i names salAnnual.get(i), and
                    // bindEpsAnnual's index lookup depends on that.
                    pendingItems = (ArrayList<String>) labelViewModel.getRevenueYearList();
                    DataResponse value = (DataResponse) labelViewModel.getForecastResponse().getValue();
                    ForecastModel forecastModel;
                    List<EpsSalAnnual> salAnnual;
                    if (value != null && (forecastModel = (ForecastModel) value.getData()) != null) {
                        salAnnual = forecastModel.getSalAnnual();
                    } else {
                        salAnnual = null;
                    }
                    pendingItems.clear();
                    if (salAnnual != null && !salAnnual.isEmpty()) {
                        int size = salAnnual.size();
                        for (int i = 0; i < size; i++) {
                            String fiscalPeriodLabel = salAnnual.get(i).getFiscalPeriodLabel();
                            if (fiscalPeriodLabel == null) {
                                // A null label is stored as "1900" so the list still holds one
                                // entry per annual item and its positions stay aligned with
                                // salAnnual.
                                fiscalPeriodLabel = "1900";
                            }
                            pendingItems.add(fiscalPeriodLabel);
                        }
                    }
                } else {
                    pendingItems = null;
                }

                // This is reached only with at least one annual entry. The year list is then
                // non-empty as well, because every entry adds a label.
                if (pendingItems != null && !pendingItems.isEmpty()) {
                    ItemViewRevenueForecastBindingImpl currentBinding = this.binding;
                    HIChartView chartView;
                    // With no binding the options below are still built, but they are never
                    // applied to a chart view.
                    if (currentBinding != null) {
                        chartView = currentBinding.hiChartView;
                    } else {
                        chartView = null;
                    }
                    // Charted in place of any estimate or reported value that is missing or does
                    // not parse as a number.
                    Double defaultValue = 0.0;
                    ChartOptions2 options1 = new ChartOptions2();

                    ChartOptions chart = new ChartOptions();
                    chart.setType("column");
                    Color2 darkBackground = Color2.parse("0e0e0e");
                    Color2 lightBackground = Color2.parse("ffffff");
                    SharedPreferences preferences = Utils.getmSettings();
                    // The background follows the theme of hostContext: ffffff by day and 0e0e0e at
                    // night.
                    chart.setBackgroundColor(!AppUtilities.isNightTheme(hostContext) ? lightBackground : darkBackground);
                    options1.setChart(chart);

                    ChartFlagOptions legend = new ChartFlagOptions(0);
                    Boolean disabled = Boolean.FALSE;
                    legend.setEnabled(disabled);
                    options1.setCredits(legend);

                    WrapperTextProperty title = new WrapperTextProperty(2);
                    title.clear();
                    options1.setTitle(title);

                    ChartFlagOptions credits = new ChartFlagOptions(1);
                    credits.setEnabled(disabled);
                    options1.setExporting(credits);

                    ChartOption tooltip = new ChartOption(3);
                    // The tooltip shows the series name in the series colour and the value with
                    // the rupee sign, thousands separators and two decimals. With the comma
                    // separator set further down, 12345.6 appears as ₹12,345.60.
                    tooltip.setPointFormat("<span style=\"color:{series.color}\">{series.name}</span>: <b>\u20b9{point.y:,.2f}</b>");
                    tooltip.setColor(Color2.parse("FFFFFF"));
                    options1.setTooltip(tooltip);

                    ChartOption plotOptions = new ChartOption(4);
                    plotOptions.setLabels(new ChartOption(0));
                    ((ChartOption) plotOptions.first).reset();
                    Color2 nightPlotLine = Color2.parse("E4E4E4");
                    Color2 dayPlotLine = Color2.parse("CFCFCF");
                    // The axis line is CFCFCF by day and E4E4E4 at night. The axis label text
                    // below is black by day and e4e4e4 at night.
                    plotOptions.setLineColor(!AppUtilities.isNightTheme(hostContext) ? dayPlotLine : nightPlotLine);
                    ((ChartOption) plotOptions.first).setStyle(new WrapperStyle(0));
                    WrapperStyle plotOptionStyle = (WrapperStyle) ((ChartOption) plotOptions.first).second;
                    plotOptionStyle.setColor(AppUtilities.isNightTheme(hostContext) ? "#e4e4e4" : "#000000");

                    ArrayList<String> columnXAxisData = new ArrayList<>();
                    // Categories follow epsSalData, so they run in reversed order, and bar i of
                    // each series sits under category i.
                    int size = epsSalData.size();
                    for (int i = 0; i < size; i++) {
                        String label = epsSalData.get(i).getFiscalPeriodLabel();
                        // Every entry takes a category slot so the bars stay under their own
                        // labels; a null label is shown as an empty category.
                        columnXAxisData.add(label != null ? label : "");
                    }
                    plotOptions.setCategories(columnXAxisData);
                    ArrayList<ChartOption> plotData = new ArrayList<>();
                    plotData.add(plotOptions);
                    options1.setXAxis(plotData);

                    // The y axis gets no title, and its labels show the plain value in the theme
                    // text colour from TextFormatUtils.
                    ColumnSeries columnSeries = new ColumnSeries();
                    columnSeries.setTitle(new WrapperTextProperty(2));
                    columnSeries.title.clear();
                    columnSeries.setLabels(new ChartOption(0));
                    columnSeries.labels.setFormat("{value}");
                    columnSeries.labels.setStyle(new WrapperStyle(0));
                    WrapperStyle dataLablesCustomStyle = (WrapperStyle) columnSeries.labels.second;
                    dataLablesCustomStyle.setColor(TextFormatUtils.getTextColorHex(hostContext));
                    ((WrapperStyle) columnSeries.labels.second).resetFontSize();
                    ArrayList<ColumnSeries> columnChartSerises = new ArrayList<>();
                    columnChartSerises.add(columnSeries);
                    options1.setYAxis(columnChartSerises);

                    // The legend is turned on, with item text in the same theme text colour as the
                    // axis labels.
                    WrapperStyle colStyle = new WrapperStyle(1);
                    Boolean enabled = Boolean.TRUE;
                    colStyle.setEnabled(enabled);
                    colStyle.setItemStyle(new WrapperStyle(0));
                    WrapperStyle textColor = (WrapperStyle) colStyle.primary;
                    textColor.setColor(TextFormatUtils.getTextColorHex(hostContext));
                    options1.setLegend(colStyle);

                    ChartOption plotOption = new ChartOption(1);
                    plotOption.setColumn(new ColumnPropertyModel());
                    ((ColumnPropertyModel) plotOption.second).setShowInLegend(enabled);

                    // Two series share the categories: Estimated in 53568f, drawn from average
                    // estimates, and Actual in f7a35b, drawn from reported values. Their border
                    // colour follows hasNightThemeBool on getContext(), which is a separate check
                    // from the isNightTheme(hostContext) calls above.
                    ColumnPropertyModel seriesone = new ColumnPropertyModel();
                    seriesone.setColor(Color2.parse("53568f"));
                    seriesone.setBorderColor(Color2.parse(AppUtilities.hasNightThemeBool(getContext()) ? "1E1E1E" : "FFFFFF"));
                    seriesone.setName("Estimated");

                    ColumnPropertyModel seriestwo = new ColumnPropertyModel();
                    seriestwo.setColor(Color2.parse("f7a35b"));
                    seriestwo.setBorderColor(Color2.parse(AppUtilities.hasNightThemeBool(getContext()) ? "1E1E1E" : "FFFFFF"));
                    seriestwo.setName("Actual");

                    ArrayList<Double> estimatesValues = new ArrayList<>();
                    ArrayList<Double> reportedValues = new ArrayList<>();
                    // Each value is parsed on its own, so an unparsable number is charted as the
                    // default value and both lists keep one entry per period.
                    int count = epsSalData.size();
                    // Example: estimates "120.5", null and "n/a" become 120.5, 0.0 and 0.0. Each
                    // series therefore holds exactly count values, in the same order as the
                    // categories.
                    for (int i = 0; i < count; i++) {
                        if (epsSalData.get(i).getAvgEstimate() != null) {
                            String avgStr = epsSalData.get(i).getAvgEstimate();
                            try {
                                estimatesValues.add(Double.parseDouble(avgStr));
                            } catch (NumberFormatException ex) {
                                ex.printStackTrace();
                                estimatesValues.add(defaultValue);
                            }
                        } else {
                            estimatesValues.add(defaultValue);
                        }
                        if (epsSalData.get(i).getReported() != null) {
                            String reportsStr = epsSalData.get(i).getReported();
                            try {
                                reportedValues.add(Double.parseDouble(reportsStr));
                            } catch (NumberFormatException ex) {
                                ex.printStackTrace();
                                reportedValues.add(defaultValue);
                            }
                        } else {
                            reportedValues.add(defaultValue);
                        }
                    }

                    seriesone.setData(estimatesValues);
                    seriestwo.setData(reportedValues);
                    // Each series list has one value per category, in the same order, so every bar
                    // sits under its own period label.
                    options1.setSeries(kotlin.collections.ArraysKt.toList(new ChartSeries[]{seriesone, seriestwo}));

                    com.highsoft.highcharts.common.hichartsclasses.HILang chartSettings = new com.highsoft.highcharts.common.hichartsclasses.HILang();
                    // The comma here is the separator that the "," in the tooltip's {point.y:,.2f}
                    // format inserts between thousands.
                    chartSettings.setThousandsSep(",");
                    if (chartView != null) {
                        chartView.setLang(chartSettings);
                    }
                    if (chartView != null) {
                        chartView.setOptions(options1);
                    }
                    ItemViewRevenueForecastBindingImpl detailBinding = this.binding;
                    // The detail table is filled only after a chart has been built. By then the
                    // year list has just been refreshed, so its selected-index lookup sees the
                    // current list.
                    bindEpsAnnual(detailBinding != null ? detailBinding.forecastTableLayout : null);
                    break chartBlock;
                }
            }
            // Reached when there is no view model, no response or no annual entries. It sets the
            // no-data text and error status 404 on the binding in place of the chart.
            ItemViewRevenueForecastBindingImpl messageBinding = this.binding;
            if (messageBinding != null) {
                messageBinding.setNoDataText(getResources().getString(R.string.stock_doesn_t_have_any_revenue_forecast_data));
            }
            ItemViewRevenueForecastBindingImpl errorBinding = this.binding;
            if (errorBinding != null) {
                errorBinding.setRevenueForecastError(404);
            }
        }

        // data must be a ForecastModel, or the cast fails. Highlights are read from it even though
        // the chart came from the view model's response.
        ForecastModel forecastData = (ForecastModel) data;
        // Reset on each bind, so a bind without highlights shows the error state and no rows from
        // the previous bind.
        this.highLightErr = true;
        // Clearing first keeps a rebind from stacking new rows on top of those from an earlier
        // bind.
        if (this.binding != null && this.binding.insightContainer != null) {
            this.binding.insightContainer.removeAllViews();
        }
        Collection highlights = forecastData.getHighlights();
        if (highlights != null && !highlights.isEmpty()) {
            for (Highlights highLiteObj : forecastData.getHighlights()) {
                // Only entries named SAL contribute, and other names are skipped. The literal is
                // the receiver of equals, so a null entry or a null name just compares false.
                if ("SAL".equals(highLiteObj != null ? highLiteObj.getName() : null)) {
                    List<String> highlightsList;
                    if (highLiteObj != null) {
                        highlightsList = highLiteObj.getHighlights();
                    } else {
                        highlightsList = null;
                    }
                    ItemViewRevenueForecastBindingImpl currentBinding = this.binding;
                    if (highlightsList != null && !highlightsList.isEmpty()) {
                        if (currentBinding != null) {
                            ViewGroup container = currentBinding.insightContainer;
                            if (container != null) {
                                // Each non-empty SAL entry clears the container again, so only the
                                // last non-empty one remains visible.
                                container.removeAllViews();
                            }
                        }
                        Iterator<String> iterator = highlightsList.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            String high = iterator.next();
                            int nextIndex = index + 1;
                            // index counts every item, empty ones included. This check fires only
                            // if the int counter wraps around past Integer.MAX_VALUE.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            if (high != null && high.length() != 0) {
                                // highLightErr is set true at the start of this section, so the
                                // 404 status below is set only if no non-empty SAL highlight was
                                // shown.
                                this.highLightErr = false;
                                // Each non-empty text gets a freshly inflated row that is not
                                // attached to a parent at inflate time. The row is added to
                                // insightContainer below, so rows appear in list order, and null
                                // or empty texts add nothing.
                                LayoutInflater inflater = LayoutInflater.from(getContext());
                                int bindingFlag = RegularTextBinding.LAYOUT_ID;
                                DataBinderMapperImpl mapper = DataBinderRegistry.registry;
                                ViewHightlightItemBinding itemBinding = ViewHightlightItemBinding.inflate(
                                        inflater, null, false, null);
                                TextView textView = itemBinding.description;
                                if (textView != null) {
                                    textView.setText(high);
                                }
                                if (currentBinding != null) {
                                    ViewGroup container = currentBinding.insightContainer;
                                    if (container != null) {
                                        container.addView(itemBinding.getRoot());
                                    }
                                }
                            }
                            index = nextIndex;
                        }
                    }
                }
            }
        }

        // Example: a SAL entry whose texts are only "" and null leaves this flag true and sets
        // status 404. A single non-empty text clears it.
        if (this.highLightErr) {
            ItemViewRevenueForecastBindingImpl currentBinding = this.binding;
            if (currentBinding != null) {
                currentBinding.setRevenueHighlightsError(404);
            }
        }
    }

    /**
     * Fills the detail table for the entry at the view model's revenue selected index: the year
     * title, analyst count and average estimate, then either the low and high range or the actual
     * and surprise figures. Which of the two is shown depends on the entry's relative period
     * number. It reads the same salAnnual list that bind charted, in its original order. With a
     * null epsAnnualCard the lookups still run but no view is written.
     */
    public final void bindEpsAnnual(LayoutForecastTableBinding epsAnnualCard) {
        ForeCastViewModel viewModel = this.forecastViewModel;
        androidx.lifecycle.LiveData dataResponse;
        DataResponse value;
        ForecastModel forecastModel;
        List<EpsSalAnnual> epsAnnuals;
        if (viewModel != null && (dataResponse = viewModel.getForecastResponse()) != null
                && (value = (DataResponse) dataResponse.getValue()) != null
                && (forecastModel = (ForecastModel) value.getData()) != null) {
            epsAnnuals = forecastModel.getSalAnnual();
        } else {
            epsAnnuals = null;
        }
        // With no entries there is no position to look up, so the card is left as it was.
        if (epsAnnuals == null || epsAnnuals.isEmpty()) {
            return;
        }

        ForeCastViewModel labelViewModel = this.forecastViewModel;
        List<String> pendingItems;
        if (labelViewModel != null) {
            pendingItems = labelViewModel.getRevenueYearList();
        } else {
            pendingItems = null;
        }
        // The same selected index is used for the year list and for epsAnnuals. Because bind fills
        // the list from the same salAnnual in the same order, index i gives the label of entry i.
        // The index must lie within both lists, or get throws IndexOutOfBoundsException.
        String pendingFiscalPeriodLabel = pendingItems.get(this.forecastViewModel.getRevenueSelectedIndex());
        if (epsAnnualCard != null) {
            TextView title = epsAnnualCard.yearDropdown;
            if (title != null) {
                // The title is the analysis_for_year string with the selected label filled in by
                // String.format.
                String format = hostContext.getString(R.string.analysis_for_year);
                title.setText(String.format(format, pendingFiscalPeriodLabel));
            }
        }

        EpsSalAnnual epsAnnual = epsAnnuals.get(this.forecastViewModel.getRevenueSelectedIndex());

        // A missing or empty analyst count shows the na string rather than blank text. The average
        // estimate below follows the same rule.
        String numberOfEstimates = epsAnnual.getNumberOfEstimates();
        if (numberOfEstimates != null && numberOfEstimates.length() != 0) {
            if (epsAnnualCard != null) {
                TextView estimatesView = epsAnnualCard.analystCount;
                if (estimatesView != null) {
                    estimatesView.setText(epsAnnual.getNumberOfEstimates());
                }
            }
        } else if (epsAnnualCard != null) {
            TextView estimatesView = epsAnnualCard.analystCount;
            if (estimatesView != null) {
                estimatesView.setText(getResources().getText(R.string.na));
            }
        }

        String avgEstimate = epsAnnual.getAvgEstimate();
        if (avgEstimate != null && avgEstimate.length() != 0) {
            if (epsAnnualCard != null) {
                TextView avgView = epsAnnualCard.avgEstmValue;
                if (avgView != null) {
                    avgView.setText(TextFormatUtils.formatNumber(epsAnnual.getAvgEstimate(), "%,.2f"));
                }
            }
        } else if (epsAnnualCard != null) {
            TextView avgView = epsAnnualCard.avgEstmValue;
            if (avgView != null) {
                avgView.setText(getResources().getText(R.string.na));
            }
        }

        // The relative period number makes the first split: above zero shows the low and high
        // values with their dividers, while zero, negative or null hides them. Example: 2 shows
        // low and high, and 0 or -1 hides them.
        if (epsAnnual.getRelativePeriodNumber() != null && epsAnnual.getRelativePeriodNumber().intValue() > 0) {
            if (epsAnnualCard != null) {
                View lowLeftDivider = epsAnnualCard.lowGroup;
                if (lowLeftDivider != null) {
                    lowLeftDivider.setVisibility(View.VISIBLE);
                }
            }
            if (epsAnnualCard != null) {
                View lowRightDivider = epsAnnualCard.lowGroupSep;
                if (lowRightDivider != null) {
                    lowRightDivider.setVisibility(View.VISIBLE);
                }
            }
            if (epsAnnualCard != null) {
                TextView lowView = epsAnnualCard.lowValue;
                if (lowView != null) {
                    String low = epsAnnual.getLow();
                    // Low and high each fall back to the na string separately when their value is
                    // empty.
                    lowView.setText(low != null && low.length() != 0
                            ? TextFormatUtils.formatNumber(epsAnnual.getLow(), "%,.2f")
                            : getResources().getText(R.string.na));
                }
            }
            if (epsAnnualCard != null) {
                View highLeftDivider = epsAnnualCard.highGroup;
                if (highLeftDivider != null) {
                    highLeftDivider.setVisibility(View.VISIBLE);
                }
            }
            if (epsAnnualCard != null) {
                View highRightDivider = epsAnnualCard.highGroupSep;
                if (highRightDivider != null) {
                    highRightDivider.setVisibility(View.VISIBLE);
                }
            }
            if (epsAnnualCard != null) {
                TextView highView = epsAnnualCard.highValue;
                if (highView != null) {
                    String high = epsAnnual.getHigh();
                    highView.setText(high != null && high.length() != 0
                            ? TextFormatUtils.formatNumber(epsAnnual.getHigh(), "%,.2f")
                            : getResources().getText(R.string.na));
                }
            }
        } else {
            if (epsAnnualCard != null) {
                View lowLeftDivider = epsAnnualCard.lowGroup;
                if (lowLeftDivider != null) {
                    lowLeftDivider.setVisibility(View.GONE);
                }
            }
            if (epsAnnualCard != null) {
                View lowRightDivider = epsAnnualCard.lowGroupSep;
                if (lowRightDivider != null) {
                    lowRightDivider.setVisibility(View.GONE);
                }
            }
            if (epsAnnualCard != null) {
                View highLeftDivider = epsAnnualCard.highGroup;
                if (highLeftDivider != null) {
                    highLeftDivider.setVisibility(View.GONE);
                }
            }
            if (epsAnnualCard != null) {
                View highRightDivider = epsAnnualCard.highGroupSep;
                if (highRightDivider != null) {
                    highRightDivider.setVisibility(View.GONE);
                }
            }
        }

        // The second split mirrors the first: zero or below shows actual and surprise, and above
        // zero hides them. A null number fails both tests, so low and high are hidden above and
        // actual and surprise are hidden in the else below, leaving only the count and the
        // average.
        if (epsAnnual.getRelativePeriodNumber() != null && epsAnnual.getRelativePeriodNumber().intValue() <= 0) {
            if (epsAnnualCard != null) {
                View reportedLeftDivider = epsAnnualCard.actualGroup;
                if (reportedLeftDivider != null) {
                    reportedLeftDivider.setVisibility(View.VISIBLE);
                }
            }
            if (epsAnnualCard != null) {
                View reportedRightDivider = epsAnnualCard.actualGroupSep;
                if (reportedRightDivider != null) {
                    reportedRightDivider.setVisibility(View.VISIBLE);
                }
            }
            String surprisePercent = epsAnnual.getSurprisePercent();
            if (surprisePercent != null && surprisePercent.length() != 0) {
                MontserratMediumTextView surpriseView;
                if (epsAnnualCard != null) {
                    surpriseView = epsAnnualCard.surpriseValue;
                } else {
                    surpriseView = null;
                }
                String comparisonValue = epsAnnual.getSurprisePercent();
                // Sign of the surprise percentage; unparsable values count as zero
                int sign;
                // Example: "3.4" gives sign 1, "0", "" or "abc" give 0, and "-2.1" gives -1.
                if (comparisonValue != null) {
                    try {
                        if (comparisonValue.length() != 0) {
                            int compare = Double.compare(Double.parseDouble(comparisonValue), 0.0);
                            if (compare > 0) {
                                sign = 1;
                            } else if (compare < 0) {
                                sign = -1;
                            } else {
                                sign = 0;
                            }
                        } else {
                            sign = 0;
                        }
                    } catch (NumberFormatException e) {
                        sign = 0;
                    }
                } else {
                    sign = 0;
                }

                // Positive: a green up arrow with 7 px padding, green text and the value in the
                // percentage_change string.
                if (sign == 1) {
                    if (surpriseView != null) {
                        surpriseView.setCompoundDrawablesWithIntrinsicBounds(
                                hostContext.getDrawable(R.drawable.ic_up_arrow_green), null, null, null);
                    }
                    if (surpriseView != null) {
                        surpriseView.setCompoundDrawablePadding(7);
                    }
                    if (surpriseView != null) {
                        surpriseView.setTextColor(hostContext.getColor(R.color.color_009060));
                    }
                    String text = String.format(hostContext.getString(R.string.percentage_change),
                            TextFormatUtils.formatNumber(comparisonValue, "%,.2f"));
                    if (surpriseView != null) {
                        surpriseView.setText(text);
                    }
                } else if (sign == 0) {
                    // Zero or unparsable: any earlier arrow is removed and the text uses the
                    // neutral color_000000_e4e4e4, so a rebind does not keep the previous period's
                    // arrow.
                    if (surpriseView != null) {
                        surpriseView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    if (surpriseView != null) {
                        surpriseView.setTextColor(hostContext.getColor(R.color.color_000000_e4e4e4));
                    }
                    String text = String.format(hostContext.getString(R.string.percentage_change),
                            TextFormatUtils.formatNumber(comparisonValue, "%,.2f"));
                    if (surpriseView != null) {
                        surpriseView.setText(text);
                    }
                } else {
                    // Negative: a red down arrow and lava text. The first character of the
                    // formatted value is dropped before it goes into percentage_change.
                    if (surpriseView != null) {
                        surpriseView.setCompoundDrawablesWithIntrinsicBounds(
                                hostContext.getDrawable(R.drawable.ic_down_arrow_red), null, null, null);
                    }
                    if (surpriseView != null) {
                        surpriseView.setCompoundDrawablePadding(7);
                    }
                    if (surpriseView != null) {
                        surpriseView.setTextColor(hostContext.getColor(R.color.lava));
                    }
                    String format = hostContext.getString(R.string.percentage_change);
                    String formatted = TextFormatUtils.formatNumber(comparisonValue, "%,.2f");
                    // Drop the leading minus sign, the arrow already shows it
                    try {
                        // An empty formatted string makes substring throw, and the catch keeps the
                        // text unchanged.
                        formatted = formatted.substring(1);
                    } catch (IndexOutOfBoundsException e) {
                    }
                    String negativeSignSpan = String.format(format, formatted);
                    if (surpriseView != null) {
                        surpriseView.setText(negativeSignSpan);
                    }
                }
            } else {
                // An empty surprise shows na in black with any arrow from an earlier period
                // removed.
                if (epsAnnualCard != null) {
                    TextView surpriseView = epsAnnualCard.surpriseValue;
                    if (surpriseView != null) {
                        surpriseView.setTextColor(hostContext.getColor(R.color.black));
                    }
                }
                if (epsAnnualCard != null) {
                    AppCompatTextView surpriseView = epsAnnualCard.surpriseValue;
                    if (surpriseView != null) {
                        surpriseView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                }
                if (epsAnnualCard != null) {
                    TextView surpriseView = epsAnnualCard.surpriseValue;
                    if (surpriseView != null) {
                        surpriseView.setText(getResources().getText(R.string.na));
                    }
                }
            }
            // The surprise dividers become visible whether or not a surprise value was present.
            if (epsAnnualCard != null) {
                View leftDivider = epsAnnualCard.surpriseGroup;
                if (leftDivider != null) {
                    leftDivider.setVisibility(View.VISIBLE);
                }
            }
            if (epsAnnualCard != null) {
                View rightDivider = epsAnnualCard.surpriseGroupSep;
                if (rightDivider != null) {
                    rightDivider.setVisibility(View.VISIBLE);
                }
            }
            if (epsAnnualCard != null) {
                TextView reportedView = epsAnnualCard.actualValue;
                if (reportedView != null) {
                    String reported = epsAnnual.getReported();
                    // The actual value falls back to the na string when it is empty.
                    reportedView.setText(reported != null && reported.length() != 0
                            ? TextFormatUtils.formatNumber(epsAnnual.getReported(), "%,.2f")
                            : getResources().getText(R.string.na));
                }
            }
        } else {
            // Periods above zero hide both the actual and the surprise groups, so only the low and
            // high figures remain.
            if (epsAnnualCard != null) {
                View reportedLeftDivider = epsAnnualCard.actualGroup;
                if (reportedLeftDivider != null) {
                    reportedLeftDivider.setVisibility(View.GONE);
                }
            }
            if (epsAnnualCard != null) {
                View reportedRightDivider = epsAnnualCard.actualGroupSep;
                if (reportedRightDivider != null) {
                    reportedRightDivider.setVisibility(View.GONE);
                }
            }
            if (epsAnnualCard != null) {
                View leftDivider = epsAnnualCard.surpriseGroup;
                if (leftDivider != null) {
                    leftDivider.setVisibility(View.GONE);
                }
            }
            if (epsAnnualCard != null) {
                View rightDivider = epsAnnualCard.surpriseGroupSep;
                if (rightDivider != null) {
                    rightDivider.setVisibility(View.GONE);
                }
            }
        }
        if (epsAnnualCard != null) {
            View title = epsAnnualCard.yearDropdown;
            if (title != null) {
                // setOnClickListener replaces any earlier listener, so repeated calls leave one
                // listener on the year title. It is set only when the method got past its early
                // return.
                title.setOnClickListener(new ClickActionListener4(this, 26));
            }
        }
    }

    public final ItemViewRevenueForecastBindingImpl getBinding() {
        return binding;
    }

    public final CompanyDetailViewModel getCompanyDetailViewModel() {
        return companyDetailViewModel;
    }

    public final ForeCastViewModel getForecastViewModel() {
        return forecastViewModel;
    }

    public final boolean getHighLightErr() {
        return highLightErr;
    }

    @Override
    public int getLayoutId() {
        // bind casts holder.binding to ItemViewRevenueForecastBindingImpl, the data binding class
        // generated for this layout, so the holder's binding must be inflated from it.
        return R.layout.item_view_revenue_forecast;
    }

    public final String getLtp() {
        return ltp;
    }

    public final void setBinding(ItemViewRevenueForecastBindingImpl binding) {
        this.binding = binding;
    }

    public final void setCompanyDetailViewModel(CompanyDetailViewModel companyDetailViewModel) {
        this.companyDetailViewModel = companyDetailViewModel;
    }

    public final void setForecastViewModel(ForeCastViewModel forecastViewModel) {
        this.forecastViewModel = forecastViewModel;
    }

    public final void setHighLightErr(boolean highLightErr) {
        this.highLightErr = highLightErr;
    }

    public final void setLtp(String ltp) {
        this.ltp = ltp;
    }

    /**
     * The context goes straight to the base class. The view models come later through the setters,
     * and binding comes from each bind.
     */
    public ForecastRevenueItemView(Context context) {
        super(context);
    }
}
