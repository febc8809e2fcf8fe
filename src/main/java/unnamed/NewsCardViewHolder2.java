/*
 * View holder that carries a news card's headline, time, date, summary, image and two layouts as
 * public fields for other code to set.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class NewsCardViewHolder2 extends ViewHolderBase {
    public TextView headlineView;
    public LinearLayout footerLayout;
    public TextView timeView;
    public TextView summaryView;
    public LinearLayout contentLayout;
    public ImageView imageView;
    public TextView dateView;
}
