package com.et.reader.company.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;

import java.util.HashMap;

import unnamed.AnalyticsDataBuilder;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker2;
import unnamed.AppConfig;
import unnamed.ChartTableChangedListener;
import unnamed.CompanyDetailViewModel;
import unnamed.MultiRoleWrapper;
import unnamed.PeersChartBinding;
import unnamed.PeersSpItemView;
import unnamed.PeersViewModel;
import unnamed.SelectionClickListener;
import unnamed.LiveData;

/**
 * Two-option toggle where index 0 is chart and 1 is table.
 */
public final class ChartTableCompoundButton extends LinearLayout {
    public final View chartView;
    public final View tableView;
    public int selectedIndex;
    public ChartTableChangedListener changedListener;

    public ChartTableCompoundButton(final Context context) {
        this(context, null);
    }

    /**
     * The chart view is added first and the table view second, both with weight 1. The first
     * updateSelection runs before any listener is set, so it only marks the chart view selected.
     */
    public ChartTableCompoundButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View container = inflater.inflate(R.layout.ll_horizontal_container, this, true);
        LinearLayout containerLL = container.findViewById(R.id.container);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f);
        params.gravity = Gravity.CENTER;
        LayoutInflater inflater2 = LayoutInflater.from(getContext());
        chartView = inflater2.inflate(R.layout.view_chart_text, null, false);
        if (chartView != null) {
            chartView.setLayoutParams(params);
        }
        LayoutInflater inflater3 = LayoutInflater.from(getContext());
        tableView = inflater3.inflate(R.layout.view_table_text, null, false);
        if (tableView != null) {
            tableView.setLayoutParams(params);
        }
        containerLL.addView(chartView);
        containerLL.addView(tableView);
        updateSelection();
        if (chartView != null) {
            chartView.setOnClickListener(new SelectionClickListener(this, 0));
        }
        if (tableView != null) {
            tableView.setOnClickListener(new SelectionClickListener(this, 1));
        }
    }

    /**
     * Updates the selected index state of the compound button.
     */
    public final void updateSelection() {
        // Pushes selectedIndex to the peers view model, logs analytics and swaps the chart and
        // table groups. Then it marks which view is selected.
        boolean chartSelected = false;
        if (selectedIndex == 0) {
            chartSelected = true;
        }
        //noinspection ConstantConditions
        if (changedListener != null) {
            // The listener must be a MultiRoleWrapper holding a PeersChartBinding as argument and
            // a PeersSpItemView as receiver, or these casts fail.
            MultiRoleWrapper wrapper = (MultiRoleWrapper) changedListener;
            PeersChartBinding binding = (PeersChartBinding) wrapper.argument;
            Group tableGroup = binding.tableGroup;
            Group chartGroup = binding.chartGroup;
            PeersSpItemView itemView = (PeersSpItemView) wrapper.receiver;
            PeersViewModel peersViewModel = itemView.getPeersViewModel();
            LiveData selection;
            if (peersViewModel != null) {
                selection = peersViewModel.chartTableSelection;
            } else {
                selection = null;
            }
            // Written before the index check, so values other than 0 or 1 still reach
            // chartTableSelection.
            selection.setValue(selectedIndex);
            AnalyticsTarget target = AnalyticsTarget.GA_SELDELIX;
            // Only 0 and 1 log an event and switch groups. Any other index changes neither.
            if (selectedIndex != 0) {
                if (selectedIndex == 1) {
                    AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
                    CompanyDetailViewModel companyDetailViewModel = itemView.getCompanyDetailViewModel();
                    String label = companyDetailViewModel != null ? companyDetailViewModel.getCompanyName() : null;
                    // The analytics builder and its app config are created on first use and reused
                    // afterwards.
                    if (AnalyticsDataBuilder.instance == null) {
                        AnalyticsDataBuilder.instance = new AnalyticsDataBuilder(16);
                    }
                    if (AnalyticsDataBuilder.appConfig == null) {
                        ETApplication application = ETApplication.instance;
                        AnalyticsDataBuilder.appConfig = AppConfig.get();
                    }
                    HashMap map = AnalyticsDataBuilder.buildMap(itemView.getAnalyticsData(), null);
                    // The table choice is logged with the company name as label, which is null
                    // when there is no company view model.
                    AnalyticsTracker2.track("Peers Comparison", "Stock Performance - Table", label, map, target);
                    if (chartGroup != null) {
                        chartGroup.setVisibility(View.GONE);
                    }
                    if (tableGroup != null) {
                        tableGroup.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
                CompanyDetailViewModel companyDetailViewModel = itemView.getCompanyDetailViewModel();
                String label = companyDetailViewModel != null ? companyDetailViewModel.getCompanyName() : null;
                if (AnalyticsDataBuilder.instance == null) {
                    AnalyticsDataBuilder.instance = new AnalyticsDataBuilder(16);
                }
                if (AnalyticsDataBuilder.appConfig == null) {
                    ETApplication application = ETApplication.instance;
                    AnalyticsDataBuilder.appConfig = AppConfig.get();
                }
                HashMap map = AnalyticsDataBuilder.buildMap(itemView.getAnalyticsData(), null);
                // The chart choice is logged the same way under "Stock Performance - Chart".
                AnalyticsTracker2.track("Peers Comparison", "Stock Performance - Chart", label, map, target);
                if (chartGroup != null) {
                    chartGroup.setVisibility(View.VISIBLE);
                }
                if (tableGroup != null) {
                    tableGroup.setVisibility(View.GONE);
                }
            }
        }
        // The chart view is selected only at index 0, and the table view takes every other index.
        // Exactly one of the two is always marked selected.
        if (chartView != null) {
            chartView.setSelected(chartSelected);
        }
        if (tableView != null) {
            tableView.setSelected(!chartSelected);
        }
    }

    public final ChartTableChangedListener getOnChartTableChangedListener() {
        return changedListener;
    }

    public final void setOnChartTableChangedListener(ChartTableChangedListener changedListener) {
        this.changedListener = changedListener;
    }
}
