/*
 * View holder exposing time, title, source and subtitle text views and a thumbnail image.
 */
package unnamed;

import android.widget.TextView;

import com.et.reader.manager.CustomImageView;

public final class ItemViewHolder9 extends ViewHolderBase {
    public TextView timeView, titleView, sourceView, subtitleView;
    public CustomImageView thumbnailView;
}
