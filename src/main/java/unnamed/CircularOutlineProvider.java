/*
 * Gives a view a circular outline, using the smaller side of the wrapped circular image view for
 * the circle's size.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.et.reader.library.CircularImageViewNew;

public final class CircularOutlineProvider extends ViewOutlineProvider {
    public final CircularImageViewNew circularView;

    @Override
    public void getOutline(final View view, final Outline outline) {
        if (outline != null) {
            // The size comes from circularView, not from the view argument. For example, 120x80
            // gives an 80x80 circle at the top-left corner.
            int size = Math.min(this.circularView.getWidth(), this.circularView.getHeight());
            outline.setOval(0, 0, size, size);
        }
    }

    public CircularOutlineProvider(final CircularImageViewNew circularView) {
        this.circularView = circularView;
    }
}
