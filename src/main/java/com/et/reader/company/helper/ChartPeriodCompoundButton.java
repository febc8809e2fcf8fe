/*
 * Builds a horizontal row of tappable labels from the periodLabels XML attribute and tracks which
 * one is selected. Each label's TextView gets its position as its view id. A tap reads that id
 * back into selectedIndex, notifies the listener and restyles. updateTextStyles finds each label
 * again by the same id, making the selected one bold and dark and greying the rest. setUISelection
 * changes the selection without notifying the listener.
 */
package com.et.reader.company.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;

/**
 * A custom compound button.
 */
public final class ChartPeriodCompoundButton extends LinearLayout {

    /**
     * Told the new index when the user picks a period.
     */
    public interface OnChartPeriodChangedListener {
        void onPeriodChanged(int index);
    }

    public final CharSequence[] periodLabels;
    public final View container;
    /**
     * Starts at 0, so the first label is styled as selected at the end of construction.
     */
    public int selectedIndex;
    public OnChartPeriodChangedListener periodChangedListener;

    public ChartPeriodCompoundButton(final Context context) {
        this(context, null);
    }

    public ChartPeriodCompoundButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final Context mContext = getContext();
        if (mContext != null) {
            TypedArray styledArray = mContext.obtainStyledAttributes(attrs, R.styleable.ChartPeriodCompoundButton, 0, 0);
            if (styledArray != null) {
                periodLabels = styledArray.getTextArray(R.styleable.ChartPeriodCompoundButton_periodLabels);
            } else {
                periodLabels = null;
            }
            if (styledArray != null) {
                styledArray.recycle();
            }
        } else {
            periodLabels = null;
        }

        container = LayoutInflater.from(getContext()).inflate(R.layout.ll_horizontal_container, this, true);
        LinearLayout containerLL = null;
        if (container != null) {
            containerLL = container.findViewById(R.id.container);
        }
        // Weight 1 with MATCH_PARENT gives every label an equal share of the row.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f);
        params.gravity = Gravity.CENTER;
        //noinspection ConstantConditions
        if (periodLabels != null && periodLabels.length != 0) {
            int count = periodLabels.length;
            for (int index = 0; index < count; index++) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View periodTextView = inflater.inflate(R.layout.view_period_text, null, false);
                TextView periodTextLabel = null;
                if (periodTextView != null) {
                    periodTextLabel = periodTextView.findViewById(R.id.text_view);
                }
                periodTextView.setLayoutParams(params);
                //noinspection ConstantConditions
                if (periodTextLabel != null) {
                    periodTextLabel.setText(periodLabels[index]);
                }
                if (periodTextLabel != null) {
                    // The id equals the index; both selectByView and updateTextStyles depend on
                    // that match.
                    periodTextLabel.setId(index);
                }
                final View clickedLabel = periodTextLabel;
                // The listener sits on the inflated label view but passes the inner TextView,
                // because that view's id holds the index.
                periodTextView.setOnClickListener(v -> selectByView(this, clickedLabel));
                if (containerLL != null) {
                    containerLL.addView(periodTextView);
                }
            }
        }

        updateTextStyles();
    }

    public static void selectByView(ChartPeriodCompoundButton chartPeriodCompoundButton, View view) {
        // The tapped view's id is the index; for example, tapping the third label sets 2.
        chartPeriodCompoundButton.selectedIndex = view.getId();
        chartPeriodCompoundButton.setSelection(chartPeriodCompoundButton.selectedIndex);
    }

    /**
     * Notifies with selectedIndex and then restyles; this also fires when the label that is
     * already selected is tapped again.
     */
    private void setSelection(int index) {
        if (periodChangedListener != null) {
            periodChangedListener.onPeriodChanged(selectedIndex);

        }
        updateTextStyles();
    }


    public final void updateTextStyles() {
        if (periodLabels == null) {
            return;
        }
        // Looks each label up again by the id equal to its index instead of keeping references to
        // the views.
        for (int index = 0; index < periodLabels.length; index++) {
            TextView textView = null;
            if (container != null) {
                LinearLayout containerLL = container.findViewById(R.id.container);
                if (containerLL != null) {
                    textView = containerLL.findViewById(index);
                }
            }
            if (index == selectedIndex) {
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                textView.setTextColor(getContext().getColor(R.color.color_000000_e4e4e4));
            } else {
                // Typeface.create derives a normal-style face from the current one, which may be
                // the bold face applied while this label was selected.
                textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL));
                textView.setTextColor(getContext().getColor(R.color.color_a5a5a5));
            }
        }
    }

    public final OnChartPeriodChangedListener getOnChartPeriodChangedListener() {
        return periodChangedListener;
    }

    public final void setOnChartPeriodChangedListener(OnChartPeriodChangedListener periodChangedListener) {
        this.periodChangedListener = periodChangedListener;
    }

    /**
     * Programmatic selection: restyles the labels without calling the listener.
     */
    public final void setUISelection(int index) {
        selectedIndex = index;
        updateTextStyles();
    }
}
