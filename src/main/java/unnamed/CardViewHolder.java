/*
 * Holds the text, image and decoration views of one card row in public mutable fields; nothing
 * here assigns them, so each is null until other code sets it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.reader.manager.CustomImageView;

public final class CardViewHolder extends ViewHolderBase {
    public View footer;
    public TextView author;
    public ImageView arrowIcon;
    public ImageView shareIcon;
    public CustomImageView image;
    public TextView title;
    public TextView subtitle;
    public View divider;
}
