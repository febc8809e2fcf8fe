/*
 * Holder exposing a thumbnail image and a title text view as public fields.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class CardViewHolder2 extends ViewHolderBase {
    public ImageView thumbnail;
    public TextView titleView;
}
