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

import unnamed.ClickHandler2;
import unnamed.PositionListener;
import unnamed.StyleableAttrs6;

/**
 * A custom compound button.
 */
public final class ChartPeriodCompoundButton extends LinearLayout {
    /**
     * Read from the first entry of the styleable attributes. It is null when no labels were given.
     */
    public final CharSequence[] periodLabels;
    public final View container;
    /**
     * Starts at 0, so the first label is bold on creation.
     */
    public int selectedIndex;
    public PositionListener periodChangedListener;

    public ChartPeriodCompoundButton(final Context context) {
        this(context, null);
    }

    /**
     * Reads labels from XML, adds one text view per label, then styles them. With no labels the
     * container stays empty.
     */
    public ChartPeriodCompoundButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final Context mContext = getContext();
        if (mContext != null) {
            TypedArray styledArray = mContext.obtainStyledAttributes(attrs, StyleableAttrs6.attrIdsC, 0, 0);
            if (styledArray != null) {
                periodLabels = styledArray.getTextArray(0);
            } else {
                periodLabels = null;
            }
            if (styledArray != null) {
                // A TypedArray must be recycled once it has been read.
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
        // Every label shares one params object with weight 1, so the labels split the row width
        // equally.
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
                    // The view id equals the label index. selectByView and updateTextStyles both
                    // rely on ids 0 to length-1 in label order.
                    periodTextLabel.setId(index);
                }
                periodTextView.setOnClickListener(new ClickHandler2(14, this, periodTextView));
                if (containerLL != null) {
                    containerLL.addView(periodTextView);
                }
            }
        }

        updateTextStyles();
    }

    /**
     * Runs on a label click and takes the new index from the clicked view's id.
     */
    public static void selectByView(ChartPeriodCompoundButton chartPeriodCompoundButton, View view) {
        chartPeriodCompoundButton.selectedIndex = view.getId();
        chartPeriodCompoundButton.setSelection(chartPeriodCompoundButton.selectedIndex);
    }

    /**
     * Notifies the listener with selectedIndex, then restyles.
     */
    private void setSelection(int index) {
        if (periodChangedListener != null) {
            periodChangedListener.onPositionChanged(selectedIndex);

        }
        updateTextStyles();
    }


    /**
     * The selected index gets bold dark text and the rest get normal grey text. Each view is found
     * by its index id.
     */
    public final void updateTextStyles() {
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
                textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
                textView.setTextColor(getContext().getColor(R.color.color_a5a5a5));
            }
        }
    }

    public final PositionListener getOnChartPeriodChangedListener() {
        return periodChangedListener;
    }

    public final void setOnChartPeriodChangedListener(PositionListener periodChangedListener) {
        this.periodChangedListener = periodChangedListener;
    }

    /**
     * Moves the highlight without notifying the listener, unlike a click.
     */
    public final void setUISelection(int index) {
        selectedIndex = index;
        updateTextStyles();
    }
}
