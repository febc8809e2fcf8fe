/*
 * Holds the view references for one article row. The public fields are never assigned here, so
 * each stays null until a caller sets it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.et.reader.manager.CustomImageView;

public final class ArticleViewHolder3 extends ViewHolderBase {
    public TextView titleView;
    public CustomImageView thumbnailView;
    public TextView sourceView;
    public ImageView iconView;
    public TextView timeView;
    public TextView countView;
}
