/*
 * View holder exposing a strip row's close button, container, title, subtitle, price and change
 * texts and image as public fields that binders set directly.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.manager.CustomImageView;

public final class StripItemViewHolder extends ViewHolderBase {
    public ImageButton closeButton;
    public RelativeLayout container;
    public TextView titleView;
    public TextView subtitleView;
    public TextView priceView;
    public TextView changeView;
    public CustomImageView imageView;
}
