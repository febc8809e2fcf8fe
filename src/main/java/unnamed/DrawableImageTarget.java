/*
 * Glide target that shows a loaded resource in its ImageView; setResource casts the resource to
 * Drawable, so any other type throws ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableImageTarget extends com.bumptech.glide.request.target.ImageViewTarget<Object> {
    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public final void setResource(Object resource) {
        Drawable drawable = (Drawable) resource;
        this.view.setImageDrawable(drawable);
    }
}
