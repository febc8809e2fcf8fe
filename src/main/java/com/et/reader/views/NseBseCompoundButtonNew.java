package com.et.reader.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Two-option NSE/BSE exchange toggle of the market widgets (gainers, indices, 52-week, related
 * companies, filters). State 0 is NSE and state 1 is BSE; the selected option is shown selected
 * and bold, and the listener gets the new state after every tap.
 */
public class NseBseCompoundButtonNew extends LinearLayout {

    public static final int STATE_NSE = 0;
    public static final int STATE_BSE = 1;

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int checkedId);
    }

    public final TextView nseButton;
    public final TextView bseButton;
    public int state = STATE_NSE;
    private OnSelectionChangedListener listener;

    public NseBseCompoundButtonNew(Context context) {
        this(context, null);
    }

    public NseBseCompoundButtonNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        nseButton = createOption(context, "NSE");
        bseButton = createOption(context, "BSE");
        addView(nseButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(bseButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        nseButton.setOnClickListener(v -> select(STATE_NSE));
        bseButton.setOnClickListener(v -> select(STATE_BSE));
        updateState();
    }

    private static TextView createOption(Context context, String label) {
        TextView option = new TextView(context);
        option.setText(label);
        option.setGravity(Gravity.CENTER);
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        option.setPadding(padding, padding, padding, padding);
        return option;
    }

    private void select(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        updateState();
        if (listener != null) {
            listener.onSelectionChanged(state);
        }
    }

    /** Shows the current state on both options. */
    public void updateState() {
        boolean nse = state == STATE_NSE;
        nseButton.setSelected(nse);
        bseButton.setSelected(!nse);
        nseButton.setTypeface(null, nse ? Typeface.BOLD : Typeface.NORMAL);
        bseButton.setTypeface(null, nse ? Typeface.NORMAL : Typeface.BOLD);
    }

    /** Selects NSE without calling the listener (used when a widget is bound again). */
    public void setNSESelected() {
        state = STATE_NSE;
        updateState();
    }

    public void setBSESelected() {
        state = STATE_BSE;
        updateState();
    }

    public boolean isNSESelected() {
        return state == STATE_NSE;
    }

    public int getSelectedState() {
        return state;
    }

    public void setOnCheckChangedListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }
}
