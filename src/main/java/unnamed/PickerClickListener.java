/*
 * One click listener serves three actions of a MaterialDatePicker, chosen by the actionId given at
 * construction. Action 0 writes the selected date range into each DateRangeCallbackHolder in
 * picker.a and closes the picker. Action 1 forwards the click to each View.OnClickListener in
 * picker.b_2 and closes it. Any other id toggles picker.y, flips picker.n and updates the toggle's
 * description.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.et.markets.traderecos.adapters.DateRangeCallbackHolder;
import com.et.markets.traderecos.adapters.FilterOptionViewHolder;
import com.et.markets.traderecos.models.FilterDateRange;
import com.et.markets.traderecos.models.FilterOption;
import com.et.reader.activities.R;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.RangeDateSelector;

import java.util.Iterator;

public final class PickerClickListener implements View.OnClickListener {
    public final int actionId;
    public final MaterialDatePicker picker;

    public PickerClickListener(MaterialDatePicker picker, int i) {
        this.actionId = i;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        MaterialDatePicker picker = this.picker;
        switch (i) {
            case 0:
                Iterator it = picker.a.iterator();
                while (it.hasNext()) {
                    DateRangeCallbackHolder holder = (DateRangeCallbackHolder) it.next();
                    RangeDateSelector selector = (RangeDateSelector) picker.L();
                    // Both values are unboxed further down, so the selection must have a start and
                    // an end before action 0 runs; each holder gets the same pair.
                    Long start = selector.b;
                    Long end = selector.c;
                    ValuePair callback = holder.callback;
                    FilterOption first = (FilterOption) callback.first;
                    TextView second = (TextView) callback.second;
                    long longValue = start.longValue();
                    first.setFilterDateRange(new FilterDateRange(longValue, end.longValue()));
                    second.setText(FilterOptionViewHolder.formatDateRange(start.longValue(), end.longValue()));
                }
                picker.dismiss();
                return;
            case 1:
                Iterator it2 = picker.b_2.iterator();
                while (it2.hasNext()) {
                    ((View.OnClickListener) it2.next()).onClick(view);
                }
                picker.dismiss();
                return;
            default:
                picker.A.setEnabled(((RangeDateSelector) picker.L()).d());
                picker.y.toggle();
                // Flips the mode between 0 and 1; when n becomes 1 the description offers the
                // switch back to calendar input, otherwise to text input.
                picker.n = picker.n == 1 ? 0 : 1;
                picker.y.setContentDescription(picker.n == 1 ? picker.y.getContext().getString(R.string.mtrl_picker_toggle_to_calendar_input_mode) : picker.y.getContext().getString(R.string.mtrl_picker_toggle_to_text_input_mode));
                picker.Q();
                return;
        }
    }
}
