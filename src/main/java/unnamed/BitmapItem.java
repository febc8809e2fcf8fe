/*
 * Mutable holder that pairs a bitmap with its Uri, a ready flag and a label, on top of a typed
 * base item.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public final class BitmapItem extends BitmapItemBase {
    public Bitmap bitmap;
    public Uri uri;
    public boolean ready;
    public String label;

    public BitmapItem(int type) {
        super(type);
    }
}
