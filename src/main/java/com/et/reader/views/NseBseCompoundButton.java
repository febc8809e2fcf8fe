/*
 * A two-option exchange switch built in code: the constructor adds an NSE and a BSE TextView with
 * equal weight, and a tap on either sets selectedExchange and calls updateSelection, which
 * restyles both options through showSelection and then notifies the listener. Callers can also set
 * the public selectedExchange field directly and then call updateSelection. showNSEOnly and
 * showBSEOnly hide one option and restyle without notifying anyone.
 */
package com.et.reader.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * NSE/BSE switch of the stock header and the movers screen. Exchange 0 is NSE and 1 is BSE; a tap
 * selects an exchange and tells the listener. A stock listed on one exchange only shows just that
 * option.
 */
public class NseBseCompoundButton extends LinearLayout {

    public interface OnCheckChangedListener {
        void onCheckChanged(int selectedIndex);
    }

    public final TextView nseOption;
    public final TextView bseOption;
    /**
     * Starts at 0, so NSE is shown selected after construction.
     */
    public int selectedExchange;
    private OnCheckChangedListener onCheckChangedListener;

    public NseBseCompoundButton(Context context) {
        this(context, null);
    }

    public NseBseCompoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        nseOption = createOption(context, "NSE");
        bseOption = createOption(context, "BSE");
        addView(nseOption, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(bseOption, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // The option indices match the exchange values: 0 is NSE and 1 is BSE.
        nseOption.setOnClickListener(v -> select(0));
        bseOption.setOnClickListener(v -> select(1));
        showSelection();
    }

    private static TextView createOption(Context context, String label) {
        TextView option = new TextView(context);
        option.setText(label);
        option.setGravity(Gravity.CENTER);
        // Six density-independent pixels converted to pixels and truncated by the int cast; for
        // example, density 1.5 gives 9 px.
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        option.setPadding(padding, padding, padding, padding);
        return option;
    }

    /**
     * There is no same-value check, so tapping the option that is already selected still notifies
     * the listener.
     */
    private void select(int exchange) {
        selectedExchange = exchange;
        updateSelection();
    }

    /** Shows selectedExchange and tells the listener. */
    public void updateSelection() {
        showSelection();
        if (onCheckChangedListener != null) {
            onCheckChangedListener.onCheckChanged(selectedExchange);
        }
    }

    private void showSelection() {
        // Any value other than 0 is treated as BSE, so exactly one option is always shown as
        // selected.
        boolean nse = selectedExchange == 0;
        nseOption.setSelected(nse);
        bseOption.setSelected(!nse);
        nseOption.setTypeface(null, nse ? Typeface.BOLD : Typeface.NORMAL);
        bseOption.setTypeface(null, nse ? Typeface.NORMAL : Typeface.BOLD);
    }

    /**
     * Unlike a tap, this does not call the listener.
     */
    public void showNSEOnly() {
        selectedExchange = 0;
        nseOption.setVisibility(View.VISIBLE);
        bseOption.setVisibility(View.GONE);
        showSelection();
    }

    public void showBSEOnly() {
        selectedExchange = 1;
        nseOption.setVisibility(View.GONE);
        bseOption.setVisibility(View.VISIBLE);
        showSelection();
    }

    public int getSelectedExchange() {
        return selectedExchange;
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        this.onCheckChangedListener = listener;
    }
}
