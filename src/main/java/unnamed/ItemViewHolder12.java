/*
 * Holds the views of one list item as public mutable fields: a root RelativeLayout, an inner
 * LinearLayout, an ImageView and five TextViews.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemViewHolder12 extends ViewHolderBase {

    public RelativeLayout rootLayout;
    public LinearLayout containerLayout;
    public TextView titleView;
    public ImageView iconView;
    public TextView typeView;
    public TextView subtitleView;
    public TextView emailView;
    public TextView mobileView;
}
