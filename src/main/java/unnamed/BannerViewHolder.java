/*
 * Plain holder for a banner row's image, title, container and horizontal scroll view, filled and
 * read by code outside it.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.library.controls.CustomHScrollView;
import com.et.reader.manager.CustomImageView;

public final class BannerViewHolder extends ViewHolderBase {
    public CustomImageView image;
    public TextView title;
    public RelativeLayout container;
    public CustomHScrollView scrollView;
}
