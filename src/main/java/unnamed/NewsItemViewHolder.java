/*
 * View holder with thumbnail, title, icon, author and date slots for a news item row; no code here
 * assigns them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.et.reader.manager.CustomImageView;

public final class NewsItemViewHolder extends ViewHolderBase {
    public CustomImageView thumbnailView;
    public TextView titleView;
    public ImageView iconView;
    public TextView authorView;
    public TextView dateView;

}
