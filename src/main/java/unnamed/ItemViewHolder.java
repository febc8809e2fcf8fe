/*
 * Holder of view references for one list row. No constructor here assigns them, so each field
 * starts null, and all of them can be reassigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.manager.CustomImageView;

public final class ItemViewHolder extends BaseViewHolder {
    public RelativeLayout container;
    public TextView titleView;
    public TextView dateView;
    public ImageView iconView;
    public View itemView;
    public View divider;
    public CustomImageView thumbnail;
    public TextView priceView;
}
