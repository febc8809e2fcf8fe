/*
 * Holds the label text view and icon image view of one item.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder7 {
    public TextView label;
    public ImageView icon;
}
