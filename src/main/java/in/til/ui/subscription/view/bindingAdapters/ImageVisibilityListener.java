/*
 * A Glide request listener that ties an image view's visibility to the load result: a failed load
 * sets it to GONE and a delivered resource sets it to VISIBLE. Both callbacks return false, so
 * Glide still goes on to update the target itself, for example by drawing the resource or an error
 * placeholder. The kind field only decides whether the view is cast to AppCompatImageView before
 * the visibility change.
 */
package in.til.ui.subscription.view.bindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageVisibilityListener implements RequestListener {

    public final ImageView imageView;
    // 0 for a plain ImageView, any other value for an AppCompatImageView
    public final int kind;

    public ImageVisibilityListener(ImageView imageView, int kind) {
        this.kind = kind;
        this.imageView = imageView;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        // Dereferencing target makes a null target throw NullPointerException before the view is
        // hidden.
        target.getClass();
        switch (kind) {
            case 0:
                imageView.setVisibility(View.GONE);
                return false;
            // Any non-zero kind casts the view, which throws ClassCastException if it is a plain
            // ImageView.
            default:
                ((AppCompatImageView) imageView).setVisibility(View.GONE);
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object any, Object model, Target target, DataSource i, boolean dataSource) {
        switch (kind) {
            case 0: {
                Drawable drawable = (Drawable) any;
                model.getClass();
                // In both branches a null DataSource throws NullPointerException, because throw
                // null does so, and the view keeps its previous visibility.
                if (i == null) {
                    throw null;
                }
                imageView.setVisibility(View.VISIBLE);
                return false;
            }
            default: {
                Object imageResource = any;
                model.getClass();
                target.getClass();
                if (i == null) {
                    throw null;
                }
                ((AppCompatImageView) imageView).setVisibility(View.VISIBLE);
                return false;
            }
        }
    }
}
