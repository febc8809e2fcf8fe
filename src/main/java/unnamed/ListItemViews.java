/*
 * View holder that keeps a list row's title, subtitle and time text views, plus its thumbnail and
 * icon.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.et.reader.manager.CustomImageView;

public final class ListItemViews extends BaseViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public TextView timeView;
    public CustomImageView thumbnailView;
    public ImageView iconView;
}
