/*
 * Two-option toggle that places a chart view and a table view side by side and marks one of them
 * selected. A tap sets selectedIndex to 0 or 1 and calls updateSelection, which notifies the
 * listener and flips the selected flags of the two views.
 */
package com.et.reader.company.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.et.reader.activities.R;


public final class ChartTableCompoundButton extends LinearLayout {

    /**
     * Told the new index (0 chart, 1 table) when the user switches.
     */
    public interface OnChartTableChangedListener {
        void onChanged(int index);
    }

    public final View chartView;
    public final View tableView;
    public int selectedIndex;
    /**
     * Still null when the constructor calls updateSelection, so no listener hears the initial
     * state; callers only learn of a change after a tap.
     */
    public OnChartTableChangedListener changedListener;

    public ChartTableCompoundButton(final Context context) {
        this(context, null);
    }

    public ChartTableCompoundButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View container = inflater.inflate(R.layout.ll_horizontal_container, this, true);
        LinearLayout containerLL = container.findViewById(R.id.container);
        // Weight 1 splits the row evenly between the two views.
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
        // Runs with selectedIndex still 0, so the chart starts out selected.
        updateSelection();
        if (chartView != null) {
            // Both click handlers fire even when the current option is tapped again, because
            // nothing compares the new index against the old one.
            chartView.setOnClickListener(v -> {
                selectedIndex = 0;
                updateSelection();
            });
        }
        if (tableView != null) {
            tableView.setOnClickListener(v -> {
                selectedIndex = 1;
                updateSelection();
            });
        }
    }

    /**
     * Updates the selected index state of the compound button.
     */
    public final void updateSelection() {
        // Tells the listener the index, then marks which view is selected.
        boolean chartSelected = false;
        // Any index other than 0 counts as the table; for example, 1 marks the table selected and
        // the chart not.
        if (selectedIndex == 0) {
            chartSelected = true;
        }
        if (changedListener != null) {
            changedListener.onChanged(selectedIndex);
        }
        if (chartView != null) {
            chartView.setSelected(chartSelected);
        }
        if (tableView != null) {
            tableView.setSelected(!chartSelected);
        }
    }

    public final OnChartTableChangedListener getOnChartTableChangedListener() {
        return changedListener;
    }

    public final void setOnChartTableChangedListener(OnChartTableChangedListener changedListener) {
        this.changedListener = changedListener;
    }
}
