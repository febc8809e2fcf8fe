/*
 * Glide target that puts each loaded Bitmap straight into the wrapped ImageView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageBitmapTarget extends com.bumptech.glide.request.target.ImageViewTarget<Bitmap> {
    public ImageBitmapTarget(ImageView view) {
        super(view);
    }

    @Override
    public final void setResource(Bitmap obj) {
        this.view.setImageBitmap(obj);
    }
}
