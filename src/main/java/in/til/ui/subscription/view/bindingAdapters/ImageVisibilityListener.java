package in.til.ui.subscription.view.bindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ImageLoadListener;
import unnamed.ImageResource;
import unnamed.LoadException;
import unnamed.LoadTarget;

/**
 * Hides the image when loading fails and shows it once a resource is ready. Both callbacks always
 * return false.
 */
public final class ImageVisibilityListener implements ImageLoadListener {

    public final ImageView imageView;
    // 0 for a plain ImageView, any other value for an AppCompatImageView
    public final int kind;

    public ImageVisibilityListener(ImageView imageView, int kind) {
        this.kind = kind;
        this.imageView = imageView;
    }

    @Override
    public final boolean onLoadFailed(LoadException exception, LoadTarget target) {
        // Throws NullPointerException on a null target before the view is touched.
        target.getClass();
        switch (kind) {
            case 0:
                imageView.setVisibility(View.GONE);
                return false;
            default:
                ((AppCompatImageView) imageView).setVisibility(View.GONE);
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object any, Object model, LoadTarget target, int i, boolean dataSource) {
        // Kind 0 expects a Drawable and any other kind an ImageResource, so a mismatched resource
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                Drawable drawable = (Drawable) any;
                model.getClass();
                if (i == 0) {
                    throw null;
                }
                imageView.setVisibility(View.VISIBLE);
                return false;
            }
            default: {
                ImageResource imageResource = (ImageResource) any;
                model.getClass();
                target.getClass();
                if (i == 0) {
                    throw null;
                }
                ((AppCompatImageView) imageView).setVisibility(0);
                return false;
            }
        }
    }
}
