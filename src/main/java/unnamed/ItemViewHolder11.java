package unnamed;

import android.widget.TextView;

import com.et.reader.manager.CustomImageView;

// View holder with two text views and an icon.
public final class ItemViewHolder11 extends ViewHolderBase {
    public TextView titleView;
    public CustomImageView iconView;
    public TextView subtitleView;
}
