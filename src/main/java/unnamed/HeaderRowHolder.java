/*
 * Holds a list row's header, value and change text views and its vertical divider, each looked up
 * once by id from the row view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.et.reader.activities.R;

public final class HeaderRowHolder extends ViewHolderBase {
    public final TextView changeView;
    public final TextView headerView;
    public final View dividerView;
    public final TextView valueView;

    public HeaderRowHolder(View view) {
        super();
        view.getClass();
        // Each getClass call makes a null row, or a view missing from it, fail at once with a
        // NullPointerException.
        TextView view2 = view.findViewById(R.id.header);
        view2.getClass();
        this.headerView = view2;
        TextView view3 = view.findViewById(R.id.value);
        view3.getClass();
        this.valueView = view3;
        TextView view4 = view.findViewById(R.id.change);
        view4.getClass();
        this.changeView = view4;
        View view5 = view.findViewById(R.id.vertical_divider);
        view5.getClass();
        this.dividerView = view5;
    }
}
