/*
 * Turns a spinner selection into a call to callback.select with the string at the selected
 * position; clearing the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final BindingBase callback;
    public final String[] items;

    public SpinnerSelectionListener(BindingBase callback, String[] items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position must be a valid index into items, or ArrayIndexOutOfBoundsException is thrown.
        callback.select(items[position]);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
