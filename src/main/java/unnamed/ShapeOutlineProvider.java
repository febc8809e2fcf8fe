/*
 * Gives a ShapeableImageView's outline to the view system. It rounds the image view's float bounds
 * into a reused Rect, applies them to a PanelHost created on first use, and lets the PanelHost
 * fill in the Outline.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    /**
     * Reused on every call so that computing an outline allocates nothing.
     */
    public final Rect bounds = new Rect();
    public final ShapeableImageView imageView;

    public ShapeOutlineProvider(ShapeableImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.imageView;
        // While i is null, the method returns and leaves the outline as it was passed in.
        if (shapeableImageView.i == null) {
            return;
        }
        if (shapeableImageView.h == null) {
            // Created once and reused on later calls.
            shapeableImageView.h = new PanelHost(shapeableImageView.i);
        }
        RectF rectF = shapeableImageView.b;
        Rect rect = this.bounds;
        rectF.round(rect);
        shapeableImageView.h.setBounds(rect);
        shapeableImageView.h.getOutline(outline);
    }
}
