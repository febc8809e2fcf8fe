package com.et.reader.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of period labels (1D, 5D, 1M ...) above market graphs and fund returns. The labels come from
 * android:entries, else the graph periods; tapping one selects it (bold, dark) and tells the
 * listener its index.
 */
public class PeriodCompoundButton extends LinearLayout {

    private static final CharSequence[] DEFAULT_LABELS = {"1D", "5D", "1M", "3M", "6M", "1Y"};
    private static final int COLOR_SELECTED = 0xFF000000;
    private static final int COLOR_UNSELECTED = 0xFFA5A5A5;

    public interface OnCheckChangedListener {
        void onCheckChanged(int index);
    }

    private final CharSequence[] labels;
    /** Index of the selected label; label views have ids 0..n-1 in label order. */
    public int selectedId;
    private OnCheckChangedListener onCheckChangedListener;

    public PeriodCompoundButton(Context context) {
        this(context, null);
    }

    public PeriodCompoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        CharSequence[] fromXml = null;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
            fromXml = array.getTextArray(0);
            array.recycle();
        }
        labels = fromXml != null && fromXml.length > 0 ? fromXml : DEFAULT_LABELS;
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        for (int index = 0; index < labels.length; index++) {
            TextView label = new TextView(context);
            label.setId(index);
            label.setText(labels[index]);
            label.setGravity(Gravity.CENTER);
            label.setPadding(padding, padding, padding, padding);
            label.setOnClickListener(this::onLabelClicked);
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        updateTextStyles();
    }

    private void onLabelClicked(View view) {
        selectedId = view.getId();
        updateSelection();
    }

    /** Shows selectedId as selected and tells the listener. */
    public void updateSelection() {
        updateTextStyles();
        if (onCheckChangedListener != null) {
            onCheckChangedListener.onCheckChanged(selectedId);
        }
    }

    /** Selects the label at index, as a tap on it would. */
    public void updateSelection(int index) {
        selectedId = index;
        updateSelection();
    }

    private void updateTextStyles() {
        for (int index = 0; index < labels.length; index++) {
            View child = findViewById(index);
            if (child instanceof TextView) {
                TextView label = (TextView) child;
                boolean selected = index == selectedId;
                label.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
                label.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
            }
        }
    }

    public int getSelectedIndex() {
        return selectedId;
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        this.onCheckChangedListener = listener;
    }
}
