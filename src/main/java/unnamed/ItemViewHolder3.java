/*
 * A view holder that keeps references to three TextViews, for title, subtitle and value text.
 */
package unnamed;

import android.widget.TextView;

public final class ItemViewHolder3 extends ViewHolderBase {
    public TextView subtitleText;
    public TextView titleText;
    public TextView valueText;
}
