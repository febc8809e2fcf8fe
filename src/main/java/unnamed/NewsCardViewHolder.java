/*
 * View holder fields for a news card: a container, a thumbnail image, a share button, and four
 * text views for title, subtitle, source and time.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.manager.CustomImageView;

public final class NewsCardViewHolder extends BaseViewHolder {
    public RelativeLayout containerLayout;
    public CustomImageView thumbnailView;
    public ImageButton shareButton;
    public TextView titleText;
    public TextView subtitleText;
    public TextView sourceText;
    public TextView timeText;
}
