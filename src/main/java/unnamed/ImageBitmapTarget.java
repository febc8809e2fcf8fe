package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageBitmapTarget extends ImageTarget {
    public ImageBitmapTarget(ImageView view) {
        super(view);
    }

    @Override
    public final void setResource(Object obj) {
        this.view.setImageBitmap((Bitmap) obj);
    }
}
