/*
 * Holds an image view and its relative-layout container for a ViewHolderBase; neither is set here.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ImageHolder extends ViewHolderBase {
    public ImageView imageView;
    public RelativeLayout container;
}
