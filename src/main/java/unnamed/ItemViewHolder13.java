/*
 * View holder that exposes a list row's cover image, title, subtitle, time text and status icon as
 * public fields.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.et.reader.manager.CustomImageView;

public final class ItemViewHolder13 extends ViewHolderBase {
    public CustomImageView coverImage;
    public TextView titleView;
    public TextView subtitleView;
    public TextView timeView;
    public ImageView statusIcon;
}
