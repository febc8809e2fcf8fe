/*
 * View holder that keeps direct references to a news card's container, image views, title and
 * subtitle text views, and its action icons.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class NewsViewHolder extends ViewHolderBase {
    public CardView cardView;
    public ImageView iconView;
    public ImageView thumbnailView;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView shareIcon;
    public ImageView commentIcon;
    public ImageView bookmarkIcon;
    public ImageView overflowIcon;
}
