/*
 * Holds references to a RelativeLayout, five ImageViews, a CustomImageView, two TextViews and one
 * View; this class assigns none of them, so whoever builds the holder must set them before use.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.manager.CustomImageView;

public final class ItemViewHolder4 extends ViewHolderBase {
    public RelativeLayout contentLayout;
    public ImageView primaryImage;
    public ImageView secondaryImage;
    public ImageView thirdImage;
    public ImageView fourthImage;
    public ImageView fifthImage;
    public CustomImageView thumbnail;
    public TextView titleText;
    public TextView subtitleText;
    public View overlay;
}
